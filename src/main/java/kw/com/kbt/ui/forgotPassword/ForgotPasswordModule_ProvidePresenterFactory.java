/*
 * Gets the presenter from the module. If the module returns null, it throws a
 * NullPointerException, so the fragment never receives a null presenter.
 */
package kw.com.kbt.ui.forgotPassword;

import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvidePresenterFactory {
  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule instance,
      ForgotPasswordDataSource dataSource) {
    ForgotPasswordPresenter presenter = instance.providePresenter(dataSource);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
