package kw.com.kbt.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kw.com.kbt.ui.register.CodesRepository;

/**
 * Dagger factory that builds the composite. On every get call it pulls a data provider, a language
 * store and a codes repository from their providers and passes them to the module.
 */
public final class ProfileModule_ProvideCompositeFactory
    implements Factory<ProfileComposite> {
  private final ProfileModule module;

  private final Provider<ProfileDataProvider> dataSourceProvider;

  private final Provider<ProfileLangStore> langSourceProvider;

  private final Provider<CodesRepository> httpProvider;

  public ProfileModule_ProvideCompositeFactory(
      ProfileModule module,
      Provider<ProfileDataProvider> dataSourceProvider,
      Provider<ProfileLangStore> langSourceProvider,
      Provider<CodesRepository> httpProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.langSourceProvider = langSourceProvider;
    this.httpProvider = httpProvider;
  }

  @Override
  public ProfileComposite get() {
    return provideComposite(module, dataSourceProvider.get(), langSourceProvider.get(), httpProvider.get());
  }

  /**
   * Lets callers invoke the module method, with its null check, without creating a factory object.
   */
  public static ProfileComposite provideComposite(
      ProfileModule instance,
      ProfileDataProvider dataSource,
      ProfileLangStore langSource,
      CodesRepository http) {
    ProfileComposite provided = instance.provideComposite(dataSource, langSource, http);
    // A null from the module method fails here with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
