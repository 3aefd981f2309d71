package app.job.fcm;

import app.data.prefs.KeyValueStore;

import d.d.c_2;

public final class FcmTokenModuleProvideSessionFactory implements c_2<PrefsUserIdSource> {
  public static PrefsUserIdSource provideSession(
      FcmTokenModule instance,
      KeyValueStore preferences) {
    PrefsUserIdSource session = instance.createSession(preferences);
    d.d.f_2.a(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
