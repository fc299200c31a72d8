/*
 * Singleton that runs a staged sequence driven by the step counter d_3. a(Context) keeps the
 * context and creates and starts g with h as its callback, and b() tears these down. Each call to
 * c() moves the sequence forward one step, or none if b_2.a().f() is false. The steps fill e, call
 * m.a with handler j_3, start k with a URL, and finally cancel k and hand e's string to the
 * context cast to a_2. a(HashMap) adds map values to e and advances the sequence.
 */
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.xiaomi.metoknlp.a_2;
import com.xiaomi.metoknlp.b_2;

import java.util.ArrayList;
import java.util.HashMap;

public class n {

    private static n i;

    private Context h;

    private g c;

    private h f;

    Object b = new Object();

    k g;

    int d_3 = 0;

    d e = new d();

    private static String a;

    /**
     * Created on the first call and reused afterwards.
     */
    public static n a() {
        if (null == i) {
            i = new n();
        }
        return i;
    }

    /**
     * Static forwarder that gives other classes access to the private a(HashMap).
     */
    static void access$9800(n manager, HashMap map) {
        manager.a(map);
    }

    /**
     * Must run before c(), because the steps read h.
     */
    public void a(Context context) {

        this.h = context;
        this.f = new h(this);
        this.c = new g(context);
        this.c.b();
        this.c.a(this.f);
    }

    /**
     * The null check makes a second call do nothing except clear f.
     */
    public void b() {
        if (null != this.c) {
            this.c.c();
            this.c.d();
            this.c = null;
        }
        this.f = null;
    }

    /**
     * Step 1 calls g(), which calls c() again, so steps 1 and 2 run in a single call. Step 3 needs
     * a later call. From 4 on, nothing happens.
     */
    void c() {
        if (!b_2.a().f()) {
            return;
        }
        switch (this.d_3) {
            case 0:
                this.d_3 = 1;
                f();
                if (null != this.e) {
                    e();
                }
                break;
            case 1:
                this.d_3 = 2;
                g();
                break;
            case 2:
                this.d_3 = 3;
                i();
                break;
            case 3:
                this.d_3 = 4;
                // g was set by i() in step 2, which always comes before this step.
                this.g.cancel(true);
                this.g = null;
                h();
                break;
            default:
                //暂时啥也不干
                break;
        }
    }

    private void e() {
        m.a(this.h, this.j_3, 0);
    }

    private void f() {

        // If any of the three values is null, f() returns without changing e.
        String info = j.d(this.h);
        String infoTypeTwo = j.a(this.h, 2);
        String infoTypeOne = j.a(this.h, 1);
        if (null == info || null == infoTypeTwo || null == infoTypeOne) {
            return;
        }

        if (null != this.e) {
            this.e.a(Build.MODEL)
                    .b(com.xiaomi.metoknlp.a.d.b())
                    .c(info)
                    .f(infoTypeTwo)
                    .e(infoTypeOne)
                    .a(f.a())
                    .b(f.b());
        }
    }

    private void g() {
        c();
    }

    private void h() {
        // Acts only once step 4 has been reached; the context must implement a_2.
        if ((this.d_3 == 4) && (null != this.e)) {
            String result = this.e.a().a().toString();
            ((a_2) this.h).a(result);
        }
    }

    private void i() {

        this.g = new k(this);

        a = b_2.a().e();

        // Appends /api/v2/realip to the base string read from b_2.
        String url = new StringBuffer(a).append("/api/v2/realip").toString();
        this.g.execute(new String[]{url});
    }

    /**
     * Stores the value at this device's own key, removes the entry under the self key, then keeps
     * the remaining values and advances only if any are left. For example, a self entry plus two
     * others leaves two values.
     */
    private void a(HashMap map) {
        if (null == map) {
            return;
        }

        String selfssid = j.c(this.h);

        if ((null != this.e) && (null != selfssid)) {
            this.e.g(selfssid);
            if (map.containsKey(selfssid)) {
                this.e.h((String) map.get(selfssid));
            }
        }

        String selfKey = j.b(this.h);

        if ((null != selfKey) && (map.containsKey(selfKey))) {
            map.remove(selfKey);
        }

        if ((null != this.e) && (map.size() > 0)) {
            this.e.a(new ArrayList(map.values()));
            c();
        }

    }

    /**
     * Passed to m.a in step 0.
     */
    Handler j_3 = new b(this);

    /**
     * Forwards only while a(Context) has run and b() has not cleared c.
     */
    public void d() {
        if (this.c != null) {
            this.c.a();
        }
    }
}
