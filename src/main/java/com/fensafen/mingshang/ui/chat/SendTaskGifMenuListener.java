/*
 * Handles a tap in the long-press menu for a message, matching the tapped label in datas against
 * one literal label and several localized strings from the chat activity reached through outer.
 * Depending on the label, it stores the pressed message's GIF address as a local GIF and posts a
 * GifRefreshEvent, deletes the message, or forwards its record to a contact or group picker. It
 * can also switch all messages into checkbox mode or send a type 999 request, whose answer is
 * handled by SendTaskGifMenuUnfoldListener. The dialog is dismissed after every tap.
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

class SendTaskGifMenuListener implements ChatLongClickAdapter.OnItemClickListener {
    final SendMessageTask outer;
    final List datas;
    /**
     * dbConversation is the record the menu was opened for, and only the GIF branch reads it. The
     * other branches read dbConversations at on_longsPostion instead, so that index must still
     * match the list.
     */
    final DBConversation dbConversation;
    final int on_longsPostion;
    final ChatLongClickDialog dialog;

    SendTaskGifMenuListener(SendMessageTask outer, List datas, DBConversation dbConversation, int on_longsPostion, ChatLongClickDialog dialog) {
        this.outer = outer;
        this.datas = datas;
        this.dbConversation = dbConversation;
        this.on_longsPostion = on_longsPostion;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {

        // This label is compared as a fixed string rather than a resource, so it matches only if
        // the menu was built with the same literal.
        if (datas.get(i).equals("添加")) {
            //表情 添加
            DBLocalGif dbLocalGif = new DBLocalGif();
            Box<DBLocalGif> dbLocalGifBox;
            Gson gson = new Gson();
            // The record's stored JSON is parsed back into a MessageBean to reach the GIF url, and
            // only that url is copied into the new DBLocalGif.
            MessageBean messageBean = gson.fromJson(dbConversation.getData(), MessageBean.class);
            dbLocalGif.setUrl(messageBean.getData().getUrl());

            dbLocalGifBox = App.getApplication().getBoxStore().boxFor(DBLocalGif.class);
            dbLocalGifBox.put(dbLocalGif);
            // The event is posted after the put, so any subscriber that reloads the GIF store sees
            // the new entry.
            EventBus.getDefault().post(new GifRefreshEvent());

            ToastUtils.showShort("添加成功");

        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.current_limit))) {
            outer.chatActivity.deleteInfo(on_longsPostion);
        } else if (datas.get(i).equals(outer.chatActivity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = outer.chatActivity.dbConversations.get(on_longsPostion);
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
            // Every message gets its checkbox flag set before one redraw of the whole list.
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
            // This is the same withdraw request as in the chat menu: type 999 carrying only the
            // pressed record's server id. Local changes wait for the asynchronous answer.
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String s = gson.toJson(messageBean).trim();
            ContactSubscribe.SendMsg(outer.chatActivity.UserId, s, new OnSuccessAndFaultSub<MessageBean>(new SendTaskGifMenuUnfoldListener(this, dbConversationBox, dbConversation, s)));
        }

        // Dismissal happens at once for every label, including one that matches no branch.
        dialog.disMiss();
    }
}
