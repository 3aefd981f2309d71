/*
 * Injector for RequestsFragment, created for an instance through its Builder factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.requests.RequestsFragment;

public interface RequestsSubcomponent extends AndroidInjector<RequestsFragment> {
  interface Builder extends AndroidInjector.Factory<RequestsFragment> {}
}
