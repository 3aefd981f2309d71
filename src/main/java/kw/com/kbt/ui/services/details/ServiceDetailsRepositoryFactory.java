package kw.com.kbt.ui.services.details;

import dagger.internal.Preconditions;

public final class ServiceDetailsRepositoryFactory {
  public static ServiceDetailsRepository provideRepository(ServiceDetailsModule instance,
      ServiceDetailsApiImpl mapApi, LocalDataSourceImpl mapLocal) {
    return Preconditions.checkNotNull(instance.createRepository(mapApi, mapLocal), "Cannot return null from a non-@Nullable @Provides method");
  }
}
