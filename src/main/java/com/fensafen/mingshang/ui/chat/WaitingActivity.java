/*
 * Shows an incoming-call screen, then either answers the call or records and sends a refusal.
 * initView reads the caller id, video flag and send source from the intent and sets the
 * "isCalling" preference. It starts a repeating vibration and a looping ringtone, and loads the
 * caller's nickname and avatar from the local UserInfo box. Hanging up stores a local call record
 * and a recent-chat entry, broadcasts the record and sends a type-990 refusal message, in that
 * order. Answering opens RTCActivity with the same ids. A VoiceFinishEvent closes the screen, and
 * onDestroy stops the ringing and clears "isCalling".
 */
package com.fensafen.mingshang.ui.chat;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.event.VoiceFinishEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitingActivity extends BaseActivity {

    @BindView(R.id.tvCallType)
    TextView tvCallType;
    @BindView(R.id.tvCallName)
    TextView tvCallName;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * Caller's id from the intent. It is the target of the refusal, the RTC room id and the fromId
     * of the local call records.
     */
    private String toUserId;
    private String mUserId;
    private MediaPlayer mBgmMediaPlayer;
    private Vibrator mVibrator;
    private boolean isVideo;
    /**
     * Intent extra "SendSource", defaulting to 1. Only the value 3 changes behaviour: it sends
     * from the SecretId through SendSecretMsg with ope 1, and it looks up recent chats by
     * sendsource instead of chat_type.
     */
    private int sendSource;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_answer_call;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Stays true while this screen exists; onDestroy writes false back.
        SPUtils.putBooble(mContext,"isCalling",true);
        toUserId = getIntent().getStringExtra("toUserId");

        mUserId = SPUtils.fetchUserString(mContext, "UserId");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        sendSource = getIntent().getIntExtra("SendSource", 1);

        mVibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrator.vibrate treats the first entry as a delay and then alternates on and off. A
        // repeat index of 1 loops from the second entry, giving 1 s on and 1 s off until cancel()
        // runs in onDestroy.
        long[] pattern = {1000, 1000, 1000, 1000};
        mVibrator.vibrate(pattern, 1);

        //循环播放来电铃声
        if (mBgmMediaPlayer == null) {
            mBgmMediaPlayer = MediaPlayer.create(this, R.raw.dudu);
            mBgmMediaPlayer.setLooping(true);
            mBgmMediaPlayer.start();
        }
        App.getApplication().getBoxStore().boxFor(UserInfo.class);
        Box mUserInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Each of these two queries filters UserInfo by the caller's userId and reads a single
        // property, the nickname here and the avatar URL on the next line.
        String mFromUserName = mUserInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.nickname).findString();
        String mFromHead = mUserInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString();
        GlideUtil.displayImage(mFromHead, iv_head);
        // The placeholder and error drawables keep a default avatar in view while loading or on
        // failure; the same URL also feeds the blurred background.
        Glide.with(this).load(mFromHead).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(iv_head);
        GlideUtil.displayGaussian(this, mFromHead, iv_bg);
        tvCallName.setText(mFromUserName);
        // Only a video call changes the label; audio keeps the layout's own text.
        if (isVideo) {
            tvCallType.setText(R.string.ask_video_call);
        }
    }

    /**
     * Builds the refusal as type 990 with customType "7" and callState "3"; callType is "1" for
     * video and "0" for audio. With sendSource 3 the sender is the SecretId with ope 1, sent
     * through SendSecretMsg; otherwise it is the own UserId with ope 0, sent through SendMsg. Both
     * callbacks ignore success and failure.
     */
    private void refuse(boolean isVideo1) {
        com.fensafen.mingshang.bean.im.MessageBean mMessageBean = new com.fensafen.mingshang.bean.im.MessageBean();
        if (sendSource == 3) {
            mMessageBean.setOpe(1);
            mMessageBean.setFrom(SPUtils.fetchUserString(mContext, "SecretId"));
        } else {
            mMessageBean.setOpe(0);
            mMessageBean.setFrom(mUserId);
        }

        mMessageBean.setTo(toUserId);
        mMessageBean.setType(990);
        mMessageBean.setIsoffline(false);
        mMessageBean.setSendsource(sendSource);

        com.fensafen.mingshang.bean.im.MessageBean.DataBean mDataBean = new com.fensafen.mingshang.bean.im.MessageBean.DataBean();
        mDataBean.setCustomType("7");
        mDataBean.setCallType(isVideo1 ? "1" : "0");
        mDataBean.setCallState("3");
        mMessageBean.setData(mDataBean);

        String mMessage = new Gson().toJson(mMessageBean).trim();

        if (sendSource == 3) {
            Log.e("asdfgsakshd", "json333 = " + mMessage);
            ContactSubscribe.SendSecretMsg(SPUtils.fetchUserString(mContext, "SecretId"), mMessage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<com.fensafen.mingshang.bean.im.MessageBean>() {
                @Override
                public void onSuccess(com.fensafen.mingshang.bean.im.MessageBean result, BaseResponse response) {
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        } else {
            Log.e("asdfgsakshd", "json111 = " + mMessage);
            ContactSubscribe.SendMsg(mUserId, mMessage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<com.fensafen.mingshang.bean.im.MessageBean>() {
                @Override
                public void onSuccess(com.fensafen.mingshang.bean.im.MessageBean result, BaseResponse response) {
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is undone in onDestroy; without it, VoiceFinishEvent could not close this
        // screen.
        EventBus.getDefault().register(this);
        // These window flags let the ringing screen appear over the lock screen, wake the display
        // and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the vibration and the ringtone that initView started.
        mVibrator.cancel();
        mBgmMediaPlayer.release();
        SPUtils.putBooble(mContext,"isCalling",false);
    }

    @OnClick({R.id.btnFinishCall, R.id.answerCall})
    public void onViewClicked(View view) {
        // Hang-up stores the local record before sending the refusal and finishing. Answer sends
        // no refusal and leaves through startRoomActivity.
        switch (view.getId()) {
            case R.id.btnFinishCall:
                saveCancleData();
                refuse(isVideo);
                finish();
                break;
            case R.id.answerCall:
                startRoomActivity();
                break;
        }
    }

    /**
     * The caller's id serves as the room id, toUserId and who_call. finish() removes the ringing
     * screen so that returning from the call does not show it again.
     */
    private void startRoomActivity() {
        String mSelfUserId = SPUtils.fetchUserString(mContext, "UserId");
        Intent intent = new Intent(mContext, RTCActivity.class);
        intent.putExtra("room_id", toUserId);
        intent.putExtra("UserId", mSelfUserId);
        intent.putExtra("ISVIDEO", isVideo);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("who_call", toUserId);
        intent.putExtra("SendSource", sendSource);
        startActivity(intent);
        finish();
    }

    /**
     * No threadMode is given, so EventBus runs this method on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(VoiceFinishEvent event) {
        finish();
    }

    /**
     * Records the declined call locally. It builds a message from the caller to the own SecretId
     * with ope 1, is_me false and callState "6", and stores its JSON in DBConversation. It then
     * updates the recent-chat row and broadcasts the same JSON under the action
     * "com.xch.servicecallback.content".
     */
    private void saveCancleData() {
        String fromUserId = toUserId;
        SPUtils.fetchUserString(mContext, "UserId");
        String toSecretId = SPUtils.fetchUserString(mContext, "SecretId");


        Box beanBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation conversationBean = new DBConversation();
        com.fensafen.mingshang.bean.im.MessageBean mMessageBean = new com.fensafen.mingshang.bean.im.MessageBean();

        mMessageBean.setFrom(fromUserId);
        mMessageBean.setTo(toSecretId);
        mMessageBean.setOpe(1);
        mMessageBean.setType(990);
        mMessageBean.setIs_me(false);
        mMessageBean.setSendsource(sendSource);

        com.fensafen.mingshang.bean.im.MessageBean.DataBean mDataBean = new com.fensafen.mingshang.bean.im.MessageBean.DataBean();
        mDataBean.setCustomType("7");
        mDataBean.setCallState("6");

        mDataBean.setCallType(isVideo ? "1" : "0");
        mMessageBean.setData(mDataBean);
        String mMessage = new Gson().toJson(mMessageBean).trim();

        conversationBean.setIs_me(true);
        conversationBean.setS_msgid("");
        conversationBean.setData(mMessage);
        conversationBean.setFrom(fromUserId);
        conversationBean.setTo(toSecretId);
        conversationBean.setTimestamp("");
        // The timestamp stays empty, and only tempTime carries the local time in milliseconds as a
        // string.
        conversationBean.setTempTime(System.currentTimeMillis() + "");
        conversationBean.setOpe(1);
        conversationBean.setType(990);
        conversationBean.setStatus(1);
        // Key is SecretId, "&", then caller id: SecretId "s1" and caller "u9" give "s1&u9".
        conversationBean.setFromandto(toSecretId + "&" + fromUserId);
        beanBox.put(conversationBean);

        updateLastMsg(toSecretId, fromUserId);

        Intent intent = new Intent();
        intent.setAction("com.xch.servicecallback.content");
        intent.putExtra("data", mMessage);
        sendBroadcast(intent);
    }

    /**
     * Finds the first DBRecentChat row whose fromId is the caller. It filters by sendsource 3 when
     * sendSource is 3 and by chat_type 0 otherwise. An existing row only gets the audio or video
     * call label and the current time. A new row uses the SecretId as uid and c_id and the caller
     * as fromId and toId, with chat_type 0, msg_type "990" and unRead 1.
     */
    private void updateLastMsg(String toSecretId, String fromUserId) {
        Box recentBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        DBRecentChat txtChatBean = null;
        if (sendSource == 3) {
            txtChatBean = (DBRecentChat) (recentBox.query()
                    .equal(DBRecentChat_.fromId, fromUserId)
                    .and()
                    .equal(DBRecentChat_.sendsource, 3)
                    .build()
                    .findFirst());
        } else {
            txtChatBean = (DBRecentChat) (recentBox.query()
                    .equal(DBRecentChat_.fromId, fromUserId)
                    .and()
                    .equal(DBRecentChat_.chat_type, 0)
                    .build()
                    .findFirst());
        }

        if (txtChatBean != null) {
            if (!isVideo) {
                txtChatBean.setLast_msg(getString(R.string.audio_call_));
                txtChatBean.setTxtLastMsg(getString(R.string.audio_call_));
            } else {
                txtChatBean.setLast_msg(getString(R.string.video_call_));
                txtChatBean.setTxtLastMsg(getString(R.string.video_call_));
            }
            txtChatBean.setLast_time(System.currentTimeMillis() + "");
        } else {
            txtChatBean = new DBRecentChat();
            txtChatBean.setUid(toSecretId);
            txtChatBean.setChat_id("");
            txtChatBean.setC_id(toSecretId);
            txtChatBean.setFromId(fromUserId);
            txtChatBean.setToId(fromUserId);
            if (!isVideo) {
                txtChatBean.setLast_msg(getString(R.string.audio_call_));
                txtChatBean.setTxtLastMsg(getString(R.string.audio_call_));
            } else {
                txtChatBean.setLast_msg(getString(R.string.video_call_));
                txtChatBean.setTxtLastMsg(getString(R.string.video_call_));
            }
            txtChatBean.setLast_time(System.currentTimeMillis() + "");
            txtChatBean.setChat_type(0);
            // sendsource is set only for 3; any other source leaves the field's default.
            if (sendSource == 3) {
                txtChatBean.setSendsource(3);
            }
            txtChatBean.setMsg_type("990");
            txtChatBean.setUnRead(1);
        }
        // put inserts the new row or overwrites the found one. The event then tells listeners that
        // the last message changed.
        recentBox.put(txtChatBean);
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }


}
