/*
 * Injector for EditProfileFragment, created for an instance through its Builder, an
 * AndroidInjector factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.profile.edit.EditProfileFragment;

public interface EditProfileSubcomponent extends AndroidInjector<EditProfileFragment> {
  interface Builder extends AndroidInjector.Factory<EditProfileFragment> {}
}
