package kw.com.kbt.ui.notifications;

import kw.com.kbt.root.BasePresenter;

/**
 * Adds reload and item-open actions to the shared attach/start/stop lifecycle.
 */
public interface NotificationsPresenter extends BasePresenter<NotificationsView> {
    void reload();

    void openNotification(int position);
}
