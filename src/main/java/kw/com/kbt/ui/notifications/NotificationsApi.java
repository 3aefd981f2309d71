/*
 * Declares the reactive call that fetches notifications for a given numeric id.
 */
package kw.com.kbt.ui.notifications;

import kw.com.kbt.model.notifications.NotificationsResponse;

/**
 * API for fetching data
 */
public interface NotificationsApi {
    io.reactivex.Observable<NotificationsResponse> fetchNotifications(int id);
}
