/*
 * Reads the user id as an int from the key-value store under a fixed key, the same key the logout
 * session reads.
 */
package app.job.fcm;

import app.prefs.KeyValueStore;

public class PrefsUserIdSource implements UserIdSource {
    private KeyValueStore preferences;

    PrefsUserIdSource(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getUserId() {
        return preferences.getInt("kw.com.kbt.UserId");
    }
}
