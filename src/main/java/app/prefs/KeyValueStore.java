/*
 * Wraps a SharedPreferences instance with typed put, get and remove calls keyed by string; each
 * write opens its own editor and saves it in the background with apply.
 */
package app.prefs;

import android.content.SharedPreferences;

public class KeyValueStore {


    private SharedPreferences prefs;

    public KeyValueStore(SharedPreferences prefs) {

        this.prefs = prefs;
    }

    public void putInt(String key, int value) {

        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {

        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {

        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Missing keys read back as false, 0 and an empty string in the three getters below, so an
     * absent key can't be told from a stored default.
     */
    public boolean getBoolean(String key) {

        return prefs.getBoolean(key, false);
    }

    public int getInt(String key) {

        return prefs.getInt(key, 0);
    }

    public String getString(String key) {

        return prefs.getString(key, "");
    }

    public void remove(String key) {

        prefs.edit().remove(key).apply();
    }
}
