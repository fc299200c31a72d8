/*
 * Turns one translation reply, already read from the body off the UI thread, into text on a chat
 * message. Its parent chain leads to the long-press listener, whose position and chat activity
 * pick the MessageInfo to change.
 */
package com.fensafen.mingshang.ui.chat;

import com.google.gson.Gson;
import com.fensafen.mingshang.bean.TranslateBean;

import java.util.List;

class TranslateResultTaskCopy implements Runnable {
    final TranslateCallbackCopy parent;
    final String responseText;

    TranslateResultTaskCopy(TranslateCallbackCopy parent, String responseText) {
        this.parent = parent;
        this.responseText = responseText;
    }

    /**
     * Runs on the UI thread. Joins each segment's dst with newlines, e.g. ["a","b"] becomes
     * "a\nb", and sets it on the message at position.
     */
    public void run() {
        // An empty body gives a null bean, which is handled by the check below.
        TranslateBean bean = new Gson().fromJson(this.responseText, TranslateBean.class);
        StringBuffer buffer = new StringBuffer();
        List<TranslateBean.Data> transresult = bean == null ? null : bean.getTransresult();
        // Without transresult nothing changes and no translation is shown.
        if (transresult == null) {
            return;
        }
        for (int i = 0; i < transresult.size(); i++) {
            buffer.append(bean.getTransresult().get(i).getDst());
            // The separator goes only between entries, so a single entry ["a"] gives "a" with no
            // trailing newline.
            if (i != transresult.size() - 1) {
                buffer.append("\n");
            }
        }
        // The position was fixed at long-press time and must still index messageInfos.
        this.parent.parent.parent.chatActivity.messageInfos.get(this.parent.parent.position).setTranslateContent(buffer.toString());
        this.parent.parent.parent.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
