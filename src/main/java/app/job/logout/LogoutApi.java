package app.job.logout;

import kw.com.kbt.model.LogoutResponse;

public interface LogoutApi {
    e.c.g_2<LogoutResponse> logout(int userId, String id);
}
