/*
 * Calls the module's providePresenter and throws a NullPointerException with the given message
 * rather than hand back null.
 */
package kw.com.kbt.ui.chooseTower;

import dagger.internal.Preconditions;

public final class ChooseTowerModule_ProvidePresenterFactory {
  public static ChooseTowerPresenter providePresenter(ChooseTowerModule module,
      ChooseTowerModel model) {
    ChooseTowerPresenter provided = module.providePresenter(model);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
