package app.job.fcm;

import kw.com.kbt.model.SendFCMTokenResponse;

public interface FcmTokenApi {
    e.c.g_2<SendFCMTokenResponse> sendToken(int userId, String id, String token);
}
