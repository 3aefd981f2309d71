/*
 * Obtains the presenter from the module and throws if it is null, so callers never receive a null
 * presenter.
 */
package kw.com.kbt.ui.notifications;

import dagger.internal.Preconditions;

public final class NotificationsPresenterFactory {
  public static NotificationsPresenter providePresenter(NotificationsModule module,
      NotificationsRepository repository) {
    NotificationsPresenter provided = module.providePresenter(repository);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
