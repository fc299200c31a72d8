/*
 * Handles the server's reply to one outgoing message. When chatType is 1, secretId takes the place
 * of the activity's UserId. On success, the stored DBConversation row found by finalCId gets
 * status 1, the server id and the server timestamp. The activity's message list is then reloaded
 * and the on-screen message moves to send state 5. The DBRecentChat summary is updated or created,
 * UpdateLastMsgEvent is posted, and for chatType 0 messageFee is taken off the shown balance. On
 * failure, the row gets status 0 and the message gets send state 4.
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

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance holds in final fields the ids its handlers need. finalCId picks the stored row,
 * secretId replaces UserId when chatType is 1, and msgBodyBean supplies the type that decides the
 * summary text.
 */
class SecretSendStatusCallback implements OnSuccessAndFaultListener<MessageBean> {
    /**
     * Gives the handlers the ChatActivity and messageInfo, the in-memory message whose send state
     * both handlers change before the adapter refresh.
     */
    final SendMessageTask outer;
    
    final String secretId;
    
    final Box dbConversationBox;
    
    final MessageBean msgBodyBean;
    
    final String finalCId;
    
    SecretSendStatusCallback(final SendMessageTask outer, final Box dbConversationBox, final String finalCId, final String secretId, final MessageBean msgBodyBean) {
        this.outer = outer;
        this.dbConversationBox = dbConversationBox;
        this.finalCId = finalCId;
        this.secretId = secretId;
        this.msgBodyBean = msgBodyBean;
    }

    @Override
    public void onSuccess(final MessageBean messageBean, final BaseResponse baseResponse) {
        // The row is found by the client-side id finalCId, which this callback carries from the
        // send. The server id s_msgid is only known from this reply and is written onto the row
        // next.
        final DBConversation dbConversation = (DBConversation)this.dbConversationBox.query().equal(DBConversation_.c_msgid, this.finalCId).build().findFirst();
        dbConversation.setStatus(1);
        Log.e("zblzbl", "messageBean.getS_msgid() = " + messageBean.getS_msgid());
        dbConversation.setS_msgid(messageBean.getS_msgid());
        dbConversation.setTimestamp(messageBean.getTimestamp());
        // ObjectBox put on an entity that already has an id overwrites that row, so status,
        // s_msgid and timestamp are saved together.
        this.dbConversationBox.put(dbConversation);
        // The list is emptied and then replaced by a fresh query, so it includes the row just
        // saved with its new status.
        this.outer.chatActivity.dbConversations.clear();
        // Conversations are keyed "from&to", so look up both directions
        if (this.outer.chatActivity.chatType == 1) {
            // For example, with toUserId "7" and secretId "9" this matches rows keyed "7&9" and
            // "9&7". Those are the messages in both directions with this peer.
            this.outer.chatActivity.dbConversations = this.dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.secretId).or().equal(DBConversation_.fromandto, this.secretId + "&" + ChatActivity.toUserId).build().find();
        }
        else {
            this.outer.chatActivity.dbConversations = this.dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.outer.chatActivity.UserId).or().equal(DBConversation_.fromandto, this.outer.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        }
        // The server id lets ChatActivity.rowOf find the message's row.
        this.outer.messageInfo.setS_msgid(messageBean.getS_msgid());
        // The success path sets 5 and onFault sets 4; the adapter refresh that follows redraws the
        // message with the new state.
        this.outer.messageInfo.setSendState(5);
        this.outer.chatActivity.chatAdapter.notifyDataSetChanged();
        final Box dbRecentBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // The summary is looked up by peer and sendSource, the same fields the create branch
        // writes. When none matches, the create branch stores a complete new record.
        DBRecentChat dbRecentChat = null;
        // Both branches filter by sendsource, and with sendSource 3 the literal 3L gives the same
        // query as the field. findFirst returns null when no summary matches, which selects the
        // create branch.
        if (this.outer.chatActivity.sendSource == 3) {
            dbRecentChat = (DBRecentChat)dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.sendsource, 3L).build().findFirst();
        }
        else {
            dbRecentChat = (DBRecentChat)dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.sendsource, this.outer.chatActivity.sendSource).build().findFirst();
        }
        if (dbRecentChat != null) {
            // Type 1 stores the message content itself, types 2 to 5 store a fixed localized
            // label, and type 1000 picks a label by customType "1" or "2". Any other type or
            // customType leaves last_msg as it was.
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
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.geographical_position));
                    break;
                }
            }
            // An existing summary takes the server timestamp, as a new one does.
            dbRecentChat.setLast_time(messageBean.getTimestamp());
        }
        else {
            // The owner uid and c_id follow the same chatType rule as the conversation query:
            // secretId for chatType 1, UserId otherwise.
            dbRecentChat = new DBRecentChat();
            if (this.outer.chatActivity.chatType == 1) {
                dbRecentChat.setUid(this.secretId);
                dbRecentChat.setC_id(this.secretId);
            }
            else {
                dbRecentChat.setUid(this.outer.chatActivity.UserId);
                dbRecentChat.setC_id(this.outer.chatActivity.UserId);
            }
            dbRecentChat.setChat_id(messageBean.getS_msgid());
            // fromId and toId both take the peer, so the fromId lookup above finds this record on
            // the next send.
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
                    dbRecentChat.setLast_msg(this.outer.chatActivity.getString(R.string.geographical_position));
                    break;
                }
            }
            // The record also keeps chat_type, msg_type as text (type 2 becomes "2") and
            // sendsource, which the lookup above filters on. unRead starts at 0.
            dbRecentChat.setLast_time(messageBean.getTimestamp());
            dbRecentChat.setChat_type(this.outer.chatActivity.chatType);
            dbRecentChat.setMsg_type("" + this.msgBodyBean.getType());
            dbRecentChat.setUnRead(0);
            dbRecentChat.setSendsource(this.outer.chatActivity.sendSource);
            dbRecentBox.put(dbRecentChat);
        }
        // For an existing summary this is its only save. For a new one, the put above has already
        // given the object an id, so this put overwrites the same row.
        dbRecentBox.put(dbRecentChat);
        // Posted only after the summary is stored, so a subscriber that reads DBRecentChat sees
        // the new last message and time.
        EventBus.getDefault().post(new UpdateLastMsgEvent());
        // Deduct the message fee from the displayed coin balance
        if (this.outer.chatActivity.chatType == 0) {
            // The shown text must parse as a decimal; BigDecimal throws NumberFormatException for
            // anything else.
            final BigDecimal balance = new BigDecimal(this.outer.chatActivity.tvCoinNum.getText().toString());
            // The fee goes through its string form, so BigDecimal takes its digits as printed.
            // Example: balance "10.5" and fee 0.3 give 10.2, shown as "10.2".
            final BigDecimal fee = new BigDecimal("" + this.outer.chatActivity.messageFee);
            // toPlainString keeps the decimal result as written, without E notation.
            this.outer.chatActivity.tvCoinNum.setText(balance.subtract(fee).toPlainString());
        }
    }
    
    @Override
    public void onFault(final String s) {
        // Same lookup as in onSuccess. Only the status changes here; s_msgid and timestamp stay as
        // they were because no server reply carried them.
        final DBConversation dbConversation = (DBConversation)this.dbConversationBox.query().equal(DBConversation_.c_msgid, this.finalCId).build().findFirst();
        dbConversation.setStatus(0);
        this.dbConversationBox.put(dbConversation);
        // Send state 4 marks the failure on screen. The conversation list and the recent-chat
        // summary are not reloaded or changed on this path.
        this.outer.messageInfo.setSendState(4);
        this.outer.chatActivity.chatAdapter.notifyDataSetChanged();
    }
}
