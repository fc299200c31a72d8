// Stand-in for b (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
package com.xiaomi.metoknlp.devicediscover;

import android.os.Handler;
import android.os.Looper;

class b extends Handler {
    b(n manager) { super(Looper.getMainLooper()); }
}
