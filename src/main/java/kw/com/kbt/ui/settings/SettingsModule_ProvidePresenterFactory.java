/*
 * Builds the SettingsPresenter through the module and throws if the provider returns null, because
 * providers not marked nullable must not return null.
 */
package kw.com.kbt.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvidePresenterFactory {
  public static SettingsPresenter providePresenter(SettingsModule instance, SettingsLanguageStore languageStore) {
    SettingsPresenter result = instance.providePresenter(languageStore);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
