package kw.com.kbt.ui.forgotPassword;

import d.d.c_2;

public final class ForgotPasswordModule_ProvideDataSourceFactory implements c_2<ForgotPasswordDataSource> {
  public static ForgotPasswordDataSource provideDataSource(ForgotPasswordModule instance,
      ForgotPasswordRemoteImpl remote, CachedLangProvider langProvider) {
    ForgotPasswordDataSource dataSource = instance.provideDataSource(remote, langProvider);
    d.d.f_2.a(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
