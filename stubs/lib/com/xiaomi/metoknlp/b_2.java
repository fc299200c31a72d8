// Stand-in for b_2 (Xiaomi push SDK, com.xiaomi.metoknlp), not the library: only the members devicediscover/n and o call.
// Device discovery is switched off here (f() is false) and there is no server address.
package com.xiaomi.metoknlp;

public class b_2 {
    private static final b_2 sInstance = new b_2();

    public static b_2 a() { return sInstance; }

    public String e() { return ""; }

    public boolean f() { return false; }
}
