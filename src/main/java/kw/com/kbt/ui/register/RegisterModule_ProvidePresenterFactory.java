package kw.com.kbt.ui.register;

import d.d.c_2;
import d.d.f_2;

public final class RegisterModule_ProvidePresenterFactory implements c_2<RegisterPresenter2> {

  /** Proxies {@link RegisterModule#providePresenter(RegisterRepository)}. */
  public static RegisterPresenter2 providePresenter(
      RegisterModule instance, RegisterRepository repository) {
    RegisterPresenter2 presenter = instance.providePresenter(repository);
    f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
