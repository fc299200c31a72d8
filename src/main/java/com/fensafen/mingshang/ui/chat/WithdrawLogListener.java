/*
 * Success/failure callback for a message-withdraw request, used to update local chat state. On
 * success it deletes the withdrawn row, puts a notice at `position` in `messageInfos`, stores a
 * new type 999 row and reloads `dbConversations` for the current chat. It then moves the new row
 * to `position` so both activity lists stay index-aligned. The constructor must receive the same
 * box, the original row and the JSON that were sent.
 */
package com.fensafen.mingshang.ui.chat;

import android.util.Log;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

class WithdrawLogListener implements OnSuccessAndFaultListener<MessageBean> {
    final DBConversation dbConversation;
    final String json;
    final ChatActivity activity;
    final int position;
    /**
     * Raw `Box` used only to remove the original row. The method body uses a new typed local box
     * for the rest.
     */
    final Box dbConversationBox;

    WithdrawLogListener(ChatActivity activity, int position, Box dbConversationBox, DBConversation dbConversation, String json) {
        this.activity = activity;
        this.position = position;
        this.dbConversationBox = dbConversationBox;
        this.dbConversation = dbConversation;
        this.json = json;
    }

    @Override
    public void onSuccess(MessageBean result, BaseResponse response) {

        // The original row goes from the store and from both lists before the notice takes its
        // index.
        dbConversationBox.remove(dbConversation);

        activity.dbConversations.remove(position);
        activity.messageInfos.remove(position);

        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setFileType("invite");
        messageInfo.setContent(activity.getString(R.string.you_withdraw_message));
        messageInfo.setType(1);

        activity.messageInfos.add(position, messageInfo);

        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

        // No id is set, so `put` assigns a fresh one and returns it as `newId`, which the
        // realignment loop below searches for.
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

        // Keyed "me&peer" for chat type 0, otherwise by the peer or group id alone.
        if (activity.chatType == 0) {
            dbConversation.setFromandto(activity.UserId + "&" + ChatActivity.toUserId);
        } else {
            dbConversation.setFromandto(ChatActivity.toUserId);
        }
        long newId = dbConversationBox.put(dbConversation);

        Log.e("chat", "插入聊天详情成功");

        activity.chatAdapter.notifyDataSetChanged();

        // If `sendSource` fits no case below, the list stays empty and the loop does nothing.
        activity.dbConversations.clear();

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

        // The new row is moved to position so that it lines up with the notice in messageInfos.
        for (int i = 0; i < activity.dbConversations.size(); i++) {
            if (activity.dbConversations.get(i).getId() == newId) {
                // Example: the reloaded list is [A,B,N,C], `position` is 1 and N is found at i=2.
                // `remove(2)` and `add(1, N)` give [A,N,B,C]. The move is skipped when N is
                // already at `position` or when `position` is past the end.
                if (i != position && position <= activity.dbConversations.size() - 1) {
                    activity.dbConversations.add(position, activity.dbConversations.remove(i));
                }
                break;
            }
        }
    }

    @Override
    public void onFault(String errorMsg) {
        // On failure nothing local changes; only the error text is shown.
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
