// Stand-in for JPushMessageReceiver (JPush, cn.jpush.android.service), not the library: only the members this app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
}
