/*
 * Shows another user's profile: the target user id and the optional friend-request extras come
 * from the launching Intent, and the scroll content, QR code and more icon stay hidden until the
 * friend-details request succeeds. That success fills the header, location and timeline preview,
 * sets the friend-dependent buttons, and starts a chain that loads recommended people and then
 * common friends, each capped at five. A single click dispatcher routes taps to chat, calls, QR
 * code, settings, report and request acceptance. A scroll listener fades the toolbar background
 * and title in over the first 40dp of scrolling.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.PeopleYouMayKnowAdapter;
import com.fensafen.mingshang.adapter.msg.ProfileTimelineAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.ui.me.MyHomePageActivity;
import com.fensafen.mingshang.ui.trtc.RTCActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述  个人简介页面
 */
public class ProfileActivity extends BaseActivity {
    @BindView(R.id.tv_audio_call)
    TextView tv_audio_call;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivBarBackground)
    ImageView ivBarBackground;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_via)
    TextView tvVia;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_video_call)
    TextView tvVideoCall;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.bt_accept)
    Button btAccept;
    @BindView(R.id.tv_report)
    TextView tvReport;
    /**
     * Last values shown on screen; each details response is compared with these so a view is
     * rewritten only when its value changed, then the field is overwritten with the new value.
     */
    private String headUrl = "";
    private String remark = "";
    private String userName = "";
    private String countryName = "";
    private String provinceName = "";
    private String cityName = "";
    private Toolbar mToolbar;
    /**
     * Starts at 2, so a first response with sex 2 skips the switch and leaves the sex icon as the
     * layout provides it.
     */
    private int sex = 2;
    /**
     * Set from every details response; it decides the bottom bar, contacts entry, add button,
     * request block and more icon.
     */
    private boolean isFriend;
    /**
     * Id of the profile owner, from the "UserId" extra; it is sent with every request and
     * forwarded to each screen opened from here.
     */
    private String userId;
    @BindView(R.id.rv_timeline)
    RecyclerView rvTimeline;
    private List<FriendDetailsBean.FriendCircleListBean> listTimeline;
    private ProfileTimelineAdapter timelineAdapter;
    @BindView(R.id.rl_timeline)
    RelativeLayout rlTimeline;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvCommon)
    RecyclerView rvCommon;
    private List<RecommendFriendsBean> list, listCommon;
    private PeopleYouMayKnowAdapter knowAdapter, commonAdapter;
    @BindView(R.id.ll_circles)
    LinearLayout llCircles;
    @BindView(R.id.rlMayKnow)
    RelativeLayout rlMayKnow;
    @BindView(R.id.rlCommon)
    RelativeLayout rlCommon;
    private String mUserId;
    @BindView(R.id.ll_request)
    LinearLayout llRequest;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    /**
     * Defaults to 6, which getFrom maps to R.string.Others; it is also forwarded to
     * FriendVerificationActivity when adding.
     */
    private int sourceId= 6;
    /**
     * Non-null only when the launcher passed "msgContent"; getFriendDetails then shows the
     * pending-request block.
     */
    private String msgContent;
    private TransferConfig config;
    private Transferee transferee;
    private String from;
    /**
     * Copy of the latest head URL, set on each successful load and previewed when the avatar is
     * tapped.
     */
    private String imgHeadUrl;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_profile;
    }

    /**
     * Hides the content until data arrives, reads the Intent extras, and builds three horizontal
     * lists whose backing ArrayLists are later refilled in place by the network callbacks. The
     * details request starts here, and the recommendation and common-friend requests follow from
     * its success.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        scrollView.setVisibility(View.INVISIBLE);
        ivQrCode.setVisibility(View.INVISIBLE);
        ivMore.setVisibility(View.INVISIBLE);
        userId = getIntent().getStringExtra("UserId");
        sourceId = getIntent().getIntExtra("sourceId",6);
        msgContent = getIntent().getStringExtra("msgContent");
        from = getIntent().getStringExtra("from");
        mUserId = SPUtils.fetchUserString(mContext, "UserId");
        // Viewing one's own profile hides the audio call, chat and video call entries, since
        // calling or messaging oneself is not offered.
        if (SPUtils.fetchUserString(this, "UserId").equals(userId)){
            tv_audio_call.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
            tvVideoCall.setVisibility(View.GONE);
            ivMore.setVisibility(View.INVISIBLE);
        }
        //rvTimeline start
        listTimeline = new ArrayList<>();
        // The adapter keeps this list reference, so getFriendDetails must clear and refill this
        // same list and then notify, not assign a new list.
        timelineAdapter = new ProfileTimelineAdapter(listTimeline);
        rvTimeline.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTimeline.setAdapter(timelineAdapter);
        // Any timeline thumbnail opens MyHomePageActivity for this user at index 0, the same
        // target as tapping the row.
        timelineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(ProfileActivity.this, MyHomePageActivity.class).putExtra("UserId", userId).putExtra("index",0));
            }
        });
        // On finger lift, a tap on an empty part of the horizontal list (not on an item and not
        // ending a scroll) is forwarded as a click on the enclosing timeline row. Returning false
        // leaves the RecyclerView free to handle the touch and keep scrolling.
        rvTimeline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && rvTimeline.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && rvTimeline.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) == null) {
                    rlTimeline.performClick();
                }
                return false;
            }
        });
        //rvTimeline end

        getFriendDetails();

        //rv start
        list = new ArrayList<>();
        // Tapping a recommended person opens a new ProfileActivity on top of this one for that
        // user, with no request extras, so sourceId falls back to 6.
        knowAdapter = new PeopleYouMayKnowAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(knowAdapter);
        knowAdapter.setOnItemClickListener(new PeopleYouMayKnowAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String userId) {
                startActivity(new Intent(ProfileActivity.this, ProfileActivity.class).putExtra("UserId", userId));
            }
        });
        //rv end

        //rvCommon start
        listCommon = new ArrayList<>();
        // Same adapter type as the recommendation list, but filled by getCommonPeople with friends
        // shared with this user.
        commonAdapter = new PeopleYouMayKnowAdapter(listCommon);
        rvCommon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCommon.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new PeopleYouMayKnowAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String userId) {
                startActivity(new Intent(ProfileActivity.this, ProfileActivity.class).putExtra("UserId", userId));
            }
        });
        //rvCommon end

        initScroview();
    }

    /**
     * distance sums every scroll delta, so it tracks the current scrollY from the top;
     * MAX_DISTANCE is 40dp converted to pixels.
     */
    private int distance;
    private int MAX_DISTANCE = UIUtils.dp2px(40.0F);

    /**
     * Sets the toolbar background and title alpha to distance / MAX_DISTANCE on each scroll. With
     * MAX_DISTANCE 80px, scrolling to 40px gives alpha 0.5 and 80px or more gives 1 or above; back
     * at the top it returns to 0.
     */
    private void initScroview() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                distance += scrollY - oldScrollY;
                float a = (float) distance / MAX_DISTANCE;
                if (distance >= MAX_DISTANCE) {
                    ivBarBackground.setAlpha(a);
                    tvTitle.setAlpha(a);
                } else {
                    ivBarBackground.setAlpha(a);
                    tvTitle.setAlpha(a);
                }
            }
        });
    }


    /**
     * Requests up to 5 friends shared with this user and copies at most the first 5 into
     * listCommon. The section is shown only for a non-empty result, and a failure is ignored,
     * leaving the section as it was.
     */
    private void getCommonPeople() {
        ContactSubscribe.getCommonFriends(userId, 5, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
            @Override
            public void onSuccess(List<RecommendFriendsBean> result, BaseResponse response) {
                rlCommon.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
                listCommon.clear();
                for (int i = 0; i < result.size(); i++) {
                    if (i < 5) {
                        listCommon.add(result.get(i));
                    }
                }
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    /**
     * Loads up to 5 recommended people. Both success and failure go on to getCommonPeople, so the
     * common-friends section loads even when the recommendations fail, but only after they
     * respond.
     */
    private void getMayKnowPeople() {
        ContactSubscribe.getRecommendFriends(5, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
            @Override
            public void onSuccess(List<RecommendFriendsBean> result, BaseResponse response) {
                getCommonPeople();
                rlMayKnow.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
                list.clear();
                for (int i = 0; i < result.size(); i++) {
                    if (i < 5) {
                        list.add(result.get(i));
                    }
                }
                knowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                getCommonPeople();

            }
        }));
    }

    /**
     * Called from initView and again after accepting a friend request. It refreshes every profile
     * view from the server response; on failure it only shows a toast, so the content stays hidden
     * on first load.
     */
    private void getFriendDetails() {
        // Local ObjectBox store of UserInfo rows, updated below when the head URL changes.
        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        ContactSubscribe.getFriendDetails(userId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
            @Override
            public void onSuccess(FriendDetailsBean friendDetailsBean, BaseResponse response) {
                // Starting the recommendation chain here means those sections load only after the
                // details succeed.
                getMayKnowPeople();
                scrollView.setVisibility(View.VISIBLE);
                ivQrCode.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
                isFriend = friendDetailsBean.isIsFriend();
                // The bottom bar with chat and call entries is shown only to friends.
                rlBottom.setVisibility(isFriend ? View.VISIBLE : View.GONE);


                if (isFriend) {
                    btAccept.setVisibility(View.GONE);
                    tvReport.setVisibility(View.GONE);
                    tvContacts.setVisibility(View.VISIBLE);
                    llRequest.setVisibility(View.GONE);
                }

                // Reloads the avatar on the first load or when the URL changes. In that case, if a
                // local UserInfo row exists for this user, it is removed and replaced by a new row
                // with the fresh head URL, nickname and remarks. If none exists, no row is
                // created.
                if (headUrl.isEmpty() || !TextUtils.equals(headUrl, friendDetailsBean.getHeadUrl())) {
                    Glide.with(ProfileActivity.this)
                            .load(friendDetailsBean.getHeadUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal))
                            .into(ivAvatar);
                    Log.e("zblzblbzl", "userInfoBox.query().equal(UserInfo_.userId, friendDetailsBean.getUserId()).build().find() = " + userInfoBox.query().equal(UserInfo_.userId, friendDetailsBean.getUserId()).build().find());
                    if (userInfoBox.query().equal(UserInfo_.userId, friendDetailsBean.getUserId()).build().find().size() != 0) {
                        userInfoBox.remove(userInfoBox.query().equal(UserInfo_.userId, friendDetailsBean.getUserId()).build().find().get(0));

                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId("" + friendDetailsBean.getUserId());
                        userInfo.setHeadurl(friendDetailsBean.getHeadUrl());
                        userInfo.setNickname(friendDetailsBean.getNickName());
                        userInfo.setRemarks(friendDetailsBean.getRemarks());
                        userInfoBox.put(userInfo);
                    }
                }
                headUrl = friendDetailsBean.getHeadUrl();
                imgHeadUrl = headUrl;
                // The remark is used both as the displayed name and as the toolbar title.
                if (!TextUtils.equals(remark, friendDetailsBean.getRemarks())) {
                    tvName.setText(friendDetailsBean.getRemarks());
                    tvTitle.setText(friendDetailsBean.getRemarks());
                }
                remark = friendDetailsBean.getRemarks();
                // Codes 0, 1 and 2 map to the female icon, the male icon and no image. Any other
                // code leaves the current icon in place.
                if (sex != friendDetailsBean.getSex()) {
                    switch (friendDetailsBean.getSex()) {
                        case 0:
                            ivSex.setImageResource(R.drawable.icon_female_data);
                            break;
                        case 1:
                            ivSex.setImageResource(R.drawable.icon_male_data);
                            break;
                        case 2:
                            ivSex.setImageResource(0);
                            break;
                    }
                }
                sex = friendDetailsBean.getSex();
                // The label is the R.string.Fensafen_ID text, a colon, then the user name.
                if (!userName.equals(friendDetailsBean.getUserName())) {
                    tvVia.setText(getString(R.string.Fensafen_ID) + ":" + friendDetailsBean.getUserName());
                }
                userName = friendDetailsBean.getUserName();

                // Null parts become empty strings and are joined without separators. With country
                // "A", province "B" and city "C", language codes 1 and 3 give "ABC" and code 2
                // gives "CBA". Any other code leaves the previous text.
                if (!TextUtils.equals(countryName, friendDetailsBean.getCountryName()) ||
                        !TextUtils.equals(provinceName, friendDetailsBean.getProvinceName()) ||
                        !TextUtils.equals(cityName, friendDetailsBean.getCityName())) {
                    String country = friendDetailsBean.getCountryName() == null ? "" : friendDetailsBean.getCountryName();
                    String province = friendDetailsBean.getProvinceName() == null ? "" : friendDetailsBean.getProvinceName();
                    String city = friendDetailsBean.getCityName() == null ? "" : friendDetailsBean.getCityName();
                    switch (CommonUtils.getCurrentLanguageCode()) {
                        case 1:
                        case 3:
                            tvAddress.setText(country + province + city);
                            break;
                        case 2:
                            tvAddress.setText(city + province + country);
                            break;
                    }
                }
                countryName = friendDetailsBean.getCountryName();
                provinceName = friendDetailsBean.getProvinceName();
                cityName = friendDetailsBean.getCityName();

                // Visibility depends only on the country. INVISIBLE keeps the row's space in the
                // layout when there is no country.
                tvAddress.setVisibility(TextUtils.isEmpty(friendDetailsBean.getCountryName()) ? View.INVISIBLE : View.VISIBLE);

                // A null or empty circle list hides the timeline row. Otherwise at most the first
                // 4 entries are copied into the adapter's list, so a list of 6 shows 4.
                if (friendDetailsBean.getFriendCircleList() == null) {
                    rlTimeline.setVisibility(View.GONE);
                } else {
                    rlTimeline.setVisibility(friendDetailsBean.getFriendCircleList().size() == 0 ? View.GONE : View.VISIBLE);
                    listTimeline.clear();
                    for (int i = 0; i < friendDetailsBean.getFriendCircleList().size(); i++) {
                        if (i < 4)
                            listTimeline.add(friendDetailsBean.getFriendCircleList().get(i));
                    }
                    timelineAdapter.notifyDataSetChanged();
                }
                // The circles block follows the timeline row, so it hides whenever there is
                // nothing to preview.
                llCircles.setVisibility(rlTimeline.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                // Friends get the contacts entry and no add button; non-friends get the reverse.
                tvContacts.setVisibility(isFriend ? View.VISIBLE : View.GONE);
                btAdd.setVisibility(isFriend ? View.GONE : View.VISIBLE);

                // The own profile never offers adding, whatever isFriend says.
                if (SPUtils.fetchUserString(mContext, "UserId").equals(userId)) {
                    btAdd.setVisibility(View.GONE);
                }
                Log.e("zblzblzbl", "11111111111");
                // A non-null msgContent means the page was opened for a pending friend request.
                // This block runs after the add button has been set, so it hides add and shows the
                // request text, source, accept and report controls. It is skipped once the user is
                // already a friend.
                if (msgContent != null && !isFriend) {
                    llRequest.setVisibility(View.VISIBLE);
                    btAdd.setVisibility(View.GONE);
                    btAccept.setVisibility(View.VISIBLE);
                    tvRequest.setText(msgContent);
                    tvFrom.setText(getFrom(sourceId));
                    tvReport.setVisibility(View.VISIBLE);
                }

                // Overrides the VISIBLE set at the start of this callback, so the more icon ends
                // up visible only for friends and never on one's own profile.
                ivMore.setVisibility(isFriend ? View.VISIBLE : View.INVISIBLE);
                if (SPUtils.fetchUserString(ProfileActivity.this, "UserId").equals(userId)) {
                    ivMore.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Only a toast; the views hidden in initView stay hidden.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Maps a source code to its label: 1 search, 2 QR code, 3 card, 4 group chat, 5 contacts, 6
     * others. Any other value yields an empty string.
     */
    private String getFrom(int sourceId) {
        String from= "";
        switch (sourceId){
            case  1:
                from = getResources().getString(R.string.search);
                break;
            case 2:
                from = getResources().getString(R.string.qr_code);
                break;
            case  3:
                from = getResources().getString(R.string.card);
                break;
            case  4:
                from = getResources().getString(R.string.group_chat);
                break;
            case  5:
                from = getResources().getString(R.string.contacts);
                break;
            case  6:
                from = getResources().getString(R.string.Others);
                break;
        }
        return from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields and @OnClick handler are bound to this activity after
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for every clickable id listed in the annotation, dispatched on the view id.
     */
    @OnClick({R.id.bt_accept, R.id.bt_add, R.id.iv_avatar, R.id.iv_back, R.id.iv_more, R.id.iv_qr_code, R.id.rl_timeline, R.id.rv_timeline, R.id.tv_chat, R.id.tv_contacts,
            R.id.tv_more, R.id.tv_more_common, R.id.tv_video_call,R.id.tv_report,R.id.tv_audio_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_accept:
                // Accepts the pending request with code 1, then reloads the details on success and
                // on failure. On success the refresh reports a friend, which hides the request
                // block and accept button and shows the friend controls.
                ContactSubscribe.agreeOrRefuseAddFriend(userId, 1, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse response) {
                        getFriendDetails();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        getFriendDetails();
                    }
                }));
                break;
            case R.id.bt_add:
                // Adding opens the verification screen with this user's id and the source code it
                // arrived with.
                startActivity(new Intent(this,FriendVerificationActivity.class).putExtra("UserId",userId).putExtra("sourceId",sourceId));
                break;
            case R.id.iv_avatar:
                // Wraps the single head URL in a list used as both thumbnail and source for the
                // viewer, shown at index 0. An empty URL returns before any viewer is built.
                List<String> urlList = new ArrayList<>();
                Log.e("axsaxsacsacsaxsax","imgHeadUrl = "+imgHeadUrl);
                urlList.add(imgHeadUrl);
                if (imgHeadUrl.equals("")) {
                    return;
                }
                config = TransferConfig.build()
                        .setThumbnailImageList(urlList)
                        .setSourceImageList(urlList)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindImageView(ivAvatar,urlList);
                transferee = Transferee.getDefault(view.getContext());
                config.setNowThumbnailIndex(0);
                transferee.apply(config).show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                startActivity(new Intent(this, ProfileSettingActivity.class).putExtra("UserId", userId));
                break;
            case R.id.iv_qr_code:
                // The QR screen receives the user id as a string under "id".
                startActivity(new Intent(this, NewQRCodeActivity.class).putExtra("id", "" + userId));

                break;
            case R.id.rl_timeline:
            // Tapping the list itself behaves like tapping the row.
            case R.id.rv_timeline:
                startActivity(new Intent(this, MyHomePageActivity.class).putExtra("UserId", userId).putExtra("index",0));
                break;
            case R.id.tv_audio_call:
                startRoomActivity(false);
                break;
            case R.id.tv_chat:
                // chatType 0 with toUserId opens a chat with this user.
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("toUserId", userId)
                        .putExtra("chatType", 0));
                break;
            case R.id.tv_contacts:
                startActivity(new Intent(this, FriendsContactActivity.class).putExtra("friendId", userId));
                break;
            case R.id.tv_more:
                // isShowAdd true opens the full recommendation list with add buttons. The
                // common-friends variant below passes false and this user's id as OtherUserId.
                startActivity(new Intent(mContext, RecommendFriendsActivity.class).putExtra("isShowAdd", true));
                break;
            case R.id.tv_more_common:
                startActivity(new Intent(mContext, RecommendFriendsActivity.class).putExtra("isShowAdd", false).putExtra("OtherUserId", userId));
                break;
            case R.id.tv_video_call:
                startRoomActivity(true);
                break;
            case R.id.tv_report:
                startActivity(new Intent(this, ReportActivity.class).putExtra("UserId",userId).putExtra("type",1));
                break;
        }
    }

    /**
     * Launches this screen with only the user id, so msgContent is null and no request block is
     * shown, and sourceId defaults to 6.
     */
    public static void start(Context context,String userId) {
        Intent target = new Intent();
        target.setClass(context, ProfileActivity.class);
        target.putExtra("UserId", userId);
        context.startActivity(target);
    }

    /**
     * The local userId is the signed-in user's own id, used as both room id and caller id. It
     * shadows the field, so the callee is passed as this.userId. b selects video (true) or audio
     * (false) via ISVIDEO.
     */
    private void startRoomActivity(boolean b) {
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        Intent intent = new Intent(mContext, RTCActivity.class);
        intent.putExtra("room_id", userId);
        intent.putExtra("UserId", userId);
        intent.putExtra("ISVIDEO", b);
        intent.putExtra("toUserId", this.userId);
        startActivity(intent);
    }
}
