/*
 * Runs one call. initView reads the intent extras and fills the peer's name and avatar from the
 * local UserInfo box. It then sets the TRTC listener, rings the peer if this side is dialling, and
 * requests the room signature; only the success callback enters the room. The hang-up button, back
 * and SDK errors all go through hangUp, which sends state "3" before finishing, while a
 * VoiceFinishEvent finishes without signalling. onDestroy leaves the room and destroys the shared
 * TRTC instance.
 */
package com.fensafen.mingshang.ui.trtc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.VoiceFinishEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One-to-one audio or video call in a TRTC room. The caller (no "who_call" extra) rings the other
 * side with a type 990 message, callState "0"; hanging up sends callState "3". A 990 hang-up,
 * refusal or busy answer from the other side arrives as VoiceFinishEvent and closes the screen.
 */
public class RTCActivity extends BaseActivity {
    private static final int SDK_APP_ID = 0;
    @BindView(R.id.trtc_remote_view)
    TXCloudVideoView remoteView;
    @BindView(R.id.trtc_local_view)
    TXCloudVideoView localView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_mute)
    ImageView ivMute;
    @BindView(R.id.iv_hangup)
    ImageView ivHangup;

    private TRTCCloud mTRTCCloud;
    private String roomId;
    private String mUserId;
    private String toUserId;
    private boolean isVideo;
    /**
     * Defaults to 1 when the extra is missing; the value 3 marks a secret call, which changes both
     * the sender identity and the send method in sendCallMsg.
     */
    private int sendSource;
    /** A secret call is answered by the anchor, who signals as its SecretId; the caller signals as its UserId. */
    private boolean asAnchor;
    /**
     * Read by enterRoom, so a mute chosen before the signature arrives still holds when the room
     * is entered.
     */
    private boolean isMute;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_rtc;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        // Stays true for the lifetime of this screen; onDestroy writes false.
        SPUtils.putBooble(mContext, "isCalling", true);
        roomId = getIntent().getStringExtra("room_id");
        mUserId = getIntent().getStringExtra("UserId");
        toUserId = getIntent().getStringExtra("toUserId");
        isVideo = getIntent().getBooleanExtra("ISVIDEO", false);
        sendSource = getIntent().getIntExtra("SendSource", 1);
        String whoCall = getIntent().getStringExtra("who_call");
        // A who_call extra means this side answered rather than dialled, so asAnchor is true only
        // for an answered secret call; for example, SendSource 3 without who_call gives false.
        asAnchor = sendSource == 3 && whoCall != null;

        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Both lookups query the UserInfo box by toUserId, one for the nickname and one for the
        // head URL; the avatar falls back to the default drawable through displayEspImage.
        tvName.setText(userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.nickname).findString());
        GlideUtil.displayEspImage(userInfoBox.query().equal(UserInfo_.userId, toUserId).build().property(UserInfo_.headurl).findString(), ivHead, R.drawable.pic_touxiang_normal);
        // The dialling side shows the asking text, the answering side shows the in-call text at
        // once; only onUserVideoAvailable changes it later, so a voice call's caller keeps the
        // asking text.
        tvState.setText(whoCall == null ? (isVideo ? R.string.ask_video_call : R.string.ask_voice_call) : (isVideo ? R.string.video_call : R.string.voice_call));
        localView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        remoteView.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                ToastUtils.showShort(errMsg);
                // Any SDK error ends the call: the peer is sent state "3" and the screen closes.
                hangUp();
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (available) {
                    tvState.setText(R.string.video_call);
                    // Remote video arriving switches the label to in-call and renders into
                    // remoteView; when it stops, only rendering stops and the screen stays open.
                    mTRTCCloud.startRemoteView(userId, remoteView);
                } else {
                    mTRTCCloud.stopRemoteView(userId);
                }
            }
        });
        if (whoCall == null) {
            // Only the dialling side rings the peer.
            sendCallMsg("0");
        }
        // 先取得房间鉴权，再进房
        ContactSubscribe.GetUrtcAuthentication(roomId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String userSig, BaseResponse response) {
                // On failure only a toast is shown and the screen stays open without entering the
                // room.
                enterRoom(userSig);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void enterRoom(String userSig) {
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = SDK_APP_ID;
        trtcParams.userId = mUserId;
        // room_id must be a decimal integer string, since parseInt throws NumberFormatException on
        // anything else.
        trtcParams.roomId = Integer.parseInt(roomId);
        trtcParams.userSig = userSig;
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        if (isVideo) {
            mTRTCCloud.startLocalPreview(true, localView);
        }
        // Keeps a mute chosen before entry; without this check the mic would open while the icon
        // shows muted.
        if (!isMute) {
            mTRTCCloud.startLocalAudio();
        }
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /**
     * 通话信令：0 拨号，3 挂断
     */
    private void sendCallMsg(String callState) {
        MessageBean messageBean = new MessageBean();
        if (asAnchor) {
            // ope 1 with the SecretId marks the answering side of a secret call; every other case
            // sends ope 0 with the UserId.
            messageBean.setOpe(1);
            messageBean.setFrom(SPUtils.fetchUserString(mContext, "SecretId"));
        } else {
            messageBean.setOpe(0);
            messageBean.setFrom(SPUtils.fetchUserString(mContext, "UserId"));
        }
        messageBean.setTo(toUserId);
        messageBean.setType(990);
        messageBean.setIsoffline(false);
        messageBean.setSendsource(sendSource);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("7");
        // callType "1" means video and "0" voice.
        dataBean.setCallType(isVideo ? "1" : "0");
        dataBean.setCallState(callState);
        messageBean.setData(dataBean);
        String json = new Gson().toJson(messageBean).trim();
        // Both outcomes are ignored, so a failed hang-up signal is not retried and does not keep
        // the screen open.
        OnSuccessAndFaultSub<MessageBean> observer = new OnSuccessAndFaultSub<MessageBean>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result, BaseResponse response) {
            }

            @Override
            public void onFault(String errorMsg) {
            }
        });
        if (sendSource == 3) {
            // Secret calls are sent under the same identity used as the sender; other calls always
            // send as UserId.
            ContactSubscribe.SendSecretMsg(SPUtils.fetchUserString(mContext, asAnchor ? "SecretId" : "UserId"), json, observer);
        } else {
            ContactSubscribe.SendMsg(SPUtils.fetchUserString(mContext, "UserId"), json, observer);
        }
    }

    private void hangUp() {
        // The peer is signalled first, then the screen closes and onDestroy leaves the room.
        sendCallMsg("3");
        finish();
    }

    @OnClick({R.id.iv_mute, R.id.iv_hangup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mute:
                isMute = !isMute;
                // The icon's selected state mirrors isMute, and the mic is stopped or started to
                // match even before the room is entered.
                ivMute.setSelected(isMute);
                if (isMute) {
                    mTRTCCloud.stopLocalAudio();
                } else {
                    mTRTCCloud.startLocalAudio();
                }
                break;
            case R.id.iv_hangup:
                hangUp();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as hang-up, so leaving by back always notifies the peer.
        hangUp();
    }

    /**
     * 对方挂断、拒绝或占线
     */
    @Subscribe
    public void onEventMainThread(VoiceFinishEvent event) {
        // The peer already ended the call, so no "3" is sent back.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        SPUtils.putBooble(mContext, "isCalling", false);
        // Preview, audio and room are stopped before the listener is cleared and the shared
        // instance destroyed, so the next call screen gets a fresh instance from sharedInstance.
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
        mTRTCCloud.setListener(null);
        TRTCCloud.destroySharedInstance();
    }
}
