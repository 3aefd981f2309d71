package app.job.logout;

import app.di.network.ApiService;

import d.d.c_2;

public final class LogoutModuleProvideRemoteFactory implements c_2<LogoutRemote> {
  public static LogoutRemote provideRemote(LogoutModule instance, ApiService apiService) {
    LogoutRemote remote = instance.createRemote(apiService);
    d.d.f_2.a(remote, "Cannot return null from a non-@Nullable @Provides method");
    return remote;
  }
}
