/*
 * Builds the ChangePasswordDataSource through the module from the repository and the id provider,
 * throwing with the given message if the provider returns null.
 */
package kw.com.kbt.ui.settings.changePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideDataSourceFactory {
  public static ChangePasswordDataSource provideDataSource(ChangePasswordModule instance,
      ChangePasswordRepositoryImpl repository, UserIdProviderImpl userIdProvider) {
    ChangePasswordDataSource result = instance.provideDataSource(repository, userIdProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
