/*
 * Persistent state for logout: a started flag and the stored user id.
 */
package app.job.logout;

public interface LogoutSession {
    void markLogoutStarted();
    int getUserId();
    void clearLogoutStarted();
}
