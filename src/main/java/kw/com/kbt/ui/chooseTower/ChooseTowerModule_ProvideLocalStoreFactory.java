/*
 * Calls the module's provideLocalStore and rejects a null result with a NullPointerException
 * carrying the given message, so callers always receive a store.
 */
package kw.com.kbt.ui.chooseTower;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class ChooseTowerModule_ProvideLocalStoreFactory {
  public static ChooseTowerLocalStoreImpl provideLocalStore(ChooseTowerModule module,
      KeyValueStore storage) {
    ChooseTowerLocalStoreImpl provided = module.provideLocalStore(storage);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
