/*
 * Operations the presenter calls on the reset screen. getEmail is expected to return an empty
 * string rather than null, because the presenter calls length and isEmpty on the result.
 */
package kw.com.kbt.ui.forgotPassword;

public interface ForgotPasswordView {
    void showErrorMessage(int stringResId);
    void showErrorText(String message);

    void showSuccessMessage(String message);

    void showLoading();
    void hideLoading();

    void showSendButton();
    void hideSendButton();

    void navigateUp();

    void hideKeyboard();
    String getEmail();

    void setSendButtonEnabled(boolean enabled);
}
