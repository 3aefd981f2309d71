/*
 * Gets the repository from the module, built from both sources, and throws if the module returned
 * null, so callers never receive null.
 */
package kw.com.kbt.ui.requests;

import dagger.internal.Preconditions;

public final class RequestsRepositoryFactory {
  public static RequestsRepository provideRepository(RequestsModule instance,
      RequestsRemoteSourceImpl remoteSource, RequestsLocalSourceImpl localSource) {
    RequestsRepository provided = instance.provideRepository(remoteSource, localSource);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
