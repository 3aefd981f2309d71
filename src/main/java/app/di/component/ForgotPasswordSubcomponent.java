/*
 * Injector for ForgotPasswordFragment. Its Builder is the AndroidInjector factory that creates it
 * for an instance.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.forgotPassword.ForgotPasswordFragment;

public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {}
}
