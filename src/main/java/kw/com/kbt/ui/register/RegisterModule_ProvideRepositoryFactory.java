/*
 * Passes the remote source, preferences and codes source to the module's provideRepository and
 * returns its result. It throws through Dagger's Preconditions if the module returns null, so
 * callers never receive a null repository.
 */
package kw.com.kbt.ui.register;

import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRepositoryFactory {

  /** Proxies {@link RegisterModule#provideRepository(RemoteSource, PreferencesStore, CodesRepository)}. */
  public static RegisterRepository provideRepository(
      RegisterModule instance,
      RemoteSource remoteSource,
      PreferencesStore prefs,
      CodesRepository codesSource) {
    RegisterRepository repository = instance.provideRepository(remoteSource, prefs, codesSource);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
