/*
 * Calls the module's provideModel with both sources and throws a NullPointerException with the
 * given message if it returns null.
 */
package kw.com.kbt.ui.chooseTower;

import dagger.internal.Preconditions;

public final class ChooseTowerModule_ProvideModelFactory {
  public static ChooseTowerModel provideModel(ChooseTowerModule module,
      TowersRemoteSourceImpl remote, ChooseTowerLocalStoreImpl local) {
    ChooseTowerModel provided = module.provideModel(remote, local);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
