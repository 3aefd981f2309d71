/*
 * Combines the logout call with the session flag and user id operations.
 */
package app.job.logout;

public interface LogoutService extends LogoutApi, LogoutSession {
}
