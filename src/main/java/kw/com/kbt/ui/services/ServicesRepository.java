/*
 * Combines the services API, the session store and the notifications API into the single
 * dependency the presenter uses.
 */
package kw.com.kbt.ui.services;

import kw.com.kbt.ui.notifications.NotificationsApi;

public interface ServicesRepository extends ServicesApi, SessionStore, NotificationsApi {
}
