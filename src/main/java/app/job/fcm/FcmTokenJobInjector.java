package app.job.fcm;

import d.b_2;

public final class FcmTokenJobInjector implements b_2<FcmTokenJob> {
  public static void injectPresenter(FcmTokenJob instance, FcmTokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
