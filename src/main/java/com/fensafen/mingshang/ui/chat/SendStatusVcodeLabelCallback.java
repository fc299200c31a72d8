/*
 * Handles the server's reply to one outgoing message; the local user id for a new summary is
 * passed in as userId. On success, the DBConversation row found by finalCId is marked status 1
 * with the server id and timestamp. The activity's message list is then reloaded and the message
 * shows send state 5. The DBRecentChat summary, chosen by sendSource and chatType, is updated or
 * created, and UpdateLastMsgEvent is posted. On failure, the row gets status 0 and the message
 * gets send state 4. No balance changes on either path.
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

/**
 * userId is used only for a created summary's uid and c_id; the conversation query uses the
 * activity's UserId instead.
 */
class SendStatusVcodeLabelCallback implements OnSuccessAndFaultListener<MessageBean> {
    final SendMessageTask outer;
    
    final Box dbConversationBox;
    
    final MessageBean msgBodyBean;
    
    final String userId;
    
    final String finalCId;
    
    SendStatusVcodeLabelCallback(final SendMessageTask outer, final Box dbConversationBox, final String finalCId, final MessageBean msgBodyBean, final String userId) {
        this.outer = outer;
        this.dbConversationBox = dbConversationBox;
        this.finalCId = finalCId;
        this.msgBodyBean = msgBodyBean;
        this.userId = userId;
    }

    @Override
    public void onSuccess(final MessageBean messageBean, final BaseResponse baseResponse) {
        // The row is found by the client-side id finalCId; this reply supplies the server id and
        // timestamp written onto it.
        final DBConversation dbConversation = (DBConversation)this.dbConversationBox.query().equal(DBConversation_.c_msgid, this.finalCId).build().findFirst();
        dbConversation.setStatus(1);
        Log.e("zblzbl", "messageBean.getS_msgid() = " + messageBean.getS_msgid());
        dbConversation.setS_msgid(messageBean.getS_msgid());
        dbConversation.setTimestamp(messageBean.getTimestamp());
        // Overwrites the existing row, since the entity read above already carries its ObjectBox
        // id.
        this.dbConversationBox.put(dbConversation);
        this.outer.chatActivity.dbConversations.clear();
        // Conversations are keyed "from&to", so look up both directions
        if (this.outer.chatActivity.chatType == 0 || this.outer.chatActivity.sendSource == 2) {
            this.outer.chatActivity.dbConversations = this.dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.outer.chatActivity.UserId).or().equal(DBConversation_.fromandto, this.outer.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        }
        else if (this.outer.chatActivity.chatType == 1) {
            // For chatType 1, the key is compared with toUserId alone rather than a pair.
            this.outer.chatActivity.dbConversations = this.dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
        }
        // The success path sets 5 and onFault sets 4; the refresh that follows redraws the
        // message.
        this.outer.messageInfo.setSendState(5);
        this.outer.chatActivity.chatAdapter.notifyDataSetChanged();
        final Box dbRecentBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // This record is replaced only by one of the lookups: sendSource 1 with chatType 0 or 1,
        // or sendSource 2. Any other case keeps it non-null, and it goes through the update
        // branch.
        DBRecentChat dbRecentChat = new DBRecentChat();
        if (this.outer.chatActivity.sendSource == 1) {
            if (this.outer.chatActivity.chatType == 0) {
                // With chatType 0, the peer must be in fromId with chat_type 0; with chatType 1,
                // the next query matches the peer in toId instead. findFirst returns null when
                // nothing matches, which selects the create branch.
                dbRecentChat = (DBRecentChat)dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.chat_type, 0L).build().findFirst();
            }
            else if (this.outer.chatActivity.chatType == 1) {
                dbRecentChat = (DBRecentChat)dbRecentBox.query().equal(DBRecentChat_.toId, ChatActivity.toUserId).build().findFirst();
            }
        }
        else if (this.outer.chatActivity.sendSource == 2) {
            dbRecentChat = (DBRecentChat)dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.sendsource, 2L).build().findFirst();
        }
        if (dbRecentChat != null) {
            // Type 1 stores the text itself, types 2 to 4 store fixed labels, and type 5 stores
            // R.string.filter_vcode. Type 1000 chooses by customType "1" or "2", and other values
            // leave last_msg unchanged.
            switch (this.msgBodyBean.getType()) {
                case 1000: {
                    if (this.msgBodyBean.getData().getCustomType().equals("1")) {
                        dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Card_message));
                        break;
                    }
                    if (this.msgBodyBean.getData().getCustomType().equals("2")) {
                        dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Transfer_information));
                        break;
                    }
                    break;
                }
                case 1: {
                    Log.e("xasxsacsacsacsa", "messageInfo.getContent() = " + this.outer.messageInfo.getContent());
                    dbRecentChat.setLast_msg(this.outer.messageInfo.getContent());
                    break;
                }
                case 2: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Picture_message));
                    break;
                }
                case 3: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Voice_message));
                    break;
                }
                case 4: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Video_message));
                    break;
                }
                case 5: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.filter_vcode));
                    break;
                }
            }
            // An existing summary takes the device clock in milliseconds as text, while a created
            // one takes the server timestamp.
            dbRecentChat.setLast_time("" + System.currentTimeMillis());
        }
        else {
            dbRecentChat = new DBRecentChat();
            // uid and c_id take userId. fromId and toId both take the peer, so both the fromId
            // lookups and the toId lookup above can find this record on the next send.
            dbRecentChat.setUid(this.userId);
            dbRecentChat.setChat_id(messageBean.getS_msgid());
            dbRecentChat.setC_id(this.userId);
            dbRecentChat.setFromId(ChatActivity.toUserId);
            dbRecentChat.setToId(ChatActivity.toUserId);
            switch (this.msgBodyBean.getType()) {
                case 1000: {
                    if (this.msgBodyBean.getData().getCustomType().equals("1")) {
                        dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Card_message));
                        break;
                    }
                    if (this.msgBodyBean.getData().getCustomType().equals("2")) {
                        dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Transfer_information));
                        break;
                    }
                    break;
                }
                case 1: {
                    dbRecentChat.setLast_msg(this.outer.messageInfo.getContent());
                    break;
                }
                case 2: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Picture_message));
                    break;
                }
                case 3: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Voice_message));
                    break;
                }
                case 4: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.Video_message));
                    break;
                }
                case 5: {
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.filter_vcode));
                    break;
                }
            }
            // chat_type and sendsource are stored because the lookups above filter on them.
            // msg_type keeps the numeric type as text, and unRead starts at 0.
            dbRecentChat.setLast_time(messageBean.getTimestamp());
            dbRecentChat.setChat_type(this.outer.chatActivity.chatType);
            dbRecentChat.setMsg_type("" + this.msgBodyBean.getType());
            dbRecentChat.setUnRead(0);
            dbRecentChat.setSendsource(this.outer.chatActivity.sendSource);
            dbRecentBox.put(dbRecentChat);
        }
        // For a new summary, the put above has already given the object an id, so this put
        // overwrites the same row.
        dbRecentBox.put(dbRecentChat);
        // Posted after the summary is stored, so subscribers reading DBRecentChat see the new last
        // message.
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }
    
    @Override
    public void onFault(final String s) {
        // Same lookup as in onSuccess. Only the status changes, since no server reply supplied an
        // id or timestamp.
        final DBConversation dbConversation = (DBConversation)this.dbConversationBox.query().equal(DBConversation_.c_msgid, this.finalCId).build().findFirst();
        dbConversation.setStatus(0);
        this.dbConversationBox.put(dbConversation);
        // Send state 4 is the failure value. The message list and the summary are left as they
        // were.
        this.outer.messageInfo.setSendState(4);
        this.outer.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
