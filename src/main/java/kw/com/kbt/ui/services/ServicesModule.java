/*
 * Factory methods for the services screen. They build a data source from ApiService, a session
 * store from KeyValueStore, a repository from those two plus a notifications source, and a
 * presenter from the repository. Each call creates a new instance.
 */
package kw.com.kbt.ui.services;

import app.di.network.ApiService;

import app.prefs.KeyValueStore;

import kw.com.kbt.ui.notifications.NotificationsRemoteSource;

public class ServicesModule {

    ServicesRepository createRepository(ServicesDataSource apiClient, SessionStoreImpl sessionStore,
                                        NotificationsRemoteSource notificationsRemoteSource) {
        return new ServicesRepositoryImpl(apiClient, sessionStore, notificationsRemoteSource);
    }

    ServicesPresenter createPresenter(ServicesRepository repository) {
        return new ServicesPresenterImpl(repository);
    }

    SessionStoreImpl createSessionStore(KeyValueStore prefs) {
        return new SessionStoreImpl(prefs);
    }

    ServicesDataSource createApiClient(ApiService apiService) {
        return new ServicesDataSource(apiService);
    }
}
