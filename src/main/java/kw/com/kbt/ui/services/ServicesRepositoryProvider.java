/*
 * Wraps ServicesModule.createRepository as a provider method. It passes the data source, session
 * store and notifications source through, and Dagger's checkNotNull throws if the module returns
 * null.
 */
package kw.com.kbt.ui.services;

import dagger.internal.Preconditions;

import kw.com.kbt.ui.notifications.NotificationsRemoteSource;

public final class ServicesRepositoryProvider {
  public static ServicesRepository provideRepository(ServicesModule instance,
      ServicesDataSource apiClient, SessionStoreImpl sessionStore,
      NotificationsRemoteSource notificationsRemoteSource) {
    return Preconditions.checkNotNull(instance.createRepository(apiClient, sessionStore, notificationsRemoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
