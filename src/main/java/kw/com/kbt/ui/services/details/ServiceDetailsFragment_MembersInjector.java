package kw.com.kbt.ui.services.details;

import d.b_2;

public final class ServiceDetailsFragment_MembersInjector implements b_2<ServiceDetailsFragment> {

    public static void injectPresenter(ServiceDetailsFragment instance, ServiceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
