package app.job.fcm;

import d.d.c_2;

public final class FcmTokenModuleProvidePresenterFactory implements c_2<FcmTokenPresenter> {
  public static FcmTokenPresenter providePresenter(FcmTokenModule instance,
      FcmTokenService service) {
    FcmTokenPresenter presenter = instance.createPresenter(service);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
