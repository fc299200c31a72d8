package com.fensafen.mingshang.ui.chat;

import android.app.Dialog;
import android.view.View;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.db.DBConversation;

/**
 * Deletes the selected message from the database and from the displayed list.
 */
class ChatMenuSimpleDeleteListener implements View.OnClickListener {
    final Dialog dialog;
    final ChatMenuSimpleClickListener parent;

    ChatMenuSimpleDeleteListener(ChatMenuSimpleClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The entry at position is removed from the database first. It is then removed from
        // both lists at that same index, so they must stay aligned.
        App.getApplication().getBoxStore().boxFor(DBConversation.class).remove(this.parent.activity.dbConversations.get(this.parent.position));
        this.parent.activity.dbConversations.remove(this.parent.position);
        this.parent.activity.messageInfos.remove(this.parent.position);
        this.parent.activity.chatAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
