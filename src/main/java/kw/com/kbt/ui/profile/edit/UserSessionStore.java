/*
 * Reads the session's language, user id and country-codes JSON from the key-value store under
 * fixed keys; it only reads and never writes.
 */
package kw.com.kbt.ui.profile.edit;

import app.prefs.KeyValueStore;

public class UserSessionStore implements ProfileEditSource {

    private KeyValueStore store;

    UserSessionStore(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public String getLanguage() {
        return store.getString("kw.com.kbt.Lang");
    }

    @Override
    public int getUserId() {
        return store.getInt("kw.com.kbt.UserId");
    }

    @Override
    public String getCodesJson() {
        return store.getString("kw.com.kbt.Codes");
    }
}
