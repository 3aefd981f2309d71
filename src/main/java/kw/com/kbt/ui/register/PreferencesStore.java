/*
 * Reads the saved language and tower id from the shared key-value store, and clears the tower id,
 * each under a fixed key.
 */
package kw.com.kbt.ui.register;

import app.prefs.KeyValueStore;

public class PreferencesStore implements RegisterPresenter {
    private KeyValueStore prefsStore;

    PreferencesStore(KeyValueStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    @Override
    public String getLanguage() {
        return this.prefsStore.getString("kw.com.kbt.Lang");
    }

    @Override
    public int getTowerId() {
        return this.prefsStore.getInt("kw.com.kbt.TowerId");
    }

    /**
     * The presenter reaches this through the repository after a registration response with code 1.
     */
    @Override
    public void clearTowerId() {
        this.prefsStore.remove("kw.com.kbt.TowerId");
    }
}
