package app.job.logout;

import app.data.prefs.KeyValueStore;

import d.d.c_2;

public final class LogoutModuleProvideSessionFactory implements c_2<PrefsLogoutSession> {
  public static PrefsLogoutSession provideSession(LogoutModule instance,
      KeyValueStore preferences) {
    PrefsLogoutSession session = instance.createSession(preferences);
    d.d.f_2.a(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
