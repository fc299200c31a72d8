/*
 * Handles a tap in a chat message's long-press menu by matching the tapped label's text against
 * string resources, then acting on the message at on_longsPostion. It can delete the message,
 * forward it to a contact or a group, or switch the chat into multi-select. It can also send a
 * type 999 message whose reply SendTaskMenuUnfoldListener handles.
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

class SendTaskMenuListener implements ChatLongClickAdapter.OnItemClickListener {
    final SendMessageTask outer;
    /**
     * Menu labels, in the same order as the indexes passed to onItemClicked.
     */
    final List datas;
    /**
     * Index into both dbConversations and messageInfos; neither list may shift between the long
     * press and the tap.
     */
    final int on_longsPostion;
    final ChatLongClickDialog dialog;

    SendTaskMenuListener(SendMessageTask outer, List datas, int on_longsPostion, ChatLongClickDialog dialog) {
        this.outer = outer;
        this.datas = datas;
        this.on_longsPostion = on_longsPostion;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {
        // Labels are matched by text, so each must equal its resource string exactly; a label
        // matching no branch only closes the dialog.
        if (datas.get(i).equals(outer.chatActivity.getString(R.string.current_limit))) {
            outer.chatActivity.deleteInfo(on_longsPostion);
        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = outer.chatActivity.dbConversations.get(on_longsPostion);
            // The whole row travels as the "DBConversation" extra with flag 12; the group branch
            // below passes flag 2.
            outer.chatActivity.startActivity(new Intent(outer.chatActivity.mContext, SelectContactsActivity.class)
                    .putExtra("flag", 12)
                    .putExtra("DBConversation", dbConversation));
        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = outer.chatActivity.dbConversations.get(on_longsPostion);
            outer.chatActivity.startActivity(new Intent(outer.chatActivity.mContext, SelectGroupsActivity.class)
                    .putExtra("flag", 2)
                    .putExtra("DBConversation", dbConversation));
        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.change_voice_call))) {
            //进入多选模式
            outer.chatActivity.ivReturn.setVisibility(View.GONE);
            outer.chatActivity.rightBtn.setVisibility(View.GONE);
            outer.chatActivity.btnSend.setVisibility(View.VISIBLE);
            outer.chatActivity.tvCancel.setVisibility(View.VISIBLE);
            // Every MessageInfo gets setShow(true), then the adapter refresh redraws each row with
            // it.
            for (int i1 = 0; i1 < outer.chatActivity.messageInfos.size(); i1++) {
                outer.chatActivity.messageInfos.get(i1).setShow(true);
            }
            outer.chatActivity.chatAdapter.notifyDataSetChanged();

        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.transfer_way))) {
            //发送 type 999 消息，成功后把原消息替换为提示
            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = outer.chatActivity.dbConversations.get(on_longsPostion);

            Gson gson = new Gson();
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(outer.chatActivity.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(outer.chatActivity.chatType);
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            // The request's data carries only the s_msgid of the long-pressed row.
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String s = gson.toJson(messageBean).trim();
            // The trimmed JSON is both the request body and, on success, the data of the row
            // SendTaskMenuUnfoldListener stores.
            ContactSubscribe.SendMsg(outer.chatActivity.UserId, s, new OnSuccessAndFaultSub<MessageBean>(new SendTaskMenuUnfoldListener(this, dbConversationBox, dbConversation, s)));
        }

        // Runs for every tap, right after a send starts and without waiting for its reply.
        dialog.disMiss();
    }
}
