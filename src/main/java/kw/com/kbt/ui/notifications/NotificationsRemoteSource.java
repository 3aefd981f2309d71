/*
 * Fetches a user's notifications straight from the API service; scheduling and error handling are
 * left to the subscriber.
 */
package kw.com.kbt.ui.notifications;

import app.di.network.ApiService;

import kw.com.kbt.model.notifications.NotificationsResponse;

public class NotificationsRemoteSource implements NotificationsApi {

    private ApiService api;

    NotificationsRemoteSource(ApiService api) {
        this.api = api;
    }

    @Override
    public io.reactivex.Observable<NotificationsResponse> fetchNotifications(int userId) {
        return api.getNotifications(userId);
    }
}
