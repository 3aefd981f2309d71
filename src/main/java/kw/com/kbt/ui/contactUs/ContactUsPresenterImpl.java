/*
 * Drives the contact form. start() prefills email and phone from the profile, onTextChanged()
 * enables send only when all three fields are non-empty, and onSendClicked() validates the input
 * before sending. A send hides the button, shows the progress bar and runs the request on the io
 * scheduler, with results delivered on the main thread; doFinally then restores the button and
 * hides the progress. The response or error becomes a message on the view, and a successful
 * response also clears the form. attachView must come before start, and stop disposes the pending
 * request.
 */
package kw.com.kbt.ui.contactUs;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;
import app.util.InputValidator;

import kw.com.kbt.R;
import kw.com.kbt.model.ContactUsResponse;

import timber.log.Timber;

public class ContactUsPresenterImpl implements ContactUsPresenter {

    private ContactUsView view;

    private ContactUsDataProvider dataProvider;

    /**
     * Holds only the latest send; a new send overwrites it, and stop() disposes whatever it holds.
     */
    private Disposable subscription = null;

    ContactUsPresenterImpl(ContactUsDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void attachView(ContactUsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (view != null) {
            view.setEmail(dataProvider.getEmail());
            // Code and phone are joined without a separator, so "12" and "3456" give "123456".
            view.setPhone(dataProvider.getCode() + dataProvider.getPhone());
        }
    }

    @Override
    public void stop() {
        // Does nothing when no send was made or the request has already been disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onTextChanged() {
        if (view != null) {
            // With email and phone filled but the message empty, this gives false and send stays
            // disabled. Whitespace counts as content here.
            view.setSendEnabled(
                    view.getEmail().length() > 0 &&
                            view.getPhone().length() > 0 &&
                            view.getMessage().length() > 0
            );
        }
    }

    @Override
    public void onSendClicked() {
        if (view != null) {
            // The checks run in order so only the first problem is reported: each field's
            // emptiness first, then the email format, then the phone format.
            view.hideKeyboard();
            if (view.getEmail().isEmpty())
                view.showMessageRes(R.string.email_required);
            else if (view.getPhone().isEmpty())
                view.showMessageRes(R.string.mobile_number_required);
            else if (view.getMessage().isEmpty())
                view.showMessageRes(R.string.message_required);
            else if (!InputValidator.isValidEmail(view.getEmail()))
                view.showMessageRes(R.string.email_invalid);
            else if (!InputValidator.isValidMobile(view.getPhone()))
                view.showMessageRes(R.string.mobile_number_invalid);
            else {
                // Hiding the button before the request starts stops a second tap from starting
                // another send until doFinally shows the button again.
                view.hideSendButton();
                view.showLoading();
                sendRequest();
            }
        }
    }

    private void sendRequest() {
        if (view != null) {
            // Name and language come from the data provider; email, phone and message come from
            // the form as it is at this moment.
            subscription = dataProvider.sendContactUs(
                    dataProvider.getName(),
                    view.getEmail(),
                    view.getPhone(),
                    view.getMessage(),
                    dataProvider.getLanguage()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // restore the form controls once the request has finished
                        if (view != null) {
                            view.hideLoading();
                            view.showSendButton();
                        }
                    })
                    .subscribe(this::handleResponse, this::handleError);
        }
    }

    private void handleResponse(ContactUsResponse response) {
        // Logs the whole response serialized as JSON.
        Timber.i("ContactUsResponse: %s.", new Gson().toJson(response));
        if (view != null) {
            // Success needs code exactly 1. The code is checked for null first because comparing
            // it with 1 unboxes it.
            if (response.getCode() != null && response.getCode() == 1) {
                // A message from the server takes priority over the local text, both on success
                // and on failure.
                if (response.getMsg() != null && !response.getMsg().isEmpty())
                    view.showMessage(response.getMsg());
                else
                    view.showMessageRes(R.string.message_sent);
                // The form is cleared only on success; on failure the user's input stays for
                // another try.
                view.clearForm();
            } else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                view.showMessage(response.getMsg());
            } else {
                view.showMessageRes(R.string.error_sending_message);
            }
        }
    }

    private void handleError(Throwable t) {
        Timber.e(t);
        if (view != null) {
            // Connection failures get their own message; every other error gets the generic
            // sending error.
            if (NetworkUtils.isConnectionError(t)) {
                view.showMessageRes(R.string.connection_error);
            } else {
                view.showMessageRes(R.string.error_sending_message);
            }
        }
    }

}
