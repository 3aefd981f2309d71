/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), whose served
 * client needs Google Play services. The host delivers a message as an intent whose extras are the message
 * (action com.google.android.c2dm.intent.RECEIVE), or a new token under the extra "token" (action
 * com.google.firebase.messaging.NEW_TOKEN).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
