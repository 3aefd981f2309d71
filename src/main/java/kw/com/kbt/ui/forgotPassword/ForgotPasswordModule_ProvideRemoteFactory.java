/*
 * Gets the remote from the module. If the module returns null, it throws a NullPointerException
 * with the message rather than passing null on.
 */
package kw.com.kbt.ui.forgotPassword;

import app.di.network.ApiService;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideRemoteFactory {
  public static ForgotPasswordRemoteImpl provideRemote(ForgotPasswordModule instance,
      ApiService api) {
    ForgotPasswordRemoteImpl remote = instance.provideRemote(api);
    Preconditions.checkNotNull(remote, "Cannot return null from a non-@Nullable @Provides method");
    return remote;
  }
}
