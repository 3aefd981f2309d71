/*
 * Builds the service from the remote and the preferences-backed session through the module. It
 * throws if the module returns null.
 */
package app.job.logout;

import dagger.internal.Preconditions;

public final class LogoutModuleProvideServiceFactory {
  public static LogoutService provideService(LogoutModule instance, LogoutRemote remote,
      PrefsLogoutSession session) {
    LogoutService service = instance.createService(remote, session);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
