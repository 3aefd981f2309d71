package kw.com.kbt.ui.profile;

import app.prefs.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the key-value store from its provider on each get call and builds a
 * ProfileDataProvider through the module. The static method adds a non-null check, so a null
 * result throws with the quoted message instead of being returned.
 */
public final class ProfileModule_ProvideDataProviderFactory
    implements Factory<ProfileDataProvider> {
  private final ProfileModule module;

  private final Provider<KeyValueStore> settingsProvider;

  public ProfileModule_ProvideDataProviderFactory(
      ProfileModule module, Provider<KeyValueStore> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileDataProvider get() {
    return provideDataProvider(module, settingsProvider.get());
  }

  public static ProfileDataProvider provideDataProvider(
      ProfileModule instance, KeyValueStore settings) {
    ProfileDataProvider provided = instance.provideDataProvider(settings);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
