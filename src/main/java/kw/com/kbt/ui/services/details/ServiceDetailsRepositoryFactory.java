/*
 * Creates the repository from the API and the local data source through the module's
 * createRepository, and rejects a null result with a NullPointerException.
 */
package kw.com.kbt.ui.services.details;

import dagger.internal.Preconditions;

public final class ServiceDetailsRepositoryFactory {
  public static ServiceDetailsRepository provideRepository(ServiceDetailsModule instance,
      ServiceDetailsApiImpl api, LocalDataSourceImpl local) {
    return Preconditions.checkNotNull(instance.createRepository(api, local), "Cannot return null from a non-@Nullable @Provides method");
  }
}
