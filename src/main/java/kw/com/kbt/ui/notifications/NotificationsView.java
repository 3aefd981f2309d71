/*
 * Screen operations the notifications presenter drives: show and hide calls toggle the loader,
 * error panel and empty image, while showList only reveals the list.
 */
package kw.com.kbt.ui.notifications;

import java.util.List;

import kw.com.kbt.model.notifications.Notification;

public interface NotificationsView {
    void showLoading();

    void hideLoading();

    /**
     * Takes a string resource id, not the text itself.
     */
    void showError(int errorStringRes);

    void navigateToRequests();

    void showNotifications(List<Notification> notifications, String language);

    void showEmptyState();

    void hideEmptyState();

    void hideError();

    void showList();
}
