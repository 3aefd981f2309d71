package kw.com.kbt.ui.login;

public interface LoginSessionStore {
    void clearSession();

    String getSessionToken();
}
