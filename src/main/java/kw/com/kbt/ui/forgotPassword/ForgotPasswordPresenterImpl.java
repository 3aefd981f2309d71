/*
 * Drives the reset screen. It enables sending once the email is non-empty, and it validates the
 * email format when send is tapped. It then requests the reset on an IO thread and shows the
 * result on the main thread. attachView must run first, because every event method does nothing
 * while no view is set. The running request is kept in disposable so that stop can cancel it.
 */
package kw.com.kbt.ui.forgotPassword;

import app.util.NetworkUtils;
import app.util.InputValidator;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kw.com.kbt.R;
import kw.com.kbt.model.ForgotPasswordResponse;

import timber.log.Timber;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {
    private ForgotPasswordView view;
    private ForgotPasswordDataSource dataSource;
    /**
     * Holds only the latest request; stop disposes it if it is still running.
     */
    private Disposable disposable = null;
    ForgotPasswordPresenterImpl(ForgotPasswordDataSource dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onEmailChanged() {
        if (view != null){
            view.setSendButtonEnabled(view.getEmail().length()>0);
        }
    }

    @Override
    public void onSendClicked() {
        if (view != null){
            view.hideKeyboard();
            // Empty input reports email_required rather than email_invalid; only non-empty input
            // reaches the format check.
            if (view.getEmail().isEmpty()){
                view.showErrorMessage(R.string.email_required);
                return;
            }
            if (InputValidator.isValidEmail(view.getEmail())){
                view.hideSendButton();
                view.showLoading();
                sendRequest();
            }else {
                view.showErrorMessage(R.string.email_invalid);
            }
        }
    }

    private void sendRequest(){
        if (view != null) {
            // The language is read fresh for each request. doFinally restores the progress bar and
            // the send button once the request succeeds, fails or is disposed by stop.
            disposable = dataSource.requestPasswordReset(view.getEmail(),dataSource.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        view.hideLoading();
                        view.showSendButton();
                    })
                    .subscribe(this::handleResponse, this::handleError);

        }
    }

    private void handleResponse(ForgotPasswordResponse response){
        Timber.i("ForgotPasswordResponse: %s.",new Gson().toJson(response));
        if (view != null){
            // Success needs both code 1 and a non-empty msg. For example, code 1 with an empty msg
            // falls through to the generic error_sending, while code 0 with msg "x" shows "x" as
            // an error.
            if (response.getCode() == 1 && response.getMsg() != null && !response.getMsg().isEmpty()){
                view.showSuccessMessage(response.getMsg());
                view.navigateUp();
            }else if (response.getMsg() != null && !response.getMsg().isEmpty()){
                view.showErrorText(response.getMsg());
            }else {
                view.showErrorMessage(R.string.error_sending);
            }
        }
    }
    private void handleError(Throwable throwable){
        Timber.e(throwable);
        if (view != null){
            // Network failures get connection_error; any other failure gets the generic sending
            // error.
            if (NetworkUtils.isConnectionError(throwable)){
                view.showErrorMessage(R.string.connection_error);
            }else {
                view.showErrorMessage(R.string.error_sending);
            }
        }
    }

}
