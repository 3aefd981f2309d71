/*
 * Joins the send call and the user id lookup in one type for the presenter.
 */
package app.job.fcm;

public interface FcmTokenService extends FcmTokenApi, UserIdSource {
}
