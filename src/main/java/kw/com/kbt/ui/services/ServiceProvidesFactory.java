package kw.com.kbt.ui.services;

import d.d.c_2;
import d.d.f_2;

public final class ServiceProvidesFactory implements c_2<ServicesPresenter> {
    public static ServicesPresenter provideService(ServicesModule instance, ServicesRepository dataSource) {
        return f_2.a(instance.createPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
