package com.fensafen.mingshang.ui.chat;

import com.google.gson.Gson;
import com.fensafen.mingshang.bean.TranslateBean;
import com.fensafen.mingshang.bean.im.MessageInfo;

import java.util.List;

class ChatActivity$9$3$1$1 implements Runnable {
    final /* synthetic */ ChatActivity$9$3$1 this$3;
    final /* synthetic */ String val$responseText;

    ChatActivity$9$3$1$1(ChatActivity$9$3$1 this$3, String str) {
        this.this$3 = this$3;
        this.val$responseText = str;
    }

    /**
     * Runs on the UI thread. Joins each segment's dst with newlines, e.g. ["a","b"] becomes
     * "a\nb", and sets it on the message at position.
     */
    public void run() {
        TranslateBean bean = (TranslateBean) new Gson().fromJson(this.val$responseText, TranslateBean.class);
        StringBuffer buffer = new StringBuffer();
        List<TranslateBean.Data> transresult = bean.getTransresult();
        for (int i = 0; i < transresult.size(); i++) {
            buffer.append(((TranslateBean.Data) bean.getTransresult().get(i)).getDst());
            if (i != transresult.size() - 1) {
                buffer.append("\n");
            }
        }
        ((MessageInfo) this.this$3.this$2.this$1.this$0.messageInfos.get(this.this$3.this$2.val$position)).setTranslateContent(buffer.toString());
        this.this$3.this$2.this$1.this$0.chatAdapter.notifyDataSetChanged();
    }
}
