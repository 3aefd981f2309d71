/*
 * Calls the module's providePreferences and returns its result, throwing through Dagger's
 * Preconditions if the module returns null, so callers never receive a null PreferencesStore.
 */
package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class RegisterModule_ProvidePreferencesFactory {

  /** Proxies {@link RegisterModule#providePreferences(KeyValueStore)}. */
  public static PreferencesStore providePreferences(RegisterModule instance, KeyValueStore prefsStore) {
    PreferencesStore preferences = instance.providePreferences(prefsStore);
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
