/*
 * Keeps the language in the injected KeyValueStore under one fixed key, so getLanguage returns
 * whatever the store holds for that key, normally the value setLanguage last wrote.
 */
package kw.com.kbt.ui.settings;

import app.prefs.KeyValueStore;

public class PreferencesLanguageStore implements LanguageStore {

    private KeyValueStore preferences;

    PreferencesLanguageStore(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getLanguage() {
        return preferences.getString("kw.com.kbt.Lang");
    }

    @Override
    public void setLanguage(String language) {
        preferences.putString("kw.com.kbt.Lang", language);
    }
}
