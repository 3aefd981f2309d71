package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginInteractorFactory {

  public static LoginInteractor proxyProvideLoginInteractor(LoginModule instance,
      LoginApiRepository repository, LoginSessionStoreImpl loginSessionStore,
      LoginPreferenceWriter loginMessages) {
    LoginInteractor interactor = instance.provideLoginInteractor(repository, loginSessionStore, loginMessages);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
