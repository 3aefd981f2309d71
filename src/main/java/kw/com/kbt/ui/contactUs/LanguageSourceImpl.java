/*
 * Reads the language from the key-value store under a fixed key on every call; nothing is cached
 * here.
 */
package kw.com.kbt.ui.contactUs;

import app.prefs.KeyValueStore;

public class LanguageSourceImpl implements LanguageSource {

    private KeyValueStore preferences;

    LanguageSourceImpl(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getLanguage() {
        return preferences.getString("kw.com.kbt.Lang");
    }

}
