/*
 * Calls the module's PreferencesLanguageStore provider and rejects a null result with the given
 * message, since the provider method is not marked nullable; otherwise it returns the result
 * unchanged.
 */
package kw.com.kbt.ui.settings;

import app.prefs.KeyValueStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvidePreferencesLanguageStoreFactory {
  public static PreferencesLanguageStore providePreferencesLanguageStore(SettingsModule instance, KeyValueStore preferences) {
    PreferencesLanguageStore result = instance.providePreferencesLanguageStore(preferences);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
