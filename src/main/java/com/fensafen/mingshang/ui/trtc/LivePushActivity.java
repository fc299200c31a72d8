/*
 * Runs the anchor side of a live broadcast: it hides the viewer controls, enters a TRTC room as
 * publisher with local camera and microphone, then joins the backend room and loads its details
 * onto the screen. Control runs onCreate → initView → enterRoom → joinLiveRoom → getLiveRoomInfo,
 * and each network step starts only after the one before it succeeds. The room info fetched last
 * feeds the share button and the running broadcast timer. Ending asks the server to close the
 * record first, and only on success tears down TRTC, shows the summary panel and leaves the
 * backend room.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Toast;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveChatAdapter;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.bean.live.GetLiveRoomInfo;
import com.fensafen.mingshang.bean.live.LiveBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.home.live.LiveAnchorAddProductActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ShareModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fields such as mTRTCCloud, mRoomId, RecordId, mUserId and the views are not declared here, so
 * they are inherited from LiveBaseActivity.
 */
public class LivePushActivity extends LiveBaseActivity {
    // TRTC SDKAppID placeholder
    private static final int SDK_APP_ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When checkPermission returns false, neither the views nor the room are set up by this
        // method.
        if (checkPermission()) {
            initView(savedInstanceState);
            enterRoom();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where view setup never ran.
        if (tvTime != null) {
            tvTime.stop();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The listener is registered before enterRoom runs, so the callbacks for entering the room
        // reach it.
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        // Switches the shared layout to anchor mode by hiding the viewer controls (close, like,
        // share, follow) and showing the bottom bar, finish button and timer.
        ivClose.setVisibility(View.GONE);
        ivLike.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);

        llBottom.setVisibility(View.VISIBLE);
        rlFinish.setVisibility(View.VISIBLE);
        rlTime.setVisibility(View.VISIBLE);
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this broadcast's RecordId so the product screen acts on the current
                // record.
                startActivity(new Intent(mContext, LiveAnchorAddProductActivity.class).putExtra("RecordId", RecordId));
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish button only opens a confirmation panel. The real shutdown happens in
                // tvFinish.
                rlClose.setVisibility(View.VISIBLE);
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlClose.setVisibility(View.GONE);
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "false" to close the record, where LiveRecordActivity passes "true" to
                // open it. If the server call fails, the stream keeps running and only a toast
                // appears.
                LiveSubscribe.beginEndLive(RecordId, mRoomId, "false", new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                    @Override
                    public void onSuccess(CommonRequestBean t, BaseResponse response) {
                        // Teardown order: leave the TRTC room, destroy the live room, detach the
                        // listener, and only then release the shared TRTC instance. Nulling
                        // mTRTCCloud stops later code from using the released object.
                        exitRoom();
                        mLiveRoomManager.destoryLiveRoom(mRoomId);
                        if (mTRTCCloud != null) {
                            mTRTCCloud.setListener(null);
                        }
                        mTRTCCloud = null;
                        TRTCCloud.destroySharedInstance();
                        rlClose.setVisibility(View.GONE);
                        rlHasClose.setVisibility(View.VISIBLE);
                        // The timer text is read before stop, so the summary shows the last ticked
                        // duration.
                        tvCloseTime.setText(getString(R.string.live_time) + ":" + tvTime.getText().toString());
                        tvTime.stop();
                        // The backend room is left last, and its result is ignored.
                        leaveLiveRoom();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("GoToHomePageReceiver");
                intent.putExtra("page",4);

                // setAction replaces the action given to the constructor, so the broadcast is sent
                // with action "goToHomePage" and page 4.
                intent.setAction("goToHomePage");

                sendBroadcast(intent);
                finish();
            }
        });

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same teardown as finishing, but with no server call, so the broadcast record
                // stays open.
                exitRoom();
                mLiveRoomManager.destoryLiveRoom(mRoomId);
                if (mTRTCCloud != null) {
                    mTRTCCloud.setListener(null);
                }
                mTRTCCloud = null;
                TRTCCloud.destroySharedInstance();
                try {
                    // Sleeps the main thread for one second between teardown and re-entry. An
                    // interrupt only prints the trace, and re-entry goes ahead.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (checkPermission()) {
                    // Re-running initView re-registers the TRTC listener and every click handler
                    // before entering the room again.
                    initView(savedInstanceState);
                    enterRoom();
                    rlHasClose.setVisibility(View.GONE);
                }
            }
        });
        ivAnchorShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel shareModel=new ShareModel();
                // Built from LiveRoomInfo, which is only set once getLiveRoomInfo has succeeded.
                shareModel.setImageUrl(LiveRoomInfo.getHeadUrl());
                shareModel.setTitle(LiveRoomInfo.getAnchorName());
                shareModel.setId(LiveRoomInfo.getLiveId());
                startActivity(new Intent(mContext,SelectContactsActivity.class).putExtra("flag",17).putExtra("ShareModel",shareModel));
            }
        });
    }

    @Override
    protected void enterRoom() {
        // The params are rebuilt on every entry, so a refresh picks up the current user and room
        // ids.
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SDK_APP_ID;
        mTRTCParams.userId = mUserId;
        // Throws NumberFormatException if mRoomId is not numeric.
        mTRTCParams.roomId = Integer.parseInt(mRoomId);
        // The user signature is generated locally from the user id instead of fetched from the
        // server.
        mTRTCParams.userSig = GenerateTestUserSig.genTestUserSig(mTRTCParams.userId);

        // Audio and camera preview start before enterRoom, so the anchor's stream is ready to
        // publish as soon as the live-scene room is joined.
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.startLocalPreview(mIsFrontCamera, mAnchorPreviewView);
        // 初始化并进入房间
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        // Beauty settings are applied to the instance after entering the room.
        TXBeautyManager tXBeautyManager = mTRTCCloud.getBeautyManager();
        tXBeautyManager.setBeautyStyle(0);
        tXBeautyManager.setBeautyLevel(5);
        tXBeautyManager.setWhitenessLevel(1);


        setVideoConfig(110, 1200);

        // Joins the backend room only after the TRTC entry has been requested. Its success
        // triggers getLiveRoomInfo.
        joinLiveRoom();


    }

    /**
     * Fills a TRTC encoder config with the given resolution and bitrate, a fixed 15 fps and
     * resolution mode 1, and applies it to the current mTRTCCloud.
     */
    public void setVideoConfig(int videoResolution, int videoBitrate) {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = videoResolution;
        encParam.videoFps = 15;
        encParam.videoBitrate = videoBitrate;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
    }

    /**
     * Fetches the room details, stores them in LiveRoomInfo for sharing, fills the header, close
     * panel and summary panel, posts the introduction as a system chat line, and starts the timer
     * from the server's begin time. A failed fetch is silently ignored.
     */
    private void getLiveRoomInfo() {
        LiveSubscribe.getLiveRoomInfo(RecordId, mRoomId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<GetLiveRoomInfo>() {
            @Override
            public void onSuccess(GetLiveRoomInfo data, BaseResponse response) {
                isAnchor = true;
                LiveRoomInfo=data;
                ivAdd.setImageDrawable(getResources().getDrawable(data.isIsFollow() ? R.mipmap.btn_liveshow_follow_selected : R.mipmap.btn_liveshow_follow_default));
                tvTitle.setText(data.getTitile());
                tvRoomNum.setText(getString(R.string.roomId) + ":" + data.getLiveId());
                tvName.setText(data.getAnchorName());
                anchorName = data.getAnchorName();
                tvOnlinePerson.setText(data.getLiveSum() + " " + getString(R.string.watch));

                // The location shows the city, falling back to the province when the city is
                // empty, and to the country when both are empty.
                if (!data.getCityIdName().equals("")) {
                    tvCity.setText(" | " + data.getCityIdName());
                } else if (!data.getProvinceName().equals("")) {
                    tvCity.setText(" | " + data.getProvinceName());
                } else {
                    tvCity.setText(" | " + data.getCountryName());
                }


                GlideUtil.displayEspImage(data.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                tvCurrentPerson.setText(getString(R.string.currently_have) + data.getLiveSum() + getString(R.string.sure_finish));
                GlideUtil.displayEspImage(data.getHeadUrl(), ivCloseHead, R.drawable.pic_touxiang_normal);
                tvCloseName.setText(data.getAnchorName());
                tvLookPerson.setText(data.getLiveSum());
                tvLikeSum.setText(data.getLikeSum());
                tvAnchorLike.setText(data.getLikeSum());
                LiveBean liveBean = new LiveBean();
                liveBean.setMsg(getString(R.string.introduce) + "：" + data.getIntroduction());
                liveBean.setSystem(true);
                // The adapter and layout manager are created fresh on each successful fetch,
                // wrapping the shared chatList.
                chatList.add(liveBean);
                liveChatAdapter = new LiveChatAdapter(mContext, chatList);
                rvChat.setLayoutManager(new LinearLayoutManager(mContext));
                rvChat.setAdapter(liveChatAdapter);
                Log.e("axsacacxaxqqq", "getLiveRoomInfo.getBeginDateTime() = " + data.getBeginDateTime());
                String s2 = data.getBeginDateTime();
                // 创建一个将字符串转换成 date 的格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1;
                // Stays 0 if the begin time fails to parse, so the timer then counts from zero.
                int finalSec = 0;
                try {
                    date1 = simpleDateFormat.parse(s2);
                    long sec = new Date().getTime() - date1.getTime();
                    // Elapsed seconds since the server start time. For example, a start at
                    // 10:00:00 read at 10:01:05 gives 65000 ms, which becomes 65.
                    finalSec = Integer.parseInt("" + sec / 1000);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvTime.setVisibility(View.VISIBLE);
                tvTime.start();
                // A copy is needed because finalSec is reassigned in the try block and so cannot
                // be captured by the anonymous listener.
                int finalSec1 = finalSec;
                Log.e("axsacacxaxqqq", "finalSec = " + finalSec);
                tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    // Starts at the elapsed seconds and adds one on each Chronometer tick,
                    // overwriting its own text. The display therefore shows time since the server
                    // start, not since this screen opened.
                    int miss = finalSec1;

                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        miss++;
                        tvTime.setText(FormatMiss(miss));
                    }
                });


            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    /**
     * Formats seconds as HH:MM:SS with zero-padded fields. For example, 3725 gives hours 1,
     * minutes 125/60 = 2 and seconds 5, so "01:02:05". Hours above 99 print more than two digits.
     */
    public static String FormatMiss(int miss) {
        String hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;
        String mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + "" : "0" + (miss % 3600) / 60;
        String ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + "" : "0" + (miss % 3600) % 60;
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * Registers with the backend room. On success it chains to getLiveRoomInfo, and on failure it
     * only shows a toast, leaving the header empty and the timer stopped.
     */
    private void joinLiveRoom() {
        LiveSubscribe.addLiveRoom(mRoomId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
            @Override
            public void onSuccess(AddLiveRoomBean data, BaseResponse response) {
                getLiveRoomInfo();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Tells the backend the anchor left the room. Both outcomes are ignored.
     */
    private void leaveLiveRoom() {
        LiveSubscribe.leaveLiveRoom(mRoomId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
            @Override
            public void onSuccess(AddLiveRoomBean data, BaseResponse response) {

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Set by getLiveRoomInfo and read by the share button.
     */
    private GetLiveRoomInfo LiveRoomInfo;
}
