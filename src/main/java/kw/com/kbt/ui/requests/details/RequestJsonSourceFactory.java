/*
 * Provides the request JSON source from the module, throwing with the given message if the module
 * returns null.
 */
package kw.com.kbt.ui.requests.details;

import dagger.internal.Preconditions;

public final class RequestJsonSourceFactory {
  public static RequestJsonSource provideRequestJsonSource(RequestDetailsModule module,
      ResourceJsonSource resourceJsonSource) {
    RequestJsonSource jsonSource = module.provideRequestJsonSource(resourceJsonSource);
    Preconditions.checkNotNull(jsonSource, "Cannot return null from a non-@Nullable @Provides method");
    return jsonSource;
  }
}
