/*
 * Stand-in for AudioService of the audioview library (com.4ert:audioview, served by no registry reachable here).
 * The screens start and stop it around their players; the stand-in's players play by themselves (AudioView2),
 * so the service holds nothing.
 */
package com.keenfin.audioview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
