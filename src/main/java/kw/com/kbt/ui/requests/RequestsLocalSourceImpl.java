/*
 * Local source backed by a key-value store, with one fixed key each for language, user id and the
 * saved request; values pass straight to and from the store.
 */
package kw.com.kbt.ui.requests;

import app.prefs.KeyValueStore;

public class RequestsLocalSourceImpl implements RequestsLocalSource {

    private KeyValueStore preferences;

    RequestsLocalSourceImpl(KeyValueStore prefs) {
        preferences = prefs;
    }

    @Override
    public String getLanguage() {
        return preferences.getString("kw.com.kbt.Lang");
    }

    @Override
    public void saveRequest(String value) {
        // Overwrites any request saved earlier under the same key.
        preferences.putString("kw.com.kbt.Request", value);
    }

    @Override
    public int getUserId() {
        return preferences.getInt("kw.com.kbt.UserId");
    }
}
