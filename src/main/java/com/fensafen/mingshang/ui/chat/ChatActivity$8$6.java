package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.event.GifRefreshEvent;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Long-press menu variant with an extra "添加" option. The dbConversation field is the pressed row
 * passed in when the listener is built.
 */
class ChatActivity$8$6 implements ChatLongClickAdapter.OnItemClickListener {
    final ChatActivity$8 outer;
    final List datas;
    final DBConversation dbConversation;
    final int on_longsPostion;
    final ChatLongClickDialog dialog;

    ChatActivity$8$6(ChatActivity$8 outer, List datas, DBConversation dbConversation, int on_longsPostion, ChatLongClickDialog dialog) {
        this.outer = outer;
        this.datas = datas;
        this.dbConversation = dbConversation;
        this.on_longsPostion = on_longsPostion;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int i) {

        // "添加" is compared as a literal, not a string resource, so it only matches that exact
        // label.
        if (datas.get(i).equals("添加")) {
            //表情 添加
            DBLocalGif dbLocalGif = new DBLocalGif();
            Box<DBLocalGif> dbLocalGifBox;
            Gson gson = new Gson();
            // The stored data must be MessageBean JSON whose data holds a url. Only that url is
            // copied into the new local gif.
            MessageBean messageBean = gson.fromJson(dbConversation.getData(), MessageBean.class);
            dbLocalGif.setUrl(messageBean.getData().getUrl());

            dbLocalGifBox = App.getApplication().getBoxStore().boxFor(DBLocalGif.class);
            dbLocalGifBox.put(dbLocalGif);
            // Posted after the put, so listeners reloading local gifs already see the new row.
            EventBus.getDefault().post(new GifRefreshEvent());

            ToastUtils.showShort("添加成功");

        } else if (datas.get(i).equals(outer.this$0.getString(R.string.current_limit))) {
            outer.this$0.deleteInfo(on_longsPostion);
        } else if (datas.get(i).equals(outer.this$0.getString(R.string.Forward_to_friend))) {
            // The forward branches read the row from dbConversations by on_longsPostion, not from
            // the field.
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
            // This local shadows the field, so the send uses the row at on_longsPostion.
            DBConversation dbConversation = outer.this$0.dbConversations.get(on_longsPostion);

            Gson gson = new Gson();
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
            ContactSubscribe.SendMsg(ChatActivity.access$1300(outer.this$0), s, new OnSuccessAndFaultSub<MessageBean>(new ChatActivity$8$6$1(this, dbConversationBox, dbConversation, s)));
        }

        // Runs for every option, even unmatched labels, and before any send reply arrives.
        dialog.disMiss();
    }
}
