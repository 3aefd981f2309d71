/*
 * Gets the presenter from the module and throws if the module returned null, so callers never
 * receive null.
 */
package kw.com.kbt.ui.requests;

import dagger.internal.Preconditions;

public final class RequestsPresenterFactory {
  public static RequestsPresenter providePresenter(RequestsModule instance,
      RequestsRepository repository) {
    RequestsPresenter provided = instance.providePresenter(repository);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
