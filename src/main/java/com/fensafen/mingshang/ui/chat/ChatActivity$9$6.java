package com.fensafen.mingshang.ui.chat;

import android.content.Intent;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.event.GifRefreshEvent;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ChatActivity$9$6 implements ChatLongClickAdapter.OnItemClickListener {

    final ChatActivity$9 this$1;
    final DBConversation val$dbConversation;
    final ChatLongClickDialog val$dialog;
    final List val$list;
    final int val$position;

    ChatActivity$9$6(ChatActivity$9 outer, List list, DBConversation dBConversation, int i, ChatLongClickDialog chatLongClickDialog) {
        this.this$1 = outer;
        this.val$list = list;
        this.val$dbConversation = dBConversation;
        this.val$position = i;
        this.val$dialog = chatLongClickDialog;
    }

    @Override
    public void onItemClicked(int flag) {
        // flag is an index into val$list. Entries are matched by their localized label, so their
        // order does not matter, and an unmatched label only closes the dialog.
        if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.add))) {
            Box<DBLocalGif> dBLocalGifBox = App.getApplication().getBoxStore().boxFor(DBLocalGif.class);
            DBLocalGif gif = new DBLocalGif();
            // The GIF is saved by URL alone, parsed from the conversation's stored JSON as a
            // MessageBean.
            gif.setUrl(new Gson().fromJson(this.val$dbConversation.getData(), MessageBean.class).getData().getUrl());
            dBLocalGifBox.put(gif);
            // Posted after put so that listeners reloading GIFs see the new row.
            EventBus.getDefault().post(new GifRefreshEvent());
            ToastUtils.showShort(this.this$1.this$0.getString(R.string.add_success));
        } else if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.delete))) {
            this.this$1.this$0.deleteInfo(this.val$position);
        } else if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.Forward_to_friend))) {
            // Both forward paths re-read dbConversations at val$position when clicked, not the
            // captured val$dbConversation, so that list must still line up with the position.
            this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position)));
        } else if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.Forward_to_group))) {
            this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position)));
        } else if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.checkbox))) {
            // 8 is View.GONE and 0 is View.VISIBLE. Multi-select mode swaps return and right
            // buttons for send and cancel.
            this.this$1.this$0.ivReturn.setVisibility(8);
            this.this$1.this$0.rightBtn.setVisibility(8);
            this.this$1.this$0.btnSend.setVisibility(0);
            this.this$1.this$0.tvCancel.setVisibility(0);
            // Every loaded message shows its selection box, and one adapter refresh follows.
            for (int i = 0; i < this.this$1.this$0.messageInfos.size(); i++) {
                ((MessageInfo) this.this$1.this$0.messageInfos.get(i)).setShow(true);
            }
            this.this$1.this$0.chatAdapter.notifyDataSetChanged();
        } else if (((String) this.val$list.get(flag)).equals(this.this$1.this$0.getString(R.string.withdraw))) {
            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = (DBConversation) this.this$1.this$0.dbConversations.get(this.val$position);
            // Build a withdraw (type 999) message referencing the original server message id
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(this.this$1.this$0.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(this.this$1.this$0.chatType);
            // Type 999 marks this as a withdraw. Only the server message id goes in its data.
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String json = new Gson().toJson(messageBean).trim();
            // The box, record and sent JSON are passed to ChatActivity$9$6$1 for use when the send
            // completes.
            ContactSubscribe.SendMsg(this.this$1.this$0.UserId, json, new OnSuccessAndFaultSub<>(new ChatActivity$9$6$1(this, dbConversationBox, dbConversation, json)));
        }
        // Runs after every branch, including unmatched labels.
        this.val$dialog.disMiss();
    }
}
