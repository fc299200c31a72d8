package com.fensafen.mingshang.ui.chat;

import android.content.Intent;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import io.objectbox.Box;

import java.util.List;

/**
 * Handles the long-press menu. Each choice is matched by comparing its label to string resources,
 * so labels and resources must agree.
 */
class ChatActivity$9$2 implements ChatLongClickAdapter.OnItemClickListener {
    final /* synthetic */ ChatActivity$9 this$1;
    final /* synthetic */ List val$list;
    final /* synthetic */ int val$position;
    final /* synthetic */ ChatLongClickDialog val$dialog;

    ChatActivity$9$2(ChatActivity$9 this$1, List list, int i, ChatLongClickDialog chatLongClickDialog) {
        this.this$1 = this$1;
        this.val$list = list;
        this.val$position = i;
        this.val$dialog = chatLongClickDialog;
    }

    /**
     * position is the index in the menu list. val$position is the pressed message's index in
     * dbConversations and messageInfos.
     */
    public void onItemClicked(int position) {
        if (((String) this.val$list.get(position)).equals(this.this$1.this$0.getString(R.string.delete))) {
            this.this$1.this$0.deleteInfo(this.val$position);
        } else if (((String) this.val$list.get(position)).equals(this.this$1.this$0.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position);
            // DBConversation goes into the Intent as an extra, so it must be Serializable or
            // Parcelable.
            this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", dbConversation));
        } else if (((String) this.val$list.get(position)).equals(this.this$1.this$0.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position);
            this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", dbConversation));
        } else if (((String) this.val$list.get(position)).equals(this.this$1.this$0.getString(R.string.checkbox))) {
            // 8 is View.GONE and 0 is View.VISIBLE. This enters multi-select mode and shows
            // checkboxes on every message.
            this.this$1.this$0.ivReturn.setVisibility(8);
            this.this$1.this$0.rightBtn.setVisibility(8);
            this.this$1.this$0.btnSend.setVisibility(0);
            this.this$1.this$0.tvCancel.setVisibility(0);
            for (int i = 0; i < this.this$1.this$0.messageInfos.size(); i++) {
                ((MessageInfo) this.this$1.this$0.messageInfos.get(i)).setShow(true);
            }
            this.this$1.this$0.chatAdapter.notifyDataSetChanged();
        } else if (((String) this.val$list.get(position)).equals(this.this$1.this$0.getString(R.string.withdraw))) {
            Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position);
            Gson gson = new Gson();
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(this.this$1.this$0.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(this.this$1.this$0.chatType);
            // A withdraw is sent as type 999 carrying the original s_msgid. The local record is
            // only replaced on success.
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String json = gson.toJson(messageBean).trim();
            ContactSubscribe.SendMsg(this.this$1.this$0.UserId, json, new OnSuccessAndFaultSub<>(new ChatActivity$9$2$1(this, conversationsBox, dbConversation, json)));
        }
        // The dialog closes after any choice, including a label that matches nothing.
        this.val$dialog.disMiss();
    }
}
