package kw.com.kbt.ui;

import d.d.c_2;
import d.d.f_2;

public final class LocalePreferencesFactory implements c_2<LocalePreferences> {
  public static LocalePreferences provideLocalePreferences(MainModule instance,
      UserPreferencesStore preferences) {
    LocalePreferences localePreferences = instance.createLocalePreferences(preferences);
    f_2.a(localePreferences, "Cannot return null from a non-@Nullable @Provides method");
    return localePreferences;
  }
}
