/*
 * Builds the repository from the module with the given remote and local sources, throwing if the
 * module returns null.
 */
package kw.com.kbt.ui.notifications;

import dagger.internal.Preconditions;

public final class NotificationsRepositoryFactory {
  public static NotificationsRepository provideNotificationsRepository(NotificationsModule module,
      NotificationsRemoteSource remote, NotificationsLocalSource local) {
    NotificationsRepository provided = module.provideNotificationsRepository(remote, local);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
