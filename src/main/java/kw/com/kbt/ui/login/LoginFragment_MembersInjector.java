package kw.com.kbt.ui.login;

import d.b_2;

public final class LoginFragment_MembersInjector implements b_2<LoginFragment> {

  public static void injectPresenter(LoginFragment instance,
      LoginPresenterContract presenter) {
    instance.presenter = presenter;
  }

}
