/*
 * Builds the registration objects from the bottom up. The API service feeds the remote and codes
 * sources, and the key-value store feeds PreferencesStore. Those three make up the repository,
 * which goes into the presenter. Each method returns a new instance on every call.
 */
package kw.com.kbt.ui.register;

import app.di.network.ApiService;
import app.prefs.KeyValueStore;

public class RegisterModule {

    RegisterPresenterContract providePresenter(RegisterRepository repository) {
        return new RegisterPresenterImpl(repository);
    }

    RegisterRepository provideRepository(RemoteSource remoteSource, PreferencesStore prefs, CodesRepository codesSource) {
        return new RegisterRepositoryImpl(remoteSource, prefs, codesSource);
    }

    RemoteSource provideRemoteSource(ApiService apiService) {
        return new RemoteSource(apiService);
    }

    PreferencesStore providePreferences(KeyValueStore prefsStore) {
        return new PreferencesStore(prefsStore);
    }

    CodesRepository provideCodesSource(ApiService apiService) {
        return new CodesRepository(apiService);
    }
}
