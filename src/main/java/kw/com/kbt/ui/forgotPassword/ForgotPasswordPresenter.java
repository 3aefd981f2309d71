/*
 * Presenter contract for the reset screen. The fragment calls onEmailChanged on each text edit and
 * onSendClicked on each send tap.
 */
package kw.com.kbt.ui.forgotPassword;

import kw.com.kbt.root.BasePresenter;

public interface ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    void onEmailChanged();
    void onSendClicked();
}
