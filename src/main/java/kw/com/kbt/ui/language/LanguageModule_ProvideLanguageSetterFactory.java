/*
 * Calls the module's provideLanguageSetter and returns the setter, throwing NullPointerException
 * with the given message if the module returned null.
 */
package kw.com.kbt.ui.language;

public final class LanguageModule_ProvideLanguageSetterFactory {

  public static LanguageSetter proxyProvideLanguageSetter(LanguageModule instance,
      LanguageStoreImpl store) {
    LanguageSetter setter = instance.provideLanguageSetter(store);
    dagger.internal.Preconditions.checkNotNull(setter, "Cannot return null from a non-@Nullable @Provides method");
    return setter;
  }
}
