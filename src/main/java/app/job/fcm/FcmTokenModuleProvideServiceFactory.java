package app.job.fcm;

import d.d.c_2;

public final class FcmTokenModuleProvideServiceFactory implements c_2<FcmTokenService> {
  public static FcmTokenService provideService(
      FcmTokenModule instance,
      FcmTokenRemote remote,
      PrefsUserIdSource session) {
    FcmTokenService service = instance.createService(remote, session);
    d.d.f_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
