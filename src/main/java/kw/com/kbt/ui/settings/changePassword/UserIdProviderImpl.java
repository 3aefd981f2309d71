/*
 * Reads the user id as an int from the KeyValueStore under one fixed key; the value returned when
 * that key is absent depends on the store.
 */
package kw.com.kbt.ui.settings.changePassword;

import app.prefs.KeyValueStore;

public class UserIdProviderImpl implements UserIdProvider{

    private KeyValueStore preferences;

    UserIdProviderImpl(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getUserId() {
        return preferences.getInt("kw.com.kbt.UserId");
    }
}
