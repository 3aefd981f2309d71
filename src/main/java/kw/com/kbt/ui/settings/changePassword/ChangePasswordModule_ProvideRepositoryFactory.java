/*
 * Builds the ChangePasswordRepositoryImpl from the ApiService through the module, rejecting a null
 * result because the provider is not marked nullable.
 */
package kw.com.kbt.ui.settings.changePassword;

import app.di.network.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideRepositoryFactory {
  public static ChangePasswordRepositoryImpl provideRepository(ChangePasswordModule instance, ApiService apiService) {
    ChangePasswordRepositoryImpl result = instance.provideRepository(apiService);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
