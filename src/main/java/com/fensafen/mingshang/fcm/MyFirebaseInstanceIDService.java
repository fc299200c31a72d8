package com.fensafen.mingshang.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Works only as a started service: onBind always throws, so any bindService call to it fails.
 */
public class MyFirebaseInstanceIDService extends Service {
    public MyFirebaseInstanceIDService() {
    }

    /**
     * Throws UnsupportedOperationException on every call; this service never hands out a binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
