/*
 * Gets the local source from the module and throws if the module returned null, so callers never
 * receive null.
 */
package kw.com.kbt.ui.requests;

import app.prefs.KeyValueStore;

import dagger.internal.Preconditions;

public final class RequestsLocalSourceFactory {
  public static RequestsLocalSourceImpl provideLocalSource(RequestsModule instance,
      KeyValueStore preferences) {
    RequestsLocalSourceImpl provided = instance.provideLocalSource(preferences);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
