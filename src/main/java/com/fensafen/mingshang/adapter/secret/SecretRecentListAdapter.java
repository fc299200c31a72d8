/*
 * Binds each recent secret conversation row from its MessageBean: preview text, time, avatar,
 * name, and the unread badge from the DBRecentChat record with the same chat id. Profile lookups
 * run asynchronously, so each reply first checks that the row still shows the same conversation
 * before writing to it. A tap opens ChatActivity, then resets the unread count in the database and
 * on the bean and refreshes the list.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.UserInfoBean;
import com.fensafen.mingshang.bean.secret.AnchorInfoByIdbean;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.im.view.GifTextView;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

/**
 * 秘聊会话列表: recent secret chats (sendsource 3). The other party is whichever of from/to is not
 * the user's own id or anchor id; its name and avatar come from the UserInfo cache, else from the
 * user lookup, else from the anchor lookup, and are cached. A tap opens the secret chat and clears
 * the unread count.
 */
public class SecretRecentListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public SecretRecentListAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_recent_contracts, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessageBean item) {
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        String secretId = SPUtils.fetchUserString(mContext, "SecretId");
        // If either own id is the recipient, the sender is the other party; otherwise the
        // recipient is, so messages in both directions map to the same person.
        final String otherId = (userId.equals(item.getTo()) || secretId.equals(item.getTo())) ? item.getFrom() : item.getTo();
        // The other party's id is tagged on the row so that async replies can tell whether the row
        // was recycled for another conversation in the meantime.
        helper.itemView.setTag(R.id.tv_nickname, otherId);

        // The homepage, pin, mute and delete icons of the shared recent-contacts layout are hidden
        // in this list.
        helper.setGone(R.id.iv_homepage, false);
        helper.setGone(R.id.ivTop, false);
        helper.setGone(R.id.ivMute, false);
        helper.setGone(R.id.ivDelete, false);
        ((GifTextView) helper.getView(R.id.tv_message)).setSpanText(new Handler(), getMessage(item), true);
        // The timestamp string is parsed as epoch milliseconds for the Date.
        helper.setText(R.id.tv_date_time, Utils.getTimeStringAutoShort2(mContext, new Date(Long.parseLong(item.getTimestamp())), true));

        final Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // The local profile cache is checked first, so a cached person needs no network call.
        UserInfo userInfo = userInfoBox.query().equal(UserInfo_.userId, otherId).build().findFirst();
        if (userInfo != null) {
            GlideUtil.displayEspImage(userInfo.getHeadurl(), (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
            helper.setText(R.id.tv_nickname, userInfo.getNickname());
        } else {
            // Until a lookup answers, the row shows the default avatar and an empty name, which
            // clears what a recycled row showed.
            helper.setImageResource(R.id.img_head, R.drawable.pic_touxiang_normal);
            helper.setText(R.id.tv_nickname, "");
            ContactSubscribe.getUserInfoById(otherId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<UserInfoBean>>() {
                @Override
                public void onSuccess(List<UserInfoBean> users, BaseResponse response) {
                    // Drops the reply when the row now belongs to a different conversation.
                    if (!otherId.equals(helper.itemView.getTag(R.id.tv_nickname))) {
                        return;
                    }
                    if (!users.isEmpty()) {
                        showAndCache(helper, userInfoBox, "" + users.get(0).getUserId(), users.get(0).getHeadUrl(), users.get(0).getNickName());
                        return;
                    }
                    // An empty user result falls back to the anchor lookup with the same id.
                    SecretSubscribe.getAnchorInfoById(otherId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AnchorInfoByIdbean>>() {
                        @Override
                        public void onSuccess(List<AnchorInfoByIdbean> anchors, BaseResponse response) {
                            if (!anchors.isEmpty() && otherId.equals(helper.itemView.getTag(R.id.tv_nickname))) {
                                showAndCache(helper, userInfoBox, anchors.get(0).getId(), anchors.get(0).getHeadUrl(), anchors.get(0).getAnchorName());
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                        }
                    }));
                }

                // On a failed user lookup the anchor lookup is not tried, and the placeholder
                // avatar and empty name stay.
                @Override
                public void onFault(String errorMsg) {
                }
            }));
        }

        DBRecentChat recentChat = App.getApplication().getBoxStore().boxFor(DBRecentChat.class).query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().findFirst();
        if (recentChat != null && recentChat.getUnRead() != 0) {
            helper.setGone(R.id.tvMessageNum, true);
            // Counts above 99 are capped: 150 unread shows "99+" and 7 shows "7"; a missing record
            // or a zero count hides the badge.
            helper.setText(R.id.tvMessageNum, recentChat.getUnRead() > 99 ? "99+" : "" + recentChat.getUnRead());
        } else {
            helper.setGone(R.id.tvMessageNum, false);
        }

        helper.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat opens with sendsource 3, the SecretChat flag and the message's ope
                // value as the chat type.
                mContext.startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("toUserId", otherId)
                        .putExtra("chatType", item.getOpe())
                        .putExtra("sendsource", 3)
                        .putExtra("SecretChat", true));
                Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // The record is queried again at tap time instead of reusing the one read during
                // binding.
                DBRecentChat chat = box.query().equal(DBRecentChat_.chat_id, item.getS_msgid()).build().findFirst();
                if (chat != null) {
                    chat.setUnRead(0);
                    box.put(chat);
                }
                item.setUnread("0");
                // Rebinding rereads the zeroed record, so the badge disappears.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the found avatar and name, then stores them as a new UserInfo, so later binds whose
     * other-party id equals this id are served from the cache.
     */
    private void showAndCache(BaseViewHolder helper, Box<UserInfo> userInfoBox, String id, String headUrl, String name) {
        GlideUtil.displayEspImage(headUrl, (ImageView) helper.getView(R.id.img_head), R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_nickname, name);
        UserInfo info = new UserInfo();
        info.setUserId(id);
        info.setHeadurl(headUrl);
        info.setNickname(name);
        userInfoBox.put(info);
    }

    /**
     * One-line preview: media types show their label, everything else the stored last message.
     */
    private String getMessage(MessageBean item) {
        // Types 2 to 5 show localized labels for picture, voice, video and location; any other
        // type shows the message text, or an empty string when the bean has no data.
        switch (item.getType()) {
            case 2:
                return mContext.getString(R.string.Picture_message);
            case 3:
                return mContext.getString(R.string.Voice_message);
            case 4:
                return mContext.getString(R.string.Video_message);
            case 5:
                return mContext.getString(R.string.geographical_position);
            default:
                return item.getData() == null ? "" : item.getData().getMsg();
        }
    }
}
