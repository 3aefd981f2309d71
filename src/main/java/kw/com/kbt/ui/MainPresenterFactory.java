package kw.com.kbt.ui;

import d.d.c_2;
import d.d.f_2;

public final class MainPresenterFactory implements c_2<Presenter> {
  public static Presenter providePresenter(MainModule instance,
      LocalePreferences preferences) {
    Presenter presenter = instance.createPresenter(preferences);
    f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
