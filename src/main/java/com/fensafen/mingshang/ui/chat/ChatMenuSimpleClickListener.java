/*
 * Handles a tap on a long-press menu entry for chat messages that offer no copy or translate
 * options. Like `ChatMenuClickListener`, it picks the action by label and applies it to the
 * message at `position` in the activity's index-aligned `messageInfos` and `dbConversations`.
 * Withdraw sends a type 999 request and, on success, rewrites local state. Here the notice is
 * appended to the end of `messageInfos` rather than put back at `position`, and the replacement
 * row is stored without reusing the old id. The dialog is dismissed after every choice.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.List;

/**
 * Holds the activity, the menu labels, the message index and the dialog, all fixed for one
 * long-press.
 */
class ChatMenuSimpleClickListener implements ChatLongClickAdapter.OnItemClickListener {
    final ChatActivity activity;
    final List list;
    final int position;
    final ChatLongClickDialog dialog;

    ChatMenuSimpleClickListener(ChatActivity activity, List list, int position, ChatLongClickDialog dialog) {
        this.activity = activity;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {
        // Labels are compared by text, so they must come from the same string resources used here.
        if (((String) list.get(i)).equals(activity.getString(R.string.delete))) {
            activity.deleteInfo(position);
        } else if (((String) list.get(i)).equals(activity.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = activity.dbConversations.get(position);
            // Flag 12 opens contact selection and flag 2 opens group selection, each carrying the
            // whole stored row as an extra.
            activity.startActivity(new Intent(activity.mContext, SelectContactsActivity.class)
                    .putExtra("flag", 12)
                    .putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(i)).equals(activity.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = activity.dbConversations.get(position);
            activity.startActivity(new Intent(activity.mContext, SelectGroupsActivity.class)
                    .putExtra("flag", 2)
                    .putExtra("DBConversation", dbConversation));
        } else if (((String) list.get(i)).equals(activity.getString(R.string.checkbox))) {
            activity.ivReturn.setVisibility(View.GONE);
            activity.rightBtn.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.VISIBLE);
            activity.tvCancel.setVisibility(View.VISIBLE);
            // Marks every message with `setShow(true)` before a single adapter refresh.
            for (int i1 = 0; i1 < activity.messageInfos.size(); i1++) {
                activity.messageInfos.get(i1).setShow(true);
            }
            activity.chatAdapter.notifyDataSetChanged();
        } else if (((String) list.get(i)).equals(activity.getString(R.string.withdraw))) {

            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

            // The row to withdraw is read from `dbConversations`, so that list must still line up
            // with the shown list at `position`.
            DBConversation dbConversation = activity.dbConversations.get(position);

            Gson gson = new Gson();
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(activity.UserId);
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(activity.chatType);
            messageBean.setType(999);
            messageBean.setSendsource(1);

            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            // Only the original message's `s_msgid` is sent as the withdraw target.
            dataBean.setS_msgid(dbConversation.getS_msgid());

            messageBean.setData(dataBean);

            String json = gson.toJson(messageBean).trim();

            ContactSubscribe.SendMsg(activity.UserId, json, new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
                @Override
                public void onSuccess(MessageBean result, BaseResponse response) {

                    // The original is removed from the store and from both lists at the same
                    // index.
                    dbConversationBox.remove(dbConversation);

                    activity.dbConversations.remove(position);
                    activity.messageInfos.remove(position);

                    MessageInfo messageInfo = new MessageInfo();
                    messageInfo.setFileType("invite");
                    messageInfo.setContent(activity.getString(R.string.you_withdraw_message));
                    messageInfo.setType(1);

                    // The notice is appended to the end of the list, not at `position`. For
                    // example, withdrawing index 1 of five messages leaves the notice at index 4.
                    activity.messageInfos.add(messageInfo);

                    Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

                    // This local shadows the captured original. Because no id is set, `put` stores
                    // it as a new row with a fresh id.
                    DBConversation dbConversation = new DBConversation();
                    dbConversation.setS_msgid(result.getS_msgid());
                    dbConversation.setData(json);
                    dbConversation.setFrom(activity.UserId);
                    dbConversation.setTo(ChatActivity.toUserId);
                    dbConversation.setTimestamp(result.getTimestamp());
                    dbConversation.setTempTime(result.getTimestamp());
                    dbConversation.setOpe(activity.chatType);
                    dbConversation.setType(999);
                    dbConversation.setIs_me(false);
                    dbConversation.setSendsource(1);
                    dbConversation.setStatus(1);

                    // Chat type 0 keys the row "me&peer"; other types key it by the peer or group
                    // id alone.
                    if (activity.chatType == 0) {
                        dbConversation.setFromandto(activity.UserId + "&" + ChatActivity.toUserId);
                    } else {
                        dbConversation.setFromandto(ChatActivity.toUserId);
                    }
                    dbConversationBox.put(dbConversation);

                    activity.chatAdapter.notifyDataSetChanged();

                    // Cleared before reassignment, so a `sendSource` outside the handled cases
                    // leaves the list empty.
                    activity.dbConversations.clear();

                    // A one-to-one chat is loaded from both key orders so that messages in either
                    // direction are found.
                    if (activity.sendSource == 1 && activity.chatType == 0) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + activity.UserId)
                                .or().equal(DBConversation_.fromandto, activity.UserId + "&" + ChatActivity.toUserId).build().find();
                    } else if (activity.sendSource == 1 && activity.chatType == 1) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId)
                                .build().find();
                    } else if (activity.sendSource == 2) {
                        activity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + activity.UserId).or()
                                .equal(DBConversation_.fromandto, activity.UserId + "&" + ChatActivity.toUserId).build().find();
                    }
                }

                @Override
                public void onFault(String errorMsg) {
                    // A failed request only shows the error text.
                    ToastUtils.showLong("errorMsg = " + errorMsg);
                }
            }));
        }
        // Dismissed after every branch, before any withdraw reply arrives.
        dialog.disMiss();
    }
}
