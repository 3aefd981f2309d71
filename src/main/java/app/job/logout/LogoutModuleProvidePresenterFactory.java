/*
 * Builds the presenter through the module. Dagger's Preconditions throws a NullPointerException if
 * the module returns null.
 */
package app.job.logout;

import dagger.internal.Preconditions;

public final class LogoutModuleProvidePresenterFactory {
  public static LogoutPresenter providePresenter(LogoutModule instance, LogoutService service) {
    LogoutPresenter presenter = instance.createPresenter(service);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
