package kw.com.kbt.ui;

import d.d.c_2;
import d.d.f_2;

import app.prefs.KeyValueStore;

public final class PreferencesStoreFactory implements c_2<UserPreferencesStore> {
  public static UserPreferencesStore providePreferencesStore(MainModule instance,
      KeyValueStore store) {
    UserPreferencesStore preferencesStore = instance.createPreferencesStore(store);
    f_2.a(preferencesStore, "Cannot return null from a non-@Nullable @Provides method");
    return preferencesStore;
  }
}
