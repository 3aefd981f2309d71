/*
 * Asks the module for the presenter and fails with the given message if the result is null, so
 * callers always get one.
 */
package kw.com.kbt.ui.splash;

import dagger.internal.Preconditions;

public final class SplashModule_ProvidePresenterFactory {

  public static SplashPresenter proxyProvidePresenter(SplashModule instance,
      SplashInteractor interactor) {
    SplashPresenter presenter = instance.providePresenter(interactor);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
