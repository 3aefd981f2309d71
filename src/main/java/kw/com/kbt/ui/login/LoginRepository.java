package kw.com.kbt.ui.login;

import kw.com.kbt.model.LoginResponse;

/**
 * Source of data used in login.
 *
 */

public interface LoginRepository {
    e.c.g_2<LoginResponse> login(String email, String password, String imei);
}
