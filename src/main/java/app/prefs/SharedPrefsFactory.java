/*
 * Adapts PrefsModule to Dagger's Factory interface. Each get call pulls a fresh Context from the
 * provider and passes it to the module. The static helper throws a NullPointerException with the
 * given message if the module returns null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsFactory implements Factory<SharedPreferences> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefsFactory(PrefsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(PrefsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two arguments; no preferences are opened until get is called.
   */
  public static SharedPrefsFactory create(PrefsModule module, Provider<Context> contextProvider) {
    return new SharedPrefsFactory(module, contextProvider);
  }
}
