/*
 * Passes the username, password and language code straight to ApiService.login and returns its
 * Observable of LoginResponse, with no added scheduling or error handling.
 */
package kw.com.kbt.ui.login;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.LoginResponse;

public class LoginApiRepository implements LoginRepository {

    private ApiService api;

    LoginApiRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<LoginResponse> login(String username, String password, String lang) {
        return api.login(username, password, lang);
    }
}
