/*
 * Creates the remote from ApiService through the module. A null result makes Dagger's
 * Preconditions throw with the given message.
 */
package app.job.fcm;

import app.di.network.ApiService;

import dagger.internal.Preconditions;

public final class FcmTokenModuleProvideRemoteFactory {
  public static FcmTokenRemote provideRemote(FcmTokenModule instance, ApiService apiService) {
    FcmTokenRemote remote = instance.createRemote(apiService);
    Preconditions.checkNotNull(remote, "Cannot return null from a non-@Nullable @Provides method");
    return remote;
  }
}
