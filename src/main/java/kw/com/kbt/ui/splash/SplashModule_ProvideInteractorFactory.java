/*
 * Asks the module for the interactor and fails with the given message if the result is null, so
 * callers always get a value.
 */
package kw.com.kbt.ui.splash;

import dagger.internal.Preconditions;

public final class SplashModule_ProvideInteractorFactory {

  public static SplashInteractor proxyProvideInteractor(SplashModule instance,
      SplashLocalSource localSource) {
    SplashInteractor interactor = instance.provideInteractor(localSource);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
