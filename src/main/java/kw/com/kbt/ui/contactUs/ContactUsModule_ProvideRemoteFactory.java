/*
 * Asks the module for the remote that wraps the API service, and throws instead of returning null.
 */
package kw.com.kbt.ui.contactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class ContactUsModule_ProvideRemoteFactory {

  public static ContactUsRemoteImpl proxyProvideRemote(ContactUsModule instance, ApiService api) {
    return Preconditions.checkNotNull(instance.provideRemote(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
