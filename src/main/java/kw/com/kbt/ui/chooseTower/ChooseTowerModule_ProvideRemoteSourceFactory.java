package kw.com.kbt.ui.chooseTower;

import d.d.c_2;

import app.di.network.ApiService;

public final class ChooseTowerModule_ProvideRemoteSourceFactory implements c_2<TowersRemoteSourceImpl> {
  public static TowersRemoteSourceImpl provideRemoteSource(ChooseTowerModule module,
      ApiService service) {
    TowersRemoteSourceImpl provided = module.provideRemoteSource(service);
    d.d.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
