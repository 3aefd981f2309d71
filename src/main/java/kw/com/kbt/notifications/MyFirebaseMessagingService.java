/*
 * Receives Firebase Cloud Messaging pushes, sends a local broadcast so a running MainActivity can
 * react, and posts a system notification unless the stored mute flag is set. A data payload with a
 * title and a message is preferred and picks its text by the stored language; otherwise the
 * notification payload is used. On a token refresh it fetches the instance id and schedules
 * FcmTokenJob, but only while logged in. prefs is injected in onCreate and every callback depends
 * on it.
 */
package kw.com.kbt.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import app.job.fcm.FcmTokenJob;
import app.prefs.KeyValueStore;

import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;
import kw.com.kbt.utils.enums.Languages;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set by MyFirebaseMessagingServiceInjector through the injection in onCreate; every callback
     * reads it, so it must be set before any message arrives.
     */
    KeyValueStore prefs;

    /**
     * Uses the same action string that MainActivity's NotificationReceiver filters on; it is sent
     * even when notifications are muted, so in-app state still updates.
     */
    private void broadcastNotificationAction() {
        Intent intent = new Intent();
        intent.setAction("kw.com.kbt.NOTIFICATION_BROADCAST_ACTION");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void showNotification(String title, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the tap fire only once, and CLEAR_TOP brings an existing MainActivity
        // forward instead of stacking a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id);
        String notificationChannelName = getString(R.string.app_name);
        // A missing title falls back to the app name.
        if (title == null) {
            title = getString(R.string.app_name);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null) {
            // Channels exist only from API 26 on; creating one again with the same id does not
            // duplicate it, so doing it on every notification is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 means each new notification replaces the previous one rather than
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s" , remoteMessage.getData());
            // A data message is handled here only if it has "title" and at least one of "message"
            // or "message_en"; anything else falls through to the notification-payload check.
            if(remoteMessage.getData().containsKey("title") &&
                    (remoteMessage.getData().containsKey("message") || remoteMessage.getData().containsKey("message_en"))) {

                broadcastNotificationAction();

                if(!prefs.getBoolean("kw.com.kbt.MuteNotifications")) {
                    String notificationTitle, notificationMessage;
                    // English text is chosen only when the stored language equals the lowercased
                    // Languages.EN name and "message_en" exists; every other case uses "message".
                    if(prefs.getString("kw.com.kbt.Lang").equals(Languages.EN.toString().toLowerCase()) &&
                            remoteMessage.getData().containsKey("message_en")) {
                        notificationTitle = remoteMessage.getData().get("title");
                        notificationMessage = remoteMessage.getData().get("message_en");
                    }else {
                        notificationTitle = remoteMessage.getData().get("title");
                        notificationMessage = remoteMessage.getData().get("message");
                    }
                    showNotification(notificationTitle, notificationMessage);
                }
                // Returning here stops a message that also carries a notification payload from
                // being shown a second time.
                return;
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());

            // Broadcast before the mute check, as in the data path, so the in-app indicator
            // updates even when muted.
            broadcastNotificationAction();

            if(!prefs.getBoolean("kw.com.kbt.MuteNotifications")) {
                showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token: %s", token);
        // The refreshed token is passed on together with the instance id fetched here; a failed
        // task or a null result ends the callback without scheduling anything.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.d(task.getException(), "getInstanceId failed");
                        return;
                    }

                    if (task.getResult() == null) {
                        Timber.e("getInstanceId result is null");
                        return;
                    }

                    String fcmId = task.getResult().getId();
                    Timber.d("Returned FCM id: %s", fcmId);

                    if(prefs.getBoolean("kw.com.kbt.LoggedIn")){
                        FcmTokenJob.scheduleJob(fcmId, token);
                    }
                });
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so prefs is set before the service handles any
        // message.
        AndroidInjection.inject(this);
        super.onCreate();
    }

}
