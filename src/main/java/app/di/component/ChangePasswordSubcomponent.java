/*
 * Injector for ChangePasswordFragment. Its Builder is the AndroidInjector factory that creates it
 * for an instance.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.settings.changePassword.ChangePasswordFragment;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {}
}
