/*
 * Session hooks: record a successful login and read the current language.
 */
package kw.com.kbt.ui.login;

public interface LoginSessionStore {
    void setLoggedIn();

    String getLanguage();
}
