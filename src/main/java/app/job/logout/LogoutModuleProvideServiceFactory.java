package app.job.logout;

import d.d.c_2;

public final class LogoutModuleProvideServiceFactory implements c_2<LogoutService> {
  public static LogoutService provideService(LogoutModule instance, LogoutRemote remote,
      PrefsLogoutSession session) {
    LogoutService service = instance.createService(remote, session);
    d.d.f_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
