package com.fensafen.mingshang.ui.chat;

import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

/**
 * Result of resending the stored row at position. Success sets status 1, the server's s_msgid and
 * send state 5; failure sets status 0 and send state 4.
 */
class SendResultListener implements OnSuccessAndFaultListener<MessageBean> {
    final ChatActivity$8 parent;
    final DBConversation dbConversation;
    final int position;

    SendResultListener(ChatActivity$8 parent, DBConversation dbConversation, int position) {
        this.parent = parent;
        this.dbConversation = dbConversation;
        this.position = position;
    }

    @Override
    public void onSuccess(MessageBean messageBean, BaseResponse response) {
        dbConversation.setStatus(1);
        dbConversation.setS_msgid(messageBean.getS_msgid());
        parent.this$0.dbConversationBox.put(dbConversation);
        // position must still index the same item in messageInfos when the reply arrives.
        parent.this$0.messageInfos.get(position).setSendState(5);
        parent.this$0.chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFault(String errorMsg) {
        dbConversation.setStatus(0);
        parent.this$0.dbConversationBox.put(dbConversation);
        parent.this$0.messageInfos.get(position).setSendState(4);
        parent.this$0.chatAdapter.notifyDataSetChanged();
    }
}
