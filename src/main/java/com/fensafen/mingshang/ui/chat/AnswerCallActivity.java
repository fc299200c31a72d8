/*
 * Shows an incoming voice or video call and lets the user answer or decline it. onCreate wakes and
 * unlocks the screen and starts vibrating. It reads the caller id from the Linphone core's current
 * call, fills in the name and avatar from the local UserInfo store, and saves the caller and call
 * kind in shared preferences. Answering hands the call to VideoActivity or VoiceActivity;
 * declining records a declined-call message and a recent-chat entry, broadcasts the message and
 * hangs up. A VoiceFinishEvent closes the screen.
 */
package com.fensafen.mingshang.ui.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.fensafen.mingshang.ui.chat.linphone.LinphoneMiniManager;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.linphone.core.Call;

public class AnswerCallActivity extends BaseActivity {
    @BindView(R.id.tvCallName)
    TextView tvCallName;
    @BindView(R.id.tvCallType)
    TextView tvCallType;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.answerCall)
    Button answerCall;

    /**
     * Started in onCreate and cancelled only in onDestroy, so the phone vibrates for as long as
     * this screen exists.
     */
    private Vibrator mVibrator;
    /**
     * The display name of the remote call address, used as the caller's user id for lookups,
     * extras and stored messages.
     */
    private String userId;
    // 0 = voice call, 1 = video call
    private int callType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // These flags let the screen show over the lock screen, dismiss the keyguard, turn the
        // display on and keep it on while ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mVibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        // The pattern starts with a 1000 ms pause before the first 1000 ms vibration; repeat index
        // 1 keeps looping from the second entry until cancel() runs in onDestroy.
        mVibrator.vibrate(new long[]{
                1000, 1000, 1000, 1000,},
                1);

        SPUtils.putString(mContext, "calltime", "");

        LinphoneMiniManager instance = LinphoneMiniManager.getInstance();
        // With no remote address there is no caller to show, so the screen closes before anything
        // reads the caller.
        if (instance.getLC().getCurrentCallRemoteAddress() == null) {
            finish();
            return;
        }
        userId = instance.getLC().getCurrentCallRemoteAddress().getDisplayName();
        // Saved under "callid", and the call kind under "ISVIDEO" below, so both remain available
        // after this activity is gone.
        SPUtils.putString(mContext, "callid", userId);
        BoxStore store = App.getApplication().getBoxStore();
        Box<UserInfo> userInfoBox = store.boxFor(UserInfo.class);
        Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        String userName = box.query().equal(UserInfo_.userId, userId).build()
                .property(UserInfo_.nickname)
                .findString();
        String headImgUrl = box.query().equal(UserInfo_.userId, userId).build().property(UserInfo_.headurl).findString();
        GlideUtil.displayImage(headImgUrl, iv_head);
        Glide.with(this).load(headImgUrl).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(iv_head);
        GlideUtil.displayGaussian(this, headImgUrl, iv_bg);
        tvCallName.setText(userName);
        Call call = instance.getLC().getCurrentCall();
        // The call kind depends on whether the remote side enabled video; a voice-only offer sets
        // callType 0 and stores "0" under "ISVIDEO".
        if (call != null&&call.getRemoteParams().videoEnabled()){
            tvCallType.setText(R.string.ask_video_call);
            callType = 1;
            SPUtils.putString(mContext, "ISVIDEO", "1");
        }else {
            tvCallType.setText(R.string.ask_voice_call);
            callType = 0;
            SPUtils.putString(mContext, "ISVIDEO", "0");
        }
    }

    /**
     * Any VoiceFinishEvent closes this screen, whether or not the call was answered here.
     */
    @Subscribe
    public void onEventMainThread(VoiceFinishEvent event) {
        Log.e("onEventMainThread", "11111111112");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVibrator.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_answer_call;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.answerCall, R.id.btnFinishCall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answerCall:
                // Both buttons do nothing until the Linphone manager reports ready, so an early
                // tap is ignored.
                if (!LinphoneMiniManager.isReady()) {
                    return;
                }
                LinphoneMiniManager instance = LinphoneMiniManager.getInstance();
                // Accepts the call first, then checks the current call's remote video flag to
                // choose the video or voice screen.
                instance.lilin_jie();
                Call call = instance.getLC().getCurrentCall();
                //1为视频通话
                if (call != null&&call.getRemoteParams().videoEnabled()) {
                    Intent mIntentReceiver = new Intent(this, VideoActivity.class);
                    mIntentReceiver.putExtra("toUserId", userId);
                    // The call screen is started with NEW_TASK and kept out of recent apps, and
                    // this activity finishes right after, so back does not return to the ringing
                    // screen.
                    mIntentReceiver.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(mIntentReceiver);
                    finish();
                }  else {
                    Intent mIntentReceiver = new Intent(this, VoiceActivity.class);
                    mIntentReceiver.putExtra("toUserId", userId);
                    mIntentReceiver.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(mIntentReceiver);
                    finish();
                }

                break;
            case R.id.btnFinishCall:
                if (!LinphoneMiniManager.isReady()) {
                    return;
                }
                refuseInfoToDB();
                LinphoneMiniManager.getInstance().hangUp();
                finish();
                break;
                default:
        }
    }

    /**
     * Builds a declined-call message as if the caller had sent it to the local user, stores it as
     * a conversation row, updates the recent-chat entry and broadcasts the same JSON.
     */
    private void refuseInfoToDB() {

        String fuserId = SPUtils.fetchUserString(mContext, "UserId");
        BoxStore mBox = App.getApplication().getBoxStore();
        Box<DBConversation> messageItemBox = mBox.boxFor(DBConversation.class);

        // Type 1000 with customType "7" and the current callType mark this as a call record, and
        // callMsg carries the localized declined text.
        MessageBean model = new MessageBean();
        model.setFrom(userId);
        model.setTo(fuserId);
        model.setOpe(0);
        model.setType(1000);
        MessageBean.DataBean data = new MessageBean.DataBean();
        data.setCallType(callType+"");
        data.setCustomType("7");
        data.setCallMsg(getString(R.string.declined));
        model.setData(data);
        String gson = new Gson().toJson(model).trim();
        DBConversation message = new DBConversation();
        // The message id and timestamp are left empty; tempTime holds the local creation time in
        // milliseconds as a string.
        message.setS_msgid("");
        message.setData(gson);
        message.setFrom(userId);
        message.setTo(fuserId);
        message.setTimestamp("");
        message.setTempTime(System.currentTimeMillis() + "");
        message.setOpe(0);

        message.setType(1000);
        message.setIs_me(false);
        message.setStatus(1);
        // Joins the two ids as "caller&local", for example "12&34" for caller 12 and local user
        // 34.
        message.setFromandto(userId + "&" + fuserId);
        messageItemBox.put(message);
        updateLastMsg(userId, fuserId);
        Intent intent = new Intent();
        // Receivers of this action read the stored JSON from the "data" extra.
        intent.setAction("com.xch.servicecallback.content");
        intent.putExtra("data", gson);
        sendBroadcast(intent);
    }

    /**
     * Called as (caller, local user), so the lookup matches rows whose fromId is the local user and
     * whose c_id is the caller in one-to-one chats (chat_type 0).
     */
    private void updateLastMsg(String fuserId, String toId) {
        BoxStore mBox = App.getApplication().getBoxStore();
        Box<DBRecentChat> recentChatBox = mBox.boxFor(DBRecentChat.class);
        DBRecentChat recent = recentChatBox.query()
                .equal(DBRecentChat_.fromId, toId)
                .and()
                .equal(DBRecentChat_.c_id, fuserId)
                .and()
                .equal(DBRecentChat_.chat_type, 0)
                .build()
                .findFirst();
        // An existing one-to-one entry only gets its preview text and time refreshed, and its
        // unread count is left unchanged.
        if (recent != null) {
            recent.setLast_msg("[" + getString(R.string.voice_call) + "]");
            recent.setTxtLastMsg("[" + getString(R.string.voice_call) + "]");
            recent.setLast_time(System.currentTimeMillis() + "");
        } else {
            // A new entry uses the caller as uid and c_id and the local user as both fromId and
            // toId, with one unread and message type "1000".
            recent = new DBRecentChat();
            recent.setUid(fuserId);
            recent.setChat_id("");
            recent.setC_id(fuserId);
            recent.setFromId(toId);
            recent.setToId(toId);
            recent.setLast_msg("[" + getString(R.string.voice_call) + "]");
            recent.setTxtLastMsg("[" + getString(R.string.voice_call) + "]");
            recent.setLast_time(System.currentTimeMillis() + "");
            recent.setChat_type(0);
            recent.setMsg_type("1000");
            recent.setUnRead(1);
        }
        recentChatBox.put(recent);
        // Posted after the put, so subscribers that reload the recent list see the saved row.
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }
}
