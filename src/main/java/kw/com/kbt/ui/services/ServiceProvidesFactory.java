package kw.com.kbt.ui.services;

import dagger.internal.Preconditions;

public final class ServiceProvidesFactory {
    public static ServicesPresenter provideService(ServicesModule instance, ServicesRepository dataSource) {
        return Preconditions.checkNotNull(instance.createPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
