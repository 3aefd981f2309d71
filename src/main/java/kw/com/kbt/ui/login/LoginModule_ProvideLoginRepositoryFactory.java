/*
 * Calls the module's provideLoginRepository and returns the repository, throwing
 * NullPointerException with the given message if the module returned null.
 */
package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class LoginModule_ProvideLoginRepositoryFactory {

  public static LoginApiRepository proxyProvideLoginRepository(LoginModule instance,
      ApiService apiService) {
    LoginApiRepository repository = instance.provideLoginRepository(apiService);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
