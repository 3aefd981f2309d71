/*
 * Session values the services screen reads and writes: language, user and tower ids, the selected
 * service, and the logged-out and open-login flags.
 */
package kw.com.kbt.ui.services;

public interface SessionStore {

    String getLanguage();

    void setService(String service);

    int getUserId();

    int getTowerId();

    void setLoggedOut();

    void setOpenLogin();
}
