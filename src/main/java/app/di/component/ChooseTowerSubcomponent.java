/*
 * Injector for ChooseTowerFragment, created for an instance through its Builder, an
 * AndroidInjector factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.chooseTower.ChooseTowerFragment;

public interface ChooseTowerSubcomponent extends AndroidInjector<ChooseTowerFragment> {
  interface Builder extends AndroidInjector.Factory<ChooseTowerFragment> {}
}
