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

/**
 * Result of a withdraw request. Local data changes only here, after the server accepts it.
 */
class ChatActivity$9$2$1 implements OnSuccessAndFaultListener<MessageBean> {
    final /* synthetic */ ChatActivity$9$2 this$2;
    final /* synthetic */ DBConversation val$dbConversation;
    final /* synthetic */ Box val$dbConversationBox;
    final /* synthetic */ String val$json;

    ChatActivity$9$2$1(ChatActivity$9$2 this$2, Box box, DBConversation dBConversation, String str) {
        this.this$2 = this$2;
        this.val$dbConversationBox = box;
        this.val$dbConversation = dBConversation;
        this.val$json = str;
    }

    public void onSuccess(MessageBean t, BaseResponse baseResponse) {
        // dbConversations and messageInfos are both indexed by position. Both lose the entry so
        // the same index still points at the same message.
        this.val$dbConversationBox.remove(this.val$dbConversation);
        this.this$2.this$1.this$0.dbConversations.remove(this.this$2.val$position);
        this.this$2.this$1.this$0.messageInfos.remove(this.this$2.val$position);
        MessageInfo messageInfo_invite = new MessageInfo();
        messageInfo_invite.setFileType("invite");
        messageInfo_invite.setContent(this.this$2.this$1.this$0.getString(R.string.you_withdraw_message));
        messageInfo_invite.setType(1);
        // The withdrawn notice goes into messageInfos only. dbConversations is rebuilt from the
        // store below.
        this.this$2.this$1.this$0.messageInfos.add(this.this$2.val$position, messageInfo_invite);
        Box<DBConversation> conversationsBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        // The stored record has type 999 and carries the server's s_msgid and timestamp. Its
        // fromandto follows the sending key scheme, so the reload query finds it.
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(t.getS_msgid());
        dbConversation.setData(this.val$json);
        dbConversation.setFrom(this.this$2.this$1.this$0.UserId);
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(t.getTimestamp());
        dbConversation.setTempTime(t.getTimestamp());
        dbConversation.setOpe(this.this$2.this$1.this$0.chatType);
        dbConversation.setType(999);
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(1);
        dbConversation.setStatus(1);
        if (this.this$2.this$1.this$0.chatType == 0) {
            dbConversation.setFromandto(this.this$2.this$1.this$0.UserId + "&" + ChatActivity.toUserId);
        } else {
            dbConversation.setFromandto(ChatActivity.toUserId);
        }
        conversationsBox.put(dbConversation);
        Log.e("zbl", "插入聊天详情成功");
        this.this$2.this$1.this$0.chatAdapter.notifyDataSetChanged();
        // The list is cleared and reloaded. Combinations not handled below leave it empty.
        this.this$2.this$1.this$0.dbConversations.clear();
        if (this.this$2.this$1.this$0.sendSource == 1 && this.this$2.this$1.this$0.chatType == 0) {
            this.this$2.this$1.this$0.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.this$2.this$1.this$0.UserId).or().equal(DBConversation_.fromandto, this.this$2.this$1.this$0.UserId + "&" + ChatActivity.toUserId).build().find();
        } else if (this.this$2.this$1.this$0.sendSource == 1 && this.this$2.this$1.this$0.chatType == 1) {
            this.this$2.this$1.this$0.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
        } else if (this.this$2.this$1.this$0.sendSource == 2) {
            this.this$2.this$1.this$0.dbConversations = conversationsBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + this.this$2.this$1.this$0.UserId).or().equal(DBConversation_.fromandto, this.this$2.this$1.this$0.UserId + "&" + ChatActivity.toUserId).build().find();
        }
    }

    /**
     * On failure only a toast appears; no local state has changed.
     */
    public void onFault(String errorMsg) {
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
