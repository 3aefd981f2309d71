/*
 * Asks the module for the local source and fails with the given message if the result is null, so
 * callers never receive null.
 */
package kw.com.kbt.ui.splash;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class SplashModule_ProvideLocalSourceFactory {

  public static SplashLocalSource proxyProvideLocalSource(SplashModule instance,
      KeyValueStore keyValueStore) {
    SplashLocalSource localSource = instance.provideLocalSource(keyValueStore);
    Preconditions.checkNotNull(localSource, "Cannot return null from a non-@Nullable @Provides method");
    return localSource;
  }
}
