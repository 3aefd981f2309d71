/*
 * Sends the token on an IO thread and logs the outcome. sendFcmToken looks up the stored user id,
 * subscribes to the service call and keeps the subscription so that stop can dispose it. A
 * response code of 1 counts as success; other codes log a warning, and errors are logged.
 */
package app.job.fcm;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;

import kw.com.kbt.model.SendFCMTokenResponse;

import timber.log.Timber;

public class FcmTokenPresenterImpl implements FcmTokenPresenter {
    private FcmTokenService service;
    /**
     * Holds only the latest subscription; a second send overwrites the reference to the first.
     */
    private Disposable disposable = null;

    FcmTokenPresenterImpl(FcmTokenService service) {
        this.service = service;
    }

    @Override
    public void sendFcmToken(String id, String token) {
        disposable =
                service.sendToken(service.getUserId(), id, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(this::onSendResponse, this::onError);

    }

    @Override
    public void stop() {
        if (disposable != null && ! disposable.isDisposed())
            disposable.dispose();
    }

    private void onSendResponse(SendFCMTokenResponse response) {

        Timber.i("SendFCMTokenResponse: %s.", new Gson().toJson(response));

        // The null check comes first so that comparing the boxed code with 1 cannot unbox a
        // missing value.
        if (response.getCode() != null &&
            response.getCode() == 1) {
            Timber.d("FCM token sent.");

        } else {
            Timber.w( "Response error.");

        }
    }

    private void onError(Throwable error) {
        Timber.e(error);
    }
}
