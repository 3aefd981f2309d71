package kw.com.kbt.ui.register;

import d.d.c_2;
import d.d.f_2;

import app.prefs.KeyValueStore;

public final class RegisterModule_ProvidePreferencesFactory implements c_2<PreferencesStore> {

  /** Proxies {@link RegisterModule#providePreferences(KeyValueStore)}. */
  public static PreferencesStore providePreferences(RegisterModule instance, KeyValueStore prefsStore) {
    PreferencesStore preferences = instance.providePreferences(prefsStore);
    f_2.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
