/*
 * Parses the translation reply on the UI thread, stores the joined translated text on the
 * long-pressed message, then refreshes the list.
 */
package com.fensafen.mingshang.ui.chat;

import com.google.gson.Gson;
import com.fensafen.mingshang.bean.TranslateBean;

import java.util.List;

class TranslateResultTask implements Runnable {
    final TranslateCallback parent;
    final String responseText;

    TranslateResultTask(TranslateCallback parent, String responseText) {
        this.parent = parent;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        TranslateBean translateBean = new Gson().fromJson(responseText, TranslateBean.class);
        // 错误响应中没有翻译结果
        if (translateBean == null || translateBean.getTransresult() == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        List<TranslateBean.Data> datas = translateBean.getTransresult();
        // Joins each entry's dst with newlines and no trailing one, e.g. entries "a" and "b" give
        // "a\nb".
        for (int i = 0; i < datas.size(); i++) {
            stringBuffer.append(translateBean.getTransresult().get(i).getDst());
            if (i != (datas.size() - 1)) {
                stringBuffer.append("\n");
            }

        }
        // position comes from the LongClickItemListener that sent the request and is read when
        // this task runs.
        parent.parent.parent.chatActivity.messageInfos.get(parent.parent.position).setTranslateContent(stringBuffer.toString());
        parent.parent.parent.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
