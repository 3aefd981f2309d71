/*
 * Sets the fragment's presenter field. This must happen before onCreateView, which uses the
 * presenter.
 */
package kw.com.kbt.ui.forgotPassword;

public final class ForgotPasswordFragment_MembersInjector {
  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
