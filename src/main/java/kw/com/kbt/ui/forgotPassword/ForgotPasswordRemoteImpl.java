/*
 * Sends the reset request through ApiService.forgotPassword with its arguments unchanged. It
 * applies no schedulers, so the presenter chooses the threads.
 */
package kw.com.kbt.ui.forgotPassword;

import io.reactivex.Observable;

import app.di.network.ApiService;
import kw.com.kbt.model.ForgotPasswordResponse;

public class ForgotPasswordRemoteImpl implements ForgotPasswordRemote {
    private ApiService api;
    ForgotPasswordRemoteImpl(ApiService api){
        this.api = api;
    }

    @Override
    public Observable<ForgotPasswordResponse> requestPasswordReset(String email, String lang) {
        return api.forgotPassword(email,lang);
    }
}
