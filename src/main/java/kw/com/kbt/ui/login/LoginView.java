/*
 * Operations the login presenter calls on its screen: read the email and password, toggle loading
 * and the login button, show messages, and navigate to three destinations.
 */
package kw.com.kbt.ui.login;

public interface LoginView {

    void hideKeyboard();

    void hideLoading();

    void hideLoginButton();

    void navigateToForgotPassword();

    void navigateToServices();

    void navigateToTower();

    void setLoginEnabled(boolean isEnabled);

    void showLoading();

    void showLoginButton();

    void showMessage(String message);

    void showMessageRes(int messageId);

    String getPassword();

    String getEmail();
}
