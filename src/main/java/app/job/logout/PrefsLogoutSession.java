/*
 * Keeps logout state in the key-value store. Marking writes true under a fixed key, and clearing
 * removes that key. The user id is read under the same key that the token flow uses.
 */
package app.job.logout;

import app.prefs.KeyValueStore;

public class PrefsLogoutSession implements LogoutSession {
    private KeyValueStore preferences;

    PrefsLogoutSession(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void markLogoutStarted() {
        preferences.putBoolean("kw.com.kbt.StartedLogout", true);
    }

    @Override
    public int getUserId() {
        return preferences.getInt("kw.com.kbt.UserId");
    }

    @Override
    public void clearLogoutStarted() {
        // Removes the key rather than writing false.
        preferences.remove("kw.com.kbt.StartedLogout");
    }
}
