/*
 * Builds the language screen's chain. A KeyValueStore is wrapped in LanguageStoreImpl, that in
 * LanguageSetterImpl, and that in LanguagePresenterImpl, with each method taking the previous
 * one's product.
 */
package kw.com.kbt.ui.language;

import app.prefs.KeyValueStore;

public class LanguageModule {

    LanguagePresenterContract providePresenter(LanguageSetter store) {
        return new LanguagePresenterImpl(store);
    }

    LanguageSetter provideLanguageSetter(LanguageStoreImpl store) {
        return new LanguageSetterImpl(store);
    }

    LanguageStoreImpl provideLanguageStore(KeyValueStore keyValueStore) {
        return new LanguageStoreImpl(keyValueStore);
    }


}
