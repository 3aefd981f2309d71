/*
 * Adapts any LanguageStore to the SettingsLanguageStore type by forwarding both getLanguage and
 * setLanguage unchanged to the wrapped store, adding no logic of its own.
 */
package kw.com.kbt.ui.settings;

public class LanguageStoreDelegate implements SettingsLanguageStore {

    private LanguageStore store;

    LanguageStoreDelegate(LanguageStore store) {
        this.store = store;
    }

    @Override
    public String getLanguage() {
        return store.getLanguage();
    }

    @Override
    public void setLanguage(String language) {
        store.setLanguage(language);
    }
}
