/*
 * Wraps ServicesModule.createApiClient as a provider method, and Dagger's checkNotNull throws if
 * the module returns null instead of a data source.
 */
package kw.com.kbt.ui.services;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class ApiClientProvider {
  public static ServicesDataSource provideApiClient(ServicesModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.createApiClient(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
