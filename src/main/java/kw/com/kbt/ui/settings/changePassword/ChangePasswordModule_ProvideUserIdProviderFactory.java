/*
 * Builds the UserIdProviderImpl from the KeyValueStore through the module and throws if the
 * provider returns null.
 */
package kw.com.kbt.ui.settings.changePassword;

import app.prefs.KeyValueStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideUserIdProviderFactory {
  public static UserIdProviderImpl provideUserIdProvider(ChangePasswordModule instance, KeyValueStore preferences) {
    UserIdProviderImpl result = instance.provideUserIdProvider(preferences);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
