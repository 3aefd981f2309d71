/*
 * Sends the network call to the wrapped API, and the flag and user id operations to the wrapped
 * session, so the presenter needs only one dependency. No method adds logic, so any handling of
 * missing values comes from those two objects.
 */
package app.job.logout;

import io.reactivex.Observable;

import kw.com.kbt.model.LogoutResponse;

public class LogoutServiceImpl implements LogoutService {
    private LogoutApi api;
    private LogoutSession session;

    LogoutServiceImpl(LogoutApi api, LogoutSession session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void markLogoutStarted() {
        session.markLogoutStarted();
    }

    @Override
    public int getUserId() {
        return session.getUserId();
    }

    @Override
    public Observable<LogoutResponse> logout(int userId, String id) {
        return api.logout(userId, id);
    }

    @Override
    public void clearLogoutStarted() {
        session.clearLogoutStarted();
    }
}
