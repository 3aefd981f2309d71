/*
 * Provides the details presenter from the module, throwing with the given message if the module
 * returns null.
 */
package kw.com.kbt.ui.requests.details;

import dagger.internal.Preconditions;

public final class RequestDetailsPresenterFactory {
  public static RequestDetailsPresenter providePresenter(RequestDetailsModule module,
      RequestJsonSource jsonSource) {
    RequestDetailsPresenter presenter = module.providePresenter(jsonSource);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
