package app.job.logout;

import d.d.c_2;

public final class LogoutModuleProvidePresenterFactory implements c_2<LogoutPresenter> {
  public static LogoutPresenter providePresenter(LogoutModule instance, LogoutService service) {
    LogoutPresenter presenter = instance.createPresenter(service);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
