/*
 * Builds the login screen's objects. ApiService becomes a LoginApiRepository, and one
 * KeyValueStore backs both a LoginSessionStoreImpl and a LoginPreferenceWriter. Those three feed
 * LoginInteractorImpl, and the interactor feeds LoginPresenter. Each method creates a new instance
 * per call.
 */
package kw.com.kbt.ui.login;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class LoginModule {

    LoginPresenterContract provideLoginPresenter(LoginInteractor interactor) {
        return new LoginPresenter(interactor);
    }

    LoginInteractor provideLoginInteractor(LoginApiRepository repository, LoginSessionStoreImpl loginSessionStore, LoginPreferenceWriter preferenceWriter) {
        return new LoginInteractorImpl(repository, loginSessionStore, preferenceWriter);
    }

    LoginApiRepository provideLoginRepository(ApiService apiService) {
        return new LoginApiRepository(apiService);
    }

    LoginSessionStoreImpl provideSessionStore(KeyValueStore keyValueStore) {
        return new LoginSessionStoreImpl(keyValueStore);
    }

    /**
     * Returns the LoginPreferenceWriter that the interactor uses as its preference sink.
     */
    LoginPreferenceWriter provideLoginMessages(KeyValueStore keyValueStore) {
        return new LoginPreferenceWriter(keyValueStore);
    }


}
