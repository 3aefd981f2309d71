/*
 * Reads the request JSON stored under one fixed preference key; what a missing key yields depends
 * on the store.
 */
package kw.com.kbt.ui.requests.details;

import app.prefs.KeyValueStore;

public class ResourceJsonSource implements JsonSource {
    private KeyValueStore preferences;

    ResourceJsonSource(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getJson() {
        return preferences.getString("kw.com.kbt.Request");
    }
}
