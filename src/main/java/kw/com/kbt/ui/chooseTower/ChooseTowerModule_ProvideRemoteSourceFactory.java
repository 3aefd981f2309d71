/*
 * Calls the module's provideRemoteSource with the API service and rejects a null result with a
 * NullPointerException carrying the given message.
 */
package kw.com.kbt.ui.chooseTower;

import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class ChooseTowerModule_ProvideRemoteSourceFactory {
  public static TowersRemoteSourceImpl provideRemoteSource(ChooseTowerModule module,
      ApiService service) {
    TowersRemoteSourceImpl provided = module.provideRemoteSource(service);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
