/*
 * Implements ServiceConnection with empty callbacks, so a service bound with it runs no code when
 * the connection opens or drops.
 */
package com.fensafen.mingshang.fcm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MyConnectionService implements ServiceConnection{
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
