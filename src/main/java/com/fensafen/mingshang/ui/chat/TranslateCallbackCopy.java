/*
 * OkHttp callback for a translation request: it reads the body on OkHttp's thread and hands the
 * text to TranslateResultTaskCopy on the UI thread.
 */
package com.fensafen.mingshang.ui.chat;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TranslateCallbackCopy implements Callback {
    final LongClickItemListener parent;

    TranslateCallbackCopy(LongClickItemListener parent) {
        this.parent = parent;
    }

    public void onResponse(Call call, Response response) throws IOException {
        String responseText = response.body().string();
        this.parent.parent.chatActivity.runOnUiThread(new TranslateResultTaskCopy(this, responseText));
    }

    /**
     * Failures are ignored.
     */
    public void onFailure(Call call, IOException e) {
    }
}
