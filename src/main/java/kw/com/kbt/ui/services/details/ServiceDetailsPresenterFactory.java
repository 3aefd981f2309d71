/*
 * Builds the presenter from the repository through the module's createPresenter, and Preconditions
 * throws a NullPointerException when that returns null.
 */
package kw.com.kbt.ui.services.details;

import dagger.internal.Preconditions;

public final class ServiceDetailsPresenterFactory {
  public static ServiceDetailsPresenter providePresenter(ServiceDetailsModule instance,
      ServiceDetailsRepository repository) {
    return Preconditions.checkNotNull(instance.createPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
