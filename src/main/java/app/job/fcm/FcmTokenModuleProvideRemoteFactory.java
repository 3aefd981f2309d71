package app.job.fcm;

import app.di.network.ApiService;

import d.d.c_2;

public final class FcmTokenModuleProvideRemoteFactory implements c_2<FcmTokenRemote> {
  public static FcmTokenRemote provideRemote(FcmTokenModule instance, ApiService apiService) {
    FcmTokenRemote remote = instance.createRemote(apiService);
    d.d.f_2.a(remote, "Cannot return null from a non-@Nullable @Provides method");
    return remote;
  }
}
