/*
 * Builds the splash chain: store into local source, local source into interactor, interactor into
 * presenter. Each call creates a new object.
 */
package kw.com.kbt.ui.splash;

import app.prefs.KeyValueStore;

public class SplashModule {

    SplashPresenter providePresenter(SplashInteractor interactor) {
        return new SplashPresenterImpl(interactor);
    }

    SplashInteractor provideInteractor(SplashLocalSource localSource) {
        return new SplashInteractor(localSource);
    }

    SplashLocalSource provideLocalSource(KeyValueStore keyValueStore) {
        return new SplashLocalSource(keyValueStore);
    }
}
