/*
 * Builds the ChangePasswordPresenter through the module and throws with the given message on a
 * null result.
 */
package kw.com.kbt.ui.settings.changePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvidePresenterFactory {
  public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance,
      ChangePasswordDataSource dataSource) {
    ChangePasswordPresenter result = instance.providePresenter(dataSource);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
