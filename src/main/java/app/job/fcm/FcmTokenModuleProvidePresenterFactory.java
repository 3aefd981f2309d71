/*
 * Builds the presenter through the module. Dagger's Preconditions throws a NullPointerException if
 * the module returns null.
 */
package app.job.fcm;

import dagger.internal.Preconditions;

public final class FcmTokenModuleProvidePresenterFactory {
  public static FcmTokenPresenter providePresenter(FcmTokenModule instance,
      FcmTokenService service) {
    FcmTokenPresenter presenter = instance.createPresenter(service);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
