// Stand-in for g (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
// It scans nothing.
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;

class g {
    g(Context context) {}

    static void access$9700(g scanner, boolean saveConfig) {}

    void a(h listener) {}

    void a() {}

    void b() {}

    void b(boolean saveConfig) {}

    void c() {}

    void d() {}
}
