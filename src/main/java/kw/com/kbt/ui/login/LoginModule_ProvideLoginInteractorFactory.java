/*
 * Calls the module's provideLoginInteractor with the repository, session store and preference
 * writer, then returns the interactor, throwing NullPointerException with the given message if the
 * module returned null.
 */
package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginInteractorFactory {

  public static LoginInteractor proxyProvideLoginInteractor(LoginModule instance,
      LoginApiRepository repository, LoginSessionStoreImpl loginSessionStore,
      LoginPreferenceWriter preferenceWriter) {
    LoginInteractor interactor = instance.provideLoginInteractor(repository, loginSessionStore, preferenceWriter);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
