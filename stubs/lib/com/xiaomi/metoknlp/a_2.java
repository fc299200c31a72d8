// Stand-in for a_2 (Xiaomi push SDK, com.xiaomi.metoknlp), not the library: only the members devicediscover/n and o call.
package com.xiaomi.metoknlp;

public interface a_2 {
    void a(String result);
}
