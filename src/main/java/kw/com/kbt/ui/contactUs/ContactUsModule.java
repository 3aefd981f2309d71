/*
 * Builds the contact screen's object graph. The remote wraps the API service and the language
 * source wraps the key-value store. Both, plus the profile provider, feed the data provider, which
 * is handed to the presenter. The generated factory classes call these methods.
 */
package kw.com.kbt.ui.contactUs;

import app.di.network.ApiService;
import app.prefs.KeyValueStore;

import kw.com.kbt.ui.profile.ProfileDataProvider;

public class ContactUsModule {

    public ContactUsModule() {
    }

    ContactUsRemoteImpl provideRemote(ApiService api) {
        return new ContactUsRemoteImpl(api);
    }

    ContactUsDataProvider provideDataProvider(ContactUsRemoteImpl remote, LanguageSourceImpl languageSource, ProfileDataProvider profile) {
        return new ContactUsDataProviderImpl(remote, languageSource, profile);
    }

    ContactUsPresenter providePresenter(ContactUsDataProvider dataProvider) {
        return new ContactUsPresenterImpl(dataProvider);
    }

    LanguageSourceImpl provideLanguageSource(KeyValueStore preferences) {
        return new LanguageSourceImpl(preferences);
    }

}
