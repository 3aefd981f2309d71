/*
 * Calls the module's provideLoginMessages and returns the preference writer, throwing
 * NullPointerException with the given message if the module returned null.
 */
package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class LoginModule_ProvideLoginMessagesFactory {

  public static LoginPreferenceWriter proxyProvideLoginMessages(LoginModule instance,
      KeyValueStore keyValueStore) {
    LoginPreferenceWriter writer = instance.provideLoginMessages(keyValueStore);
    Preconditions.checkNotNull(writer, "Cannot return null from a non-@Nullable @Provides method");
    return writer;
  }
}
