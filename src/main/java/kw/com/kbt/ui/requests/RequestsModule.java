/*
 * Builds the requests screen's objects: a local source over preferences, a remote source over the
 * API, a repository joining the two, and a presenter over that repository. Each method creates a
 * new instance on every call.
 */
package kw.com.kbt.ui.requests;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class RequestsModule {

    RequestsRepository provideRepository(RequestsRemoteSourceImpl remoteSource, RequestsLocalSourceImpl localSource) {
        return new RequestsRepositoryImpl(remoteSource, localSource);
    }

    RequestsPresenter providePresenter(RequestsRepository repository) {
        return new RequestsPresenterImpl(repository);
    }

    RequestsLocalSourceImpl provideLocalSource(KeyValueStore preferences) {
        return new RequestsLocalSourceImpl(preferences);
    }

    RequestsRemoteSourceImpl provideRemoteSource(ApiService api) {
        return new RequestsRemoteSourceImpl(api);
    }
}
