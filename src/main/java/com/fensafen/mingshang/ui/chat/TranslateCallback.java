/*
 * Receives the translation reply on an OkHttp worker thread and hands its body text to
 * TranslateResultTask on the UI thread, since that task changes adapter data.
 */
package com.fensafen.mingshang.ui.chat;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TranslateCallback implements Callback {
    final LongClickItemListener parent;

    TranslateCallback(LongClickItemListener parent) {
        this.parent = parent;
    }

    /**
     * A network failure leaves the message without a translation.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the UI thread, and can be read only once.
        final String responseText = response.body().string();
        parent.parent.chatActivity.runOnUiThread(new TranslateResultTask(this, responseText));
    }
}
