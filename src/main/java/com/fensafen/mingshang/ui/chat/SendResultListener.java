/*
 * Updates a message's stored status and on-screen send state when the server answers a send:
 * success stores status 1 with the server id and shows state 5, failure stores status 0 and shows
 * state 4.
 */
package com.fensafen.mingshang.ui.chat;

import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

class SendResultListener implements OnSuccessAndFaultListener<MessageBean> {
    final SendMessageTask parent;
    final DBConversation dbConversation;
    /**
     * Index into messageInfos read only when the reply arrives; it must still point at the same
     * row by then.
     */
    final int position;

    SendResultListener(SendMessageTask parent, DBConversation dbConversation, int position) {
        this.parent = parent;
        this.dbConversation = dbConversation;
        this.position = position;
    }

    @Override
    public void onSuccess(MessageBean messageBean, BaseResponse response) {
        dbConversation.setStatus(1);
        dbConversation.setS_msgid(messageBean.getS_msgid());
        // The entity is written back through the activity's box, so the stored status survives
        // later reloads.
        parent.chatActivity.dbConversationBox.put(dbConversation);
        parent.chatActivity.messageInfos.get(position).setSendState(5);
        parent.chatActivity.chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFault(String errorMsg) {
        dbConversation.setStatus(0);
        parent.chatActivity.dbConversationBox.put(dbConversation);
        parent.chatActivity.messageInfos.get(position).setSendState(4);
        parent.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
