package kw.com.kbt.ui.language;

import app.prefs.KeyValueStore;

public final class LanguageModule_ProvideLanguageStoreFactory implements d.d.c_2<LanguageStoreImpl> {

  public static LanguageStoreImpl proxyProvideLanguageStore(LanguageModule instance,
      KeyValueStore keyValueStore) {
    LanguageStoreImpl store = instance.provideLanguageStore(keyValueStore);
    d.d.f_2.a(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
