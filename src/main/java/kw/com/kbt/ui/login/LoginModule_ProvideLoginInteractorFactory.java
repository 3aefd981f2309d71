package kw.com.kbt.ui.login;

import d.d.c_2;

public final class LoginModule_ProvideLoginInteractorFactory implements c_2<LoginInteractor> {

  public static LoginInteractor proxyProvideLoginInteractor(LoginModule instance,
      LoginApiRepository repository, LoginSessionStoreImpl loginSessionStore,
      LoginPreferenceWriter loginMessages) {
    LoginInteractor interactor = instance.provideLoginInteractor(repository, loginSessionStore, loginMessages);
    d.d.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
