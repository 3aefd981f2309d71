/*
 * Provides the settings graph: a KeyValueStore becomes a PreferencesLanguageStore, which is
 * wrapped in a LanguageStoreDelegate as the SettingsLanguageStore, and the presenter is built on
 * that store.
 */
package kw.com.kbt.ui.settings;

import app.prefs.KeyValueStore;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    @Provides
    SettingsPresenter providePresenter(SettingsLanguageStore store){
        return new SettingsPresenterImpl(store);
    }

    @Provides
    PreferencesLanguageStore providePreferencesLanguageStore(KeyValueStore preferences){
        return new PreferencesLanguageStore(preferences);
    }
    
    @Provides
    SettingsLanguageStore provideSettingsLanguageStore(PreferencesLanguageStore store){
        return new LanguageStoreDelegate(store);
    }
}
