/*
 * Sets the fragment's package-visible presenter field directly, which is why that field is not
 * private.
 */
package kw.com.kbt.ui.settings;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector {
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
