package kw.com.kbt.ui.login;

import d.d.c_2;

import app.di.network.ApiService;

public final class LoginModule_ProvideLoginRepositoryFactory implements c_2<LoginApiRepository> {

  public static LoginApiRepository proxyProvideLoginRepository(LoginModule instance,
      ApiService apiService) {
    LoginApiRepository repository = instance.provideLoginRepository(apiService);
    d.d.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
