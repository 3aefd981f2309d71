/*
 * Calls the module's provideLanguageStore and returns the store, throwing NullPointerException
 * with the given message if the module returned null.
 */
package kw.com.kbt.ui.language;

import app.prefs.KeyValueStore;

public final class LanguageModule_ProvideLanguageStoreFactory {

  public static LanguageStoreImpl proxyProvideLanguageStore(LanguageModule instance,
      KeyValueStore keyValueStore) {
    LanguageStoreImpl store = instance.provideLanguageStore(keyValueStore);
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
