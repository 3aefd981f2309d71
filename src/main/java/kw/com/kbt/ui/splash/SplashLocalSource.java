/*
 * Reads the saved language and logged-in flag from the key-value store, each under its own fixed
 * key.
 */
package kw.com.kbt.ui.splash;

import app.prefs.KeyValueStore;

public class SplashLocalSource {

    private KeyValueStore store;

    SplashLocalSource(KeyValueStore store) {
        this.store = store;
    }

    String getLanguage() {
        return store.getString("kw.com.kbt.Lang");
    }

    boolean isLoggedIn() {
        return store.getBoolean("kw.com.kbt.LoggedIn");
    }
}
