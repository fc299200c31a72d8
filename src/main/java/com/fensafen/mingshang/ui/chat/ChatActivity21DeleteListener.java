package com.fensafen.mingshang.ui.chat;

import android.app.Dialog;
import android.view.View;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.db.DBConversation;

/**
 * Deletes the selected message from the database and from the displayed list.
 */
class ChatActivity21DeleteListener implements View.OnClickListener {
    final Dialog dialog;
    final ChatActivity$21 parent;

    ChatActivity21DeleteListener(ChatActivity$21 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The entry at val$position is removed from the database first. It is then removed from
        // both lists at that same index, so they must stay aligned.
        App.getApplication().getBoxStore().boxFor(DBConversation.class).remove((DBConversation) this.parent.this$0.dbConversations.get(this.parent.val$position));
        this.parent.this$0.dbConversations.remove(this.parent.val$position);
        ChatActivity.access$1200(this.parent.this$0).remove(this.parent.val$position);
        this.parent.this$0.chatAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
