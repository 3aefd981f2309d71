/*
 * Injector for ProfileFragment, created for an instance through its Builder factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.profile.ProfileFragment;

public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {
  interface Builder extends AndroidInjector.Factory<ProfileFragment> {}
}
