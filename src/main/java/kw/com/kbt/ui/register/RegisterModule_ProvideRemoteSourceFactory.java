package kw.com.kbt.ui.register;

import d.d.c_2;
import d.d.f_2;

import app.di.network.ApiService;

public final class RegisterModule_ProvideRemoteSourceFactory implements c_2<RemoteSource> {

  /** Proxies {@link RegisterModule#provideRemoteSource(ApiService)}. */
  public static RemoteSource provideRemoteSource(RegisterModule instance, ApiService apiService) {
    RemoteSource remoteSource = instance.provideRemoteSource(apiService);
    f_2.a(remoteSource, "Cannot return null from a non-@Nullable @Provides method");
    return remoteSource;
  }
}
