package kw.com.kbt.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the composite from its provider on each get call and passes it to the
 * module to build the presenter. The static method throws with the quoted message if the module
 * returns null.
 */
public final class ProfileModule_ProvidePresenterFactory
    implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfileComposite> dependenciesProvider;

  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module, Provider<ProfileComposite> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ProfilePresenter get() {
    return providePresenter(module, dependenciesProvider.get());
  }

  public static ProfilePresenter providePresenter(
      ProfileModule instance, ProfileComposite dependencies) {
    ProfilePresenter provided = instance.providePresenter(dependencies);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
