/*
 * Builds the language source from the key-value store through the module, and throws with the
 * given message if the module returns null.
 */
package kw.com.kbt.ui.contactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class ContactUsModule_ProvideLanguageSourceFactory {

  public static LanguageSourceImpl proxyProvideLanguageSource(ContactUsModule instance,
      KeyValueStore preferences) {
    return Preconditions.checkNotNull(instance.provideLanguageSource(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
