/*
 * Handler bound to the given Looper that forwards messages to g. What 1 calls g's static accessor
 * with false. What 2 calls b with the Boolean in obj, or false when obj is null. Other codes are
 * ignored.
 */
package com.xiaomi.metoknlp.devicediscover;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class o extends Handler {

    final g a;

    public o(g scaner, Looper looper) {
        super(looper);
        this.a = scaner;
    }

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {
            case 1:
                g.access$9700(this.a, false);
                break;
            case 2:
                boolean saveConfig = false;
                if (message.obj != null) {
                    // obj must be a Boolean, or the cast throws.
                    saveConfig = ((Boolean) message.obj).booleanValue();
                }

                this.a.b(saveConfig);
                break;
            default:
                break;
        }
    }
}
