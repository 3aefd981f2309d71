package kw.com.kbt.ui;

import androidx.fragment.app.Fragment;

import d.b_2;
import d.c.c_2;

public final class MainActivityInjector implements b_2<MainActivity> {
  public static void injectFragmentInjector(MainActivity instance,
      c_2<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MainActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
