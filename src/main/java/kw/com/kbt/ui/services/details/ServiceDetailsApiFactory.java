/*
 * Passes the ApiService to the module's createApi and returns the result, and Preconditions throws
 * a NullPointerException if that result is null.
 */
package kw.com.kbt.ui.services.details;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class ServiceDetailsApiFactory {
  public static ServiceDetailsApiImpl provideApi(ServiceDetailsModule instance,
      ApiService retrofit) {
    return Preconditions.checkNotNull(instance.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
