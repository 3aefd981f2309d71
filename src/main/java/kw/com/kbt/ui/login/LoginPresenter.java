/*
 * Drives the login screen by enabling the button as the fields fill, validating input on click,
 * then running the login request off the main thread and handling its result on it. A successful
 * response is written field by field into the store, the session is marked logged in and the view
 * moves on. A rejected one shows the server's message or a default error. Input and clicks have no
 * effect until a view is attached, and stop cancels a request still in flight.
 */
package kw.com.kbt.ui.login;

import app.util.NetworkUtils;
import app.util.Logger;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kw.com.kbt.R;
import kw.com.kbt.model.LoginResponse;

import timber.log.Timber;

/**
 * Presenter layer class, this class take care of reacting to the Views calls and fetch the data from the store.
 *
 */

public class LoginPresenter implements LoginPresenterContract {

    private LoginView view;

    /**
     * Holds the running login request so stop can dispose it; null until the first login.
     */
    private Disposable subscription = null;

    private LoginInteractor store;

    LoginPresenter(LoginInteractor store) {
        this.store = store;
    }

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged() {
        if (this.view != null) {
            // The button is enabled only while both fields hold at least one character, e.g. email
            // "a" with an empty password keeps it disabled.
            if (view.getEmail().length() > 0 &&
                    view.getPassword().length() > 0) {
                view.setLoginEnabled(true);
            } else {
                view.setLoginEnabled(false);
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onForgotPasswordClicked() {
        if (this.view != null) {
            this.view.navigateToForgotPassword();
        }
    }

    @Override
    public void onRegisterClicked() {
        if (this.view != null) {
            this.view.navigateToTower();
        }
    }

    @Override
    public void onLoginClicked() {
        if (this.view != null) {
            view.hideKeyboard();
            // Email is checked before password, so with both empty only the email message appears
            // and no request is sent.
            if (view.getEmail().isEmpty()) {
                view.showMessageRes(R.string.email_required);
            } else if (view.getPassword().isEmpty()) {
                view.showMessageRes(R.string.password_required);
            } else {
                // The button is hidden while loading so the request cannot be started again from
                // it; doFinally brings it back.
                view.hideLoginButton();
                view.showLoading();
                performLogin();
            }
        }
    }

    private void performLogin() {
        if (this.view != null) {

            // Email and password are read from the view at request time; the request runs on the
            // IO scheduler and its result arrives on the main thread, so both handlers may touch
            // the view, and doFinally restores the button after success, error or disposal.
            subscription = store.login(
                    view.getEmail(),
                    view.getPassword(),
                    store.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        this.view.hideLoading();
                        this.view.showLoginButton();
                    })
                    .subscribe(response -> handleLoginResponse(response), this::handleError);
        }
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable);
        if (this.view != null) {
            // Connection failures get their own message; every other error falls back to the
            // generic login error.
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showMessageRes(R.string.connection_error);
            } else {
                view.showMessageRes(R.string.error_login);
            }
        }
    }

    private void handleLoginResponse(LoginResponse response) {
        Timber.i("LoginResponse: " + "%s.", new Gson().toJson(response));
        if (this.view != null) {
            // A login counts as successful only with a positive id and a non-empty name and email;
            // e.g. id 0 lands in the else branch even if the rest is set.
            if (response.getId() != null &&
                    response.getId() > 0 &&
                    response.getName() != null &&
                    !response.getName().isEmpty() &&
                    response.getEmail() != null &&
                    !response.getEmail().isEmpty()) {

                // Required fields are saved unconditionally; the optional ones below are saved
                // only when present.
                store.saveUserId(response.getId());
                store.saveUserName(response.getName());
                store.saveEmail(response.getEmail());
                store.saveTowerId(response.getTowerId());

                if (response.getImg() != null && !response.getImg().isEmpty()) {
                    store.saveUserImage(response.getImg());
                }

                // Saved only when both language variants are non-empty; one missing variant skips
                // the pair.
                if (response.getTowerNameAr() != null && !response.getTowerNameAr().isEmpty() &&
                        response.getTowerNameEn() != null && !response.getTowerNameEn().isEmpty()) {
                    store.saveTowerName(response.getTowerNameAr(), response.getTowerNameEn());
                }

                if (response.getCompanyNameAr() != null && !response.getCompanyNameAr().isEmpty() &&
                        response.getCompanyNameEn() != null && !response.getCompanyNameEn().isEmpty()) {
                    store.saveCompanyName(response.getCompanyNameAr(), response.getCompanyNameEn());
                }

                if (response.getCode() != null && !response.getCode().isEmpty()) {
                    store.saveCode(response.getCode());
                }

                if (response.getPhone() != null && !response.getPhone().isEmpty()) {
                    store.savePhone(response.getPhone());
                }

                // The session is marked logged in after all fields are written and before
                // navigating away.
                store.setLoggedIn();
                view.navigateToServices();
                Logger.logLoginResult(true);
            } else {
                // A server-supplied message takes priority over the generic error text.
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showMessage(response.getMsg());
                } else {
                    view.showMessageRes(R.string.error_login);
                }
                Logger.logLoginResult(false);
            }
        }
    }
}
