/*
 * Declares the call that sends a user id, an id and a token as one observable response.
 */
package app.job.fcm;

import io.reactivex.Observable;

import kw.com.kbt.model.SendFCMTokenResponse;

public interface FcmTokenApi {
    Observable<SendFCMTokenResponse> sendToken(int userId, String id, String token);
}
