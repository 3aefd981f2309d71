package kw.com.kbt.ui.services.details;

import d.d.c_2;

import dagger.internal.Preconditions;

import app.di.network.d_2;

public final class ServiceDetailsApiFactory implements c_2<ServiceDetailsApiImpl> {
  public static ServiceDetailsApiImpl provideApi(ServiceDetailsModule instance,
      d_2 retrofit) {
    return Preconditions.checkNotNull(instance.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
