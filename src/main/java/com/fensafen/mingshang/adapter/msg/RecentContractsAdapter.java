package com.fensafen.mingshang.adapter.msg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CShopDetailBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.UserInfoBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.im.view.GifTextView;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.me.MyHomePageActivity;
import com.fensafen.mingshang.ui.subnumber.ChatSubMsgActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Recent conversations list. Each row takes its name and avatar from the ObjectBox UserInfo cache
 * and falls back to a network call whose result is written back to the cache.
 */
public class RecentContractsAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * Holds the same list reference passed to super, so the removals and reordering below change
     * the rows shown.
     */
    private List<MessageBean> list;
    private List<DBConversation> dbConversations = new ArrayList<>();

    public RecentContractsAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_recent_contracts, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The click handlers compare against this id to work out which side of a conversation is
        // the other party.
        String userId = SPUtils.fetchUserString(mContext,"UserId");
        //最后一行消息
        if (item.getType() == 8){
            // Type 8 is the subscription entry. It gets a fixed label with no time, and its top
            // and mute controls are hidden.
            GifTextView messageTv = (GifTextView) helper.getView(R.id.tv_message);
            messageTv.setSpanText(new Handler(), mContext.getResources().getString(R.string.sub_number_msg), true);
            helper.setVisible(R.id.tv_message,false);
            helper.setText(R.id.tv_date_time,"");
            helper.setVisible(R.id.ivTop,false);
            helper.setVisible(R.id.ivMute,false);
        }else {
            // Shows again what the type 8 branch hides, because holders are recycled.
            helper.setVisible(R.id.ivTop,true);
            helper.setVisible(R.id.ivMute,true);
            helper.setVisible(R.id.tv_message,true);
            if (getMessage(item) != null) {

                GifTextView messageTv = (GifTextView) helper.getView(R.id.tv_message);
                messageTv.setSpanText(new Handler(), getMessage(item), true);
            }
            //时间
            long timestamp = Long.parseLong(item.getTimestamp());
            // The timestamp string is read as epoch milliseconds; a null or non-numeric value
            // throws in the parse above.
            helper.setText(R.id.tv_date_time, Utils.getTimeStringAutoShort2(mContext, new Date(timestamp),true));
        }
        //数据库获取用户名和讨论组名和头像
        Box userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        if (item.getSendsource() == 1 && item.getOpe() == 0) {//普通好友
            helper.getView(R.id.iv_homepage).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_homepage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MyHomePageActivity.class).putExtra("UserId", item.getFrom()));
                }
            });
            // On a cache miss the sender is fetched, shown and stored, so later binds take this
            // branch.
            UserInfo userInfo = (UserInfo) userInfoBox.query().equal(UserInfo_.userId, item.getFrom()).build().findFirst();
            if (userInfo != null) {
                GlideUtil.displayEspImage(userInfo.getHeadurl(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
                // A non-empty remark is shown in place of the nickname.
                if (userInfo.getRemarks()!=null&&!userInfo.getRemarks().equals("")){
                    helper.setText(R.id.tv_nickname, userInfo.getRemarks());
                }else {
                    helper.setText(R.id.tv_nickname, userInfo.getNickname());
                }
            } else {
                if (item.getFrom() != null) {
                    ContactSubscribe.getUserInfoById(item.getFrom(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                        @Override
                        public void onSuccess(List<UserInfoBean> userInfoBeans, BaseResponse baseResponse) {
                            GlideUtil.displayEspImage(userInfoBeans.get(0).getHeadUrl(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
                            helper.setText(R.id.tv_nickname, userInfoBeans.get(0).getNickName());
                            UserInfo info = new UserInfo();
                            // Only the first returned user is used, and the cached record holds no
                            // remark.
                            info.setUserId(userInfoBeans.get(0).getUserId() + "");
                            info.setHeadurl(userInfoBeans.get(0).getHeadUrl());
                            info.setNickname(userInfoBeans.get(0).getNickName());
                            userInfoBox.put(info);
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            helper.setImageResource(R.id.img_head, R.drawable.pic_touxiang_normal);
                        }
                    }));
                }
            }
        } else if (item.getSendsource() == 1 && item.getOpe() == 1) {//普通讨论组
            helper.getView(R.id.iv_homepage).setVisibility(View.GONE);
            // A group is found by matching the message's to field against tid.
            UserInfo userInfo = (UserInfo) userInfoBox.query().equal(UserInfo_.tid, item.getTo()).build().findFirst();
            if (userInfo != null) {
                GlideUtil.displayEspImage(userInfo.getIcon(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
                helper.setText(R.id.tv_nickname, userInfo.getTname());
            } else {
                ((ImageView) helper.getView(R.id.img_head)).setImageResource(R.drawable.pic_touxiang_normal);
                helper.setText(R.id.tv_nickname, R.string.unknown);
            }
        } else if (item.getSendsource() == 2) {//商家
            helper.getView(R.id.iv_homepage).setVisibility(View.GONE);
            if (item.getType() == 8){
                GlideUtil.displayEspImage("",(ImageView) helper.getView(R.id.img_head),R.drawable.icon_dingyuehao);
                helper.setText(R.id.tv_nickname,mContext.getResources().getString(R.string.sub_number_msg));
            }else {
                // Shops share the UserInfo box, keyed by shopId.
                UserInfo shopInfo = (UserInfo) userInfoBox.query().equal(UserInfo_.shopId, item.getFrom()).build().findFirst();
                if (shopInfo != null) {
                    GlideUtil.displayEspImage(shopInfo.getHeadurl(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
                    if (shopInfo.getRemarks()!=null&&!shopInfo.getRemarks().equals("")){//有备注
                        helper.setText(R.id.tv_nickname, shopInfo.getRemarks());
                    }else {//无备注
                        helper.setText(R.id.tv_nickname, shopInfo.getNickname());
                    }
                } else {
                    HomeSubscribe.getB2CShopDetailHomeData(item.getFrom(), 0, new OnSuccessAndFaultSub<B2CShopDetailBean>(new OnSuccessAndFaultListener<B2CShopDetailBean>() {
                        @Override
                        public void onSuccess(B2CShopDetailBean b2CShopDetailBean, BaseResponse baseResponse) {
                            GlideUtil.displayEspImage(b2CShopDetailBean.getShopLogo(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
                            helper.setText(R.id.tv_nickname, b2CShopDetailBean.getShopName());
                            UserInfo info = new UserInfo();
                            // Storing shopId lets the shopId query above hit on the next bind.
                            info.setShopId(b2CShopDetailBean.getShopId() + "");
                            info.setUserId(b2CShopDetailBean.getUserId() + "");
                            info.setHeadurl(b2CShopDetailBean.getShopLogo());
                            info.setNickname(b2CShopDetailBean.getShopName());
                            userInfoBox.put(info);
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            helper.setImageResource(R.id.img_head, R.drawable.pic_touxiang_normal);
                            // Clears the name so a recycled row does not keep another shop's name.
                            helper.setText(R.id.tv_nickname, "");
                        }
                    }));
                }
            }
        }
        //是否置顶
        ImageView ivTop = helper.getView(R.id.ivTop);
        // The pinned state drives both this icon and the row background below.
        ivTop.setImageDrawable(item.isTop() ? ivTop.getResources().getDrawable(R.drawable.icon_message_downdown) :
                ivTop.getResources().getDrawable(R.drawable.icon_message_upup));

        //是否免打扰
        ImageView ivMute = helper.getView(R.id.ivMute);
        ivMute.setImageDrawable(item.isMute() ? ivMute.getResources().getDrawable(R.drawable.icon_message_jingyin) :
                ivMute.getResources().getDrawable(R.drawable.icon_message_ring));
        if (item.isTop()) {
            // The colour is #AARRGGBB, so alpha 0x05 = 5/255, about a 2% tint.
            helper.getView(R.id.rl).setBackgroundColor(Color.parseColor("#05f74940"));
        } else {
            helper.getView(R.id.rl).setBackgroundColor(Color.parseColor("#1e1e1e"));
        }
        //未读消息点
        DBRecentChat recentChat = App.getApplication().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().findFirst();
        // A missing record or a zero count hides the badge.
        if (recentChat != null && recentChat.getUnRead() != 0) {
            helper.getView(R.id.tvMessageNum).setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 150 shows "99+", 42 shows "42".
            if (recentChat.getUnRead() > 99) {
                helper.setText(R.id.tvMessageNum, "99+");
            } else {
                helper.setText(R.id.tvMessageNum, "" + recentChat.getUnRead());
            }
        } else {
            helper.getView(R.id.tvMessageNum).setVisibility(View.GONE);
        }
        helper.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 8 opens the subscription list; every other type opens the chat.
                if (item.getType() == 8){
                    mContext.startActivity(new Intent(mContext,ChatSubMsgActivity.class));
                }else {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // When this user is the receiver, the other party is the sender, and otherwise
                    // the receiver.
                    if (item.getTo().equals(userId)){
                        intent.putExtra("toUserId", item.getFrom());
                    }else {
                        intent.putExtra("toUserId", item.getTo());
                    }
                    intent.putExtra("chatType", item.getOpe());
                    intent.putExtra("sendsource", item.getSendsource());
                    mContext.startActivity(intent);
                }
                // Opening a conversation clears its unread count in both the stored record and the
                // row's bean, then redraws.
                Box box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                DBRecentChat chat = (DBRecentChat) box.query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().findFirst();
                chat.setUnRead(0);
                box.put(chat);
                list.get(helper.getPosition()).setUnread("0");
                notifyDataSetChanged();
            }
        });
        //删除
        helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Box box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // Removes the stored recent-chat entry by its id, then drops the row.
                long toDelete = box.query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().property(DBRecentChat_.id).findLong();
                box.remove(toDelete);
                list.remove(helper.getPosition());
                notifyDataSetChanged();
                Box box1 = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                // One-to-one history is stored under "from&to" in either order, for example "A&B"
                // or "B&A", so both keys are removed. Otherwise the to id alone is the key.
                if (item.getTo().equals(userId)){
                    dbConversations = box1.query().equal(DBConversation_.fromandto, item.getFrom()+"&"+userId).or().equal(DBConversation_.fromandto, userId+"&"+item.getFrom()).build().find();
                    box1.remove(dbConversations);
                }else {
                    dbConversations = box1.query().equal(DBConversation_.fromandto, item.getTo()).build().find();
                    box1.remove(dbConversations);
                }

            }
        });
        //免打扰
        helper.getView(R.id.ivMute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute only flips the in-memory bean; nothing is written to the database here.
                if (item.isMute()) {
                    item.setMute(false);
                } else {
                    item.setMute(true);
                }
                notifyDataSetChanged();
            }
        });
        //是否置顶
        helper.getView(R.id.ivTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pinned flag is saved to DBRecentChat and mirrored on the bean, then the list
                // is reordered.
                Box box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                DBRecentChat chat = (DBRecentChat) box.query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().findFirst();
                if (item.isTop()) {
                    chat.setTop(false);
                    list.get(helper.getPosition()).setTop(false);

                } else {
                    chat.setTop(true);
                    list.get(helper.getPosition()).setTop(true);
                }
                box.put(chat);
                // This is a stable split with pinned rows first, each group keeping its order: [a,
                // B*, c, D*] becomes [B*, D*, a, c].
                List<MessageBean> noTopList = new ArrayList<>();
                List<MessageBean> topList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isTop()) {
                        topList.add(list.get(i));
                    } else {
                        noTopList.add(list.get(i));
                    }
                }
                list.clear();
                list.addAll(topList);
                list.addAll(noTopList);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps a message type to its one-line preview; unlisted types give "".
     */
    private String getMessage(MessageBean item) {
        String message = "";
        switch (item.getType()) {
            case 1:
                //文本消息
                message = item.getData().getMsg();
                break;
            case 2:
                //图片消息
                message = mContext.getString(R.string.Picture_message);
                break;
            case 3:
                //语音消息
                message = mContext.getString(R.string.Voice_message);
                break;
            case 4:
                //视频消息
                message = mContext.getString(R.string.Video_message);
                break;
            case 5:
                //地理位置消息
                message = mContext.getString(R.string.geographical_position);
                break;
            case 6:
                //文件消息
                message = "[文件消息]";
                break;
            // Robot types 201–204 and 206 show a fixed label, while 205 and 207 show their own
            // text.
            case 201:
                message = mContext.getString(R.string.Robot_message);
                break;
            case 202:
                message = mContext.getString(R.string.Robot_message);
                break;
            case 203:
                message = mContext.getString(R.string.Robot_message);
                break;
            case 204:
                message = mContext.getString(R.string.Robot_message);
                break;
            case 205:
                message = item.getData().getMsg();
                break;
            case 206:
                message = mContext.getString(R.string.Robot_message);
                break;
            case 207:
                message = item.getData().getMsg();
                break;
            case 1000:
                //自定义消息
                message = item.getData().getCustomType();
                break;
            case 30:
                message = item.getData().getMsg();
                break;
        }
        return message;
    }

    public void setLastMsg(){
    }
}
