/*
 * Shows one anchor's profile in the secret chat section and lets the viewer follow them, play
 * their voice intro, share them, chat, send a gift or start a paid video call. initView reads the
 * anchor id and starts two independent requests: the profile details and the rank info. When the
 * details arrive they fill the banner, photo grid, voice duration, stats and follow icon, and only
 * then is the received gift list requested. The rank info stores the video fee and the viewer's
 * coin balance, which the video button checks before opening the call screen. Items chosen in the
 * more-menu popup are turned into navigation broadcasts.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.AnchorMainGiftAdapter;
import com.fensafen.mingshang.adapter.secret.AnchorMainPicAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.bean.secret.AnchorReceiveGiftBean;
import com.fensafen.mingshang.bean.secret.SecretChatRankBean;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.im.view.MediaManager;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MallMorePopupWindow;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for the more-menu popup, so the popup's item clicks land in onScan,
 * onMessage, onHome and onMyCenter below.
 */
public class AnchorMainActivity extends BaseActivity implements MallMorePopupWindow.OnMoreItemClickListener {
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvDuring)
    TextView tvDuring;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvCharm)
    TextView tvCharm;
    @BindView(R.id.tvDynamicNum)
    TextView tvDynamicNum;
    @BindView(R.id.tvSecretNumber)
    TextView tvSecretNumber;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvGiftNum)
    TextView tvGiftNum;
    @BindView(R.id.rvGift)
    RecyclerView rvGift;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.rlDynamic)
    RelativeLayout rlDynamic;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Banner image URLs; the list persists across detail loads and is only replaced when the
     * server returns a non-empty image array.
     */
    private List<String> mBannerImgs = new ArrayList<>();
    private MallMorePopupWindow morePopupWindow;
    private String id;
    private String strVoiceUrl;
    private Context context;
    private AudioManager audioManager;
    private AnchorDetailsBean anchorBean;
    private AnchorMainGiftAdapter anchorMainGiftAdapter;
    private AnchorMainPicAdapter anchorMainPicAdapter;
    private List<AnchorDetailsBean.ImageListBean> imageListBeans = new ArrayList<>();
    /**
     * Mirrors the server's follow state: set from the details response and flipped only after a
     * follow or unfollow request succeeds.
     */
    private boolean isFocus;
    /**
     * Filled by getSecretChatRankInfo; until that succeeds the fee stays 0 and goldNum stays
     * empty, which the video button treats as not yet loaded.
     */
    private int videoFee = 0;
    private String goldNum = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_anchor_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The anchor id from the launching intent keys every request here and is the target of
        // share, chat, gift and video actions.
        id = getIntent().getStringExtra("id");
        context = AnchorMainActivity.this;

        getAnchorDetails();
        morePopupWindow = new MallMorePopupWindow(AnchorMainActivity.this, true);
        morePopupWindow.setOnMoreItemClickListener(this);

        getSecretChatRankInfo();


    }

    private void getAnchorDetails() {
        SecretSubscribe.getAnchorDetails(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AnchorDetailsBean>() {
            @Override
            public void onSuccess(AnchorDetailsBean bean, BaseResponse baseResponse) {
                // Compares the anchor's user id with the stored "UserId" so viewers of their own
                // profile do not get the chat, gift and video bar.
                if (bean.getUserId().equals(SPUtils.fetchUserString(AnchorMainActivity.this.mContext, "UserId"))) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                anchorBean = bean;
                // Cleared before refilling so a repeated details load does not append duplicate
                // photos.
                imageListBeans.clear();
                if (bean.getImageList().size() > 0) {
                    tvDynamic.setVisibility(View.VISIBLE);
                    rlDynamic.setVisibility(View.VISIBLE);
                    // Caps the preview at four photos, which fills exactly one row of the
                    // four-column grid set up below.
                    if (bean.getImageList().size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            imageListBeans.add(bean.getImageList().get(i));
                        }
                    } else {
                        imageListBeans.addAll(bean.getImageList());
                    }

                    anchorMainPicAdapter = new AnchorMainPicAdapter(context, imageListBeans, bean.getUserId());
                    rvPic.setLayoutManager(new GridLayoutManager(context, 4));
                    rvPic.setAdapter(anchorMainPicAdapter);
                } else {
                    // With no photos the grid and the whole dynamic section, including its
                    // heading, are hidden.
                    rvPic.setVisibility(View.GONE);
                    tvDynamic.setVisibility(View.GONE);
                    rlDynamic.setVisibility(View.GONE);
                }

                String synopsisImgFiles = bean.getSynopsisImgFiles();
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String string = gson.toJson(synopsisImgFiles).replace("\\", "");
                Log.e("xasxsaxasx", "string = " + string);
                // When the field is empty or an empty array the list is not cleared, so the banner
                // keeps whatever mBannerImgs already held.
                if (!synopsisImgFiles.isEmpty() && !synopsisImgFiles.equals("[]")) {
                    // Worked example: a field of ["a.jpg","b.jpg"] becomes "[\"a.jpg\",\"b.jpg\"]"
                    // from Gson and "["a.jpg","b.jpg"]" after stripping. Cutting three characters
                    // from each end leaves a.jpg","b.jpg, and splitting on "," gives a.jpg and
                    // b.jpg.
                    String[] split = string.substring(3, string.length() - 3).split("\",\"");

                    mBannerImgs.clear();
                    for (int i = 0; i < split.length; i++) {
                        mBannerImgs.add(split[i]);
                    }
                }
                Log.e("xasxsaxasx", "mBannerImgs = " + mBannerImgs);

                // The banner is rebuilt and restarted on each details load using the current
                // mBannerImgs; the click listener is empty, so taps on a slide do nothing.
                banner.setImageLoader(new GlideImageLoader())
                        .setImages(mBannerImgs)
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        })
                        .start();

                // Kept in a field so the llVoice click can play it later; the click handler checks
                // for null and empty before playing.
                strVoiceUrl = bean.getSynopsisVoiceFile();

                // the voice file name carries its length in seconds after "-dur", followed by a 4-char extension
                if (strVoiceUrl.contains("-dur")) {
                    String[] split1 = strVoiceUrl.split("-dur");
                    // Worked example: for .../voice-dur15.mp3 the last split part is 15.mp3,
                    // dropping its last four characters leaves 15, and that is passed to
                    // Utils.long2String as 15000 milliseconds.
                    String s = split1[split1.length - 1].substring(0, split1[split1.length - 1].length() - 4);
                    tvDuring.setText(Utils.long2String(Integer.parseInt(s) * 1000));
                }
                tvPrice.setText("" + bean.getVideoFee() + getString(R.string.coin_per_min));
                tvFansNum.setText("" + bean.getFansNum());
                tvCharm.setText("" + bean.getCharmNum());
                tvDynamicNum.setText("" + bean.getDynamicNum());
                // Shows the anchor id passed in the intent, not a value from the details response.
                tvSecretNumber.setText(getString(R.string.secret_number) + " " + " " + id);
                tvSex.setText(getString(R.string.sex) + " " + " " + (bean.getSex() == 1 ? getString(R.string.Male) : getString(R.string.Female)));
                tvSign.setText(getString(R.string.signature) + " " + " " + bean.getSignature());

                // Picks the most specific non-empty place: city, then province, then country; if
                // all three are empty, tvCity keeps whatever text it already had.
                if (!bean.getCityIdName().isEmpty()) {
                    tvCity.setText(getString(R.string.city) + " " + " " + bean.getCityIdName());
                } else if (!bean.getProvinceName().isEmpty()) {
                    tvCity.setText(getString(R.string.city) + " " + " " + bean.getProvinceName());
                } else if (!bean.getCountryName().isEmpty()) {
                    tvCity.setText(getString(R.string.city) + " " + " " + bean.getCountryName());
                }

                // Both branches set the heart drawable with explicit bounds, because
                // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without
                // bounds.
                if (bean.isIsFollow()) {
                    Drawable drawable = AnchorMainActivity.this.context.getResources().getDrawable(R.mipmap.btn_love_michat_infor_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFocus.setCompoundDrawables(null, drawable, null, null);
                    isFocus = true;
                } else {
                    Drawable drawable = AnchorMainActivity.this.context.getResources().getDrawable(R.mipmap.btn_love_michat_infor_default);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFocus.setCompoundDrawables(null, drawable, null, null);
                    isFocus = false;
                }

                // The gift list is chained after a successful details load, so it never loads when
                // the details request fails.
                getAnchorGiftList();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private void getAnchorGiftList() {
        // A failed gift request leaves the grid and total untouched, because onFault is empty.
        SecretSubscribe.getAnchorGiftList(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AnchorReceiveGiftBean>>() {
            @Override
            public void onSuccess(List<AnchorReceiveGiftBean> anchorReceiveGiftBeans, BaseResponse baseResponse) {
                anchorMainGiftAdapter = new AnchorMainGiftAdapter(AnchorMainActivity.this.context, anchorReceiveGiftBeans);
                rvGift.setLayoutManager(new GridLayoutManager(AnchorMainActivity.this.context, 4));
                rvGift.setAdapter(anchorMainGiftAdapter);

                int giftNum = 0;
                for (int i = 0; i < anchorReceiveGiftBeans.size(); i++) {
                    // Sums the per-gift counts, which arrive as strings; for example counts "3"
                    // and "2" give 5, passed as the format argument of total_gifts.
                    giftNum = giftNum + Integer.parseInt(anchorReceiveGiftBeans.get(i).getGiftNum());
                }

                tvGiftNum.setText(getString(R.string.total_gifts, giftNum));

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player that the voice intro uses, so playback does not outlive the
        // page.
        MediaManager.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.ivShare, R.id.ivMore, R.id.llVoice, R.id.tvFocus, R.id.tvSendGift, R.id.tvChat, R.id.tvVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivShare:
                // Opens contact selection with flag 16 and the anchor id as targetId, so the
                // chosen contact is sent this anchor.
                startActivity(new Intent(this, SelectContactsActivity.class).putExtra("flag", 16).putExtra("targetId", "" + id));
                break;
            case R.id.ivMore:
                if (morePopupWindow != null) {
                    // Null check guards against a click before initView has built the popup.
                    morePopupWindow.showPopupWindow(ivMore, 6, 0);
                }
                break;
            case R.id.llVoice:
                if (strVoiceUrl != null && !strVoiceUrl.isEmpty()) {
                    // Puts audio in normal mode with the speakerphone on before playing, so the
                    // clip comes out of the loudspeaker and not the earpiece.
                    audioManager = (AudioManager) AnchorMainActivity.this.context.getSystemService(Context.AUDIO_SERVICE);
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);

                    MediaManager.playSound(strVoiceUrl, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                }
                break;
            case R.id.tvFocus:
                focus();
                break;
            case R.id.tvSendGift:
                // Same chat launch as tvChat below, plus SendGift=true, so the chat screen opens
                // ready to send a gift.
                Intent giftIntent = new Intent(mContext, ChatActivity.class);
                giftIntent.putExtra("toUserId", id);
                giftIntent.putExtra("chatType", 0);
                giftIntent.putExtra("sendsource", 3);
                giftIntent.putExtra("SecretChat", true);
                giftIntent.putExtra("SendGift", true);
                mContext.startActivity(giftIntent);
                break;
            case R.id.tvChat:
                Intent chatIntent = new Intent(mContext, ChatActivity.class);
                chatIntent.putExtra("toUserId", id);
                chatIntent.putExtra("chatType", 0);
                chatIntent.putExtra("sendsource", 3);
                chatIntent.putExtra("SecretChat", true);
                mContext.startActivity(chatIntent);
                break;
            case R.id.tvVideo:
                // An empty balance means the rank info has not loaded yet; this tap only
                // re-requests it and returns, so the user must tap again once it has arrived.
                if (goldNum == null || goldNum.isEmpty()) {
                    getSecretChatRankInfo();
                    return;
                }
                // Compares balance and per-minute fee as doubles; for example goldNum "12.5"
                // against videoFee 20 gives 12.5 < 20, so the toast shows and no call starts.
                if (Double.parseDouble(goldNum) < Double.parseDouble(videoFee + "")) {
                    ToastUtils.showShort(getString(R.string.coin_not_enough));
                    return;
                }
                String userId = SPUtils.fetchUserString(mContext, "UserId");

                Intent intent = new Intent(mContext, RTCActivity.class);
                // The room id is the caller's own user id, with the anchor passed separately as
                // toUserId.
                intent.putExtra("room_id", userId);
                intent.putExtra("UserId", userId);
                intent.putExtra("ISVIDEO", true);
                intent.putExtra("toUserId", id);
                intent.putExtra("SendSource", 3);
                startActivity(intent);
                break;

        }
    }

    private void focus() {
        // Chooses unfollow or follow from the cached flag. Icon and flag change only in onSuccess,
        // so a failed request leaves both as they were.
        if (isFocus) {
            SecretSubscribe.deleteFocusAnchor(id, new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                @Override
                public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse baseResponse) {
                    Drawable drawable = AnchorMainActivity.this.context.getResources().getDrawable(R.mipmap.btn_love_michat_infor_default);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFocus.setCompoundDrawables(null, drawable, null, null);
                    isFocus = false;
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        } else {
            SecretSubscribe.focusAnchor(id, new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                @Override
                public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse baseResponse) {
                    Drawable drawable = AnchorMainActivity.this.context.getResources().getDrawable(R.mipmap.btn_love_michat_infor_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFocus.setCompoundDrawables(null, drawable, null, null);
                    isFocus = true;
                }

                @Override
                public void onFault(String errorMsg) {

                }
            }));
        }
    }

    @Override
    public void onScan() {

    }

    @Override
    public void onMessage() {
        // Menu items are relayed as a "goToHomePage" broadcast whose "page" extra picks the
        // target: 3 here for messages, 1 for home, 4 for the personal centre.
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.setAction("goToHomePage");
        intent.putExtra("page", 3);
        sendBroadcast(intent);
    }

    @Override
    public void onHome() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 1);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }

    @Override
    public void onMyCenter() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 4);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }

    private void getSecretChatRankInfo() {
        // Runs independently of the details request, and again from the video button whenever the
        // balance is still empty; each success overwrites both cached values.
        SecretSubscribe.getSecretChatRankInfo(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SecretChatRankBean>() {
            @Override
            public void onSuccess(SecretChatRankBean secretChatRankBean, BaseResponse baseResponse) {
                videoFee = secretChatRankBean.getVideoFee();
                goldNum = secretChatRankBean.getGoldNum();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
