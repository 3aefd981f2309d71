/*
 * Stores the given presenter in the fragment's package-private presenter field.
 */
package kw.com.kbt.ui.login;

public final class LoginFragment_MembersInjector {

  public static void injectPresenter(LoginFragment instance,
      LoginPresenterContract presenter) {
    instance.presenter = presenter;
  }

}
