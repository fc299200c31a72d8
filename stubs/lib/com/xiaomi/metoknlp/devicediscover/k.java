// Stand-in for k (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
// It opens no connection.
package com.xiaomi.metoknlp.devicediscover;

import android.os.AsyncTask;

class k extends AsyncTask<String, Void, Void> {
    k(n manager) {}

    @Override
    protected Void doInBackground(String... urls) { return null; }
}
