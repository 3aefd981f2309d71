package kw.com.kbt.ui.chooseTower;

import d.d.c_2;

public final class ChooseTowerModule_ProvideModelFactory implements c_2<ChooseTowerModel> {
  public static ChooseTowerModel provideModel(ChooseTowerModule module,
      TowersRemoteSourceImpl remote, ChooseTowerLocalStoreImpl local) {
    ChooseTowerModel provided = module.provideModel(remote, local);
    d.d.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
