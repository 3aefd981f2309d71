package kw.com.kbt.ui.services;

import d.d.c_2;
import d.d.f_2;

import kw.com.kbt.ui.notifications.NotificationsRemoteSource;

public final class ServicesRepositoryProvider implements c_2<ServicesRepository> {
  public static ServicesRepository provideRepository(ServicesModule instance,
      ServicesDataSource apiClient, SessionStoreImpl sessionStore,
      NotificationsRemoteSource notificationsRemoteSource) {
    return f_2.a(instance.createRepository(apiClient, sessionStore, notificationsRemoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
