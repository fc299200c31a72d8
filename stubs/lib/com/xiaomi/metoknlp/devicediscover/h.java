// Stand-in for h (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
package com.xiaomi.metoknlp.devicediscover;

class h {
    h(n manager) {}

    String a() { return ""; }

    String b() { return ""; }
}
