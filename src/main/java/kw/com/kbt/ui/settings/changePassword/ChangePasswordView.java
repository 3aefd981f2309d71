/*
 * Lists what the change-password presenter can do to its screen: show, hide or enable the submit
 * button, read the three entered passwords, show progress, errors and messages, and hide the
 * keyboard.
 */
package kw.com.kbt.ui.settings.changePassword;

public interface ChangePasswordView {

    void hideChangePasswordButton();
    void showChangePasswordButton();
    void setChangeButtonEnabled(boolean enabled);
    String getOldPassword();
    String getNewPassword();
    String getRetypePassword();
    void showError(String message);
    void hideKeyboard();
    void showSaving();
    void hideSaving();
    void showMessage(String message);
    void showMessageResource(int message);
}
