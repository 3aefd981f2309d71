/*
 * Sets a SplashFragment's presenter field; this must run before onCreateView.
 */
package kw.com.kbt.ui.splash;

public final class SplashFragment_MembersInjector {

  public static void injectPresenter(SplashFragment instance,
      SplashPresenter presenter) {
    instance.presenter = presenter;
  }

}
