package kw.com.kbt.ui.contactUs;

import app.prefs.KeyValueStore;

public class LanguageSourceImpl implements LanguageSource {

    private KeyValueStore localizer;

    LanguageSourceImpl(KeyValueStore localizer) {
        this.localizer = localizer;
    }

    @Override
    public String getLanguage() {
        return localizer.getString("kw.com.kbt.Lang");
    }

}
