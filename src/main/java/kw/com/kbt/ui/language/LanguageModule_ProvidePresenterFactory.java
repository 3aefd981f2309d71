/*
 * Calls the module's providePresenter and returns the presenter, throwing NullPointerException
 * with the given message if the module returned null.
 */
package kw.com.kbt.ui.language;

public final class LanguageModule_ProvidePresenterFactory {

  public static LanguagePresenterContract proxyProvidePresenter(LanguageModule instance,
      LanguageSetter store) {
    LanguagePresenterContract presenter = instance.providePresenter(store);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
