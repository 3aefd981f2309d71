/*
 * Gets the presenter from the module for the given data provider, and fails at once if the module
 * returns null.
 */
package kw.com.kbt.ui.contactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ProvidePresenterFactory {

  public static ContactUsPresenter proxyProvidePresenter(ContactUsModule instance,
      ContactUsDataProvider dataProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
