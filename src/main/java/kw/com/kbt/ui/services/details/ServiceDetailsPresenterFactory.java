package kw.com.kbt.ui.services.details;

import d.d.c_2;

import dagger.internal.Preconditions;

public final class ServiceDetailsPresenterFactory implements c_2<ServiceDetailsPresenter> {
  public static ServiceDetailsPresenter providePresenter(ServiceDetailsModule instance,
      ServiceDetailsRepository repository) {
    return Preconditions.checkNotNull(instance.createPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
