// Stand-in for NotificationMessage (JPush, cn.jpush.android.api), not the library: only the members this app calls.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
