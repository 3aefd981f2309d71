/*
 * Wraps ServicesModule.createSessionStore as a provider method, and Dagger's checkNotNull throws
 * if the module returns null.
 */
package kw.com.kbt.ui.services;

import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class SessionStoreProvider {
  public static SessionStoreImpl provideSessionStore(ServicesModule instance, KeyValueStore prefs) {
    return Preconditions.checkNotNull(instance.createSessionStore(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
