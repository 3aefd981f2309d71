package app.job.fcm;

import app.di.network.ApiService;

import kw.com.kbt.model.SendFCMTokenResponse;

public class FcmTokenRemote implements FcmTokenApi {
    private ApiService apiService;

    FcmTokenRemote(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public e.c.g_2<SendFCMTokenResponse> sendToken(int userId, String id, String token) {
        return apiService.sendFcmToken(userId, id, token);
    }
}
