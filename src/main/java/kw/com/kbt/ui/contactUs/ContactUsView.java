/*
 * Lists what the presenter needs from the screen: reading and prefilling the form fields, hiding
 * the keyboard, showing or hiding the progress and send button, and showing messages as text or by
 * resource id.
 */
package kw.com.kbt.ui.contactUs;

public interface ContactUsView {

    String getEmail();

    String getPhone();

    String getMessage();

    void setEmail(String email);

    void setPhone(String phone);

    void hideKeyboard();

    void clearForm();

    void showSendButton();

    void hideSendButton();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showMessageRes(int resId);

    void setSendEnabled(boolean enabled);

}
