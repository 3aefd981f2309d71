/*
 * Assigns the presenter straight into the fragment's package-visible field, which therefore cannot
 * be private.
 */
package kw.com.kbt.ui.settings.changePassword;

import dagger.MembersInjector;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
