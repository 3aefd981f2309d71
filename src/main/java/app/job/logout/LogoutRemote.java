/*
 * Adapts ApiService to the logout API. It passes the user id and id straight to its logout call
 * and returns that observable unchanged.
 */
package app.job.logout;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.LogoutResponse;

public class LogoutRemote implements LogoutApi {
    private ApiService apiService;

    LogoutRemote(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<LogoutResponse> logout(int userId, String id) {
        return apiService.logout(userId, id);
    }
}
