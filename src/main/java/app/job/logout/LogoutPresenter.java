/*
 * Contract for starting a logout with an id and cancelling it.
 */
package app.job.logout;

public interface LogoutPresenter {
    void logout(String id);
    void stop();
}
