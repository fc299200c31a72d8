// Stand-in for j (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
// No device values are known here.
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;

class j {
    static String a(Context context, int type) { return null; }

    static String b(Context context) { return null; }

    static String c(Context context) { return null; }

    static String d(Context context) { return null; }
}
