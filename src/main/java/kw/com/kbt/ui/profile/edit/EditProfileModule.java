/*
 * Builds the edit-profile objects through plain provider methods. It wraps the network service in
 * an API adapter and the key-value store in a session store. It then combines those two with the
 * profile data provider and the login-preference writer into one dependencies object, and builds
 * the presenter from that object.
 */
package kw.com.kbt.ui.profile.edit;

import app.di.network.ApiService;
import app.prefs.KeyValueStore;

import kw.com.kbt.ui.login.LoginPreferenceWriter;
import kw.com.kbt.ui.profile.ProfileDataProvider;

public class EditProfileModule {

    EditProfilePresenter providePresenter(EditProfileDependencies dependencies) {
        return new ProfileEditPresenter(dependencies);
    }

    EditProfileDependencies provideDependencies(EditProfileApi api,
                                                UserSessionStore userSessionStore,
                                                ProfileDataProvider dataProvider,
                                                LoginPreferenceWriter loginPreferenceWriter) {
        return new EditProfileDependenciesImpl(api, userSessionStore, dataProvider, loginPreferenceWriter);
    }

    EditProfileApi provideApi(ApiService apiService) {
        return new EditProfileApi(apiService);
    }

    UserSessionStore provideSession(KeyValueStore keyValueStore) {
        return new UserSessionStore(keyValueStore);
    }
}
