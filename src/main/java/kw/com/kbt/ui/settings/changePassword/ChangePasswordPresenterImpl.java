/*
 * Presenter for the change-password screen, used after attachView. It enables the button only
 * while all three fields are non-empty. A click runs ordered checks and shows the first failing
 * message, or hides the button, shows progress and sends the request on the io scheduler. The
 * result is handled on the main thread. stop cancels a pending request.
 */
package kw.com.kbt.ui.settings.changePassword;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.InputValidator;
import app.util.NetworkUtils;

import kw.com.kbt.R;
import kw.com.kbt.model.ChangePasswordResponse;

import timber.log.Timber;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    private ChangePasswordView view;
    private ChangePasswordDataSource dataSource;
    /**
     * Holds the in-flight request so stop can cancel it; it stays null until the first submit.
     */
    private Disposable subscription = null;

    ChangePasswordPresenterImpl(ChangePasswordDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // start only syncs the button with the current field contents.
        onPasswordChanged();
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            // In RxJava 2, doFinally also runs on disposal, so stopping mid-request still hides
            // the progress and restores the button.
            subscription.dispose();
        }
    }

    @Override
    public void onPasswordChanged() {
        if (view != null) {
            view.setChangeButtonEnabled(view.getOldPassword().length() > 0 &&
                    view.getNewPassword().length() > 0 &&
                    view.getRetypePassword().length() > 0);
        }
    }

    @Override
    public void onChangeClicked() {
        if (view != null) {
            view.hideKeyboard();

            // Android resource ids are nonzero, so 0 here means every check passed.
            int message = 0;
            if (view.getOldPassword().isEmpty()) {
                message = R.string.old_password_required;
            } else if (view.getNewPassword().isEmpty()) {
                message = R.string.new_password_required;
            } else if (view.getRetypePassword().isEmpty()) {
                message = R.string.retype_password_required;
            } else if (!InputValidator.isStrongPassword(view.getNewPassword())) {
                message = R.string.new_password_weak;
            } else if (!view.getNewPassword().equals(view.getRetypePassword())) {
                message = R.string.passwords_not_match;
            }

            if (message != 0) {
                view.showMessageResource(message);
            } else {
                // Hiding the button before sending keeps a second request from starting while one
                // is in flight.
                view.hideChangePasswordButton();
                view.showSaving();
                changePassword();
            }
        }
    }

    private void changePassword() {
        // The passwords are read from the view here, on the main thread, before the request is
        // scheduled.
        subscription = dataSource.changePassword(dataSource.getUserId(), view.getOldPassword(), view.getNewPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideSaving();
                        view.showChangePasswordButton();
                    }
                })
                .subscribe(this::handleResponse, this::handleError);
    }

    private void handleResponse(ChangePasswordResponse response) {
        Timber.i("ChangePasswordResponse: %s.", new Gson().toJson(response));
        if (view != null) {
            // Only code 1 counts as success, and a null code is a failure. In both branches a
            // non-empty server message wins over the fallback string.
            if (response.getCode() != null && response.getCode() == 1) {
                if (response.getMsg() != null && !response.getMsg().isEmpty())
                    view.showMessage(response.getMsg());
                else
                    view.showMessageResource(R.string.password_changed);
            } else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                view.showError(response.getMsg());
            } else {
                view.showMessageResource(R.string.error_change_password);
            }
        }
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable);
        if (view != null) {
            // Connection failures get their own message; every other error shares the generic
            // change-password failure.
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showMessageResource(R.string.connection_error);
            } else {
                view.showMessageResource(R.string.error_change_password);
            }
        }
    }
}
