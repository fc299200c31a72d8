/*
 * Success callback for a secret gift send that does nothing unless the response's state id is 2.
 * For that state, it updates the stored DBConversation matched by finalCId with status 1 and the
 * server's message id and timestamp. It then reloads dbConversations for both orderings of the
 * user pair and sets the given MessageInfo to send state 5 before refreshing the adapter. Next, it
 * writes a recent-chat entry and posts an UpdateLastMsgEvent. Finally, it subtracts the gift's
 * cost from the displayed coin count. onFault has an empty body, so a failed request changes
 * nothing.
 */
package com.fensafen.mingshang.ui.chat;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.bean.secret.SendSecretGiftBean;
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
 * On a successful gift send, marks the message as sent, updates the recent chat and deducts the coins shown.
 */
class SecretGiftSendListenerCopy implements OnSuccessAndFaultListener<SendSecretGiftBean> {
    final MessageBean msgBodyBean;
    final Box dbConversationBox;
    /**
     * Client-side message id compared with DBConversation_.c_msgid to locate the record that gets
     * the server's id and timestamp.
     */
    final String finalCId;
    /**
     * Position in parent.GiftBeans of the gift that was sent, used only for the coin deduction.
     */
    final int position;
    final MessageInfo messageInfo;
    final ChatActivity parent;

    SecretGiftSendListenerCopy(ChatActivity parent, Box dbConversationBox, String finalCId, MessageInfo messageInfo, MessageBean msgBodyBean, int position) {
        this.parent = parent;
        this.dbConversationBox = dbConversationBox;
        this.finalCId = finalCId;
        this.messageInfo = messageInfo;
        this.msgBodyBean = msgBodyBean;
        this.position = position;
    }

    public void onSuccess(SendSecretGiftBean response, BaseResponse data) {
        if (response.getStateId() == 2) {
            DBConversation dbConversation = (DBConversation) this.dbConversationBox.query().equal(DBConversation_.c_msgid, this.finalCId).build().findFirst();
            dbConversation.setStatus(1);
            dbConversation.setS_msgid(response.getS_msgid());
            dbConversation.setTimestamp(response.getTimestamp());
            this.dbConversationBox.put(dbConversation);
            this.parent.dbConversations.clear();
            // The reload always matches the "a&b" pair key in both orders, independent of
            // chatType.
            this.parent.dbConversations = this.dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.parent.UserId).or().equal(DBConversation_.fromandto, this.parent.UserId + "&" + ChatActivity.toUserId).build().find();
            this.messageInfo.setSendState(5);
            this.parent.chatAdapter.notifyDataSetChanged();
            Box<DBRecentChat> dbRecentBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
            DBRecentChat dbRecentChat = null;

            // Only sendSource 3 looks up a stored recent chat. For any other source dbRecentChat
            // stays null, so a new entry is built below.
            if (this.parent.sendSource == 3) {
                dbRecentChat = dbRecentBox.query().equal(DBRecentChat_.fromId, ChatActivity.toUserId).and().equal(DBRecentChat_.sendsource, 3L).build().findFirst();
            }

            // When an entry was found, only its last message and last time change, and the time is
            // the local clock in milliseconds as text. Otherwise a full entry is created with the
            // server timestamp and toUserId as both fromId and toId.
            if (dbRecentChat != null) {
                dbRecentChat.setLast_msg(this.parent.getString(R.string.focus_anchor));
                dbRecentChat.setLast_time(System.currentTimeMillis() + "");
            } else {
                dbRecentChat = new DBRecentChat();
                dbRecentChat.setUid(this.parent.UserId);
                dbRecentChat.setC_id(this.parent.UserId);
                dbRecentChat.setChat_id(response.getS_msgid());
                dbRecentChat.setFromId(ChatActivity.toUserId);
                dbRecentChat.setToId(ChatActivity.toUserId);
                dbRecentChat.setLast_msg(this.parent.getString(R.string.focus_anchor));
                dbRecentChat.setLast_time(response.getTimestamp());
                dbRecentChat.setChat_type(this.parent.chatType);
                dbRecentChat.setMsg_type(this.msgBodyBean.getType() + "");
                dbRecentChat.setUnRead(0);
                dbRecentChat.setSendsource(this.parent.sendSource);
                dbRecentBox.put(dbRecentChat);
            }

            // Storing here persists the changes made to a found entry. A newly built entry was
            // already put inside the else branch.
            dbRecentBox.put(dbRecentChat);
            EventBus.getDefault().post(new UpdateLastMsgEvent());
            // The shown coin text is parsed as a BigDecimal and reduced by goldNum times number of
            // the sent gift. For example, "50.0" minus a gift of 5 gold with number 4 gives 30.0,
            // shown as "30.0". Non-numeric text makes the constructor throw NumberFormatException.
            BigDecimal balance = new BigDecimal(this.parent.tvCoinNum.getText().toString());
            BigDecimal cost = new BigDecimal(this.parent.GiftBeans.get(this.position).getGoldNum() * this.parent.GiftBeans.get(this.position).getNumber());
            this.parent.tvCoinNum.setText(balance.subtract(cost).doubleValue() + "");
        }
    }

    public void onFault(String errorMsg) {
    }
}
