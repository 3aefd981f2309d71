/*
 * Gets the data source from the module's provideDataSource. If the module returns null, it throws
 * a NullPointerException with the given message, so injected users never receive null.
 */
package kw.com.kbt.ui.forgotPassword;

import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideDataSourceFactory {
  public static ForgotPasswordDataSource provideDataSource(ForgotPasswordModule instance,
      ForgotPasswordRemoteImpl remote, CachedLangProvider langProvider) {
    ForgotPasswordDataSource dataSource = instance.provideDataSource(remote, langProvider);
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
