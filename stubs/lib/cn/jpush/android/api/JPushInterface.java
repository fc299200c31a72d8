// Stand-in for JPushInterface (JPush, cn.jpush.android.api), not the library: only the members this app calls.
// There is no push service here: nothing is registered, no tag callback arrives, the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) {}

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {}

    public static String getRegistrationID(Context context) { return ""; }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {}

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {}
}
