package kw.com.kbt.ui.services.details;

import d.d.c_2;

import dagger.internal.Preconditions;

import i.a.a.e.a.a_2;

public final class LocalDataSourceFactory implements c_2<LocalDataSourceImpl> {
  public static LocalDataSourceImpl provideLocalDataSource(ServiceDetailsModule instance,
      a_2 storage) {
    return Preconditions.checkNotNull(instance.createResourceManager(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
