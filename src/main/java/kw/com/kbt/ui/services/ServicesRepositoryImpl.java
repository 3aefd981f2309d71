/*
 * Implements the combined repository by forwarding each call unchanged to one of three
 * collaborators. Listings go to the services API, notifications to the notifications API, and
 * session reads and writes to the session store. It keeps no state of its own and does no
 * threading, so callers choose schedulers.
 */
package kw.com.kbt.ui.services;

import io.reactivex.Observable;

import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.model.services.AllServicesResponse;
import kw.com.kbt.ui.notifications.NotificationsApi;

public class ServicesRepositoryImpl implements ServicesRepository {

    private ServicesApi servicesApi;
    private SessionStore sessionStore;
    private NotificationsApi notificationsApi;

    /**
     * ServicesModule passes a ServicesDataSource as servicesApi and a NotificationsRemoteSource as
     * notificationsApi.
     */
    ServicesRepositoryImpl(ServicesApi servicesApi, SessionStore sessionStore, NotificationsApi notificationsApi) {
        this.servicesApi = servicesApi;
        this.sessionStore = sessionStore;
        this.notificationsApi = notificationsApi;
    }

    @Override
    public Observable<NotificationsResponse> fetchNotifications(int userId) {
        return notificationsApi.fetchNotifications(userId);
    }

    @Override
    public Observable<AllServicesResponse> fetchServices(int tower, String lang) {
        return servicesApi.fetchServices(tower, lang);
    }

    @Override
    public String getLanguage() {
        return sessionStore.getLanguage();
    }

    @Override
    public void setService(String service) {
        sessionStore.setService(service);
    }

    @Override
    public int getUserId() {
        return sessionStore.getUserId();
    }

    @Override
    public int getTowerId() {
        return sessionStore.getTowerId();
    }

    /**
     * The presenter calls this together with setOpenLogin when a listing response carries code -1.
     */
    @Override
    public void setLoggedOut() {
        sessionStore.setLoggedOut();
    }

    @Override
    public void setOpenLogin() {
        sessionStore.setOpenLogin();
    }
}
