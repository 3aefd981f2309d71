/*
 * Hands sending to the wrapped API and the user id lookup to the wrapped source, so the presenter
 * needs only one dependency. Neither method adds any logic of its own.
 */
package app.job.fcm;

import io.reactivex.Observable;

import kw.com.kbt.model.SendFCMTokenResponse;

public class FcmTokenServiceImpl implements FcmTokenService {
    private FcmTokenApi api;
    private UserIdSource session;

    FcmTokenServiceImpl(FcmTokenApi api, UserIdSource session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public Observable<SendFCMTokenResponse> sendToken(int userId, String id, String token) {
        return api.sendToken(userId, id, token);
    }

    @Override
    public int getUserId() {
        return session.getUserId();
    }
}
