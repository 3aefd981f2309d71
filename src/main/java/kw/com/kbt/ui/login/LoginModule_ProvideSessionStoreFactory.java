package kw.com.kbt.ui.login;

import d.d.c_2;

import app.prefs.KeyValueStore;

public final class LoginModule_ProvideSessionStoreFactory implements c_2<LoginSessionStoreImpl> {

  public static LoginSessionStoreImpl proxyProvideSessionStore(LoginModule instance,
      KeyValueStore keyValueStore) {
    LoginSessionStoreImpl sessionStore = instance.provideSessionStore(keyValueStore);
    d.d.f_2.a(sessionStore, "Cannot return null from a non-@Nullable @Provides method");
    return sessionStore;
  }
}
