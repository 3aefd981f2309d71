package kw.com.kbt.ui.language;

public final class LanguageModule_ProvideLanguageSetterFactory implements d.d.c_2<LanguageSetter> {

  public static LanguageSetter proxyProvideLanguageSetter(LanguageModule instance,
      LanguageStoreImpl store) {
    LanguageSetter setter = instance.provideLanguageSetter(store);
    d.d.f_2.a(setter, "Cannot return null from a non-@Nullable @Provides method");
    return setter;
  }
}
