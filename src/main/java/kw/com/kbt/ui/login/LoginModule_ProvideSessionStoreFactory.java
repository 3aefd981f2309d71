/*
 * Calls the module's provideSessionStore and returns the session store, throwing
 * NullPointerException with the given message if the module returned null.
 */
package kw.com.kbt.ui.login;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class LoginModule_ProvideSessionStoreFactory {

  public static LoginSessionStoreImpl proxyProvideSessionStore(LoginModule instance,
      KeyValueStore keyValueStore) {
    LoginSessionStoreImpl sessionStore = instance.provideSessionStore(keyValueStore);
    Preconditions.checkNotNull(sessionStore, "Cannot return null from a non-@Nullable @Provides method");
    return sessionStore;
  }
}
