/*
 * Wires the notifications screen: the key-value store feeds the local source, the API service
 * feeds the remote source, both form the repository, and the repository feeds the presenter.
 */
package kw.com.kbt.ui.notifications;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class NotificationsModule {
    NotificationsPresenter providePresenter(NotificationsRepository repository) {
        return new NotificationsPresenterImpl(repository);
    }

    NotificationsRepository provideNotificationsRepository(
            NotificationsRemoteSource remote,
            NotificationsLocalSource local) {
        // The concrete sources are passed in, but the repository sees them only as
        // NotificationsApi and NotificationsState.
        return new NotificationsRepositoryImpl(remote, local);
    }

    NotificationsRemoteSource provideRemoteSource(ApiService service) {
        return new NotificationsRemoteSource(service);
    }

    NotificationsLocalSource provideLocalSource(KeyValueStore prefs) {
        return new NotificationsLocalSource(prefs);
    }
}
