package kw.com.kbt.ui.login;

import io.reactivex.Observable;

import kw.com.kbt.model.LoginResponse;

/**
 * Source of data used in login.
 *
 */

public interface LoginRepository {
    /**
     * Emits the server's login response. lang comes from LoginSessionStore.getLanguage.
     */
    Observable<LoginResponse> login(String email, String password, String lang);
}
