/*
 * Supplies a user id as an int for building requests.
 */
package app.job.fcm;

public interface UserIdSource {
    int getUserId();
}
