package kw.com.kbt.ui.register;

import d.d.c_2;
import d.d.f_2;

public final class RegisterModule_ProvideRepositoryFactory implements c_2<RegisterRepository> {

  /** Proxies {@link RegisterModule#provideRepository(RemoteSource, PreferencesStore, CodesRepository)}. */
  public static RegisterRepository provideRepository(
      RegisterModule instance,
      RemoteSource remoteSource,
      PreferencesStore prefs,
      CodesRepository codesSource) {
    RegisterRepository repository = instance.provideRepository(remoteSource, prefs, codesSource);
    f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
