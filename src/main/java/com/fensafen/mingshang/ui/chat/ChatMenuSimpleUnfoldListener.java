/*
 * Network callback for an unfold request on a chat row. On success, the row at parent.position is
 * removed from ObjectBox and from both activity lists, and a MessageInfo holding the
 * R.string.unfold text is inserted at that same index. A new DBConversation built from the
 * server's message id and timestamp is then stored. After that, the activity's dbConversations is
 * replaced by a fresh query, chosen by sendSource and chatType. On failure, the error text is
 * shown as a long toast.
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

/**
 * Replaces the invitation entry with an unfold notice, stores a new record and reloads the conversation list.
 */
class ChatMenuSimpleUnfoldListener implements OnSuccessAndFaultListener<MessageBean> {
    final Box dbConversationBox;
    final DBConversation dbConversation;
    final String json;
    final ChatMenuSimpleClickListener parent;

    ChatMenuSimpleUnfoldListener(ChatMenuSimpleClickListener parent, Box dbConversationBox, DBConversation dbConversation, String json) {
        this.parent = parent;
        this.dbConversationBox = dbConversationBox;
        this.dbConversation = dbConversation;
        this.json = json;
    }

    public void onSuccess(MessageBean response, BaseResponse data) {
        dbConversationBox.remove(dbConversation);
        // dbConversations and messageInfos are edited at the same position, so both must
        // stay index-aligned.
        parent.activity.dbConversations.remove(parent.position);
        parent.activity.messageInfos.remove(parent.position);
        MessageInfo chatDatas = new MessageInfo();
        chatDatas.setFileType("invite");
        chatDatas.setContent(parent.activity.getString(R.string.unfold));
        chatDatas.setType(1);
        // Inserting at the removed index puts the notice where the old row was. messageInfos goes
        // back to its former length, while dbConversations stays one shorter until the query
        // below.
        parent.activity.messageInfos.add(parent.position, chatDatas);
        Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(response.getS_msgid());
        dbConversation.setData(json);
        dbConversation.setFrom(parent.activity.UserId);
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(response.getTimestamp());
        dbConversation.setTempTime(response.getTimestamp());
        dbConversation.setOpe(parent.activity.chatType);
        dbConversation.setType(999);
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(1);
        dbConversation.setStatus(1);

        // chatType 0 keys the record by the pair "UserId&toUserId", so UserId 7 and toUserId 9
        // give "7&9". Any other chatType stores toUserId alone, which matches the single-value
        // query used when chatType is 1.
        if (parent.activity.chatType == 0) {
            dbConversation.setFromandto(parent.activity.UserId + "&" + ChatActivity.toUserId);
        } else {
            dbConversation.setFromandto(ChatActivity.toUserId);
        }

        box.put(dbConversation);
        parent.activity.chatAdapter.notifyDataSetChanged();
        parent.activity.dbConversations.clear();

        // Both orderings of the pair are queried so records keyed from either side match. When
        // sendSource is neither 1 nor 2, or is 1 with a chatType other than 0 or 1, no branch runs
        // and dbConversations stays empty after the clear above.
        if (parent.activity.sendSource == 1 && parent.activity.chatType == 0) {
            parent.activity.dbConversations = box.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.activity.UserId)
                    .or().equal(DBConversation_.fromandto, parent.activity.UserId + "&" + ChatActivity.toUserId).build().find();
        } else if (parent.activity.sendSource == 1 && parent.activity.chatType == 1) {
            parent.activity.dbConversations = box.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
        } else if (parent.activity.sendSource == 2) {
            parent.activity.dbConversations = box.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + parent.activity.UserId)
                    .or().equal(DBConversation_.fromandto, parent.activity.UserId + "&" + ChatActivity.toUserId).build().find();
        }
    }

    public void onFault(String errorMsg) {
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
