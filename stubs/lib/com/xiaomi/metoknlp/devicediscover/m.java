// Stand-in for m (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;
import android.os.Handler;

class m {
    static void a(Context context, Handler handler, int what) {}
}
