package com.fensafen.mingshang.ui.chat;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChatActivity$9$3$1 implements Callback {
    final /* synthetic */ ChatActivity$9$3 this$2;

    ChatActivity$9$3$1(ChatActivity$9$3 this$2) {
        this.this$2 = this$2;
    }

    /**
     * OkHttp calls this off the UI thread. The body can be read only once, so it is read here and
     * the UI update is posted.
     */
    public void onResponse(Call call, Response response) throws IOException {
        String responseText = response.body().string();
        this.this$2.this$1.this$0.runOnUiThread(new ChatActivity$9$3$1$1(this, responseText));
    }

    /**
     * Failures are ignored, so the message keeps no translation.
     */
    public void onFailure(Call call, IOException e) {
    }
}
