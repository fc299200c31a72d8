/*
 * Runs one voice call screen: it reads the peer id and call direction from the intent, loads the
 * peer's nickname and avatar from the local ObjectBox store, and then either places an outgoing
 * call or goes straight to the connected state. An outgoing call first asks the server whether the
 * peer is online. If the peer is offline, it sends a VoIP push and polls once a second until the
 * peer comes online, while a 30-second timeout hangs up if the call never connects. EventBus
 * events drive the switch to the connected state and the closing of the screen. Ending the call
 * writes a call record into the local conversation table, updates the recent-chat row and
 * broadcasts the record. A null timer field marks a call that never connected, and the destroyed
 * flag stops callbacks that arrive late.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.IsOnline;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.VoipPushBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.AnswerEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.event.VoiceFinishEvent;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.linphone.LinphoneMiniManager;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.statusbar.OSUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.linphone.core.Call;

public class VoiceActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_function)
    RelativeLayout rl_function;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.id_video_mute)
    ImageView ivVideoMute;
    @BindView(R.id.id_video_speaker)
    ImageView ivVideoSpeaker;
    @BindView(R.id.tvCallType)
    TextView tvCallType;
    @BindView(R.id.tvCallName)
    TextView tvCallName;

    /**
     * Shared call manager fetched in initView; dialing, hang-up, mute and speaker changes all go
     * through it.
     */
    LinphoneMiniManager instance;
    /**
     * Box of cached user profiles, used for both the peer's and the local user's nickname.
     */
    Box<UserInfo> dbUserInfo;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_voice;
    }

    /**
     * Starts as the intent extra; GetThrough replaces it with the display name of the current
     * call's remote address, so later records use that value.
     */
    private String toUserId;
    private String userId;
    /**
     * True means this device dials; false sends initView straight to GetThrough, which reads the
     * call already held by the manager.
     */
    private boolean isSelf;
    /**
     * These flags only choose icons, and initView applies them to AudioManager, so every screen
     * opens with the speaker off and the microphone live.
     */
    private boolean isVideoSpeaker = false;
    private boolean isMicMuted = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        instance = LinphoneMiniManager.getInstance();
        // Clears the stored duration so a finished call that never connected leaves an empty
        // "calltime" rather than the previous call's value.
        SPUtils.putString(mContext,"calltime","");
        userId = SPUtils.fetchUserString(this, "UserId");
        toUserId = getIntent().getStringExtra("toUserId");
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        Log.e("VoiceActivity", "who call who = " +SPUtils.fetchUserString(mContext,"UserId") +"  call  "+ toUserId);

        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        am.setSpeakerphoneOn(isVideoSpeaker);  //切换扬声器
        am.setMicrophoneMute(isMicMuted);

        Glide.with(this).load(isVideoSpeaker ? R.drawable.btn_speaker_highlight : R.drawable.btn_speaker_normal).into(ivVideoSpeaker);
        Glide.with(this).load(isMicMuted ? R.drawable.btn_mute_highlight : R.drawable.btn_mute_normal).into(ivVideoMute);

        dbUserInfo = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Nickname and avatar URL come from two separate queries on the same userId; the avatar
        // request's placeholder and error images cover a missing or failing URL.
        String nickname = dbUserInfo.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.nickname).findString();
        String headurl = dbUserInfo.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString();

        Glide.with(this).load(headurl).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(iv_head);
        GlideUtil.displayGaussian(this, headurl, iv_bg);
        tvCallName.setText(nickname);
        if (isSelf) {
            // Without the manager's core the screen stays open, but no call is placed and no
            // timeout is scheduled.
            if (instance.getLC() == null) {
                return;
            }
            call();
        } else {
            GetThrough();
        }
    }

    private Runnable runnable;
    /**
     * Starts an outgoing call: it hides the in-call controls, arms a 30-second no-response
     * timeout, checks that the manager is ready, then asks the server whether the peer is online
     * and either dials or falls back to a push plus polling.
     */
    public void call() {
        rl_function.setVisibility(View.GONE);
        runnable = new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.no_response);
                instance.hangUp();
                finish();
            }
        };
        // Armed before the readiness check, so even when the service is not ready the screen
        // closes after 30 seconds; GetThrough cancels it once the call connects.
        mHandler.postDelayed(runnable, 30 * 1000);
        // Requires ImUtil.strIP to hold a "host:port" value; a value without a colon makes s[1]
        // throw.
        String[] s = ImUtil.strIP.split(":");
        String serverip = s[0];
        String port = s[1];
        if (!LinphoneMiniManager.isReady()) {
            Toast.makeText(mContext, R.string.sevice_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        SPUtils.putString(mContext, "callid", toUserId);
        ContactSubscribe.isOnline(toUserId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<IsOnline>() {
            @Override
            public void onSuccess(IsOnline object, BaseResponse response) {
                // The reply can arrive after the screen has closed; the flag keeps it from dialing
                // or starting a poll for a destroyed activity.
                if (destroyed) {
                    return;
                }
                // An online peer is dialed at once; an offline peer gets a push whose alert is
                // built from the local user's nickname, and polling starts only after the push
                // request succeeds.
                if (object.isState()) {
                    instance.lilin_call(toUserId, ImUtil.strIP, false);
                } else {
                    VoipPushBean.Payload payload = new VoipPushBean.Payload();
                    payload.setAlert(dbUserInfo.query().equal(UserInfo_.userId, userId).build().property(UserInfo_.nickname).findString() + "邀请你语音通话");
                    payload.setExtras(new Object());
                    payload.setTitle("点击进入");
                    VoipPushBean voipPushBean = new VoipPushBean();
                    voipPushBean.setTo(toUserId);
                    voipPushBean.setPayload(payload);
                    String pushMsg = new Gson().toJson(voipPushBean);
                    ContactSubscribe.voipPush(userId, pushMsg, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<VoipPushBean>() {
                        @Override
                        public void onSuccess(VoipPushBean object, BaseResponse response) {
                            if (!destroyed) {
                                // Starts the one-second online poll; a failed push never starts
                                // it, and the timeout still applies.
                                handler.postDelayed(heartBeatRunnable, 1000);
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            Log.e("xjgxjg", errorMsg);
                        }
                    }));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xjgxjgxjg", "失败" + errorMsg);
            }
        }));

    }

    /**
     * mHandler carries only the no-response timeout and handler only the online poll, so onDestroy
     * can cancel each one on its own.
     */
    private Handler mHandler = new Handler();
    private Handler handler = new Handler();
    /**
     * Set in onDestroy and checked by every network callback that would dial or reschedule.
     */
    private boolean destroyed = false;
    /**
     * Each run asks the server once: online dials, offline reschedules itself one second later.
     * The loop ends when the peer is online, a request fails (onFault does not reschedule) or the
     * activity is destroyed.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            ContactSubscribe.isOnline(toUserId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<IsOnline>() {
                @Override
                public void onSuccess(IsOnline object, BaseResponse response) {
                    if (destroyed) {
                        return;
                    }
                    if (object.isState()) {
                        instance.lilin_call(toUserId, ImUtil.strIP, false);
                    } else {
                        handler.postDelayed(heartBeatRunnable, 1000);
                    }
                }

                @Override
                public void onFault(String errorMsg) {
                    Log.e("xjgxjgxjg", "失败" + errorMsg);
                }
            }));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers for AnswerEvent and VoiceFinishEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Window win = getWindow();
        // Lets the call screen wake the device, show above the lock screen and stay lit for the
        // whole call.
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before the callbacks are removed, so network replies already in flight are also
        // ignored.
        destroyed = true;
        EventBus.getDefault().unregister(this);
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        if (heartBeatRunnable != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    @OnClick(R.id.btnFinishCall)
    public void onViewClicked() {
        if (!LinphoneMiniManager.isReady()) {
            Toast.makeText(mContext, R.string.sevice_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        if (timer == null) {
            cancelCall();
        }
        refuseInfoToDB();
        instance.hangUp();
        finish();
    }

    @Subscribe
    public void onEventMainThread(VoiceFinishEvent event) {
        Log.e("onEventMainThread", "1111111111");
        if (timer!=null){
            String times = timer.getText().toString();
            SPUtils.putString(mContext,"calltime",times);
        }
        finish();
    }

    @Subscribe
    public void onEventMainThread(AnswerEvent event) {
        GetThrough();
    }

    /**
     * Switches the screen to the connected state. It is reached directly for a non-dialing screen
     * and through AnswerEvent after an outgoing call is answered; cancelling the timeout here
     * keeps an answered call from being hung up at 30 seconds.
     */
    public void GetThrough() {
        toUserId = instance.getLC().getCurrentCallRemoteAddress().getDisplayName();
        if (runnable!=null){
            mHandler.removeCallbacks(runnable);
        }
        rl_function.setVisibility(View.VISIBLE);
        tvCallType.setVisibility(View.GONE);
        // Passing null makes the timer be looked up by id in this layout.
        registerCallDurationTimer(null, LinphoneMiniManager.getInstance().getLC().getCurrentCall());

    }

    @OnClick({R.id.id_video_mute, R.id.id_video_speaker, R.id.id_video_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_video_mute://静音
                // Each click flips the flag for the icon and calls the manager toggle, which takes
                // no argument, so the icon and the audio state move together one click at a time.
                isMicMuted = !isMicMuted;
                Glide.with(this).load(isMicMuted ? R.drawable.btn_mute_highlight : R.drawable.btn_mute_normal).into(ivVideoMute);
                instance.lilin_jingyin();
                break;
            case R.id.id_video_speaker://扬声器
                isVideoSpeaker = !isVideoSpeaker;
                Glide.with(this).load(isVideoSpeaker ? R.drawable.btn_speaker_highlight : R.drawable.btn_speaker_normal).into(ivVideoSpeaker);
                instance.lilin_enkuo();
                break;
            // Recording has no action yet; the click is consumed without effect.
            case R.id.id_video_record://录制
                break;
        }
    }



    /**
     * Stays null until registerCallDurationTimer succeeds; the hang-up, finish and record paths
     * treat null as "call never connected".
     */
    Chronometer timer = null;

    /**
     * Returns early, leaving timer null, when the call has no duration and is not StreamsRunning.
     * Otherwise the base is set back by the elapsed time, so a call 42 seconds old shows 00:42
     * immediately instead of counting from zero.
     */
    public void registerCallDurationTimer(View v, Call call) {
        int callDuration = call.getDuration();
        if (callDuration == 0 && call.getState() != Call.State.StreamsRunning) return;

        if (v == null) {
            timer = (Chronometer) findViewById(R.id.voip_voice_chat_time);
        } else {
            timer = (Chronometer) v;
        }

        timer.setVisibility(View.VISIBLE);
        timer.setBase(SystemClock.elapsedRealtime() - 1000 * callDuration);
        timer.start();

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving through Home sends the task to the background instead of finishing, so the call
        // keeps running.
        moveTaskToBack(true);
    }


    @Override
    public void onBackPressed() {
        // Back both closes the screen through super and hangs up the call.
        super.onBackPressed();
        instance.hangUp();
    }

    /**
     * Writes the local record of an ended call: a type-1000 message from the peer to this user,
     * marked as the user's own, whose text is "cancelled" when the timer is null or the duration
     * label followed by the timer text, for example "01:23".
     */
    private void refuseInfoToDB() {
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(toUserId);
        messageBean.setTo(userId);
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setIs_me(true);
        messageBean.setRight(true);

        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCallType("0");
        dataBean.setCustomType("7");
        if (timer==null){
            dataBean.setCallMsg(getString(R.string.cancelled));
        }else {
            dataBean.setCallMsg(getString(R.string.duration) + timer.getText().toString());
        }
        messageBean.setData(dataBean);
        // One JSON string serves both as the stored conversation data and as the broadcast
        // payload.
        String dataJson = new Gson().toJson(messageBean).trim();

        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid("");
        dbConversation.setData(dataJson);
        dbConversation.setFrom(toUserId);
        dbConversation.setTo(userId);
        dbConversation.setTimestamp("");
        // Only the local send time is set; the server message id and timestamp stay empty.
        dbConversation.setTempTime(System.currentTimeMillis() + "");
        dbConversation.setOpe(0);
        dbConversation.setType(1000);
        dbConversation.setIs_me(true);
        dbConversation.setStatus(1);
        // Conversation key is local id, "&", peer id, for example "12&34".
        dbConversation.setFromandto(userId + "&" + toUserId);
        dbConversationBox.put(dbConversation);
        updateLastMsg(userId, toUserId);
        //updateUI
        Intent intent = new Intent();
        // Broadcast carries the new record's JSON under "data" for any receiver of this action.
        intent.setAction("com.xch.servicecallback.content");
        intent.putExtra("data", dataJson);
        sendBroadcast(intent);
    }

    /**
     * Finds the one-to-one (chat_type 0) recent-chat row whose fromId is the peer and sets its
     * last message and time. When no row exists, it creates one with one unread item; an existing
     * row's unread count is left as it is. Listeners are then told through UpdateLastMsgEvent.
     */
    private void updateLastMsg(String userId, String toUserId) {
        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.fromId, toUserId).and().equal(DBRecentChat_.chat_type, 0L).build().findFirst();
        if (dbRecentChat != null) {
            dbRecentChat.setLast_msg("[" + getString(R.string.voice_call) + "]");
            dbRecentChat.setTxtLastMsg("[" + getString(R.string.voice_call) + "]");
            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
        } else {
            DBRecentChat dbRecentChat1 = new DBRecentChat();
            dbRecentChat1.setUid(userId);
            dbRecentChat1.setChat_id("");
            dbRecentChat1.setC_id(userId);
            dbRecentChat1.setFromId(toUserId);
            dbRecentChat1.setToId(toUserId);
            dbRecentChat1.setLast_msg("[" + getString(R.string.voice_call) + "]");
            dbRecentChat1.setTxtLastMsg("[" + getString(R.string.voice_call) + "]");
            dbRecentChat1.setLast_time(System.currentTimeMillis() + "");
            dbRecentChat1.setChat_type(0);
            dbRecentChat1.setMsg_type("1000");
            dbRecentChat1.setUnRead(1);
            dbRecentChat = dbRecentChat1;
        }
        dbRecentChatBox.put(dbRecentChat);
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }

    /**
     * Tells the peer that an unanswered call was cancelled: callState "1" marks the cancel, and
     * the push extras carry "userId,0". Both result callbacks are empty, so neither outcome
     * changes the screen.
     */
    private void cancelCall() {
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(toUserId);
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        messageBean.setIspush(true);

        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        pushBean.setTitle(SPUtils.fetchString(mContext, "userName"));
        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
        extrasBean.setIMInfo(userId + "," + 0);
        pushBean.setExtras(extrasBean);
        messageBean.setPayload(pushBean);

        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("7");
        dataBean.setCallType("0");
        dataBean.setCallState("1");
        messageBean.setData(dataBean);

        String sendMsg = new Gson().toJson(messageBean).trim();
        //请求接口回调
        ContactSubscribe.SendMsg(userId, sendMsg, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean object, BaseResponse response) {

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (OSUtils.phoneIsInUse(this)){
            instance.hangUp();
            refuseInfoToDB();
            finish();
        }
    }


}
