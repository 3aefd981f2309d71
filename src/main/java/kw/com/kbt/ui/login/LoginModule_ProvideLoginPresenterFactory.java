/*
 * Calls the module's provideLoginPresenter and returns the presenter, throwing
 * NullPointerException with the given message if the module returned null.
 */
package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterFactory {

  public static LoginPresenterContract proxyProvideLoginPresenter(LoginModule instance,
      LoginInteractor interactor) {
    LoginPresenterContract presenter = instance.provideLoginPresenter(interactor);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
