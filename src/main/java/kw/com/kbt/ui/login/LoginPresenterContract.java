/*
 * Login screen events from the fragment; attaching, starting and stopping come from BasePresenter.
 */
package kw.com.kbt.ui.login;

import kw.com.kbt.root.BasePresenter;

public interface LoginPresenterContract extends BasePresenter<LoginView> {

    void onForgotPasswordClicked();

    void onInputChanged();

    void onLoginClicked();

    void onRegisterClicked();

}
