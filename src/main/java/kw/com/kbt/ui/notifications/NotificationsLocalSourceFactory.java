/*
 * Builds the local source through the module and throws if the module returns null, so dependents
 * never receive a null source.
 */
package kw.com.kbt.ui.notifications;

import app.prefs.KeyValueStore;

import dagger.internal.Preconditions;

public final class NotificationsLocalSourceFactory {
  public static NotificationsLocalSource provideLocalSource(NotificationsModule module,
      KeyValueStore prefs) {
    NotificationsLocalSource provided = module.provideLocalSource(prefs);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
