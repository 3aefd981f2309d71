/*
 * Contract for starting a token send and cancelling it while it is in flight.
 */
package app.job.fcm;

public interface FcmTokenPresenter {
    void sendFcmToken(String id, String token);
    void stop();
}
