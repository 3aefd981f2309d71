/*
 * Supplies the language by reading the string stored under a fixed key on every call, so a changed
 * value is picked up by the next request.
 */
package kw.com.kbt.ui.forgotPassword;

import app.prefs.KeyValueStore;

public class CachedLangProvider implements LangProvider {
    private KeyValueStore storage;
    CachedLangProvider(KeyValueStore storage){
        this.storage = storage;
    }

    @Override
    public String getLanguage() {
        return storage.getString("kw.com.kbt.Lang");
    }
}
