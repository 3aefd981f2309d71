/*
 * Obtains the remote source from the module and throws if it is null, so dependents never receive
 * a null source.
 */
package kw.com.kbt.ui.notifications;

import app.di.network.ApiService;

import dagger.internal.Preconditions;

public final class NotificationsRemoteSourceFactory {
  public static NotificationsRemoteSource provideRemoteSource(NotificationsModule module,
      ApiService api) {
    NotificationsRemoteSource provided = module.provideRemoteSource(api);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
