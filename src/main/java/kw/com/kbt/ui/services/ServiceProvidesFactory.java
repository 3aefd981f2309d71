/*
 * Builds the services presenter through the module's createPresenter and fails with a
 * NullPointerException if that method returns null.
 */
package kw.com.kbt.ui.services;

import dagger.internal.Preconditions;

public final class ServiceProvidesFactory {
    public static ServicesPresenter providePresenter(ServicesModule instance, ServicesRepository repository) {
        return Preconditions.checkNotNull(instance.createPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
