package app.job.logout;

import d.b_2;

public final class LogoutJobInjector implements b_2<LogoutJob> {
  public static void injectPresenter(LogoutJob instance, LogoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
