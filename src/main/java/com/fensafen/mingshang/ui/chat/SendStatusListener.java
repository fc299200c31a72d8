/*
 * Finishes an outgoing message once the server answers. On success it finds the stored row by the
 * client message id, records status 1 with the server id and time, reloads the activity's
 * conversation list, marks the shown message sent, then updates or creates the recent-chat row and
 * posts UpdateLastMsgEvent. On failure it stores status 0 and shows send state 4. The message
 * shown on screen is parent.messageInfo, while msgBodyBean gives the type used for the recent-chat
 * summary.
 */
package com.fensafen.mingshang.ui.chat;

import android.util.Log;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

class SendStatusListener implements OnSuccessAndFaultListener<MessageBean> {
    final SendMessageTask parent;
    final Box dbConversationBox;
    /**
     * Client-side id given to the message before sending; the only key used to find its stored
     * row.
     */
    final String cMsgId;
    final MessageBean msgBodyBean;
    /**
     * Id of the current user, written as uid and c_id when a recent-chat row is created.
     */
    final String userId;

    SendStatusListener(SendMessageTask parent, Box dbConversationBox, String cMsgId, MessageBean msgBodyBean, String userId) {
        this.parent = parent;
        this.dbConversationBox = dbConversationBox;
        this.cMsgId = cMsgId;
        this.msgBodyBean = msgBodyBean;
        this.userId = userId;
    }

    @Override
    public void onSuccess(MessageBean messageBean, BaseResponse response) {
        //修改数据库
        DBConversation dbConversation = (DBConversation) dbConversationBox.query()
                .equal(DBConversation_.c_msgid, cMsgId)
                .build().findFirst();
        // Assumes the row with cMsgId is already stored; findFirst gives null when none matches.
        dbConversation.setStatus(1);
        Log.e("zblzbl", "messageBean.getS_msgid() = " + messageBean.getS_msgid());
        dbConversation.setS_msgid(messageBean.getS_msgid());
        dbConversation.setTimestamp(messageBean.getTimestamp());
        dbConversationBox.put(dbConversation);
        // Single chats, and every sendSource 2 chat, reload rows keyed "toUserId&UserId" or
        // "UserId&toUserId"; group chats reload by the group id. Any other chatType leaves the
        // list empty after clear.
        parent.chatActivity.dbConversations.clear();
        if (parent.chatActivity.chatType == 0||parent.chatActivity.sendSource==2) {
            parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, parent.chatActivity.UserId + "&" + ChatActivity.toUserId)
                    .build().find();
        } else if (parent.chatActivity.chatType == 1) {
            //群聊
            parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId)
                    .build().find();
        }
        // Send state 5 is the success state here; onFault sets 4. The server id lets
        // ChatActivity.rowOf find the message's row.
        parent.messageInfo.setS_msgid(messageBean.getS_msgid());
        parent.messageInfo.setSendState(5);
        parent.chatActivity.chatAdapter.notifyDataSetChanged();
        //修改聊天列表最后一条数据
        Box dbRecentBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // Starts as a blank entity, so when sendSource is neither 1 nor 2, or chatType is neither
        // 0 nor 1 with sendSource 1, the update branch below runs on this blank object and stores
        // it.
        DBRecentChat dbRecentChat = new DBRecentChat();
        if (parent.chatActivity.sendSource == 1) {
            if (parent.chatActivity.chatType == 0) {
                // Single chats look up the recent row by the peer id in fromId with chat_type 0,
                // groups by the group id in toId, and sendSource 2 by fromId with sendsource 2.
                // Any lookup can give null, which selects the create branch.
                dbRecentChat = (DBRecentChat) dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.chat_type, 0L).build().findFirst();
            } else if (parent.chatActivity.chatType == 1) {
                //群聊
                dbRecentChat = (DBRecentChat) dbRecentBox.query().equal(DBRecentChat_.toId, ChatActivity.toUserId).build().findFirst();
            }
        } else if (parent.chatActivity.sendSource == 2) {
            dbRecentChat = (DBRecentChat) dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.sendsource, 2L).build().findFirst();
        }
        if (dbRecentChat != null) {

            // Text messages keep their content as the summary, types 2 to 5 use a fixed label, and
            // type 1000 picks a label by customType "1" or "2". Any other type or customType
            // leaves last_msg as it was.
            switch (msgBodyBean.getType()) {
                case 1:
                    Log.e("xasxsacsacsacsa", "messageInfo.getContent() = " + parent.messageInfo.getContent());
                    dbRecentChat.setLast_msg(parent.messageInfo.getContent());
                    break;
                case 2:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Picture_message));
                    break;
                case 3:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Voice_message));
                    break;
                case 4:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Video_message));
                    break;
                case 5:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.geographical_position));
                    break;
                case 1000:
                    if (msgBodyBean.getData().getCustomType().equals("1")) {
                        dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Card_message));
                    } else if (msgBodyBean.getData().getCustomType().equals("2")) {
                        dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Transfer_information));
                    }
                    break;
            }
            // An existing row gets the device clock as its time, stored as a decimal string of
            // milliseconds.
            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
        } else {
            dbRecentChat = new DBRecentChat();
            dbRecentChat.setUid(userId);
            // A new row takes the server id as chat_id and the peer or group id as both fromId and
            // toId.
            dbRecentChat.setChat_id(messageBean.getS_msgid());
            dbRecentChat.setC_id(userId);
            dbRecentChat.setFromId(ChatActivity.toUserId);
            dbRecentChat.setToId(ChatActivity.toUserId);

            switch (msgBodyBean.getType()) {
                case 1:
                    dbRecentChat.setLast_msg(parent.messageInfo.getContent());
                    break;
                case 2:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Picture_message));
                    break;
                case 3:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Voice_message));
                    break;
                case 4:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Video_message));
                    break;
                case 5:
                    dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.geographical_position));
                    break;
                case 1000:
                    if (msgBodyBean.getData().getCustomType().equals("1")) {
                        dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Card_message));
                    } else if (msgBodyBean.getData().getCustomType().equals("2")) {
                        dbRecentChat.setLast_msg(parent.chatActivity.getString(R.string.Transfer_information));
                    }
                    break;
            }
            // A new row takes the server timestamp instead, starts with no unread messages and
            // records the message type as a string, e.g. "2" for a picture.
            dbRecentChat.setLast_time(messageBean.getTimestamp());
            dbRecentChat.setChat_type(parent.chatActivity.chatType);
            dbRecentChat.setMsg_type("" + msgBodyBean.getType());
            dbRecentChat.setUnRead(0);
            dbRecentChat.setSendsource(parent.chatActivity.sendSource);
            dbRecentBox.put(dbRecentChat);
        }
        // Stores the row in both branches; the create branch has already put its row once.
        dbRecentBox.put(dbRecentChat);
        // Posts on the default EventBus after the row is stored, so subscribers read the new
        // summary.
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }

    @Override
    public void onFault(String errorMsg) {
        //修改数据库
        DBConversation dbConversation = (DBConversation) dbConversationBox.query()
                .equal(DBConversation_.c_msgid, cMsgId)
                .build().findFirst();
        // Status 0 marks a failed send in the stored row; the same cMsgId lookup must find the
        // row.
        dbConversation.setStatus(0);
        dbConversationBox.put(dbConversation);
        parent.messageInfo.setSendState(4);
        parent.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
