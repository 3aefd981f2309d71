package kw.com.kbt.ui.language;

import lib.app.core.data.prefs.KeyValueStore;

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
