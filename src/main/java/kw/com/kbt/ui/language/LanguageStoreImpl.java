/*
 * Persists the language code in the KeyValueStore under the same key that
 * LoginSessionStoreImpl.getLanguage reads back.
 */
package kw.com.kbt.ui.language;

import app.prefs.KeyValueStore;

public class LanguageStoreImpl implements LanguageStore {

    private KeyValueStore store;

    LanguageStoreImpl(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public void saveLanguage(String language) {
        store.putString("kw.com.kbt.Lang", language);
    }
}
