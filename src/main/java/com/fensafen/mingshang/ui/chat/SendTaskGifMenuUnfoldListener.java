/*
 * Once the server accepts the type 999 message for a long-pressed chat entry, onSuccess swaps that
 * entry for a local notice and records the send. It deletes the old row from the box and from
 * dbConversations and messageInfos, then inserts the notice MessageInfo at the same index. It then
 * stores a DBConversation built from the reply and the sent JSON, and reloads dbConversations from
 * the box. All lists and fields it changes belong to the ChatActivity reached through outer.outer.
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

class SendTaskGifMenuUnfoldListener implements OnSuccessAndFaultListener<MessageBean> {
    /**
     * Menu listener that sent the request; it supplies on_longsPostion and, through its own outer,
     * the ChatActivity.
     */
    final SendTaskGifMenuListener outer;
    final Box dbConversationBox;
    /**
     * The long-pressed row deleted on success; the local of the same name declared later in
     * onSuccess hides this field.
     */
    final DBConversation dbConversation;
    /**
     * JSON body that was sent, stored unchanged as the new row's data.
     */
    final String json;

    SendTaskGifMenuUnfoldListener(SendTaskGifMenuListener outer, Box box, DBConversation conversation, String json) {
        this.outer = outer;
        dbConversationBox = box;
        dbConversation = conversation;
        this.json = json;
    }

    @Override
    public void onSuccess(MessageBean result, BaseResponse baseResponse) {
        // The box row, dbConversations and messageInfos are all removed at
        // on_longsPostion, so both lists must still be index-aligned when the reply arrives.
        dbConversationBox.remove(dbConversation);
        outer.outer.chatActivity.dbConversations.remove(outer.on_longsPostion);
        outer.outer.chatActivity.messageInfos.remove(outer.on_longsPostion);

        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setFileType("invite");
        messageInfo.setContent(outer.outer.chatActivity.getString(R.string.unfold));
        messageInfo.setType(1);
        // Inserted at the same index, so the notice takes the removed message's place; e.g. with
        // five entries, removing index 3 and adding at 3 leaves five entries with the notice
        // fourth.
        outer.outer.chatActivity.messageInfos.add(outer.on_longsPostion, messageInfo);

        // A typed box from the app's BoxStore; from here the locals dbConversationBox and
        // dbConversation hide the fields, so later lines use the new row.
        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid(result.getS_msgid());
        dbConversation.setData(json);
        dbConversation.setFrom(outer.outer.chatActivity.UserId);
        dbConversation.setTo(ChatActivity.toUserId);
        dbConversation.setTimestamp(result.getTimestamp());
        dbConversation.setTempTime(result.getTimestamp());
        dbConversation.setOpe(outer.outer.chatActivity.chatType);
        dbConversation.setType(999);
        dbConversation.setIs_me(false);
        dbConversation.setSendsource(1);
        dbConversation.setStatus(1);
        // chatType 0 keys the row as sender&receiver, e.g. UserId 12 and toUserId 34 give 12&34;
        // any other chatType keys it by toUserId alone. The queries below search these same keys,
        // so the reload finds the new row.
        if (outer.outer.chatActivity.chatType == 0) {
            dbConversation.setFromandto(outer.outer.chatActivity.UserId + "&" + ChatActivity.toUserId);
        } else {
            dbConversation.setFromandto(ChatActivity.toUserId);
        }
        dbConversationBox.put(dbConversation);
        Log.e("ChatActivity", "插入聊天详情成功");
        outer.outer.chatActivity.chatAdapter.notifyDataSetChanged();
        // The adapter is notified before the list is cleared and requeried; if sendSource is
        // neither 1 nor 2, or is 1 with chatType other than 0 or 1, no branch runs and
        // dbConversations stays empty.
        outer.outer.chatActivity.dbConversations.clear();
        if (outer.outer.chatActivity.sendSource == 1 && outer.outer.chatActivity.chatType == 0) {
            outer.outer.chatActivity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + outer.outer.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, outer.outer.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        } else if (outer.outer.chatActivity.sendSource == 1 && outer.outer.chatActivity.chatType == 1) {
            outer.outer.chatActivity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId).build().find();
        } else if (outer.outer.chatActivity.sendSource == 2) {
            outer.outer.chatActivity.dbConversations = dbConversationBox.query().equal(DBConversation_.fromandto, ChatActivity.toUserId + "&" + outer.outer.chatActivity.UserId).or()
                    .equal(DBConversation_.fromandto, outer.outer.chatActivity.UserId + "&" + ChatActivity.toUserId).build().find();
        }
    }

    /**
     * A failed send only shows a toast; the box and both lists keep their contents.
     */
    @Override
    public void onFault(String errorMsg) {
        ToastUtils.showLong("errorMsg = " + errorMsg);
    }
}
