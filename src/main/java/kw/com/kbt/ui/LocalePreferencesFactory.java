/*
 * Builds the locale preferences through the module and rejects a null result before it is handed
 * out for injection.
 */
package kw.com.kbt.ui;

import dagger.internal.Preconditions;

public final class LocalePreferencesFactory {
  public static LocalePreferences provideLocalePreferences(MainModule instance,
      UserPreferencesStore preferences) {
    LocalePreferences localePreferences = instance.createLocalePreferences(preferences);
    // A null from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(localePreferences, "Cannot return null from a non-@Nullable @Provides method");
    return localePreferences;
  }
}
