/*
 * Assigns the injected fragment dispatcher and presenter straight onto the activity's
 * package-visible fields, with no null checks.
 */
package kw.com.kbt.ui;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector {
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MainActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
