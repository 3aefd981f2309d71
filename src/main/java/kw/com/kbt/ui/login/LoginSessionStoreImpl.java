/*
 * Reads the language code under the key that LanguageStoreImpl writes, and marks the user as
 * logged in by storing true under a separate boolean key.
 */
package kw.com.kbt.ui.login;

import app.prefs.KeyValueStore;

public class LoginSessionStoreImpl implements LoginSessionStore {

    private KeyValueStore store;

    LoginSessionStoreImpl(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public String getLanguage() {
        return store.getString("kw.com.kbt.Lang");
    }

    @Override
    public void setLoggedIn() {
        store.putBoolean("kw.com.kbt.LoggedIn", true);
    }
}
