/*
 * Injector for RegisterFragment, created for an instance through its Builder factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.register.RegisterFragment;

public interface RegisterSubcomponent extends AndroidInjector<RegisterFragment> {
  interface Builder extends AndroidInjector.Factory<RegisterFragment> {}
}
