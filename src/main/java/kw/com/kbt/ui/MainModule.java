/*
 * Creates the presenter, the locale preferences and the key-value backed store as new objects on
 * each call; each product feeds the next, from store to presenter.
 */
package kw.com.kbt.ui;

import app.prefs.KeyValueStore;

public class MainModule {

  Presenter createPresenter(LocalePreferences preferences) {
    return new MainPresenter(preferences);
  }

  LocalePreferences createLocalePreferences(UserPreferencesStore preferences) {
    return new LocalePreferencesImpl(preferences);
  }

  UserPreferencesStore createPreferencesStore(KeyValueStore store) {
    return new UserPreferencesStore(store);
  }
}
