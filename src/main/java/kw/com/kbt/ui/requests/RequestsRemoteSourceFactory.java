/*
 * Gets the remote source from the module and throws if the module returned null, so callers never
 * receive null.
 */
package kw.com.kbt.ui.requests;

import app.di.network.ApiService;

import dagger.internal.Preconditions;

public final class RequestsRemoteSourceFactory {
  public static RequestsRemoteSourceImpl provideRemoteSource(RequestsModule instance,
      ApiService api) {
    RequestsRemoteSourceImpl provided = instance.provideRemoteSource(api);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
