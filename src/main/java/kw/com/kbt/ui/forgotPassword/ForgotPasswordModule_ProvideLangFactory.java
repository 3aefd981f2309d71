/*
 * Gets the language provider from the module. If the module returns null, it throws a
 * NullPointerException carrying the given message.
 */
package kw.com.kbt.ui.forgotPassword;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class ForgotPasswordModule_ProvideLangFactory {
  public static CachedLangProvider provideLang(ForgotPasswordModule instance,
      KeyValueStore storage) {
    CachedLangProvider langProvider = instance.provideLang(storage);
    Preconditions.checkNotNull(langProvider, "Cannot return null from a non-@Nullable @Provides method");
    return langProvider;
  }
}
