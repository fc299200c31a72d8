/*
 * Turns taps and long presses on chat rows into navigation, playback and message actions for the
 * activity that owns it. Each handler takes a position into the activity's messageInfos list and
 * maps it with rowOf to the matching DBConversation in dbConversations. It then reads either the
 * row's stored fields or its JSON data, parsed with Gson into a MessageBean. Long presses build a
 * menu of label strings and show it in a ChatLongClickDialog; on a choice, the chosen label is
 * compared with each string resource to pick delete, withdraw, forward, copy, translate, add or
 * multi-select. The shared state (the lists, the adapter, the voice animation fields and the gift
 * handler) lives on the activity, and this class holds only a reference to it.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ChatAdapter;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBLocalGif;
import com.fensafen.mingshang.db.DBLocalGif_;
import com.fensafen.mingshang.db.DbMessage;
import com.fensafen.mingshang.db.GroupNotice;
import com.fensafen.mingshang.db.GroupNotice_;
import com.fensafen.mingshang.event.LocalGifEvent;
import com.fensafen.mingshang.event.RefreshEvent;
import com.fensafen.mingshang.im.IMConst;
import com.fensafen.mingshang.im.adapter.ChatLongClickAdapter;
import com.fensafen.mingshang.im.view.ChatLongClickDialog;
import com.fensafen.mingshang.im.view.MediaManager;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.chat.redpacket.ReceiveRedPacketActivity;
import com.fensafen.mingshang.ui.chat.secret.AnchorMainActivity;
import com.fensafen.mingshang.ui.follow.FollowDynamicDetailsActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.live.StarLiveDetailsInfoActivity;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletTransferDetailActivity;
import com.fensafen.mingshang.ui.subnumber.SelfShopDetailsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.view.RedPacketDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes every click and long click on a chat row to ChatActivity. The position indexes
 * messageInfos; ChatActivity.rowOf finds that message's row in dbConversations, so any removal
 * drops the message from both lists.
 */
class ChatItemClickListener implements ChatAdapter.onItemClickListener {
    /**
     * The owning activity. Every handler reads and writes its lists, fields and helper methods
     * instead of keeping any state in this class.
     */
    final ChatActivity chatActivity;

    ChatItemClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * Opens a page for a tapped avatar. action == 1 means the current user's own avatar, which
     * usually opens the profile of chatActivity.UserId; otherwise the peer is chosen by sendSource
     * and chatType. For example, sendSource 1 with chatType 1 opens messageInfo.getUserId(), the
     * sender of that particular message, while chatType 0 opens toUserId. sendSource 2 always
     * opens the shop page for toUserId, whatever action is. Any sendSource other than 1, 2 or 3
     * does nothing.
     */
    @Override
    public void onHeaderClick(int position, int action, MessageInfo messageInfo) {
        // Returns when the message's row is at or past the end of dbConversations.
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        if (chatActivity.sendSource == 1  && chatActivity.chatType == 0) {       //本人与朋友之间聊天或者同个群里面聊天默认头像可以跳转
            chatActivity.startActivity(new Intent(chatActivity, ProfileActivity.class).putExtra("UserId", (action == 1) ? chatActivity.UserId : chatActivity.toUserId));
        } else if (chatActivity.sendSource == 1  && chatActivity.chatType == 1) {       //本人与朋友之间聊天或者同个群里面聊天默认头像可以跳转
            chatActivity.startActivity(new Intent(chatActivity, ProfileActivity.class).putExtra("UserId", (action == 1) ? chatActivity.UserId : messageInfo.getUserId()));
        } else if (chatActivity.sendSource == 2) {     //商铺聊天默认头像点击可以跳转到店铺详情
            chatActivity.startActivity(new Intent(chatActivity.mContext, SelfShopDetailsActivity.class).putExtra("ShopId", chatActivity.toUserId));
        } else if (chatActivity.sendSource == 3) {
            if (chatActivity.chatType == 0) {
                if (action == 1) {
                    chatActivity.startActivity(new Intent(chatActivity, ProfileActivity.class).putExtra("UserId", chatActivity.UserId));
                } else {
                    chatActivity.startActivity(new Intent(chatActivity.mContext, AnchorMainActivity.class).putExtra("id", chatActivity.toUserId));
                }
            } else {
                if (action == 1) {    //自己的头像则跳到自己主播主页
                    chatActivity.startActivity(new Intent(chatActivity.mContext, AnchorMainActivity.class).putExtra("id", SPUtils.fetchUserString(chatActivity.mContext, "SecretId")));
                } else {
                    chatActivity.startActivity(new Intent(chatActivity, ProfileActivity.class).putExtra("UserId", chatActivity.toUserId));
                }
            }
        }
    }

    /**
     * A path ending in mp4 is treated as a video and opened in the video screen along with its
     * DBConversation. That branch returns without opening anything when rowOf gives an index
     * outside dbConversations. Any other path opens the image gallery built below.
     */
    @Override
    public void onImageClick(View view, int position) {     //收发图片或者图片 点击之后弹出预览框
        if (chatActivity.messageInfos.get(position).getFilepath().endsWith("mp4")) {
            int row = chatActivity.rowOf(position);
            if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
                return;
            DBConversation dbConversation = chatActivity.dbConversations.get(row);
            Intent intent = new Intent(chatActivity.mContext, ChatVideoActivity.class);
            intent.putExtra("videoUrl", chatActivity.messageInfos.get(position).getFilepath());
            intent.putExtra("DBConversation", dbConversation);
            chatActivity.startActivity(intent);
        } else {
            List<String> img = new ArrayList<>();
            List<DBConversation> dbConversationList = new ArrayList<>();
            List<Integer> PosList = new ArrayList<>();
            // Builds three parallel lists in message order: every image path not containing the
            // text gif, its DBConversation, and its index in messageInfos. Entry k in each list
            // describes the same message, so the gallery can map a page back to its row. For
            // example, with images at positions 2, 5 and 9, PosList is [2, 5, 9]. Because gifs are
            // excluded by a substring test, any path containing gif anywhere is left out.
            for (int i = 0; i < chatActivity.messageInfos.size(); i++) {
                //收集所有非gif图片
                if (chatActivity.messageInfos.get(i).getFileType().equals("image") && !chatActivity.messageInfos.get(i).getFilepath().contains("gif")) {
                    img.add(chatActivity.messageInfos.get(i).getFilepath());
                    // This lookup relies on every image message having a row in dbConversations,
                    // since no range check is made here.
                    dbConversationList.add(chatActivity.dbConversations.get(chatActivity.rowOf(i)));
                    PosList.add(i);
                }
            }
            int displayPos = 0;

            // Finds the tapped message's index within the gallery lists. With PosList [2, 5, 9]
            // and position 5, displayPos becomes 1.
            for (int i = 0; i < img.size(); i++) {
                if (img.get(i) != null) {
                    // Matches by message position, so if the same path appears twice, the tapped
                    // copy is used. If nothing matches, displayPos stays 0.
                    if (PosList.get(i) == position) {
                        //记录我们点击的是哪一张
                        displayPos = i;
                    }
                }
            }

            Intent intent = new Intent(chatActivity.mContext, ChatImgDetailsActivity.class);

            Bundle bundle = new Bundle();
            // The conversation list travels in a Bundle as one Serializable value, while paths and
            // positions travel as String and Integer array lists. The casts hold because all three
            // lists were created as ArrayList.
            bundle.putSerializable("ListConversation", (Serializable) dbConversationList);
            //点击那一张
            intent.putExtra("position", displayPos);
            //列表
            intent.putStringArrayListExtra("LIST", (ArrayList<String>) img);
            //图片在消息列表中的位置
            intent.putIntegerArrayListExtra("PosPic", (ArrayList<Integer>) PosList);
            intent.putExtras(bundle);

            chatActivity.startActivity(intent);
        }
    }

    /**
     * Plays a voice message and animates its icon. After the row range check, any icon still
     * animating from an earlier voice click is reset to its static frame using the res saved on
     * that earlier click. Only then are res and animationRes replaced for this message.
     */
    @Override
    public void onVoiceClick(ImageView imageView, int position) {
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        if (chatActivity.animView != null) {
            chatActivity.animView.setImageResource(chatActivity.res);
            chatActivity.animView = null;
        }
        // Type 1 selects the left-side icon pair and type 2 the right-side pair. Any other type
        // keeps the animationRes and res values left from the previous voice click.
        switch (chatActivity.messageInfos.get(position).getType()) {
            case 1:
                chatActivity.animationRes = R.drawable.voice_left;
                chatActivity.res = R.mipmap.icon_voice_left3;
                break;
            case 2:
                chatActivity.animationRes = R.drawable.voice_right;
                chatActivity.res = R.mipmap.icon_voice_right3;
                break;
        }
        //播放动画
        chatActivity.animView = imageView;
        // The animation resource must be set on the view before getDrawable is called, because the
        // cast to AnimationDrawable depends on the view now holding that animation.
        chatActivity.animView.setImageResource(chatActivity.animationRes);
        chatActivity.animationDrawable = (AnimationDrawable) imageView.getDrawable();
        chatActivity.animationDrawable.start();

        //播放音频
        chatActivity.audioManager = (AudioManager)  chatActivity.mContext.getSystemService(Context.AUDIO_SERVICE);
        SensorManager sm = (SensorManager) chatActivity.getSystemService(Context.SENSOR_SERVICE);
        chatActivity.sensor = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY); // 传感器类型：距离传感器
        // SensorManager.SENSOR_DELAY_NORMAL：正常状态下
        sm.registerListener((SensorEventListener)  chatActivity.mContext,  chatActivity.sensor, SensorManager.SENSOR_DELAY_NORMAL);

        // nowUrl records the clip that was started last, so the completion callback of an earlier
        // clip can tell that it has been replaced.
        chatActivity.nowUrl = chatActivity.messageInfos.get(position).getFilepath();
        // When playback finishes, the icon is reset only if nowUrl still equals the path at this
        // position, meaning no other voice message was started in between. Otherwise a newer click
        // already owns animView and keeps its animation.
        MediaManager.playSound(chatActivity.nowUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束，停止动画
                if (chatActivity.nowUrl.equals(chatActivity.messageInfos.get(position).getFilepath())) {
                    chatActivity.animView.setImageResource(chatActivity.res);
                    chatActivity.animView = null;
                }
            }
        });
    }

    /**
     * Shows the long-press menu for an image row. Delete is always offered first. Withdraw is
     * added only for a row with a non-empty timestamp less than two minutes old that was sent by
     * chatActivity.UserId. Forward to friend, forward to group and multi-select follow. Because
     * withdraw is appended conditionally, the dialog index pos is mapped back through the label
     * text rather than by fixed numbers.
     */
    @Override
    public void onLongClickImage(View view, int position) {
        List<String> list = new ArrayList<>();

        list.add(chatActivity. getString(R.string.delete));
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        if (!dbConversation.getTimestamp().equals("")) {

            // The timestamp is read as epoch milliseconds, and 2 * 60 * 1000 is 120000 ms. A
            // message sent 90000 ms ago can still be withdrawn, while one sent 130000 ms ago
            // cannot. A non-numeric timestamp makes Long.parseLong throw.
            if (System.currentTimeMillis() - Long.parseLong(dbConversation.getTimestamp()) < 2 * 60 * 1000
                    && dbConversation.getFrom().equals(chatActivity.UserId)) {

                list.add(chatActivity.getString(R.string.withdraw));
            }

        }

        list.add(chatActivity.getString(R.string.Forward_to_friend));
        list.add(chatActivity.getString(R.string.Forward_to_group));
        list.add(chatActivity.getString(R.string.checkbox));

        // The listener reads the same list object that the dialog displays, so pos indexes both.
        ChatLongClickDialog dialog = new ChatLongClickDialog(chatActivity.mContext,list);
        dialog.Builder().show();
        dialog.adapter.setOnItemClickListener(new ChatLongClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                // Each choice first dismisses the dialog, then compares the chosen label with the
                // string resources in order. Labels are matched by text, so two resources with
                // equal text would always take the first matching branch.
                dialog.cancel();
                if (list.get(pos).equals(chatActivity.getString(R.string.delete))) {
                    // Deletes the stored row through DbMessage, removes the message from both
                    // in-memory lists, refreshes the adapter, and posts RefreshEvent(true) on the
                    // default EventBus.
                    DbMessage.deleteConversation(dbConversation);
                    // Removes the message from both lists. The position was captured when the menu
                    // opened, so the row may have shifted if the lists changed while the dialog
                    // was showing.
                    chatActivity.messageInfos.remove(position);
                    chatActivity.dbConversations.remove(dbConversation);
                    chatActivity.chatAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else if (list.get(pos).equals(chatActivity.getString(R.string.withdraw))) {
                    // Withdraw reloads the message by its msgID so that its current send status
                    // and database id are used. It stops if the message is no longer stored or
                    // still has status SEND_STATUS_SENDING.
                    DBConversation conversationMsg = DbMessage.getMsgByMsgId(dbConversation.getMsgID());

                    if (conversationMsg == null) return;
                    if (conversationMsg != null && conversationMsg.getStatus() == IMConst.SEND_STATUS_SENDING) {
                        return;//如果文件消息正在上传，则禁止长按事件
                    }
                    // Shop chats (sendSource 2) withdraw through chatActivity.revokeShop. All
                    // other chats call ContactSubscribe.revokeMessage with the msgID, the
                    // recipient, the database id as text, chatType and the message's width value.
                    if (chatActivity.sendSource == 2){
                        chatActivity.revokeShop(dbConversation,conversationMsg,view,position);
                    }else {
                        ContactSubscribe.revokeMessage(conversationMsg.getMsgID(), dbConversation.getTo(), conversationMsg.getId() + "", chatActivity.chatType, conversationMsg.getWidth(),
                                new OnSuccessAndFaultSub<>(new ContactSubscribe.WithdrawReqListener() {
                                    @Override
                                    public void onServerFailed(String code, String message) {
                                        // A server failure code of 401 still withdraws the message
                                        // locally through chatActivity.withDraw with true. Every
                                        // server failure, 401 included, then shows the server's
                                        // message as a toast.
                                        if ("401".equals(code)) {
                                            chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                        }
                                        Toast.makeText(chatActivity.mContext, message, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(Throwable e) {
                                        //网络错误按401处理
                                        chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                    }
                                }));
                    }
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_friend))) {   //转发给好友
                    // true forwards to a friend and false to a group, matching the label that was
                    // chosen.
                    chatActivity.share(true, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_group))) {    //转发给群聊
                    chatActivity.share(false, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.checkbox))) {
                    // Multi-select is handed to the activity with the position and row view
                    // captured when the menu opened.
                    chatActivity.isCheckBox(position, view);
                }
            }
        });
    }

    /**
     * Shows the long-press menu for a text row. Copy, delete and translate always come first, then
     * withdraw under the same two-minute own-message rule as images, then forward and
     * multi-select. Unlike the image menu, withdraw here has no separate shop path.
     */
    @Override
    public void onLongClickText(View view, int position) {
        List<String> list = new ArrayList<>();
        list.add(chatActivity.getString(R.string.copy));
        list.add(chatActivity.getString(R.string.delete));
        list.add(chatActivity.getString(R.string.translate));

        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        // Logs the raw timestamp at error level before it is tested and parsed.
        Log.e("xxxa", "dbConversation.getTimestamp() = " + dbConversation.getTimestamp());
        if (!dbConversation.getTimestamp().equals("")) {

            if (System.currentTimeMillis() - Long.parseLong(dbConversation.getTimestamp()) < 2 * 60 * 1000
                    && dbConversation.getFrom().equals(chatActivity.UserId)) {

                list.add(chatActivity.getString(R.string.withdraw));
            }

        }

        list.add(chatActivity.getString(R.string.Forward_to_friend));
        list.add(chatActivity.getString(R.string.Forward_to_group));
        list.add(chatActivity.getString(R.string.checkbox));

        ChatLongClickDialog dialog = new ChatLongClickDialog(chatActivity.mContext,list);
        dialog.Builder().show();
        dialog.adapter.setOnItemClickListener(new ChatLongClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                dialog.cancel();
                if (list.get(pos).equals(chatActivity.getString(R.string.copy))) {   //复制
                    // Copy stores the message text on chatActivity.message and puts it on the
                    // system clipboard as plain text with a null label.
                    chatActivity.message = chatActivity.messageInfos.get(position).getMessage();

                    ClipboardManager cmb = (ClipboardManager) chatActivity. mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, chatActivity.message);
                    cmb.setPrimaryClip(clipData);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.delete))) {   //删除
                    // Text rows are deleted through ChatActivity.deleteInfo(), which asks for
                    // confirmation, rather than by removing them here.
                    chatActivity.deleteInfo(position);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.translate))) { //翻译
                    //先判断setting里面的翻译有没有开启  没开启先开启
                    boolean bl = SPUtils.getBoolean(chatActivity.mContext, "translate", false);
                    // The translate preference defaults to false. When it is off, the activity's
                    // setTranslate flow runs instead, and this message is not translated in that
                    // call.
                    if (!bl) {  //如果有没开启
                        chatActivity.setTranslate();
                    } else {
                        chatActivity.translate(position);
                    }
                } else if (list.get(pos).equals(chatActivity.getString(R.string.withdraw))) {
                    // This withdraw branch matches the image menu's checks and callbacks, but it
                    // always calls ContactSubscribe.revokeMessage, even when sendSource is 2.
                    DBConversation conversationMsg = DbMessage.getMsgByMsgId(dbConversation.getMsgID());

                    if (conversationMsg == null) return;
                    if (conversationMsg != null && conversationMsg.getStatus() == IMConst.SEND_STATUS_SENDING) {
                        return;//如果文件消息正在上传，则禁止长按事件
                    }
                    //撤回消息
                    ContactSubscribe.revokeMessage(conversationMsg.getMsgID(), dbConversation.getTo(), conversationMsg.getId() + "", chatActivity.chatType, conversationMsg.getWidth(),
                            new OnSuccessAndFaultSub<>(new ContactSubscribe.WithdrawReqListener() {
                                @Override
                                public void onServerFailed(String code, String message) {
                                    if ("401".equals(code)) {
                                        chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                    }
                                    Toast.makeText(chatActivity.mContext, message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    //网络错误按401处理
                                    chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                }
                            }));
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_friend))) {   //转发给好友
                    chatActivity.share(true, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_group))) {    //转发给群聊
                    chatActivity.share(false, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.checkbox))) {
                    chatActivity.isCheckBox(position, view);
                }
            }
        });

    }

    /**
     * Voice, video and location long presses share the activity's CommonLongClick menu instead of
     * building one here.
     */
    @Override
    public void onLongClickVoice(View view, int position) {     //长按语音
        chatActivity.CommonLongClick(position);
    }

    @Override
    public void onLongClickVideo(View view, int position) {     //长按视频
        chatActivity. CommonLongClick(position);
    }

    /**
     * Resends a message from its stored JSON data; in sendSource 3 chats it does nothing. The row
     * lookup has no range check, so position must map to an existing row.
     */
    @Override
    public void onReSendMsg(View view, int position) {      //点击重发
        if ( chatActivity.sendSource == 3)
            return;

        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        String UserId = SPUtils.fetchUserString(chatActivity.mContext, "UserId");
        // With no network, the row is saved with status 0, the item is marked with send state 4,
        // and a toast is shown. The method does not return here, so the send request below is
        // still made.
        if (!CommonUtils.isNetAvailable(chatActivity. mContext)) {
            dbConversation.setStatus(0);
            chatActivity.dbConversationBox.put(dbConversation);
            chatActivity. messageInfos.get(position).setSendState(4); //更改状态为发送失败
            Toast.makeText(chatActivity. mContext, chatActivity.getString(R.string.Network_exception_please_check_your_network_status), Toast.LENGTH_SHORT).show();

        }
        // In this request, the onServerFailed callback stores its message argument as the new
        // msgID and sets send_success_status in both the box and messageInfos. onFail stores
        // status 0 and send state 4. Both outcomes post an Intent carrying ACTION_TARGET_REFRESH
        // on EventBus, where subscribers receive it as an event object.
        ContactSubscribe.SendMsg(UserId, dbConversation.getData(), new OnSuccessAndFaultSub<>(new ContactSubscribe.AddContactReqListener() {
            @Override
            public void onServerFailed(String code, String message) {
                dbConversation.setMsgID(message);
                dbConversation.setStatus(MessageInfo.send_success_status);
                chatActivity.dbConversationBox.put(dbConversation);   //发送成功

                chatActivity. messageInfos.get(position).setSendState(MessageInfo.send_success_status);

                Intent action = new Intent(IMConst.ACTION_TARGET_REFRESH);
                EventBus.getDefault().post(action);
            }

            @Override
            public void onFail(Throwable e) {
                dbConversation.setStatus(0);
                chatActivity. dbConversationBox.put(dbConversation);   //发送失败

                chatActivity. messageInfos.get(position).setSendState(4);

                Intent action = new Intent(IMConst.ACTION_TARGET_REFRESH);
                EventBus.getDefault().post(action);
            }
        }));
    }

    /**
     * Opens the target of a shared card, using fields from the row's JSON data. cardType "1" opens
     * a group card, "0" a user profile, "2" an anchor page and "3" a live room, each keyed by
     * cardUserId. Any other cardType does nothing, and the equals calls require cardType to be
     * non-null.
     */
    @Override
    public void onCardClick(View view, int position) {      //卡点击
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        if (dataBean.getData().getCardType().equals("1")) {   //群
            chatActivity.startActivity(new Intent(chatActivity.mContext, GroupCardActivity.class).putExtra("groupId", dataBean.getData().getCardUserId()));
        } else if (dataBean.getData().getCardType().equals("0")) {        //用户头像
            chatActivity.startActivity(new Intent(chatActivity.mContext, ProfileActivity.class).putExtra("UserId", dataBean.getData().getCardUserId()));
        } else if (dataBean.getData().getCardType().equals("2")) {
            chatActivity.startActivity(new Intent(chatActivity.mContext, AnchorMainActivity.class).putExtra("id", dataBean.getData().getCardUserId()));
        } else if (dataBean.getData().getCardType().equals("3")) {
            chatActivity.startActivity(new Intent(chatActivity.mContext, StarLiveDetailsInfoActivity.class).putExtra("RoomId", dataBean.getData().getCardUserId()));
        }
    }

    /**
     * Card menu: delete, forward to friend, forward to group and multi-select, with withdraw
     * appended last when the card is under two minutes old and was sent by the current user.
     * Delete removes the row directly, as the image menu does, and withdraw always uses
     * revokeMessage.
     */
    @Override
    public void onLongClickCard(View view, int position) {
        List<String> list = new ArrayList<>();
        list.add(chatActivity. getString(R.string.delete));
        list.add(chatActivity. getString(R.string.Forward_to_friend));
        list.add(chatActivity. getString(R.string.Forward_to_group));
        list.add(chatActivity. getString(R.string.checkbox));

        int row = chatActivity.rowOf(position);
        if (chatActivity. dbConversations.size() < row || chatActivity. dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity. dbConversations.get(row);

        if (!dbConversation.getTimestamp().equals("")) {

            if (System.currentTimeMillis() - Long.parseLong(dbConversation.getTimestamp()) < 2 * 60 * 1000
                    && dbConversation.getFrom().equals(chatActivity. UserId)) {

                list.add(chatActivity. getString(R.string.withdraw));
            }

        }
        ChatLongClickDialog dialog = new ChatLongClickDialog(chatActivity.mContext,list);
        dialog.Builder().show();
        dialog.adapter.setOnItemClickListener(new ChatLongClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                dialog.cancel();
                if (list.get(pos).equals(chatActivity. getString(R.string.delete))) {
                    DbMessage.deleteConversation(dbConversation);
                    // messageInfos is trimmed by index and dbConversations by object, so the two
                    // lists stay aligned only while position and the captured row still refer to
                    // the same message.
                    chatActivity. messageInfos.remove(position);
                    chatActivity. dbConversations.remove(dbConversation);
                    chatActivity.chatAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else if (list.get(pos).equals(chatActivity. getString(R.string.withdraw))) {
                    DBConversation conversationMsg = DbMessage.getMsgByMsgId(dbConversation.getMsgID());

                    if (conversationMsg == null) return;
                    if (conversationMsg != null && conversationMsg.getStatus() == IMConst.SEND_STATUS_SENDING) {
                        return;//如果文件消息正在上传，则禁止长按事件
                    }
                    //撤回消息
                    ContactSubscribe.revokeMessage(conversationMsg.getMsgID(), dbConversation.getTo(), conversationMsg.getId() + "", chatActivity. chatType, conversationMsg.getWidth(),
                            new OnSuccessAndFaultSub<>(new ContactSubscribe.WithdrawReqListener() {
                                @Override
                                public void onServerFailed(String code, String message) {

                                    if ("401".equals(code)) {
                                        chatActivity. withDraw(dbConversation, conversationMsg, view, position, true);
                                    }
                                    Toast.makeText(chatActivity.mContext, message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    //网络错误按401处理
                                    chatActivity. withDraw(dbConversation, conversationMsg, view, position, true);
                                }
                            }));
                } else if (list.get(pos).equals(chatActivity. getString(R.string.Forward_to_friend))) {   //转发给好友
                    chatActivity. share(true, dbConversation);
                } else if (list.get(pos).equals(chatActivity. getString(R.string.Forward_to_group))) {    //转发给群聊
                    chatActivity. share(false, dbConversation);
                } else if (list.get(pos).equals(chatActivity. getString(R.string.checkbox))) {
                    chatActivity. isCheckBox(position, view);
                }
            }
        });
    }

    /**
     * File taps are accepted and ignored.
     */
    @Override
    public void onFileClick(View view, int position) {      //文件点击

    }

    /**
     * Opens the location detail screen with the latitude, longitude and title from the row's JSON
     * data. The lookup assumes position maps to an existing row.
     */
    @Override
    public void onLocationClick(View view, int position) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        chatActivity.startActivity(new Intent(chatActivity.mContext, LocationDetailsActivity.class)
                .putExtra("lat", dataBean.getData().getLat())
                .putExtra("lng", dataBean.getData().getLng())
                .putExtra("title", dataBean.getData().getTitle()));
    }

    @Override
    public void onLocationLongClick(View view, int position) {
        chatActivity.CommonLongClick(position);
    }

    /**
     * Both branches open the same transfer detail screen under the tfaId key. Type 1 passes tfaId,
     * and any other type passes otherTfaId.
     */
    @Override
    public void onTransferClick(View view, int position,int type) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        if(type == 1){
            chatActivity.startActivity(new Intent(chatActivity.mContext, WalletTransferDetailActivity.class)
                    .putExtra("tfaId", dataBean.getData().getTfaId()));
        }else{
            chatActivity.startActivity(new Intent(chatActivity.mContext, WalletTransferDetailActivity.class)
                    .putExtra("tfaId", dataBean.getData().getOtherTfaId()));
        }

    }

    /**
     * Long presses on transfers, files, links and generic items, as well as link taps, are
     * accepted and ignored.
     */
    @Override
    public void onLongClickTransfer(View view, int position) {
    }

    @Override
    public void onLongClickFile(View view, int position) {      //文件长按
    }

    @Override
    public void onLinkClick(View view, int position) {      //链接点击

    }

    @Override
    public void onLongClickLink(View view, int position) {      //链接长按
    }

    @Override
    public void onLongClickItem(View view, int position) {
    }

    /**
     * Product and news cards open their detail screens with goodsID and hostID from the JSON data.
     * Neither handler checks the row index first.
     */
    @Override
    public void onProductClick(View view, int position) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        chatActivity.startActivity(new Intent(chatActivity.mContext, ProductDetailActivity.class)
                .putExtra("productId", dataBean.getData().getGoodsID()));
    }

    @Override
    public void onNewsClick(View view, int position) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        chatActivity.startActivity(new Intent(chatActivity.mContext, NewsDetailsActivity.class)
                .putExtra("newsId", dataBean.getData().getHostID()));
    }

    /**
     * The video ad screen needs an int id, so the videoId string is logged and then parsed with
     * Integer.parseInt, which throws on a null or non-numeric value.
     */
    @Override
    public void onAdvClick(View view, int position) {
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        Log.e("axsaxsacsacas", "dataBean.getData().getVideoId() = " + dataBean.getData().getVideoId());
        chatActivity.startActivity(new Intent(chatActivity.mContext, VideoAdDetailsActivity.class)
                .putExtra("videoId", Integer.parseInt(dataBean.getData().getVideoId())));
    }

    /**
     * Opens the dynamic post named by dynamicId, after the same row range check used by the other
     * guarded handlers.
     */
    @Override
    public void onDynamicClick(View view, int position) {
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        chatActivity.startActivity(new Intent(chatActivity.mContext, FollowDynamicDetailsActivity.class)
                .putExtra("DynamicId", dataBean.getData().getDynamicId()));

    }

    /**
     * Call records start a room with toUserId. Group chats with sendSource 3 do nothing, and other
     * sendSource 3 chats always pass true. Elsewhere, callType "0" in the JSON data passes false
     * and any other callType passes true.
     */
    @Override
    public void onCallClick(View view, int position) {
        if (chatActivity.chatType == 1 && chatActivity.sendSource == 3)     //群聊且是密聊
            return;
        if (chatActivity.sendSource == 3)
            chatActivity.startRoomActivity(true, chatActivity.toUserId);
        else {
            DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
            MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
            if (dataBean.getData().getCallType().equals("0")) {
                chatActivity.startRoomActivity(false, chatActivity.toUserId);
            } else {
                chatActivity.startRoomActivity(true, chatActivity.toUserId);
            }
        }
    }

    /**
     * Shop cards reuse the goodsID field of the JSON data as the ShopId for the shop detail
     * screen.
     */
    @Override
    public void onShopClick(View view, int position) {
        int row = chatActivity.rowOf(position);
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        chatActivity.startActivity(new Intent(chatActivity.mContext, SelfShopDetailsActivity.class)
                .putExtra("ShopId", dataBean.getData().getGoodsID()));
    }

    /**
     * Opens the gif viewer with the message's file path and its DBConversation, passed as a
     * Serializable extra. The path is logged first.
     */
    @Override
    public void onGifClick(View view, int position) {
        Log.e("xsaxascascas", "messageInfos.get(position).getFilepath() = " + chatActivity.messageInfos.get(position).getFilepath());
        chatActivity.startActivity(new Intent(chatActivity.mContext, GifActivity.class)
                .putExtra("GIF", chatActivity.messageInfos.get(position).getFilepath())
                .putExtra("DbConversation", (Serializable) chatActivity.dbConversations.get(chatActivity.rowOf(position))));
    }

    /**
     * Gif menu. Add comes first, and only when no DBLocalGif with this gif's url is stored, so a
     * gif already saved is not offered again. Delete follows, then withdraw under the two-minute
     * own-message rule, then forward and multi-select.
     */
    @Override
    public void onLongGifClick(View view, int position) {
        int row = chatActivity.rowOf(position);
        DBConversation dbConversation = chatActivity.dbConversations.get(row);
        List<String> list = new ArrayList<>();
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        // The ObjectBox query matches DBLocalGif_.url exactly, and findFirst returns null when no
        // row matches.
        if (App.getApplication().getBoxStore().boxFor(DBLocalGif.class).query().equal(DBLocalGif_.url, dataBean.getData().getUrl()).build().findFirst() == null)
            list.add(chatActivity.getString(R.string.add));

        list.add(chatActivity.getString(R.string.delete));
        if (chatActivity.dbConversations.size() < row || chatActivity.dbConversations.size() == row)
            return;

        if (!dbConversation.getTimestamp().equals("")) {

            if (System.currentTimeMillis() - Long.parseLong(dbConversation.getTimestamp()) < 2 * 60 * 1000
                    && dbConversation.getFrom().equals(chatActivity.UserId)) {

                list.add(chatActivity.getString(R.string.withdraw));
            }
        }
        list.add(chatActivity.getString(R.string.Forward_to_friend));
        list.add(chatActivity.getString(R.string.Forward_to_group));
        list.add(chatActivity.getString(R.string.checkbox));

        ChatLongClickDialog dialog = new ChatLongClickDialog(chatActivity.mContext,list);
        dialog.Builder().show();
        dialog.adapter.setOnItemClickListener(new ChatLongClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                dialog.cancel();
                if (list.get(pos).equals(chatActivity.getString(R.string.delete))) {
                    DbMessage.deleteConversation(dbConversation);
                    chatActivity.messageInfos.remove(position);
                    chatActivity.dbConversations.remove(dbConversation);
                    chatActivity.chatAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else if (list.get(pos).equals(chatActivity.getString(R.string.withdraw))) {
                    DBConversation conversationMsg = DbMessage.getMsgByMsgId(dbConversation.getMsgID());

                    if (conversationMsg == null) return;
                    if (conversationMsg != null && conversationMsg.getStatus() == IMConst.SEND_STATUS_SENDING) {
                        return;//如果文件消息正在上传，则禁止长按事件
                    }
                    //撤回消息
                    ContactSubscribe.revokeMessage(conversationMsg.getMsgID(), dbConversation.getTo(), conversationMsg.getId() + "", chatActivity.chatType, conversationMsg.getWidth(),
                            new OnSuccessAndFaultSub<>(new ContactSubscribe.WithdrawReqListener() {
                                @Override
                                public void onServerFailed(String code, String message) {
                                    if ("401".equals(code)) {
                                        chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                    }
                                    Toast.makeText(chatActivity.mContext, message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    //网络错误按401处理
                                    chatActivity.withDraw(dbConversation, conversationMsg, view, position, true);
                                }
                            }));
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_friend))) {   //转发给好友
                    chatActivity.share(true, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.Forward_to_group))) {    //转发给群聊
                    chatActivity.share(false, dbConversation);
                } else if (list.get(pos).equals(chatActivity.getString(R.string.add))) {        //添加表情包
                    // Add re-parses the row's JSON, stores a new DBLocalGif with the url and with
                    // the gif's name in its img field, shows addSuccess, and posts a LocalGifEvent
                    // on the default EventBus.
                    MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
                    String gifName = dataBean.getData().getName();
                    String url = dataBean.getData().getUrl();
                    DBLocalGif dbLocalGif = new DBLocalGif();
                    dbLocalGif.setUrl(url);
                    dbLocalGif.setImg(gifName);
                    App.getApplication().getBoxStore().boxFor(DBLocalGif.class).put(dbLocalGif);
                    Toast.makeText(chatActivity.mContext, R.string.addSuccess, Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new LocalGifEvent());
                } else if (list.get(pos).equals(chatActivity.getString(R.string.checkbox))) {
                    chatActivity.isCheckBox(position, view);
                }
            }
        });

    }

    /**
     * Shows a gift's image over the chat. Messages whose file path is null are ignored before the
     * overlay is made visible.
     */
    @Override
    public void onGiftClick(View view, int position) {

        if (chatActivity.messageInfos.get(position).getFilepath() == null)
            return;
        //当有礼物消息显示则开始动画
        chatActivity.animGift.setVisibility(View.VISIBLE);
        // Gif paths are loaded as animated gifs with RESOURCE disk caching, and other paths as
        // plain images. Each click removes any pending post and posts the runnable again 5000 ms
        // later, so the newest gift stays for its full five seconds.
        if (chatActivity.messageInfos.get(position).getFilepath().endsWith("gif")) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(chatActivity.mContext).asGif().apply(options).load(chatActivity.messageInfos.get(position).getFilepath()).into(chatActivity.animGift);
        } else {
            Glide.with(chatActivity.mContext).load(chatActivity.messageInfos.get(position).getFilepath()).into(chatActivity.animGift);
        }

        //5秒后执行runnable
        chatActivity.giftHandler.removeCallbacks(chatActivity.runnable);
        chatActivity.giftHandler.postDelayed(chatActivity.runnable, 5000);
    }

    /**
     * Looks up this user's GroupNotice for the current group by matching tid to toUserId and
     * userId to UserId, then toggles it. If the notice flag is set, the to-do is cancelled;
     * otherwise a to-do is set for this position. A matching record must exist, since isSetNotice
     * is called on the result directly.
     */
    @Override
    public void onSetGroupToDo(View view, int position) {
        GroupNotice groupNotice = App.getApplication().getBoxStore().boxFor(GroupNotice.class).query().equal(GroupNotice_.tid, chatActivity.toUserId).and().equal(GroupNotice_.userId, chatActivity.UserId).build().findFirst();
        if (groupNotice.isSetNotice()) {
            chatActivity.cancelGroupTODO(view);                 //取消
        } else {
            chatActivity.setGroupTODO(view, position);    //设置待办
        }
    }

    /**
     * When content equals the red_packet string, the red packet result screen opens in look-only
     * mode (Look true) for the packet id in the JSON data. Any other content, null included, opens
     * the group notice screen for toUserId with FromChat true.
     */
    @Override
    public void onNoticeFinish(View view, int position, String content) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        if (content != null && content.equals(chatActivity.getString(R.string.red_packet))) {
            chatActivity.mContext.startActivity(new Intent(chatActivity.mContext, ReceiveRedPacketActivity.class)
                    .putExtra("PacketId", dataBean.getData().getPacketid())
                    .putExtra("Look", true)
                    .putExtra("ToUserId", chatActivity.toUserId));
        } else {
            chatActivity.startActivity(new Intent(chatActivity.mContext, GroupNoticeActivity.class).putExtra("GroupId", chatActivity.toUserId).putExtra("FromChat", true));
        }
    }

    /**
     * Status 2, 3 or 4, or a message with ope 0 sent by the current user, opens the result screen
     * in look-only mode. Anything else shows RedPacketDialog, which takes its packet id and packet
     * uid from messageInfos rather than from the JSON. For example, a status 1 packet from another
     * user opens the dialog.
     */
    @Override
    public void onRedPacketClick(View view ,int position) {
        DBConversation dbConversation = chatActivity.dbConversations.get(chatActivity.rowOf(position));
        MessageBean dataBean = new Gson().fromJson(dbConversation.getData(), MessageBean.class);
        if (dataBean.getData().getStatus() == 2 || dataBean.getData().getStatus() == 3 || dataBean.getData().getStatus() == 4 || (dataBean.getOpe() == 0 && dataBean.getFrom().equals(chatActivity.UserId))) {
            chatActivity.mContext.startActivity(new Intent(chatActivity.mContext, ReceiveRedPacketActivity.class)
                    .putExtra("PacketId", dataBean.getData().getPacketid())
                    .putExtra("Look", true)
                    .putExtra("ToUserId", chatActivity.toUserId));
        } else {
            RedPacketDialog redPacketDialog = new RedPacketDialog(chatActivity.mContext,
                    chatActivity.messageInfos.get(position).getPacketid(),
                    chatActivity.messageInfos.get(position).getPacketuid(),
                    dbConversation,
                    chatActivity.toUserId);

            // Builder() is called before show(), the same order used for the long-press dialogs.
            redPacketDialog.Builder();
            redPacketDialog.show();
        }
    }

    /**
     * Share-position taps are accepted and ignored.
     */
    @Override
    public void onSharePosition(View view ,int position) {

    }
}
