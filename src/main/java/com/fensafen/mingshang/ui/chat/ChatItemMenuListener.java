/*
 * Handles a tap in a chat message's long-press menu. It compares the tapped label with localized
 * strings from the chat activity and acts on the pressed message: it deletes it, forwards its
 * stored record to a contact or group picker, switches every message into checkbox mode, or sends
 * a withdraw request. The labels in list and the index position into the activity's parallel lists
 * dbConversations and messageInfos must still line up when the tap arrives. The dialog is
 * dismissed after every tap, including one whose label matches no branch.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import io.objectbox.Box;

import java.util.List;

/**
 * Holds the context captured when the dialog was built. parent gives access to the chat activity,
 * and each entry of list is cast to String, so the list must hold only strings.
 */
class ChatItemMenuListener implements ChatLongClickAdapter.OnItemClickListener {
    final ChatItemClickListener parent;
    final List list;
    final int position;
    final ChatLongClickDialog dialog;

    ChatItemMenuListener(ChatItemClickListener parent, List list, int position, ChatLongClickDialog dialog) {
        this.parent = parent;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * pos is the index in the menu list. position is the pressed message's index in
     * dbConversations and messageInfos.
     */
    public void onItemClicked(int pos) {
        if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.delete))) {
            this.parent.chatActivity.deleteInfo(this.position);
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = this.parent.chatActivity.dbConversations.get(this.position);
            // The record goes to the picker as an extra with flag 12. The group branch below
            // passes the same record with flag 2, so the two pickers differ by target class and
            // flag.
            this.parent.chatActivity.startActivity(new Intent(this.parent.chatActivity.mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", dbConversation));
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = this.parent.chatActivity.dbConversations.get(this.position);
            this.parent.chatActivity.startActivity(new Intent(this.parent.chatActivity.mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", dbConversation));
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.checkbox))) {
            // This enters multi-select mode and shows checkboxes on every message.
            this.parent.chatActivity.ivReturn.setVisibility(View.GONE);
            this.parent.chatActivity.rightBtn.setVisibility(View.GONE);
            this.parent.chatActivity.btnSend.setVisibility(View.VISIBLE);
            this.parent.chatActivity.tvCancel.setVisibility(View.VISIBLE);
            // Every loaded message gets its checkbox flag set, and a single notifyDataSetChanged
            // redraws the list afterwards.
            for (int i = 0; i < this.parent.chatActivity.messageInfos.size(); i++) {
                this.parent.chatActivity.messageInfos.get(i).setShow(true);
            }
            this.parent.chatActivity.chatAdapter.notifyDataSetChanged();
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.withdraw))) {
            Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = this.parent.chatActivity.dbConversations.get(this.position);
            Gson gson = new Gson();
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(this.parent.chatActivity.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(this.parent.chatActivity.chatType);
            // Type 999 marks the withdraw request. Its data carries only the server message id
            // s_msgid of the pressed record.
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String json = gson.toJson(messageBean).trim();
            // The send is asynchronous. Storage and both activity lists change only in
            // ChatItemMenuWithdrawListener once the server answers, while the dialog is dismissed
            // right away below.
            ContactSubscribe.SendMsg(this.parent.chatActivity.UserId, json, new OnSuccessAndFaultSub<>(new ChatItemMenuWithdrawListener(this, conversationsBox, dbConversation, json)));
        }
        this.dialog.disMiss();
    }
}
