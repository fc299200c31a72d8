/*
 * Runs a Linphone video call screen for one peer, taken from the "toUserId" intent extra. When
 * "isSelf" is true this side is the caller: call() starts a 30 s no-answer timeout and checks
 * whether the peer is online. If the peer is online it dials at once; if not, it sends a VoIP push
 * and then polls once per second through heartBeatRunnable. The callee side, and the caller once
 * an AnswerEvent arrives, go through GetThrough, which cancels the timeout, starts the call
 * chronometer and reveals the video. Hang-up paths record the call in the local conversation and
 * recent-chat boxes, and the destroyed flag makes late network replies do nothing.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

public class VideoActivity extends BaseActivity {

    /**
     * Profile values for currentProfile; in updateWithProfileSettings only LOW_BANDWIDTH turns
     * video off.
     */
    public static final int LOW_BANDWIDTH = 2;
    public static final int HIGH_RESOLUTION = 0;

    @BindView(R.id.id_video_speaker)
    ImageView ivVideoSpeaker;

    @BindView(R.id.id_video_mute)
    ImageView ivVideoMute;

    @BindView(R.id.calling)
    TextView calling;

    @BindView(R.id.id_video_rendering)
    TextureView mRenderingView;

    @BindView(R.id.id_video_preview)
    TextureView mPreviewView;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    private AudioManager mAudioManager;

    /**
     * Read only by isVideoPossible.
     */
    private int currentProfile = HIGH_RESOLUTION;

    /**
     * Both toggles select the button icons, and init applies their starting values to
     * AudioManager: speakerphone on, microphone unmuted.
     */
    private boolean isVideoSpeaker = true;
    private boolean isMicMuted = false;

    /**
     * True while tapping the preview has swapped which TextureView shows the remote video and
     * which shows the local preview.
     */
    private boolean isS = false;

    /**
     * No-answer timeout posted on mHandler by call(); GetThrough and onDestroy remove it.
     */
    private Runnable runnable;
    private String userId;
    private String toUserId;

    LinphoneMiniManager instance;
    Box<UserInfo> dbUserInfo;

    /**
     * Stays null until registerCallDurationTimer finds a running call. The hang-up paths treat
     * null as "never connected": they send cancelCall and record the call as cancelled instead of
     * giving a duration.
     */
    Chronometer timer = null;
    private boolean isSelf;
    /**
     * Two handlers hold the two delayed tasks, the timeout on mHandler and polling on handler, so
     * each removeCallbacks must use the matching handler.
     */
    private Handler mHandler = new Handler();
    private Handler handler=new Handler();
    /**
     * Set in onDestroy so network callbacks that arrive afterwards return without dialing or
     * rescheduling.
     */
    private boolean destroyed = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video;
    }


    /**
     * The window flags let the call screen show over the lock screen, wake the display and keep it
     * on. Registration with EventBus here is matched by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * init() runs first because it wires the click listeners and disables both TextureViews before
     * either call path can enable them. isSelf picks the caller path (call) or the callee path
     * (GetThrough).
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        instance = LinphoneMiniManager.getInstance();
        toUserId = getIntent().getStringExtra("toUserId");
        userId = SPUtils.fetchUserString(this, "UserId");
        isSelf=getIntent().getBooleanExtra("isSelf",false);
        init();
        //根据USERID来查询数据库以便查到此用户的头像
        dbUserInfo = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        String headString = dbUserInfo.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString();
        GlideUtil.displayGaussian(this, headString, iv_bg);

        if (isSelf){
            call();
        }else {
            GetThrough();
        }
        // The remote video goes to mRenderingView and the local preview to mPreviewView; tapping
        // the preview can later swap them.
        instance.getLC().setNativeVideoWindowId(mRenderingView);
        instance.getLC().setNativePreviewWindowId(mPreviewView);
    }

    /**
     * Leaves timer null and returns when the call has no duration yet and is not in
     * StreamsRunning, so a call that is only ringing shows no clock. The call argument must be
     * non-null.
     */
    public void registerCallDurationTimer(@Nullable View v, @NonNull Call call) {
        int callDuration = call.getDuration();
        if (callDuration == 0 &&
                call.getState() != Call.State.StreamsRunning) {
            return;
        }
        if (v == null) {
            timer = (Chronometer) findViewById(R.id.voip_video_chat_time);
        } else {
            timer = ((Chronometer) v);
        }

        timer.setVisibility(View.VISIBLE);
        // Back-dates the base so the clock counts from the start of the call: a call already 5 s
        // long gets elapsedRealtime() - 5000 and shows 00:05.
        timer.setBase(SystemClock.elapsedRealtime() - 1000 * callDuration); //in milliseconds
        timer.start();
    }

    /**
     * Does nothing but show a toast if LinphoneMiniManager is not ready, so no timeout is armed in
     * that case.
     */
    public void call() {
        //判断服务是否准备好
        if (!LinphoneMiniManager.isReady()) {
            Toast.makeText(this, "Service没准备好", Toast.LENGTH_SHORT).show();
            return;
        }
        //开启一个无人接听延时任务
        runnable=new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.no_response);
                instance.hangUp();
                finish();
            }
        };
        // 30 000 ms; if the timeout is not removed first, it toasts no_response, hangs up and
        // finishes the activity.
        mHandler.postDelayed(runnable,1000*30);
        ContactSubscribe.isOnline(toUserId, new OnSuccessAndFaultSub<IsOnline>(new OnSuccessAndFaultListener<IsOnline>() {
            @Override
            public void onSuccess(IsOnline isOnline, BaseResponse info) {
                if (destroyed) {
                    return;
                }
                if (isOnline.isState()) {
                    // The peer is reachable now, so dial directly with ImUtil.strIP and skip the
                    // push.
                    instance.lilin_call(toUserId, ImUtil.strIP, true);
                } else {
                    VoipPushBean.Payload payload=new VoipPushBean.Payload();
                    // The local user's own nickname, looked up by userId, is put at the front of
                    // the push alert text.
                    String Nickname=dbUserInfo.query().equal(UserInfo_.userId, userId).build().property(UserInfo_.nickname).findString();
                    payload.setAlert(Nickname+"邀请你视频通话");
                    payload.setExtras(new Object());
                    payload.setTitle("点击进入");

                    VoipPushBean voipPushBean=new VoipPushBean();
                    voipPushBean.setTo(toUserId);
                    voipPushBean.setPayload(payload);

                    Gson gson=new Gson();
                    String json=gson.toJson(voipPushBean);

                    ContactSubscribe.voipPush(userId, json, new OnSuccessAndFaultSub<VoipPushBean>(new OnSuccessAndFaultListener<VoipPushBean>() {
                        @Override
                        public void onSuccess(VoipPushBean voipPushBean, BaseResponse info) {
                            if (!destroyed) {
                                // Polling starts only after the push succeeds. A failed push is
                                // only logged and leaves the 30 s timeout to end the attempt.
                                handler.postDelayed(heartBeatRunnable,1000);
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            Log.e("xjgxjg",errorMsg);
                        }
                    }));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xjgxjgxjg","失败"+errorMsg);
            }
        }));

    }


    /**
     * Polls the peer's online state every 1000 ms and calls as soon as it is online. A failed
     * request does not reschedule it. Polling is also bounded by the 30 s timeout, whose finish()
     * leads to onDestroy removing it; a reply that arrives after onDestroy is ignored.
     */
    private Runnable heartBeatRunnable=new Runnable() {
        @Override
        public void run() {
            ContactSubscribe.isOnline(toUserId, new OnSuccessAndFaultSub<IsOnline>(new OnSuccessAndFaultListener<IsOnline>() {
                @Override
                public void onSuccess(IsOnline isOnline, BaseResponse info) {
                    if (destroyed) {
                        return;
                    }
                    // Once the peer is online, polling stops by dialing instead of reposting
                    // itself.
                    if (isOnline.isState()) {
                        instance.lilin_call(toUserId, ImUtil.strIP, true);
                    } else {
                        handler.postDelayed(heartBeatRunnable,1000);
                    }
                }

                @Override
                public void onFault(String errorMsg) {
                    Log.e("xjgxjgxjg","失败"+errorMsg);
                }
            }));
        }
    };


    @Override
    protected void onDestroy() {
        // Setting destroyed and removing both tasks stops a pending timeout or poll from touching
        // the finished activity.
        super.onDestroy();
        destroyed = true;
        mPreviewView = null;
        mRenderingView = null;
        EventBus.getDefault().unregister(this);
        if (runnable!=null)
            mHandler.removeCallbacks(runnable);
        if (heartBeatRunnable!=null)
            handler.removeCallbacks(heartBeatRunnable);
    }

    /**
     * Sent when the peer answers; moves the caller into the connected layout.
     */
    @Subscribe
    public void onEventMainThread(AnswerEvent AnswerEvent) {
        GetThrough();
    }

    /**
     * The timer start comes first, so a call that is not running yet simply shows no clock.
     * Removing the timeout here keeps a connected call from being hung up at 30 s. Video then
     * moves to the "Android1" device, which switchCamera later cycles from.
     */
    public void GetThrough() {
        registerCallDurationTimer(null, instance.getLC().getCurrentCall());

        if (runnable!=null)
            mHandler.removeCallbacks(runnable);
        calling.setVisibility(View.GONE);
        mPreviewView.setEnabled(true);
        mRenderingView.setVisibility(View.VISIBLE);
        LinphoneMiniManager.getInstance().getLC().setVideoDevice("Android1");
    }

    /**
     * Saves the chronometer text under "calltime" before finishing, but only if the call ever got
     * a timer.
     */
    @Subscribe
    public void onEventMainThread(VoiceFinishEvent VoiceFinishEvent) {
        Log.e("onEventMainThread","1111111111");
        if (timer!=null){
            SPUtils.putString(mContext,"calltime",timer.getText().toString());
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (OSUtils.phoneIsInUse(this)) {
            instance.hangUp();
            refuseInfoToDB();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One listener serves six views and switches on the view id. Both TextureViews start disabled,
     * so taps on them have no effect until GetThrough enables the preview.
     */
    private void init() {

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Runs cancelCall only if the call never connected. In every case it then
                    // records the call, hangs up and finishes.
                    case R.id.id_video_gua:
                        if (timer==null)
                            cancelCall();
                        refuseInfoToDB();
                        instance.hangUp();
                        finish();
                        break;
                    case R.id.id_video_mute:
                        // The flag only selects the icon here; the mute itself is left to
                        // lilin_jingyin.
                        isMicMuted = !isMicMuted;
                        //切换图标
                        Glide.with(VideoActivity.this)
                                .load(isMicMuted ? R.drawable.btn_mute_highlight : R.drawable.btn_mute_normal)
                                .into(ivVideoMute);
                        instance.lilin_jingyin();
                        break;
                    case R.id.id_video_speaker:
                        isVideoSpeaker = !isVideoSpeaker;

                        //切换图标
                        Glide.with(VideoActivity.this)
                                .load(isVideoSpeaker ? R.drawable.btn_speaker_highlight : R.drawable.btn_speaker_normal)
                                .into(ivVideoSpeaker);

                        // Echo cancellation is turned on when switching to the speaker and is not
                        // turned off when switching back.
                        if (isVideoSpeaker) {

                            instance.getLC().enableEchoCancellation(true);

                        }
                        instance.lilin_enkuo();

                        break;
                    case R.id.id_video_qiev:
                        switchCamera();
                        break;
                    case R.id.id_video_preview:
                        // First tap (isS true) shows the remote video in the preview view and the
                        // local camera in the rendering view; a second tap restores the default.
                        isS = !isS;
                        instance.getLC().setNativeVideoWindowId(isS ? mPreviewView : mRenderingView);
                        instance.getLC().setNativePreviewWindowId(isS ? mRenderingView : mPreviewView);
                        break;
                    case R.id.id_video_rendering:
                        // Restores the default assignment without changing isS.
                        instance.getLC().setNativeVideoWindowId(mRenderingView);
                        instance.getLC().setNativePreviewWindowId(mPreviewView);
                        break;

                }
            }
        };

        findViewById(R.id.id_video_gua).setOnClickListener(clickListener);
        findViewById(R.id.id_video_mute).setOnClickListener(clickListener);
        findViewById(R.id.id_video_speaker).setOnClickListener(clickListener);
        findViewById(R.id.id_video_qiev).setOnClickListener(clickListener);
        findViewById(R.id.id_video_preview).setOnClickListener(clickListener);
        findViewById(R.id.id_video_rendering).setOnClickListener(clickListener);

        mAudioManager = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE));

        mAudioManager.setSpeakerphoneOn(isVideoSpeaker);
        mAudioManager.setMicrophoneMute(isMicMuted);

        //切换图标
        Glide.with(VideoActivity.this)
                .load(isVideoSpeaker ? R.drawable.btn_speaker_highlight : R.drawable.btn_speaker_normal)
                .into(ivVideoSpeaker);

        //切换图标
        Glide.with(VideoActivity.this)
                .load(isMicMuted ? R.drawable.btn_mute_highlight : R.drawable.btn_mute_normal)
                .into(ivVideoMute);

        mRenderingView.setEnabled(false);
        mPreviewView.setEnabled(false);
    }

    /**
     * Reads the trailing digit of the current device name and moves to the next camera index,
     * wrapping around. For example, "Android1" with two cameras gives (1 + 1) % 2 = 0, so
     * "Android0". The preview window is then attached again so the new camera renders into
     * mPreviewView.
     */
    public void switchCamera() {
        try {
            String currentDevice = instance.getLC().getVideoDevice();
            int index = Integer.parseInt(currentDevice.substring(currentDevice.length() - 1));
            instance.getLC().setVideoDevice("Android" + ((index + 1) % AndroidCameraConfiguration.retrieveCameras().length));
            updateCall();
            if (mPreviewView != null) {
                instance.getLC().setNativePreviewWindowId(mPreviewView);
            }
        } catch (ArithmeticException ae) {

        }
    }

    /**
     * Returns early when the core has no current call. Otherwise it builds params from that call
     * and adjusts them by profile before calling lc.updateCall.
     */
    public void updateCall() {
        Core lc = instance.getLC();

        Call call = lc.getCurrentCall();
        if (call == null) return;


        CallParams newParams = lc.createCallParams(call);

        updateWithProfileSettings(lc, newParams);
        lc.updateCall(call, null);
    }

    /**
     * A null params object is left untouched. Otherwise video is on unless the profile is
     * LOW_BANDWIDTH, with an audio bandwidth limit of 0 when video is on and 40 when it is off.
     */
    public void updateWithProfileSettings(Core lc, CallParams params) {
        if (params != null) {

            if (!isVideoPossible()) {
                params.enableVideo(false);
                params.setAudioBandwidthLimit(40);
            } else {
                params.enableVideo(true);
                params.setAudioBandwidthLimit(0);
            }
        }
    }

    public boolean isVideoPossible() {
        return currentProfile != LOW_BANDWIDTH;
    }


    @Override
    protected void onUserLeaveHint() {
        //在onUserLeaveHint中，只有在Home键被点击的情况下，才会调用此函数。
        super.onUserLeaveHint();
        // Moves the task to the back instead of finishing, so the activity and its call stay
        // alive.
        moveTaskToBack(true);
    }


    /**
     * Writes a call-record message for this conversation. Its sender is the peer and its receiver
     * is the local user, with type 1000, customType "7" and callType "1". The text is "cancelled"
     * if no timer ever started, otherwise the duration label followed by the chronometer text,
     * such as 00:42.
     */
    private void refuseInfoToDB() {

        String UserId = SPUtils.fetchUserString(mContext, "UserId");
        Box<DBConversation> dbConversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);

        MessageBean dataBean = new MessageBean();
        dataBean.setFrom(toUserId);
        dataBean.setTo(UserId);
        dataBean.setOpe(0);
        dataBean.setType(1000);
        dataBean.setIs_me(true);
        dataBean.setRight(true);

        MessageBean.DataBean content = new MessageBean.DataBean();
        content.setCallType("1");
        content.setCustomType("7");
        if (timer==null)
        content.setCallMsg(getString(R.string.cancelled));
        else
        content.setCallMsg(getString(R.string.duration)+timer.getText().toString());
        dataBean.setData(content);

        Gson gson = new Gson();
        final String json=gson.toJson(dataBean).trim();
        DBConversation dbConversation = new DBConversation();
        dbConversation.setS_msgid("");
        dbConversation.setData(json);
        dbConversation.setFrom(toUserId);
        dbConversation.setTo(UserId);
        dbConversation.setTimestamp("");
        dbConversation.setTempTime(System.currentTimeMillis() + "");
        dbConversation.setOpe(0);
        dbConversation.setType(1000);
        dbConversation.setIs_me(true);
        dbConversation.setStatus(1);
        // Keyed as "<localUserId>&<peerId>". tempTime carries the local save time, while s_msgid
        // and timestamp stay empty.
        dbConversation.setFromandto(UserId + "&" + toUserId);
        dbConversationBox.put(dbConversation);

        updateLastMsg(UserId, toUserId);
        // Broadcasts the same JSON under the "com.xch.servicecallback.content" action so receivers
        // can show the new record.
        Intent localIntent = new Intent();
        localIntent.setAction("com.xch.servicecallback.content");
        localIntent.putExtra("data", json);
        sendBroadcast(localIntent);
    }

    /**
     * 更新最后一条消息，并存数据库
     *
     * @param userid
     * @param fromID
     */
    private void updateLastMsg(String userid, String fromID) {
        Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        // Finds an existing one-to-one row (chat_type 0) by the peer's id. If found, only its last
        // message and time are replaced; otherwise a new row is created with one unread message.
        DBRecentChat recentChat = recentChatBox.query().equal(DBRecentChat_.fromId, fromID).and().equal(DBRecentChat_.chat_type, 0L).build().findFirst();
        if (recentChat != null) {
            recentChat.setLast_msg("[" + getString(R.string.video_call) + "]");
            recentChat.setTxtLastMsg("[" + getString(R.string.video_call) + "]");
            recentChat.setLast_time(System.currentTimeMillis() + "");
        } else {
            recentChat = new DBRecentChat();
            recentChat.setUid(userid);
            recentChat.setChat_id("");
            recentChat.setC_id(userid);
            recentChat.setFromId(fromID);
            recentChat.setToId(fromID);
            recentChat.setLast_msg("[" + getString(R.string.video_call) + "]");
            recentChat.setTxtLastMsg("[" + getString(R.string.video_call) + "]");
            recentChat.setLast_time(System.currentTimeMillis() + "");
            recentChat.setChat_type(0);
            recentChat.setMsg_type("1000");
            recentChat.setUnRead(1);
        }
        recentChatBox.put(recentChat);
        //通知会话页面刷新
        EventBus.getDefault().post(new UpdateLastMsgEvent());
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and the call is hung up after it. No call record is
        // written on this path.
        super.onBackPressed();
        instance.hangUp();
    }
    /**
     * Sends the peer a push message of customType "7" with callType "0" and IMInfo "<myUserId>,1",
     * titled with the stored user name. Success and failure are both ignored.
     */
    private void cancelCall() {
        String myUserId = SPUtils.fetchUserString(mContext, "UserId");
        MessageBean dataBean = new MessageBean();
        dataBean.setFrom(myUserId);
        dataBean.setTo(toUserId);
        dataBean.setOpe(0);
        dataBean.setType(1000);
        dataBean.setIspush(true);
        MessageBean.PushBean push = new MessageBean.PushBean();
        push.setTitle(SPUtils.fetchString(mContext, "userName"));

        MessageBean.PushBean.ExtrasBean extras = new MessageBean.PushBean.ExtrasBean();
        extras.setIMInfo(myUserId + ",1");
        push.setExtras(extras);

        dataBean.setPayload(push);

        MessageBean.DataBean content = new MessageBean.DataBean();
        content.setCustomType("7");
        content.setCallType("0");
        dataBean.setData(content);

        Gson gson = new Gson();
        String message = gson.toJson(dataBean).trim();
        ContactSubscribe.SendMsg(myUserId, message, new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean messageBean, BaseResponse info) {
            }

            @Override
            public void onFault(String errorMsg) {


            }
        }));
    }
}
