package kw.com.kbt.ui.notifications;

import kw.com.kbt.model.notifications.NotificationsResponse;

/**
 * API for fetching data
 */
public interface NotificationsApi {
    e.c.g_2<NotificationsResponse> fetchNotifications(int id);
}
