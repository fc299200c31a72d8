/*
 * Handles a choice from the long-press menu of a GIF message in the chat screen. onItemClicked
 * compares the chosen label with localized strings, then either saves the GIF's url to the local
 * GIF box, deletes the row, opens a contact or group picker to forward it, turns on multi-select
 * for every message, or sends a withdraw message. Every action works on state of the chat activity
 * reached through parent, and the menu dialog is closed after any choice.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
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

class ChatItemGifMenuListener implements ChatLongClickAdapter.OnItemClickListener {

    /**
     * parent leads to the chat activity whose lists and views each branch reads or changes.
     * position is the long-pressed row's index in its messageInfos and dbConversations, fixed when
     * the menu was opened.
     */
    final ChatItemClickListener parent;
    final DBConversation dbConversation;
    final ChatLongClickDialog dialog;
    final List list;
    final int position;

    ChatItemGifMenuListener(ChatItemClickListener outer, List list, DBConversation dbConversation, int position, ChatLongClickDialog dialog) {
        this.parent = outer;
        this.list = list;
        this.dbConversation = dbConversation;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int pos) {
        // pos is an index into list. Entries are matched by their localized label, so their
        // order does not matter, and an unmatched label only closes the dialog.
        if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.add))) {
            Box<DBLocalGif> dbLocalGifBox = App.getApplication().getBoxStore().boxFor(DBLocalGif.class);
            DBLocalGif gif = new DBLocalGif();
            // The stored message data must be MessageBean JSON whose data part carries the GIF
            // url, and that url is the only value this DBLocalGif is given.
            gif.setUrl(new Gson().fromJson(this.dbConversation.getData(), MessageBean.class).getData().getUrl());
            // The new entity has no id yet, so put inserts a new row. Adding the same GIF twice
            // stores it twice.
            dbLocalGifBox.put(gif);
            // Posted after the put, so the saved row already exists when the event is delivered.
            EventBus.getDefault().post(new GifRefreshEvent());
            ToastUtils.showShort(this.parent.chatActivity.getString(R.string.add_success));
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.delete))) {
            this.parent.chatActivity.deleteInfo(this.position);
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.Forward_to_friend))) {
            // Both forward paths re-read dbConversations at position when clicked, not the
            // captured dbConversation, so that list must still line up with the position.
            this.parent.chatActivity.startActivity(new Intent(this.parent.chatActivity.mContext, SelectContactsActivity.class).putExtra("flag", 12).putExtra("DBConversation", this.parent.chatActivity.dbConversations.get(this.position)));
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.Forward_to_group))) {
            this.parent.chatActivity.startActivity(new Intent(this.parent.chatActivity.mContext, SelectGroupsActivity.class).putExtra("flag", 2).putExtra("DBConversation", this.parent.chatActivity.dbConversations.get(this.position)));
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.checkbox))) {
            // Multi-select mode swaps return and right buttons for send and cancel.
            this.parent.chatActivity.ivReturn.setVisibility(View.GONE);
            this.parent.chatActivity.rightBtn.setVisibility(View.GONE);
            this.parent.chatActivity.btnSend.setVisibility(View.VISIBLE);
            this.parent.chatActivity.tvCancel.setVisibility(View.VISIBLE);
            // Every message, not just the pressed one, gets setShow(true). notifyDataSetChanged
            // then rebinds all rows so each one shows the change.
            for (int i = 0; i < this.parent.chatActivity.messageInfos.size(); i++) {
                this.parent.chatActivity.messageInfos.get(i).setShow(true);
            }
            this.parent.chatActivity.chatAdapter.notifyDataSetChanged();
        } else if (((String) this.list.get(pos)).equals(this.parent.chatActivity.getString(R.string.withdraw))) {
            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            // Re-read from dbConversations at position. This local hides the captured field and
            // supplies the s_msgid that the withdraw refers to.
            DBConversation dbConversation = this.parent.chatActivity.dbConversations.get(this.position);
            // Build a withdraw (type 999) message referencing the original server message id
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(this.parent.chatActivity.UserId);
            // toUserId is read statically from ChatActivity, while the sender id and chat type
            // come from this activity instance.
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(this.parent.chatActivity.chatType);
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String json = new Gson().toJson(messageBean).trim();
            // The box, record and sent JSON are passed to WithdrawLogListener for use when the send
            // completes.
            ContactSubscribe.SendMsg(this.parent.chatActivity.UserId, json, new OnSuccessAndFaultSub<>(new WithdrawLogListener(this.parent.chatActivity, this.position, dbConversationBox, dbConversation, json)));
        }
        this.dialog.disMiss();
    }
}
