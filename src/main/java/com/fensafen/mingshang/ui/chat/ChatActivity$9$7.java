package com.fensafen.mingshang.ui.chat;

import android.view.View;

import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.view.WLDialogMap;

class ChatActivity$9$7 implements WLDialogMap.OnSheetItemClickListener {

    final ChatActivity$9 this$1;
    final int val$position;
    final View val$view;

    ChatActivity$9$7(ChatActivity$9 outer, int i, View view) {
        this.this$1 = outer;
        this.val$position = i;
        this.val$view = view;
    }

    @Override
    public void onClick(int which) {
        // which is ignored, so every sheet item creates the notice. The message id comes from
        // dbConversations at val$position when clicked.
        ContactSubscribe.createNotice(ChatActivity.toUserId, ((DBConversation) this.this$1.this$0.dbConversations.get(this.val$position)).getS_msgid(), new OnSuccessAndFaultSub<>(new ChatActivity$9$7$1(this)));
    }
}
