/*
 * Runs the viewer side of a live stream: it enters a TRTC room for the inherited room id, shows
 * the remote view for that id, and calls the server to join, leave, load room details, follow and
 * like. initView sends the join request; its success loads the room info, which fills the header,
 * seeds the chat with the introduction and then calls getProductList. enterRoom runs from onCreate
 * only when checkPermission() passes, and onResume restarts the remote view. onDestroy reports
 * leaving to the server.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloudDef;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveChatAdapter;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.bean.live.GetLiveRoomInfo;
import com.fensafen.mingshang.bean.live.LiveBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.live_utils.LiveUtils;

public class LivePlayActivity extends LiveBaseActivity {
    // TRTC SDKAppID placeholder
    private static final int SDK_APP_ID = 0;

    /**
     * Local follow state; the follow button flips it before the server answers, and setFollow's
     * failure path puts it back.
     */
    private boolean isFollow;//本地是否关注
    /**
     * Null until getLiveRoomInfo succeeds, so the share button does nothing before then.
     */
    private GetLiveRoomInfo LiveRoomInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkPermission())
            enterRoom();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports leaving to the server after the base teardown; both outcomes of the request are
        // ignored.
        leaveLiveRoom();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With permission, the remote view for mRoomId is restarted in mAnchorPreviewView on every
        // resume, skipped while mTRTCCloud is null.
        if(checkPermission()){

            LiveUtils.remove(mContext);
            if (mTRTCCloud != null) {
                mTRTCCloud.startRemoteView(mRoomId, mAnchorPreviewView);
            }
        }
    };





    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //初始化
        mTRTCCloud.setListener(new TRTCCloudImplListener(LivePlayActivity.this));
        //设置图标
        rlFinish.setVisibility(View.GONE);
        // With the line above, sets the viewer layout: close button and room number shown, timer
        // hidden.
        ivClose.setVisibility(View.VISIBLE);
        rlTime.setVisibility(View.GONE);
        tvRoomNum.setVisibility(View.VISIBLE);

        //点击事件
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips at once; if the request fails, setFollow's onFault restores the
                // value from before the tap.
                if(isFollow){
                    setFollow(false);
                    isFollow = false;
                }else{
                    setFollow(true);
                    isFollow = true;
                }
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLike();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LiveRoomInfo == null) {
                    return;
                }
                ShareModel shareModel = new ShareModel();
                shareModel.setImageUrl(LiveRoomInfo.getHeadUrl());
                shareModel.setTitle(LiveRoomInfo.getAnchorName());
                shareModel.setId(LiveRoomInfo.getLiveId());
                startActivity(new Intent(mContext, SelectContactsActivity.class).
                        putExtra("flag", 17).
                        putExtra("ShareModel", shareModel));
            }
        });

        //加入直播间
        joinLiveRoom();
    }



    //加入直播间
    private void joinLiveRoom() {
        // Room info is loaded only after the server accepts the join; on failure the error is
        // shown and the header and chat are not filled.
        LiveSubscribe.addLiveRoom(mRoomId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                    @Override
                    public void onSuccess(AddLiveRoomBean result, BaseResponse baseResponse) {
                        getLiveRoomInfo();
                    }
                }));
    }

    //离开直播间
    private void leaveLiveRoom() {
        LiveSubscribe.leaveLiveRoom(mRoomId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
                    @Override
                    public void onFault(String errorMsg) {
                    }
                    @Override
                    public void onSuccess(AddLiveRoomBean result, BaseResponse baseResponse) {
                    }
                }));
    }

    //获取关注的状态，是否关注
    private void getLiveRoomInfo() {
        // Sends RecordId with the room id; a failure is ignored and leaves the header, chat and
        // product list unloaded.
        LiveSubscribe.getLiveRoomInfo(RecordId,mRoomId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<GetLiveRoomInfo>() {
                    @Override
                    public void onFault(String errorMsg) {
                    }
                    @Override
                    public void onSuccess(GetLiveRoomInfo result, BaseResponse baseResponse) {
                        isAnchor = false;
                        LiveRoomInfo = result;
                        isFollow = result.isIsFollow();
                        // Uses the small follow icons, while setFollow switches to the _big
                        // variants after a change.
                        ivAdd.setImageDrawable(getResources().getDrawable(result.isIsFollow()?R.mipmap.btn_liveshow_follow_selected:
                                R.mipmap.btn_liveshow_follow_default));
                        tvTitle.setText(result.getTitile());
                        tvRoomNum.setText("房间号:" + result.getLiveId());
                        tvName.setText(result.getAnchorName());
                        anchorName = result.getAnchorName();
                        tvOnlinePerson.setText(result.getLiveSum()+" 观看");

                        // Location falls back from city to province to country: with an empty city
                        // and province "Hunan" the label reads " | Hunan"; with all three empty it
                        // reads " | ".
                        if(!result.getCityIdName().equals("")){
                            tvCity.setText(" | " + result.getCityIdName());
                        }else if(!result.getProvinceName().equals("")){
                            tvCity.setText(" | " + result.getProvinceName());
                        }else{
                            tvCity.setText(" | " + result.getCountryName());
                        }

                        GlideUtil.displayEspImage(result.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);


                        // The introduction is appended as a system message before the adapter is
                        // built; each successful load appends another one and replaces rvChat's
                        // adapter with a new one.
                        LiveBean liveBean = new LiveBean();
                        liveBean.setMsg(getString(R.string.introduce) + "："+result.getIntroduction());
                        liveBean.setSystem(true);
                        chatList.add(liveBean);
                        /**
                         * 添加系统数据
                         */

                        liveChatAdapter = new LiveChatAdapter(mContext,chatList);
                        rvChat.setLayoutManager(new LinearLayoutManager(mContext));
                        rvChat.setAdapter(liveChatAdapter);
                        getProductList();
                    }
                }));
    }
    @Override
    protected void enterRoom() {
        // mRoomId must be a decimal integer string, e.g. "1024" becomes room 1024; anything else
        // makes Integer.parseInt throw NumberFormatException.
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SDK_APP_ID;
        mTRTCParams.userId = mUserId;
        mTRTCParams.roomId = Integer.parseInt(mRoomId);
        mTRTCParams.userSig = GenerateTestUserSig.genTestUserSig(mTRTCParams.userId);
        mTRTCParams.role = mRoleType;
        // TRTC_APP_SCENE_LIVE selects TRTC's live-streaming scene, where the role set above
        // decides whether this client publishes or only watches.
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();
        beautyManager.setBeautyStyle(0);//磨皮
        beautyManager.setBeautyLevel(5);
        beautyManager.setWhitenessLevel(1);//美白
    }


    //设置关注
    private void setFollow(boolean follow){
        // The follow state is sent as the string "true" or "false".
        LiveSubscribe.setLiveFollow(mRoomId,""+follow,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
                    @Override
                    public void onFault(String errorMsg) {
                        // Restores the local flag to its value before the tap; the icon was never
                        // changed, since it is updated only on success.
                        isFollow = !follow;
                        ToastUtils.showShort(errorMsg);
                    }
                    @Override
                    public void onSuccess(AddLiveRoomBean result, BaseResponse baseResponse) {
                        if(follow)
                            ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.btn_liveshow_follow_selected_big));
                        else
                            ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.btn_liveshow_follow_default_big));
                        // Shows the server's own message from the response rather than fixed text.
                        ToastUtils.showShort(baseResponse.getMsg());

                    }
                }));
    }

    //设置点赞
    private void setLike(){
        // Each tap sends one like request; both outcomes are ignored and nothing local changes.
        LiveSubscribe.setLiveLike(mRoomId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddLiveRoomBean>() {
                    @Override
                    public void onFault(String errorMsg) {
                    }
                    @Override
                    public void onSuccess(AddLiveRoomBean result, BaseResponse baseResponse) {
                    }
                }));
    }



}
