package kw.com.kbt.ui.forgotPassword;

import d.d.c_2;

import app.prefs.KeyValueStore;

public final class ForgotPasswordModule_ProvideLangFactory implements c_2<CachedLangProvider> {
  public static CachedLangProvider provideLang(ForgotPasswordModule instance,
      KeyValueStore storage) {
    CachedLangProvider langProvider = instance.provideLang(storage);
    d.d.f_2.a(langProvider, "Cannot return null from a non-@Nullable @Provides method");
    return langProvider;
  }
}
