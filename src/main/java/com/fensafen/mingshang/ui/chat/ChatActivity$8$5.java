package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import io.objectbox.Box;

import java.util.List;

/**
 * Long-press menu for a chat row. Options are matched by label text against string resources, so
 * labels and resources must agree in the current locale.
 */
class ChatActivity$8$5 implements ChatLongClickAdapter.OnItemClickListener {
    final ChatActivity$8 outer;
    final List datas;
    final int on_longsPostion;
    final ChatLongClickDialog dialog;

    ChatActivity$8$5(ChatActivity$8 outer, List datas, int on_longsPostion, ChatLongClickDialog dialog) {
        this.outer = outer;
        this.datas = datas;
        this.on_longsPostion = on_longsPostion;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {
        // on_longsPostion indexes dbConversations and must still be in range when an option is
        // picked.
        if (datas.get(i).equals(outer.this$0.getString(R.string.current_limit))) {
            outer.this$0.deleteInfo(on_longsPostion);
        } else if (datas.get(i).equals(outer.this$0.getString(R.string.Forward_to_friend))) {
            DBConversation dbConversation = outer.this$0.dbConversations.get(on_longsPostion);
            outer.this$0.startActivity(new Intent(outer.this$0.mContext, SelectContactsActivity.class)
                    .putExtra("flag", 12)
                    .putExtra("DBConversation", dbConversation));
        } else if (datas.get(i).equals(outer.this$0.getString(R.string.Forward_to_group))) {
            DBConversation dbConversation = outer.this$0.dbConversations.get(on_longsPostion);
            outer.this$0.startActivity(new Intent(outer.this$0.mContext, SelectGroupsActivity.class)
                    .putExtra("flag", 2)
                    .putExtra("DBConversation", dbConversation));
        } else if (datas.get(i).equals(outer.this$0.getString(R.string.change_voice_call))) {
            //进入多选模式
            outer.this$0.ivReturn.setVisibility(View.GONE);
            outer.this$0.rightBtn.setVisibility(View.GONE);
            outer.this$0.btnSend.setVisibility(View.VISIBLE);
            outer.this$0.tvCancel.setVisibility(View.VISIBLE);
            // Multi-select marks every MessageInfo in the list, then a single refresh redraws them
            // all.
            for (int i1 = 0; i1 < ChatActivity.access$1200(outer.this$0).size(); i1++) {
                ChatActivity.access$1200(outer.this$0).get(i1).setShow(true);
            }
            outer.this$0.chatAdapter.notifyDataSetChanged();

        } else if (datas.get(i).equals(outer.this$0.getString(R.string.transfer_way))) {
            //发送 type 999 消息，成功后把原消息替换为提示
            Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
            DBConversation dbConversation = outer.this$0.dbConversations.get(on_longsPostion);

            Gson gson = new Gson();
            // The request carries the pressed message's s_msgid, plus sender, receiver, chat type
            // and type 999.
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(ChatActivity.access$1300(outer.this$0));
            messageBean.setTo(ChatActivity.toUserId);
            messageBean.setOpe(outer.this$0.chatType);
            messageBean.setType(999);
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setS_msgid(dbConversation.getS_msgid());
            messageBean.setData(dataBean);
            String s = gson.toJson(messageBean).trim();
            // The pressed entity and the same JSON go to the callback. It deletes that entity and
            // stores the JSON as the new row's data.
            ContactSubscribe.SendMsg(ChatActivity.access$1300(outer.this$0), s, new OnSuccessAndFaultSub<MessageBean>(new ChatActivity$8$5$1(this, dbConversationBox, dbConversation, s)));
        }

        // Runs for every option, even unmatched labels, and before the send reply arrives.
        dialog.disMiss();
    }
}
