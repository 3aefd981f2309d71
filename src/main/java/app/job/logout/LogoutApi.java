/*
 * Declares the logout call, which takes a user id and an id and returns an observable response.
 */
package app.job.logout;

import io.reactivex.Observable;

import kw.com.kbt.model.LogoutResponse;

public interface LogoutApi {
    Observable<LogoutResponse> logout(int userId, String id);
}
