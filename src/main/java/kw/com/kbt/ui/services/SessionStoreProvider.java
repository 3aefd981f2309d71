package kw.com.kbt.ui.services;

import d.d.c_2;
import d.d.f_2;

import app.prefs.KeyValueStore;

public final class SessionStoreProvider implements c_2<SessionStoreImpl> {
  public static SessionStoreImpl provideSessionStore(ServicesModule instance, KeyValueStore prefs) {
    return f_2.a(instance.createSessionStore(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
