package kw.com.kbt.ui.profile;

import app.prefs.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the key-value store from its provider on each get call and builds a
 * ProfileLangStore through the module. The static method throws with the quoted message if the
 * module returns null.
 */
public final class ProfileModule_ProvideLangStoreFactory
    implements Factory<ProfileLangStore> {
  private final ProfileModule module;

  private final Provider<KeyValueStore> settingsProvider;

  public ProfileModule_ProvideLangStoreFactory(
      ProfileModule module, Provider<KeyValueStore> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileLangStore get() {
    return provideLangStore(module, settingsProvider.get());
  }

  public static ProfileLangStore provideLangStore(
      ProfileModule instance, KeyValueStore settings) {
    ProfileLangStore provided = instance.provideLangStore(settings);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
