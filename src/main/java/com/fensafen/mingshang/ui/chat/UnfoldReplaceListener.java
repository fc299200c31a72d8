/*
 * Answers the type 999 request sent from the long-press menu: on success it replaces the pressed
 * row with an "unfold" placeholder in messageInfos, rewrites the stored row with the server id and
 * the sent JSON, refreshes the adapter and reloads dbConversations; on failure it only shows a
 * toast. Rows are indexed through parent.position, so messageInfos and dbConversations must still
 * be aligned when the reply arrives.
 */
package com.fensafen.mingshang.ui.chat;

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

class UnfoldReplaceListener implements OnSuccessAndFaultListener<MessageBean> {
    final LongClickItemListener parent;
    final Box dbConversationBox;
    /**
     * Stored row that was long-pressed; its id is reused for the replacement.
     */
    final DBConversation dbConversation;
    final String json;

    UnfoldReplaceListener(LongClickItemListener parent, Box dbConversationBox, DBConversation dbConversation, String json) {
        this.parent = parent;
        this.dbConversationBox =dbConversationBox;
        this.dbConversation = dbConversation;
        this.json = json;
    }

    @Override
    public void onSuccess(MessageBean messageBean, BaseResponse response) {
        //删除旧数据
        dbConversationBox.remove(dbConversation);
        // Removing the same index from both lists keeps them aligned until the placeholder is
        // inserted into messageInfos only.
        parent.parent.chatActivity.dbConversations.remove(parent.position);
        parent.parent.chatActivity.messageInfos.remove(parent.position);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setFileType("invite");
        messageInfo.setContent(parent.parent.chatActivity.getString(R.string.unfold));
        messageInfo.setType(1);
        parent.parent.chatActivity.messageInfos.add(parent.position, messageInfo);
        // 将消息插入数据库
        Box dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        // Copying the old id makes the put write the replacement under the id of the row removed
        // above.
        dbConversation.setId(this.dbConversation.getId());
        dbConversation.setS_msgid(messageBean.getS_msgid());
        // data holds the JSON that was sent, whose data carries the s_msgid of the replaced row.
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
        // Single chats store "UserId&toUserId", e.g. "7&9"; groups store the group id alone, which
        // the reload below queries by.
        dbConversationBox.put(dbConversation);
        // The adapter reads messageInfos, so it is refreshed before dbConversations is cleared and
        // reassigned.
        parent.parent.chatActivity.chatAdapter.notifyDataSetChanged();
        parent.parent.chatActivity.dbConversations.clear();
        // Single chats and sendSource 2 match both directions of the key; any other sendSource and
        // chatType pair leaves the list empty after clear.
        if (parent.parent.chatActivity.sendSource == 1 && parent.parent.chatActivity.chatType == 0) {
            parent.parent.chatActivity.dbConversations = dbConversationBox.query()
                    .equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.parent.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, parent.parent.chatActivity.UserId + "&" + ChatActivity.toUserId)
                    .build().find();
        }else if (parent.parent.chatActivity.sendSource==1&&parent.parent.chatActivity.chatType==1){//群聊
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
        // Failure leaves both lists and the stored row as they were.
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
