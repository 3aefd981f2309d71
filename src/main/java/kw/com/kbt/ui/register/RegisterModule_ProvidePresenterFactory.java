package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

public final class RegisterModule_ProvidePresenterFactory {

  /** Proxies {@link RegisterModule#providePresenter(RegisterRepository)}. */
  public static RegisterPresenter2 providePresenter(
      RegisterModule instance, RegisterRepository repository) {
    RegisterPresenter2 presenter = instance.providePresenter(repository);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
