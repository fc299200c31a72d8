/*
 * Completes a message withdrawal after the server accepts the type 999 request. The original
 * record is removed from ObjectBox and from both activity lists, and a local notice row takes its
 * place in messageInfos. The withdraw request itself is stored as a new type 999 record.
 * dbConversations is then reloaded from storage and reordered so its indices match messageInfos
 * again, which later menu actions rely on. On failure only a toast with the server message appears
 * and nothing is changed.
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

class ChatItemMenuWithdrawListener implements OnSuccessAndFaultListener<MessageBean> {
    final ChatItemMenuListener parent;
    final DBConversation dbConversation;
    final Box dbConversationBox;
    final String json;

    ChatItemMenuWithdrawListener(ChatItemMenuListener parent, Box dbConversationBox, DBConversation dbConversation, String json) {
        this.parent = parent;
        this.dbConversationBox = dbConversationBox;
        this.dbConversation = dbConversation;
        this.json = json;
    }

    public void onSuccess(MessageBean result, BaseResponse baseResponse) {
        this.dbConversationBox.remove(this.dbConversation);
        // Both parallel lists drop the same index so they stay aligned, and the notice added next
        // reuses that index.
        this.parent.parent.chatActivity.dbConversations.remove(this.parent.position);
        this.parent.parent.chatActivity.messageInfos.remove(this.parent.position);
        MessageInfo messageInfo_invite = new MessageInfo();
        messageInfo_invite.setFileType("invite");
        messageInfo_invite.setContent(this.parent.parent.chatActivity.getString(R.string.you_withdraw_message));
        messageInfo_invite.setType(1);
        this.parent.parent.chatActivity.messageInfos.add(this.parent.position, messageInfo_invite);
        Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(result.getS_msgid());
        dbConversation.setData(this.json);
        dbConversation.setFrom(this.parent.parent.chatActivity.UserId);
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(result.getTimestamp());
        dbConversation.setTempTime(result.getTimestamp());
        dbConversation.setOpe(this.parent.parent.chatActivity.chatType);
        dbConversation.setType(999);
        // The new record keeps the request JSON as its data and is stored with is_me false and
        // status 1, using the server's id and timestamp from the reply.
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(1);
        dbConversation.setStatus(1);
        // Private chats (chatType 0) key records as sender&receiver, so user 7 and peer 9 give
        // 7&9. Group chats key them by the group id alone.
        if (this.parent.parent.chatActivity.chatType == 0) {
            dbConversation.setFromandto(this.parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId);
        } else {
            dbConversation.setFromandto(ChatActivity.toUserId);
        }
        conversationsBox.put(dbConversation);
        Log.e("zbl", "插入聊天详情成功");
        // The adapter is notified before dbConversations is reloaded, so this redraw reflects
        // messageInfos only.
        this.parent.parent.chatActivity.chatAdapter.notifyDataSetChanged();
        this.parent.parent.chatActivity.dbConversations.clear();
        // Private history is fetched under both key orders, 9&7 or 7&9 in the example above. For a
        // sendSource other than 1 or 2, the list stays empty after the clear.
        if (this.parent.parent.chatActivity.sendSource == 1 && this.parent.parent.chatActivity.chatType == 0) {
            this.parent.parent.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.parent.parent.chatActivity.UserId).or().equal(DBConversation_.fromandto, this.parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        } else if (this.parent.parent.chatActivity.sendSource == 1 && this.parent.parent.chatActivity.chatType == 1) {
            this.parent.parent.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
        } else if (this.parent.parent.chatActivity.sendSource == 2) {
            this.parent.parent.chatActivity.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.parent.parent.chatActivity.UserId).or().equal(DBConversation_.fromandto, this.parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        }
        if ((this.parent.parent.chatActivity.sendSource == 1 || this.parent.parent.chatActivity.chatType == 0) && !this.parent.parent.chatActivity.dbConversations.isEmpty()) {
            // The notice record was stored last; move it to the position it holds in messageInfos.
            this.parent.parent.chatActivity.dbConversations.add(this.parent.position, this.parent.parent.chatActivity.dbConversations.remove(this.parent.parent.chatActivity.dbConversations.size() - 1));
        }
    }

    public void onFault(String errorMsg) {
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
