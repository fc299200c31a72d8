/*
 * Records the outcome of resending one message. On success the stored record gets status 1 and the
 * server's message id, and the matching row in messageInfos shows send state 5. On failure the
 * record gets status 0 and the row shows state 4. position must still index the same row when the
 * callback fires, because messageInfos is read only at that moment.
 */
package com.fensafen.mingshang.ui.chat;

import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

class ResendStatusListener implements OnSuccessAndFaultListener<MessageBean> {
    final DBConversation dbConversation;
    final ChatActivity activity;
    final int position;

    ResendStatusListener(ChatActivity activity, DBConversation dbConversation, int position) {
        this.activity = activity;
        this.dbConversation = dbConversation;
        this.position = position;
    }

    @Override
    public void onSuccess(MessageBean result, BaseResponse response) {

        dbConversation.setStatus(1);
        dbConversation.setS_msgid(result.getS_msgid());
        activity.dbConversationBox.put(dbConversation);
        activity.messageInfos.get(position).setSendState(5);
        activity.chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFault(String errorMsg) {

        dbConversation.setStatus(0);
        activity.dbConversationBox.put(dbConversation);
        activity.messageInfos.get(position).setSendState(4);
        activity.chatAdapter.notifyDataSetChanged();
    }
}
