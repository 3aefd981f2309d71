package kw.com.kbt.ui.chooseTower;

import d.d.c_2;

public final class ChooseTowerModule_ProvidePresenterFactory implements c_2<ChooseTowerPresenter> {
  public static ChooseTowerPresenter providePresenter(ChooseTowerModule module,
      ChooseTowerModel model) {
    ChooseTowerPresenter provided = module.providePresenter(model);
    d.d.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
