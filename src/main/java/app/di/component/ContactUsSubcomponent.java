/*
 * Injector for ContactUsFragment, created for an instance through its Builder, an AndroidInjector
 * factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.contactUs.ContactUsFragment;

public interface ContactUsSubcomponent extends AndroidInjector<ContactUsFragment> {
  interface Builder extends AndroidInjector.Factory<ContactUsFragment> {}
}
