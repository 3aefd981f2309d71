/*
 * Calls the module's provideRemoteSource and returns its result, throwing through Dagger's
 * Preconditions if the module returns null, so callers never receive a null RemoteSource.
 */
package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class RegisterModule_ProvideRemoteSourceFactory {

  /** Proxies {@link RegisterModule#provideRemoteSource(ApiService)}. */
  public static RemoteSource provideRemoteSource(RegisterModule instance, ApiService apiService) {
    RemoteSource remoteSource = instance.provideRemoteSource(apiService);
    Preconditions.checkNotNull(remoteSource, "Cannot return null from a non-@Nullable @Provides method");
    return remoteSource;
  }
}
