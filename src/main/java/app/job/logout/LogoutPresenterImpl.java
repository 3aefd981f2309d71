/*
 * Sends the logout request on an IO thread and tracks it with a persisted started flag. logout
 * sets the flag, then subscribes to the service call with the stored user id. Only a response code
 * of 1 clears the flag; other codes and errors leave it set.
 */
package app.job.logout;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;

import kw.com.kbt.model.LogoutResponse;

import timber.log.Timber;

public class LogoutPresenterImpl implements LogoutPresenter {
    private LogoutService service;
    /**
     * Holds only the latest subscription, which is the one that stop disposes.
     */
    private Disposable disposable = null;

    LogoutPresenterImpl(LogoutService service) {
        this.service = service;
    }

    @Override
    public void logout(String id) {
        // The flag is set before the request, so it is already stored if the call fails or never
        // answers.
        service.markLogoutStarted();

        disposable =
                service.logout(service.getUserId(), id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(this::onLogoutResponse, this::onError);

    }

    @Override
    public void stop() {
        if (disposable != null && ! disposable.isDisposed())
            disposable.dispose();
    }

    private void onLogoutResponse(LogoutResponse response) {

        Timber.i("LogoutResponse: %s.", new Gson().toJson(response));

        // The null check comes first so that comparing the boxed code with 1 cannot unbox a
        // missing value.
        if (response.getCode() != null &&
            response.getCode() == 1) {
            Timber.d("Logout success.");

            // Clearing happens only here, after the server confirms the logout.
            service.clearLogoutStarted();

        } else {
            Timber.w( "Response error.");

        }
    }

    private void onError(Throwable error) {
        Timber.e(error);
    }
}
