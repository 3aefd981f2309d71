/*
 * Calls the module's provideCodesSource and returns its result, throwing through Dagger's
 * Preconditions if the module returns null, so callers never receive a null CodesRepository.
 */
package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class RegisterModule_ProvideCodesSourceFactory {

  /** Proxies {@link RegisterModule#provideCodesSource(ApiService)}. */
  public static CodesRepository provideCodesSource(RegisterModule instance, ApiService apiService) {
    CodesRepository codesSource = instance.provideCodesSource(apiService);
    Preconditions.checkNotNull(codesSource, "Cannot return null from a non-@Nullable @Provides method");
    return codesSource;
  }
}
