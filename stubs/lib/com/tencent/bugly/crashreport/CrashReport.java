// Stand-in for CrashReport (Bugly, com.tencent.bugly.crashreport), not the library: only the members this app calls. Nothing is reported or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {}

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {}

    public static class UserStrategy extends BuglyStrategy {
        public UserStrategy(Context context) {}
    }
}
