package kw.com.kbt.ui.login;

import d.d.c_2;

import app.prefs.KeyValueStore;

public final class LoginModule_ProvideLoginMessagesFactory implements c_2<LoginPreferenceWriter> {

  public static LoginPreferenceWriter proxyProvideLoginMessages(LoginModule instance,
      KeyValueStore keyValueStore) {
    LoginPreferenceWriter writer = instance.provideLoginMessages(keyValueStore);
    d.d.f_2.a(writer, "Cannot return null from a non-@Nullable @Provides method");
    return writer;
  }
}
