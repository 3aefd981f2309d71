/*
 * Reads the language and writes the codes string under fixed keys in the shared key-value store,
 * replacing any earlier codes.
 */
package kw.com.kbt.ui.profile;

import app.prefs.KeyValueStore;

public class ProfileLangStore implements ProfileLangSource {
    private KeyValueStore prefs;

    ProfileLangStore(KeyValueStore prefs) {
        this.prefs = prefs;
    }

    @Override public String getLang() {
        return prefs.getString("kw.com.kbt.Lang");
    }

    @Override public void saveCodes(String codesData) {
        prefs.putString("kw.com.kbt.Codes", codesData);
    }
}
