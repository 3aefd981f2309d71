package kw.com.kbt.ui.forgotPassword;

import d.b_2;

public final class ForgotPasswordFragment_MembersInjector implements b_2<ForgotPasswordFragment> {
  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
