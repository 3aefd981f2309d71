/*
 * Injector for RequestDetailsFragment. Its Builder is the AndroidInjector factory that creates it
 * for an instance.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.requests.details.RequestDetailsFragment;

public interface RequestDetailsSubcomponent extends AndroidInjector<RequestDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<RequestDetailsFragment> {}
}
