/*
 * Builds the SettingsLanguageStore through the module from a PreferencesLanguageStore, throwing
 * with the given message on a null result.
 */
package kw.com.kbt.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideSettingsLanguageStoreFactory {
  public static SettingsLanguageStore provideSettingsLanguageStore(SettingsModule instance, PreferencesLanguageStore store) {
    SettingsLanguageStore result = instance.provideSettingsLanguageStore(store);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
