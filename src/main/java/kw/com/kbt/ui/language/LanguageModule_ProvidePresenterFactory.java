package kw.com.kbt.ui.language;

public final class LanguageModule_ProvidePresenterFactory implements d.d.c_2<LanguagePresenterContract> {

  public static LanguagePresenterContract proxyProvidePresenter(LanguageModule instance,
      LanguageSetter store) {
    LanguagePresenterContract presenter = instance.providePresenter(store);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
