package kw.com.kbt.ui.forgotPassword;

import app.di.network.ApiService;
import d.d.c_2;

public final class ForgotPasswordModule_ProvideRemoteFactory implements c_2<ForgotPasswordRemoteImpl> {
  public static ForgotPasswordRemoteImpl provideRemote(ForgotPasswordModule instance,
      ApiService api) {
    ForgotPasswordRemoteImpl remote = instance.provideRemote(api);
    d.d.f_2.a(remote, "Cannot return null from a non-@Nullable @Provides method");
    return remote;
  }
}
