/*
 * Single entry point for the presenter: the fetch goes to the remote source and stored values go
 * to the local source, with nothing cached or transformed in between.
 */
package kw.com.kbt.ui.notifications;

import kw.com.kbt.model.notifications.NotificationsResponse;

public class NotificationsRepositoryImpl implements NotificationsRepository {

    private NotificationsApi remote;

    private NotificationsState local;

    NotificationsRepositoryImpl(NotificationsApi remote, NotificationsState local) {
        this.remote = remote;
        this.local = local;
    }

    @Override
    public io.reactivex.Observable<NotificationsResponse> fetchNotifications(int userId) {
        return remote.fetchNotifications(userId);
    }

    @Override
    public void saveLastDeliveredId(int id) {
        local.saveLastDeliveredId(id);
    }

    @Override
    public int getUserId() {
        // Reads through to local storage on each call; nothing is held here.
        return local.getUserId();
    }

    @Override
    public String getLanguage() {
        return local.getLanguage();
    }
}
