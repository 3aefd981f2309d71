/*
 * Assigns the presenter directly into the job's package-private field, for injection.
 */
package app.job.logout;

public final class LogoutJobInjector {
  public static void injectPresenter(LogoutJob instance, LogoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
