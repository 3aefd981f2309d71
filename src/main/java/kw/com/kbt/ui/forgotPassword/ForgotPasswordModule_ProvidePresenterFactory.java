package kw.com.kbt.ui.forgotPassword;

import d.d.c_2;

public final class ForgotPasswordModule_ProvidePresenterFactory implements c_2<ForgotPasswordPresenter> {
  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule instance,
      ForgotPasswordDataSource dataSource) {
    ForgotPasswordPresenter presenter = instance.providePresenter(dataSource);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
