/*
 * Handles the server reply to a type 999 message: on success it swaps the chat row at position for
 * an "unfold" placeholder, stores a new type 999 conversation row and reloads the activity's
 * conversation list; on failure it only shows a toast. The activity is reached through
 * parent.parent.chatActivity, so messageInfos and dbConversations must still be index-aligned at
 * position when the reply arrives.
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

class ConversationInsertListener implements OnSuccessAndFaultListener<MessageBean> {
    final SendStatusListener parent;
    final Box dbConversationBox;
    final DBConversation dbConversation;
    final String json;
    /**
     * Index of the replaced row in both messageInfos and dbConversations of the chat activity.
     */
    final int position;

    ConversationInsertListener(SendStatusListener parent, Box dbConversationBox, DBConversation dbConversation, String json, int position) {
        this.parent = parent;
        this.dbConversationBox = dbConversationBox;
        this.dbConversation = dbConversation;
        this.json = json;
        this.position = position;
    }

    @Override
    public void onSuccess(MessageBean messageBean, BaseResponse response) {
        //删除旧数据
        dbConversationBox.remove(dbConversation);
        // Both lists lose the same index so they stay aligned; the placeholder is then inserted
        // only into messageInfos, so dbConversations is one shorter until the reload at the end.
        parent.parent.chatActivity.dbConversations.remove(position);
        parent.parent.chatActivity.messageInfos.remove(position);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setFileType("invite");
        messageInfo.setContent(parent.parent.chatActivity.getString(R.string.unfold));
        messageInfo.setType(1);
        parent.parent.chatActivity.messageInfos.add(position, messageInfo);
        // 将消息插入数据库
        Box dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        // This local box and entity shadow the fields of the same names; no id is copied from the
        // removed entity here, unlike UnfoldReplaceListener.
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(messageBean.getS_msgid());
        // Server id and timestamps come from the reply, while data holds the JSON that was sent.
        dbConversation.setData(json);
        dbConversation.setFrom(parent.parent.chatActivity.UserId);
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(messageBean.getTimestamp());
        dbConversation.setTempTime(messageBean.getTimestamp());
        dbConversation.setOpe(parent.parent.chatActivity.chatType);
        dbConversation.setType(999);
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(1);
        dbConversation.setStatus(1);//0发送失败 1发送成功
        //单聊标识
        if (parent.parent.chatActivity.chatType == 0) {
            //单聊
            dbConversation.setFromandto(parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId);
        } else {
            //群聊
            dbConversation.setFromandto(ChatActivity.toUserId);
        }
        // Single chats key rows as "UserId&toUserId", e.g. user 7 writing to 9 gives "7&9"; group
        // rows use the group id alone.
        dbConversationBox.put(dbConversation);
        Log.e("zbl", "插入聊天详情成功");
        // The adapter reads messageInfos, so it is refreshed before dbConversations is cleared and
        // reassigned.
        parent.parent.chatActivity.chatAdapter.notifyDataSetChanged();
        parent.parent.chatActivity.dbConversations.clear();
        if (parent.parent.chatActivity.sendSource == 1 && parent.parent.chatActivity.chatType == 0) {
            // The single-chat reload matches both directions, so for users 7 and 9 it finds "9&7"
            // and "7&9". A sendSource other than 1 or 2, or a chatType outside 0 and 1 with
            // sendSource 1, leaves the list empty after clear.
            parent.parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.parent.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId)
                    .build().find();
        }else if (parent.parent.chatActivity.sendSource==1&&parent.parent.chatActivity.chatType==1){//群聊
            // Group rows are found by the group id key alone.
            parent.parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId)
                    .build().find();
        }else if (parent.parent.chatActivity.sendSource==2){
            parent.parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.parent.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId)
                    .build().find();
        }
    }

    @Override
    public void onFault(String errorMsg) {
        // Failure leaves both lists and the stored row unchanged.
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
