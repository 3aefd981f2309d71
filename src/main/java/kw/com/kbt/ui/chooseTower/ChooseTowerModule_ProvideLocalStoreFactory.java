package kw.com.kbt.ui.chooseTower;

import d.d.c_2;

import app.prefs.KeyValueStore;

public final class ChooseTowerModule_ProvideLocalStoreFactory implements c_2<ChooseTowerLocalStoreImpl> {
  public static ChooseTowerLocalStoreImpl provideLocalStore(ChooseTowerModule module,
      KeyValueStore storage) {
    ChooseTowerLocalStoreImpl provided = module.provideLocalStore(storage);
    d.d.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
