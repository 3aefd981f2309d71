/*
 * Wraps the key-value store in a user id source through the module. A NullPointerException is
 * thrown if null comes back.
 */
package app.job.fcm;

import app.prefs.KeyValueStore;

import dagger.internal.Preconditions;

public final class FcmTokenModuleProvideSessionFactory {
  public static PrefsUserIdSource provideSession(
      FcmTokenModule instance,
      KeyValueStore preferences) {
    PrefsUserIdSource session = instance.createSession(preferences);
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
