/*
 * Forwards saveLanguage unchanged to the wrapped LanguageStore, which the module supplies as a
 * LanguageStoreImpl.
 */
package kw.com.kbt.ui.language;

public class LanguageSetterImpl implements LanguageSetter {

    private LanguageStore store;

    LanguageSetterImpl(LanguageStore store) {
        this.store = store;
    }

    @Override
    public void saveLanguage(String language) {
        store.saveLanguage(language);
    }
}
