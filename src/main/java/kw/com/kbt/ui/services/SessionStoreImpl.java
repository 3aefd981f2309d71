/*
 * Keeps session values in a KeyValueStore under fixed string keys. It reads the language, user id
 * and tower id, and writes the selected service JSON and two login flags. The store's own defaults
 * decide what a missing key returns.
 */
package kw.com.kbt.ui.services;

import app.prefs.KeyValueStore;

public class SessionStoreImpl implements SessionStore {

    private KeyValueStore prefs;

    SessionStoreImpl(KeyValueStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getLanguage() {
        return prefs.getString("kw.com.kbt.Lang");
    }

    @Override
    public void setService(String service) {
        // The value is the Gson JSON of the clicked Service, written by the presenter just before
        // opening details.
        prefs.putString("kw.com.kbt.Service", service);
    }

    @Override
    public int getUserId() {
        return prefs.getInt("kw.com.kbt.UserId");
    }

    @Override
    public int getTowerId() {
        return prefs.getInt("kw.com.kbt.TowerId");
    }

    @Override
    public void setLoggedOut() {
        // Writes only the logged-in flag as false; the other stored values are left as they are.
        prefs.putBoolean("kw.com.kbt.LoggedIn", false);
    }

    @Override
    public void setOpenLogin() {
        prefs.putBoolean("kw.com.kbt.OpenLogin", true);
    }
}
