/*
 * Gets the presenter from the module and throws a NullPointerException if the module returns null.
 */
package kw.com.kbt.ui;

import dagger.internal.Preconditions;

public final class MainPresenterFactory {
  public static Presenter providePresenter(MainModule instance,
      LocalePreferences preferences) {
    Presenter presenter = instance.createPresenter(preferences);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
