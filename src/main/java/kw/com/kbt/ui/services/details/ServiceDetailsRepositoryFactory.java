package kw.com.kbt.ui.services.details;

import d.d.c_2;

import dagger.internal.Preconditions;

public final class ServiceDetailsRepositoryFactory implements c_2<ServiceDetailsRepository> {
  public static ServiceDetailsRepository provideRepository(ServiceDetailsModule instance,
      ServiceDetailsApiImpl mapApi, LocalDataSourceImpl mapLocal) {
    return Preconditions.checkNotNull(instance.createRepository(mapApi, mapLocal), "Cannot return null from a non-@Nullable @Provides method");
  }
}
