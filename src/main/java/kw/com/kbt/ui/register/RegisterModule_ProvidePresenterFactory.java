/*
 * Calls the module's providePresenter and returns its result, throwing through Dagger's
 * Preconditions if the module returns null, so callers never receive a null presenter.
 */
package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

public final class RegisterModule_ProvidePresenterFactory {

  /** Proxies {@link RegisterModule#providePresenter(RegisterRepository)}. */
  public static RegisterPresenterContract providePresenter(
      RegisterModule instance, RegisterRepository repository) {
    RegisterPresenterContract presenter = instance.providePresenter(repository);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
