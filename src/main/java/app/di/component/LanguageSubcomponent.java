/*
 * Injector for LanguageFragment, created for an instance through its Builder factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.language.LanguageFragment;

public interface LanguageSubcomponent extends AndroidInjector<LanguageFragment> {
  interface Builder extends AndroidInjector.Factory<LanguageFragment> {}
}
