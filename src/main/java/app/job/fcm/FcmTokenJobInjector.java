/*
 * Sets the job's package-private presenter field directly, for field injection.
 */
package app.job.fcm;

public final class FcmTokenJobInjector {
  public static void injectPresenter(FcmTokenJob instance, FcmTokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
