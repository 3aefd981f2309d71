/*
 * Injector for ServicesFragment, created for an instance through its Builder factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.services.ServicesFragment;

public interface ServicesSubcomponent extends AndroidInjector<ServicesFragment> {
  interface Builder extends AndroidInjector.Factory<ServicesFragment> {}
}
