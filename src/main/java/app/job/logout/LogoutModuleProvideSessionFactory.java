/*
 * Wraps the key-value store in a logout session through the module. A NullPointerException is
 * thrown if null comes back.
 */
package app.job.logout;

import app.prefs.KeyValueStore;

import dagger.internal.Preconditions;

public final class LogoutModuleProvideSessionFactory {
  public static PrefsLogoutSession provideSession(LogoutModule instance,
      KeyValueStore preferences) {
    PrefsLogoutSession session = instance.createSession(preferences);
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
