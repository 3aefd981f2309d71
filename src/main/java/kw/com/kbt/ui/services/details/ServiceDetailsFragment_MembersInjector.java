/*
 * Assigns the given presenter straight to the fragment's presenter field.
 */
package kw.com.kbt.ui.services.details;

public final class ServiceDetailsFragment_MembersInjector {

    public static void injectPresenter(ServiceDetailsFragment instance, ServiceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
