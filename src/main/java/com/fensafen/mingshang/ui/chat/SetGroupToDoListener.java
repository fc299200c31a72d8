package com.fensafen.mingshang.ui.chat;

import android.view.View;

import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.view.WLDialogMap;

class SetGroupToDoListener implements WLDialogMap.OnSheetItemClickListener {

    final ChatItemClickListener parent;
    final int position;
    final View view;

    SetGroupToDoListener(ChatItemClickListener outer, int position, View view) {
        this.parent = outer;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(int which) {
        // which is ignored, so every sheet item creates the notice. The message id comes from
        // dbConversations at position when clicked.
        ContactSubscribe.createNotice(ChatActivity.toUserId, this.parent.chatActivity.dbConversations.get(this.position).getS_msgid(), new OnSuccessAndFaultSub<>(new SetGroupToDoResultListener(this)));
    }
}
