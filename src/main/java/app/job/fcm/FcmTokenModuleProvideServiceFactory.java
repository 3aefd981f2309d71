/*
 * Builds the service from the remote and the preferences-backed user id source through the module.
 * It throws if the module returns null.
 */
package app.job.fcm;

import dagger.internal.Preconditions;

public final class FcmTokenModuleProvideServiceFactory {
  public static FcmTokenService provideService(
      FcmTokenModule instance,
      FcmTokenRemote remote,
      PrefsUserIdSource session) {
    FcmTokenService service = instance.createService(remote, session);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
