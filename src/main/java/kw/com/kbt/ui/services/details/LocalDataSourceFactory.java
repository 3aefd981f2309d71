/*
 * Hands a KeyValueStore to the module's createLocalDataSource and returns the result, and
 * Preconditions throws a NullPointerException if that result is null.
 */
package kw.com.kbt.ui.services.details;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class LocalDataSourceFactory {
  public static LocalDataSourceImpl provideLocalDataSource(ServiceDetailsModule instance,
      KeyValueStore storage) {
    return Preconditions.checkNotNull(instance.createLocalDataSource(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
