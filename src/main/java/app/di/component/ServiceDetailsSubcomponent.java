/*
 * Injector for ServiceDetailsFragment. Its Builder is the AndroidInjector factory that creates it
 * for an instance.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.services.details.ServiceDetailsFragment;

public interface ServiceDetailsSubcomponent extends AndroidInjector<ServiceDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<ServiceDetailsFragment> {}
}
