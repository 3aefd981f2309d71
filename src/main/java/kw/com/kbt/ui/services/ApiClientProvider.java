package kw.com.kbt.ui.services;

import d.d.c_2;
import d.d.f_2;

import app.di.network.ApiService;

public final class ApiClientProvider implements c_2<ServicesDataSource> {
  public static ServicesDataSource provideApiClient(ServicesModule instance,
      ApiService apiService) {
    return f_2.a(instance.createApiClient(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
