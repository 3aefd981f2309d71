package kw.com.kbt.ui.login;

import d.d.c_2;

public final class LoginModule_ProvideLoginPresenterFactory implements c_2<LoginPresenterContract> {

  public static LoginPresenterContract proxyProvideLoginPresenter(LoginModule instance,
      LoginInteractor interactor) {
    LoginPresenterContract presenter = instance.provideLoginPresenter(interactor);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
