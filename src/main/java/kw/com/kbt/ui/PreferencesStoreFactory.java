/*
 * Builds the preference store around the given key-value store through the module, and rejects a
 * null result with a NullPointerException before it is injected.
 */
package kw.com.kbt.ui;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class PreferencesStoreFactory {
  public static UserPreferencesStore providePreferencesStore(MainModule instance,
      KeyValueStore store) {
    UserPreferencesStore preferencesStore = instance.createPreferencesStore(store);
    Preconditions.checkNotNull(preferencesStore, "Cannot return null from a non-@Nullable @Provides method");
    return preferencesStore;
  }
}
