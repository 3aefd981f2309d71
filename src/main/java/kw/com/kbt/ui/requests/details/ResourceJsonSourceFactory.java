/*
 * Provides the preference-backed JSON source from the module, throwing with the given message if
 * the module returns null.
 */
package kw.com.kbt.ui.requests.details;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class ResourceJsonSourceFactory {
  public static ResourceJsonSource provideResourceJsonSource(RequestDetailsModule module,
      KeyValueStore preferences) {
    ResourceJsonSource jsonSource = module.provideResourceJsonSource(preferences);
    Preconditions.checkNotNull(jsonSource, "Cannot return null from a non-@Nullable @Provides method");
    return jsonSource;
  }
}
