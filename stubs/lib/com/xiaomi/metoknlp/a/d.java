// Stand-in for d (Xiaomi push SDK, com.xiaomi.metoknlp.a), not the library: only the members devicediscover/n and o call.
package com.xiaomi.metoknlp.a;

public class d {
    public static String b() { return ""; }
}
