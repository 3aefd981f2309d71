/*
 * Adapts ApiService to the token API. It forwards the user id, id and token unchanged to
 * registerToken and returns that observable as it is.
 */
package app.job.fcm;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.SendFCMTokenResponse;

public class FcmTokenRemote implements FcmTokenApi {
    private ApiService apiService;

    FcmTokenRemote(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<SendFCMTokenResponse> sendToken(int userId, String id, String token) {
        return apiService.registerToken(userId, id, token);
    }
}
