// Stand-in for BasicPushNotificationBuilder (JPush, cn.jpush.android.api), not the library: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {}
}
