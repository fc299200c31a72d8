/*
 * Renders chat-record search hits from stored conversation entries. Each entry's JSON payload is
 * parsed with Gson into a MessageBean. The sender id is then looked up in the ObjectBox UserInfo
 * box to get the nickname and avatar, and the message text and stored time fill the rest of the
 * row. The parsing and both queries run again on every bind.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

public class SearchChatRecordAdapter extends BaseQuickAdapter<DBConversation, BaseViewHolder> {

    public SearchChatRecordAdapter(@Nullable List<DBConversation> data) {
        super(R.layout.item_search_chat_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBConversation item) {

        String messagedata = item.getData();
        Gson gson = new Gson();
        MessageBean messageBean = gson.fromJson(messagedata, MessageBean.class);
        MessageBean.DataBean selectMessage = messageBean.getData();
        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Two separate queries on the same userId each fetch one property with findString: the
        // nickname here and the head URL on the next line.
        helper.setText(R.id.tv_nickname, userInfoBox.query().equal(UserInfo_.userId, messageBean.getFrom()).build().property(UserInfo_.nickname).findString());
        GlideUtil.displayEspImage(userInfoBox.query().equal(UserInfo_.userId, messageBean.getFrom()).build().property(UserInfo_.headurl).findString(), (CircleImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);

        // tempTime is read as a numeric millisecond timestamp; a non-numeric value throws
        // NumberFormatException.
        String timeStringBySecond = Utils.getTimeStringAutoShort2(mContext, new Date(Long.parseLong(item.getTempTime())), true);

        helper.setText(R.id.tv_date_time, timeStringBySecond);

        helper.setText(R.id.tv_message, selectMessage.getMsg());

    }
}
