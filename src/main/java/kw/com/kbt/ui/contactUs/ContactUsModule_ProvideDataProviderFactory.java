/*
 * Calls the module's provideDataProvider with the given dependencies. A null result is rejected
 * with a NullPointerException carrying the message shown, so callers always get a non-null
 * provider.
 */
package kw.com.kbt.ui.contactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kw.com.kbt.ui.profile.ProfileDataProvider;

public final class ContactUsModule_ProvideDataProviderFactory {

  public static ContactUsDataProvider proxyProvideDataProvider(ContactUsModule instance,
      ContactUsRemoteImpl remote, LanguageSourceImpl languageSource, ProfileDataProvider profile) {
    return Preconditions.checkNotNull(instance.provideDataProvider(remote, languageSource, profile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
