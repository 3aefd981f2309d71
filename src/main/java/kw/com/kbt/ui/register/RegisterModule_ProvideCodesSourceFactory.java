package kw.com.kbt.ui.register;

import d.d.c_2;
import d.d.f_2;

import app.di.network.ApiService;

public final class RegisterModule_ProvideCodesSourceFactory implements c_2<CodesRepository> {

  /** Proxies {@link RegisterModule#provideCodesSource(ApiService)}. */
  public static CodesRepository provideCodesSource(RegisterModule instance, ApiService apiService) {
    CodesRepository codesSource = instance.provideCodesSource(apiService);
    f_2.a(codesSource, "Cannot return null from a non-@Nullable @Provides method");
    return codesSource;
  }
}
