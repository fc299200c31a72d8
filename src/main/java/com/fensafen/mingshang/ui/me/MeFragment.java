/*
 * Shows the signed-in user's profile page: a collapsing header with avatar, name and counters,
 * plus entries that open order, wallet, follow, shop and live screens. Login state is read from
 * SharedPreferences in onResume and cached in isLogin, and most click handlers check that flag and
 * send the user to login() when it is false. getMyProfile fetches the user record and decides
 * which sections are visible; it runs from initView, from onResume and whenever the
 * AuthorizationSuccess broadcast arrives. Shop-side actions first trade the saved credentials for
 * a shop token and shop id in shopLogin before opening their screen. A LoginOutEvent posted on
 * EventBus wipes the local ObjectBox tables and puts the header back into its logged-out look.
 */
package com.fensafen.mingshang.ui.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.bean.seveneleven.LocalUserShopInfoBean;
import com.fensafen.mingshang.bean.shop.StoreLoginBean;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.db.AddFriendMessage;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.db.DBGroups;
import com.fensafen.mingshang.db.DBProfileBusiness;
import com.fensafen.mingshang.db.DBProfileTimeline;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.event.LoginOutEvent;
import com.fensafen.mingshang.event.UpdateProfileEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.MeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netSubscribe.ShopSubscribe;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.NewQRCodeActivity;
import com.fensafen.mingshang.ui.follow.FollowActivity;
import com.fensafen.mingshang.ui.follow.MyFollowDynamicActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderListActivity;
import com.fensafen.mingshang.ui.me.auction.AuctionOrderListActivity;
import com.fensafen.mingshang.ui.me.auction.ReminderListActivity;
import com.fensafen.mingshang.ui.me.productt.OrderListActivity;
import com.fensafen.mingshang.ui.me.productt.RefundOrderListActivity;
import com.fensafen.mingshang.ui.me.secret.MySecretActivity;
import com.fensafen.mingshang.ui.me.wallet.WalletActivity;
import com.fensafen.mingshang.ui.trtc.LiveMeActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.InputAlertDialog;
import com.fensafen.mingshang.view.ShapedImageView;
import com.fensafen.mingshang.view.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Layout is fragment_me; every view below is bound by ButterKnife, so the fields are only usable
 * after BaseFragment has bound the layout and before it is torn down.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_please_login)
    TextView tvPleaseLogin;
    @BindView(R.id.tv_please_login_)
    TextView tvPleaseLogin_;
    @BindView(R.id.iv_back)
    CircleImageView ivBack;
    @BindView(R.id.iv_head)
    ShapedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_motto)
    TextView tvMotto;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tvDynamicNum)
    TextView tvDynamicNum;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.tvLikesNum)
    TextView tvLikesNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_allOrder)
    TextView tvAllOrder;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_auction)
    TextView tvAuction;
    @BindView(R.id.tv_auction_reminder)
    TextView tvAuctionReminder;
    @BindView(R.id.tv_my_follow)
    TextView tvMyFollow;
    @BindView(R.id.tv_my_home_page)
    TextView tvMyHomePage;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_famous)
    TextView tvFamous;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tvExtendCode)
    TextView tvExtendCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_head_top)
    CircleImageView ivHeadTop;
    @BindView(R.id.rl_code)
    ConstraintLayout rlCode;
    @BindView(R.id.tvLiveCode)
    TextView tvLiveCode;
    @BindView(R.id.llDynamic)
    LinearLayout llDynamic;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.llFollow)
    LinearLayout llFollow;
    @BindView(R.id.llLikes)
    LinearLayout llLikes;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.tvRealeaseTicket)
    TextView tvRealeaseTicket;
    @BindView(R.id.tvReleaseAuction)
    TextView tvReleaseAuction;
    @BindView(R.id.tvReleaseCommodity)
    TextView tvReleaseCommodity;
    @BindView(R.id.tvSevenElevenTicket)
    TypefaceTextView tvSevenElevenTicket;
    @BindView(R.id.rl_live)
    ConstraintLayout rl_live;


    /**
     * Copy of the "isLogin" preference, refreshed in onResume and cleared by the logout event;
     * click handlers read this copy, not the preference.
     */
    private boolean isLogin;
    /**
     * Set from the profile response; true shows the tvExtendCode entry.
     */
    private boolean isBM;
    /**
     * The layout params of tvPleaseLogin, shared between initView and the scroll listener so that
     * each offset change can adjust the same object's top margin and reapply it.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Set from the profile response; decides whether the dynamic counter or the comment counter is
     * shown and whether llShop is visible.
     */
    private boolean isStore;
    /**
     * Read from the "shopId" preference in onResume; an empty value hides llShop until
     * getMyProfile overrides that from isStore.
     */
    private String shopId;
    /**
     * Manager level from the profile response; values 1 and 2 show the ticket statistics entry and
     * hide the code row, values 0 and 3 do the opposite, and any other value leaves both views as
     * they were.
     */
    private int isMannager;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Logs into the shop side with the credentials stored in preferences, then fetches the shop id
     * and opens the screen that matches the clicked view. The two requests are chained: the shop
     * id call starts only after the token has been saved under "TOKEN_SHOP". Only views handled in
     * the inner switch lead anywhere; any other id just stores the shop id.
     */
    private void shopLogin(View view) {
    String name=SPUtils.fetchString(App.getApplication(),"userName");
    String password=SPUtils.fetchString(App.getApplication(),"UserPassword");
    // phoneCountryId is written to preferences by getMyProfile, so it holds a real value only
    // after a profile load has succeeded at least once.
    int phoneCountryId=SPUtils.fetchInt(App.getApplication(),"phoneCountryId");
        ShopSubscribe.getStoreLogin(name, password, phoneCountryId, 3, new OnSuccessAndFaultSub<StoreLoginBean>(new OnSuccessAndFaultListener<StoreLoginBean>() {
            @Override
            public void onSuccess(StoreLoginBean storeLoginBean, BaseResponse baseResponse) {
                final String targetLoginToken=storeLoginBean.getToken();
                // The shop token is saved before the shop id request, so that request and the
                // opened screens can read it from preferences.
                SPUtils.putUserString(App.getApplication(),"TOKEN_SHOP",targetLoginToken);
                ShopSubscribe.getShopId(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                        // The fresh shop id is both saved and passed to the release screens as the
                        // "shopId" extra.
                        SPUtils.putUserString(App.getApplication(),"shopId",s);
                        switch (view.getId()) {
                            case R.id.tvRealeaseTicket:
                                // isLogin is checked again when the response arrives; if a logout
                                // event came in meanwhile the field is false and the user is sent
                                // to login instead.
                                if (isLogin) {
                                    startActivity(new Intent(mContext, RealeaseActivitiesTicketActivity.class).putExtra("shopId", s));
                                }
                                else {
                                    login();
                                }
                                break;

                            case R.id.tvReleaseAuction:
                                if (isLogin) {
                                    startActivity(new Intent(mContext, RealeaseAuctionProductActivity.class).putExtra("shopId", s));
                                } else {
                                    login();
                                }
                                break;
                            case R.id.tvReleaseCommodity:
                                if (isLogin) {
                                    startActivity(new Intent(mContext, RealeaseProductActivity.class).putExtra("shopId", s));
                                } else {
                                    login();
                                }
                                break;
                            case R.id.rl_live:
                                if (isLogin) {
                                    // The live screen gets its id from the text of tvLiveCode,
                                    // which getMyProfile fills only when the user has a non-zero
                                    // live id.
                                    startActivity(new Intent(getActivity(), LiveMeActivity.class).putExtra("LiveId", tvLiveCode.getText().toString()));
                                } else {
                                    login();
                                }
                                break;

                        }
                    }

                    @Override
                    public void onFault(String s) {
                        Log.e("tag", s);
                        ToastUtils.showShort(s);
                    }
                }));
            }

            @Override
            public void onFault(String s) {
            Log.e("tag", s);
                ToastUtils.showShort(s);
            }
        },mContext,true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }

    /**
     * Registered in initView and unregistered in onDestroy; its callback reloads the profile.
     */
    private AuthorizationSuccessReceiver authorizationSuccessReceiver;

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy; without it the LoginOutEvent
        // handler would never run.
        EventBus.getDefault().register(this);
        // The boxes are opened once here so that the logout handler can clear every table without
        // reopening them.
        dbUserDetailsBox = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        dbGroupsBox = App.getApplication().getBoxStore().boxFor(DBGroups.class);
        addFriendMessageBox = App.getApplication().getBoxStore().boxFor(AddFriendMessage.class);
        dbCircleTemplateBox = App.getApplication().getBoxStore().boxFor(DBCircleTemplate.class);
        dbProfileTimelineBox = App.getApplication().getBoxStore().boxFor(DBProfileTimeline.class);
        dbProfileBusinessBox = App.getApplication().getBoxStore().boxFor(DBProfileBusiness.class);
        // The starting top margin of 42dp is the value the scroll listener counts down from.
        layoutParams = (LinearLayout.LayoutParams) tvPleaseLogin.getLayoutParams();
        layoutParams.topMargin = UIUtils.dp2px(42);
        // The header reacts to how far the app bar has collapsed. The factor is |verticalOffset|
        // divided by 77dp in pixels: at offset 0 it is 0, so the avatar and its background have
        // full alpha and scale; halfway (38.5dp) both are at 0.5; fully collapsed at 77dp both
        // reach 0.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ivHead.setAlpha((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                ivHead.setScaleX((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                ivHead.setScaleY((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                ivBack.setAlpha((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                ivBack.setScaleX((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                ivBack.setScaleY((float) (1 - Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                // The login prompt moves up by 300 pixels over the same range: margin = 42dp - 300
                // * factor, so at factor 0.5 it sits 150 pixels above its start.
                layoutParams.topMargin = (int) (UIUtils.dp2px(42) - 300 * (Double.parseDouble(Math.abs(verticalOffset) + "") / UIUtils.dp2px(77)));
                tvPleaseLogin.setLayoutParams(layoutParams);
                tvPleaseLogin.setTextColor(layoutParams.topMargin < -UIUtils.dp2px(22) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white));
                // This local flag shadows the field and is read fresh from preferences on every
                // scroll event, so the collapsed title follows the stored login state even before
                // onResume has run again.
                boolean isLogin = SPUtils.fetchUserBooble(getActivity(), "isLogin", false);
                if (!isLogin) {
                    // The small title shows only when the offset magnitude equals exactly 77dp in
                    // pixels; at any other offset it is hidden.
                    tvPleaseLogin_.setVisibility(Math.abs(verticalOffset) == UIUtils.dp2px(77) ? View.VISIBLE : View.GONE);
                    tvPleaseLogin_.setText(getString(R.string.please_login));
                    tvPleaseLogin_.setTextColor(getResources().getColor(R.color.white));
                    ivQrCode.setVisibility(View.GONE);
                } else {

                    tvPleaseLogin_.setVisibility(Math.abs(verticalOffset) == UIUtils.dp2px(77) ? View.VISIBLE : View.GONE);
                    // When logged in, the collapsed title reuses whatever nickname getMyProfile
                    // last placed in tvName, and the QR code button appears.
                    tvPleaseLogin_.setText(tvName.getText().toString());
                    tvPleaseLogin_.setTextColor(getResources().getColor(R.color.white));
                    ivQrCode.setVisibility(View.VISIBLE);
                }
            }
        });
        collapsingToolbar.setContentScrim(getResources().getDrawable(R.drawable.bg_me_title));
        //添加广播接收器
        authorizationSuccessReceiver = new AuthorizationSuccessReceiver ();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AuthorizationSuccess");
        // The receiver is registered with Constant.BROADCAST_PERMISSION, so only senders holding
        // that permission can deliver the "AuthorizationSuccess" action to it.
        mContext.registerReceiver(authorizationSuccessReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                //获取个人资料
                getMyProfile();

            }
        });

        // First profile load; onResume will also request it, so on a first start the profile is
        // fetched twice.
        getMyProfile();
    }

    /**
     * Opens LoginActivity and swaps the activity transition for the two animation resources;
     * callers use it as the fallback whenever isLogin is false.
     */
    private void login() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            getActivity().overridePendingTransition(R.anim.anim_activity_bottom_in,
                    R.anim.anim_activity_no_change);
        }
    }

    /**
     * Single click handler for every bound entry. Most cases are gated on the cached isLogin flag
     * and fall back to login(); tvExtendCode, tv_invitation_code and tvSevenElevenTicket open
     * without that check. The four shop actions (release ticket, auction, commodity and live) go
     * through shopLogin instead of opening their screen directly.
     */
    @OnClick({R.id.iv_setting, R.id.iv_qr_code, R.id.iv_head, R.id.tv_my_wallet,R.id.iv_head_top, R.id.tv_invitation_code, R.id.tv_secret, R.id.tv_my_follow, R.id.tv_my_home_page,
            R.id.tv_allOrder, R.id.tv_ticket, R.id.tv_auction, R.id.tv_auction_reminder, R.id.tv_statistics,
            R.id.tvChangeCode, R.id.tvExtendCode,R.id.llFollow,R.id.llLikes,R.id.llComment,R.id.llDynamic,R.id.tvSevenElevenTicket,
            R.id.tvRealeaseTicket,R.id.tvReleaseAuction,R.id.tvReleaseCommodity,R.id.tv_famous,R.id.tv_refund,R.id.rl_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExtendCode:
                startActivity(ExtendCodeActivity.class);
                break;
            case R.id.iv_setting:
                if (isLogin) {

                    startActivity(SettingActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.iv_qr_code:
                if (isLogin) {
                    // The QR screen receives the stored "UserId" preference as its "id" extra.
                    startActivity(new Intent(getActivity(), NewQRCodeActivity.class).putExtra("id", SPUtils.fetchUserString(getActivity(), "UserId")));
                } else {

                    login();
                }
                break;
            case R.id.iv_head:
            case R.id.iv_head_top:
                if (isLogin) {
                    startActivity(MyProfileActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_my_wallet:
                if (isLogin) {

                    startActivity(WalletActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_invitation_code:
                // An invitation code can be bound only once: the dialog appears only while
                // tvInviteCode is empty, and after a successful bind the code is written into that
                // view and into preferences, so later clicks show the invite_code_once message
                // instead.
                if (tvInviteCode.getText().toString().equals("")) {
                    final InputAlertDialog dialog = new InputAlertDialog(mContext, getString(R.string.invitation_code), getString(R.string.enter_invitation));
                    dialog.Builder();
                    dialog.show();
                    dialog.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //进行邀请
                            SevenElevenSubscribe.addUserByCode(dialog.tvAlertEdit.getText().toString().trim(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                                @Override
                                public void onSuccess(String result, BaseResponse baseResponse) {
                                    Toast.makeText(mContext, R.string.binding_success, Toast.LENGTH_SHORT).show();
                                    // The stored and shown code uses the untrimmed edit text, not
                                    // the trimmed value that was sent.
                                    tvInviteCode.setText(dialog.tvAlertEdit.getText().toString());
                                    SPUtils.putUserString(mContext, "InviteCode", dialog.tvAlertEdit.getText().toString());
                                    dialog.disMiss();
                                }

                                @Override
                                public void onFault(String e) {
                                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                                }
                            }));

                        }
                    });

                } else {
                    Toast.makeText(mContext, R.string.invite_code_once, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_secret:
                if (isLogin) {

                    startActivity(MySecretActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tvReleaseCommodity:
                if (isLogin) {
                    shopLogin(view);
                } else {
                    login();
                }
                break;
            // The famous-products entry opens the same order list with shopTypeId 0 as tv_allOrder
            // does.
            case R.id.tv_famous:
                if (isLogin) {
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("shopTypeId", 0));
                } else {
                    login();
                }
                break;
            case R.id.tvReleaseAuction:
                if (isLogin) {
                    shopLogin(view);
                }
                else {
                    login();
                }
                break;
            case R.id.tvRealeaseTicket:
                if (isLogin) {
                    shopLogin(view);
                } else {
                    login();
                }
                break;
            // Opens the ticket statistics screen without a login check; the entry is only made
            // visible by getMyProfile for manager levels 1 and 2.
            case R.id.tvSevenElevenTicket:
                startActivity(new Intent(mContext, SevenElevenStatisticsActivity.class));
                break;
            case R.id.tv_statistics:
                if (isLogin) {
                    startActivity(StatisticsActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_allOrder:
                if (isLogin) {
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("shopTypeId", 0));
                } else {
                    login();
                }
                break;
            case R.id.tv_refund:
                if (isLogin) {
                    startActivity(RefundOrderListActivity.class);
                } else {
                    login();
                }
                break;

            case R.id.tv_ticket:
                if (isLogin) {

                    startActivity(ActivitiesOrderListActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_auction:
                if (isLogin) {

                    startActivity(AuctionOrderListActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_auction_reminder:
                if (isLogin) {

                    startActivity(ReminderListActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_my_follow:
                if (isLogin) {

                    startActivity(MyFollowActivity.class);
                } else {
                    login();
                }
                break;
            case R.id.tv_my_home_page:
                if (isLogin) {
                    // The home page is opened for the current user by passing the stored "UserId".
                    startActivity(new Intent(mContext, MyHomePageActivity.class).putExtra("UserId", SPUtils.fetchUserString(getActivity(), "UserId")));
                } else {
                    login();
                }
                break;
            // Redeeming a code: the trimmed input goes to MeSubscribe.changeCode; on success the
            // input dialog is closed and successDialog confirms it, on failure a toast shows the
            // message and the input dialog stays up.
            case R.id.tvChangeCode:
                if (isLogin) {
                    final InputAlertDialog dialog = new InputAlertDialog(mContext, getString(R.string.change_code), getString(R.string.fill_change_code));
                    dialog.Builder();
                    dialog.show();
                    dialog.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //进行兑换
                            MeSubscribe.changeCode(dialog.tvAlertEdit.getText().toString().trim(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                                @Override
                                public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse baseResponse) {
                                    dialog.disMiss();
                                    successDialog();
                                }

                                @Override
                                public void onFault(String e) {
                                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                                }
                            }));

                        }
                    });
                } else {
                    login();
                }
                break;
            case R.id.llFollow:
                if (isLogin) {
                    startActivity(FollowActivity.class);
                }
                else {
                    login();
                }
                break;
            case R.id.llComment:
                if (isLogin) {
                    // The same MyFollowDynamicActivity serves dynamics, comments and likes; the
                    // "isComment" or "isLike" extra picks the list, and no extra gives the
                    // dynamics list.
                    startActivity(new Intent(mContext, MyFollowDynamicActivity.class).putExtra("isComment", true));
                }
                else {
                    login();
                }
                break;
            case R.id.llDynamic:
                if (isLogin) {
                    startActivity(MyFollowDynamicActivity.class);
                }
                else {
                    login();
                }

                break;
            case R.id.rl_live:
                if (isLogin) {
                    shopLogin(view);
                } else {
                    login();
                }
                break;
            case R.id.llLikes:
                if (isLogin) {
                    startActivity(new Intent(mContext, MyFollowDynamicActivity.class).putExtra("isLike", true));
                }
                else {
                    login();
                }
                break;


        }
    }

    /**
     * Loads the user record and updates the header and visible sections from it. It does nothing
     * when the stored "isLogin" flag is false, so logged-out users never trigger the request. On
     * failure nothing is changed, so the views keep whatever the last successful load or onResume
     * set.
     */
    private void getMyProfile() {
        Log.e("xsaxcassacsac","1111111111111111111111");
        if (!SPUtils.fetchUserBooble(App.getApplication(),"isLogin",false)){
            return;
        }
        //获取我的个人资料菜单
        UserManageSubscribe.getMyUserInfo(new OnSuccessAndFaultSub<MyUserInfoBean>(new OnSuccessAndFaultListener<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean myUserInfoBean, BaseResponse baseResponse) {
                //返回成功，需要做的操作
                SPUtils.putUserString(mContext, "LiveId", myUserInfoBean.getLiveId() + "");
                SPUtils.putUserString(mContext, "nickName", myUserInfoBean.getNickName() + "");
                tvName.setText(myUserInfoBean.getNickName());
                tvMotto.setText(myUserInfoBean.getUserAbstract());
                //是否是店长
                SPUtils.putUserBooble(App.getApplication(),"IsStore",myUserInfoBean.isStore());
                SPUtils.putInt(App.getApplication(),"phoneCountryId",myUserInfoBean.getPhoneCountryId());
                // This overrides the llShop visibility that onResume derived from the saved shop
                // id, so once the response arrives the server's store flag wins.
                llShop.setVisibility(myUserInfoBean.isStore() ? View.VISIBLE : View.GONE);
                isStore = myUserInfoBean.isStore();
                //是否是店长
                if (isStore) {
                    tvDynamicNum.setText(myUserInfoBean.getDynamicNumber() + "");
                    llDynamic.setVisibility(View.VISIBLE);
                    llComment.setVisibility(View.GONE);
                } else {
                    tvCommentNum.setText(myUserInfoBean.getCommentNumber() + "");
                    llDynamic.setVisibility(View.GONE);
                    llComment.setVisibility(View.VISIBLE);
                }

                tvFollowNum.setText(myUserInfoBean.getConcernNumber() + "");
                tvLikesNum.setText(myUserInfoBean.getPraisePointsNumber() + "");

                //发送个人信息更新事件
                EventBus.getDefault().post(new UpdateProfileEvent());
                isMannager = myUserInfoBean.getIsManager();
                switch (isMannager) {
                    case 0:
                        tvSevenElevenTicket.setVisibility(View.GONE);
                        rlCode.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvSevenElevenTicket.setVisibility(View.VISIBLE);
                        rlCode.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvSevenElevenTicket.setVisibility(View.VISIBLE);
                        rlCode.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvSevenElevenTicket.setVisibility(View.GONE);
                        rlCode.setVisibility(View.VISIBLE);
                        break;
                }
                isBM = myUserInfoBean.isBM();
                if (isBM) {
                    tvExtendCode.setVisibility(View.VISIBLE);
                } else {
                    tvExtendCode.setVisibility(View.GONE);
                }
                // A live id of 0 hides the live row; any other value is shown in tvLiveCode, which
                // shopLogin reads when the row is clicked.
                if (myUserInfoBean.getLiveId() != 0) {
                    rl_live.setVisibility(View.VISIBLE);
                    tvLiveCode.setText(myUserInfoBean.getLiveId() + "");
                } else {
                    rl_live.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /**
     * Reapplies the login state each time the fragment comes back, since login and logout happen
     * in other screens. Logged-in users get the header, avatar and a background refresh of the
     * profile and shop data; logged-out users get placeholders, zeroed counters and hidden manager
     * entries.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLogin = SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false);
        // An empty shopId hides llShop here; getMyProfile may show it again once the store flag
        // arrives.
        shopId = SPUtils.fetchUserString(App.getApplication(), "shopId");
        if (isLogin) {
            tvPleaseLogin_.setVisibility(View.GONE);
            rlLogin.setVisibility(View.VISIBLE);
            tvPleaseLogin.setVisibility(View.GONE);
            llShop.setVisibility(TextUtils.isEmpty(shopId) ? View.GONE : View.VISIBLE);
            // Both avatars load the stored "headUrl", falling back to the default head image while
            // loading or on error.
            Glide.with(getActivity()).load(SPUtils.fetchString(getActivity(), "headUrl")).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHead);
            Glide.with(getActivity()).load(SPUtils.fetchString(getActivity(), "headUrl")).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHeadTop);


            // Both requests are started from a new thread; their results come back through the
            // listeners below.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //获取我的个人资料菜单
                    getMyProfile();
                    SevenElevenSubscribe.getLocalUserInfo(new OnSuccessAndFaultSub<LocalUserShopInfoBean>(new OnSuccessAndFaultListener<LocalUserShopInfoBean>() {
                        @Override
                        public void onSuccess(LocalUserShopInfoBean localUserShopInfoBean, BaseResponse baseResponse) {
                            //返回成功，需要做的操作
                            Log.e("localUserShopInfoBean2", "数据返回成功，地推下线");
                            // A successful local shop info response marks the user as not a
                            // manager and stores the invite code, GPS coordinates and start and
                            // end times from it.
                            SPUtils.putUserBooble(mContext, "isManager", false);
                            SPUtils.putUserString(mContext, "InviteCode", localUserShopInfoBean.getInviteCode());
                            SPUtils.putUserString(mContext, "longGps", localUserShopInfoBean.getLongGps() + "");
                            SPUtils.putUserString(mContext, "latGps", localUserShopInfoBean.getLatGps() + "");
                            SPUtils.putUserString(mContext, "StartTime", localUserShopInfoBean.getStartTime());
                            SPUtils.putUserString(mContext, "EndTime", localUserShopInfoBean.getEndTime());
                            // Filling tvInviteCode here is what makes the invitation code entry
                            // refuse a second bind.
                            tvInviteCode.setText(localUserShopInfoBean.getInviteCode());


                        }

                        @Override
                        public void onFault(String errorMsg) {
                            Log.e("localUserShopInfoBean2", "数据返回失败,店长或地推");
                            //返回失败，需要做的操作
                            SPUtils.putUserBooble(mContext, "isManager", true);
                            //清空邀请码
                            SPUtils.putUserString(mContext, "InviteCode", "");
                            tvInviteCode.setText("");

                        }
                    }));

                }
            }).start();

        } else {
            llShop.setVisibility(View.GONE);
            tvPleaseLogin_.setVisibility(View.VISIBLE);
            rlLogin.setVisibility(View.GONE);
            tvPleaseLogin.setVisibility(View.VISIBLE);
            // Loading an empty string makes Glide fall back to the default head image, which
            // resets both avatars.
            Glide.with(getActivity()).load("").apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHead);
            Glide.with(getActivity()).load("").apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHeadTop);
            tvDynamicNum.setText("0");
            tvFollowNum.setText("0");
            tvLikesNum.setText("0");
            rlCode.setVisibility(View.GONE);
            tvExtendCode.setVisibility(View.GONE);
            tvSevenElevenTicket.setVisibility(View.GONE);
        }
    }
    /**
     * ObjectBox boxes opened in initView; the logout handler empties all six.
     */
    private Box<DBUserDetails> dbUserDetailsBox;
    private Box<DBGroups> dbGroupsBox;
    private Box<AddFriendMessage> addFriendMessageBox;
    private Box<DBCircleTemplate> dbCircleTemplateBox;
    private Box<DBProfileTimeline> dbProfileTimelineBox;
    private Box<DBProfileBusiness> dbProfileBusinessBox;

    /**
     * Hook from BaseFragment for the logged-out case; it resets the header views and both avatars
     * but leaves isLogin and the shop row untouched.
     */
    @Override
    protected void onNotLogin() {
        super.onNotLogin();
        tvPleaseLogin_.setVisibility(View.VISIBLE);
        rlLogin.setVisibility(View.GONE);
        tvPleaseLogin.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load("").apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHead);
        Glide.with(getActivity()).load("").apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHeadTop);
    }

    /**
     * Runs when a logout is posted: it deletes every entry from the six local tables, switches the
     * header back to the login prompt, hides the shop row and clears isLogin so that later clicks
     * go to login until onResume reads the preferences again.
     */
    @Subscribe
    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        dbUserDetailsBox.removeAll();
        dbGroupsBox.removeAll();
        dbCircleTemplateBox.removeAll();
        dbProfileTimelineBox.removeAll();
        dbProfileBusinessBox.removeAll();
        addFriendMessageBox.removeAll();
        tvPleaseLogin_.setVisibility(View.VISIBLE);
        rlLogin.setVisibility(View.GONE);
        llShop.setVisibility(View.GONE);
        tvPleaseLogin.setVisibility(View.VISIBLE);
        isLogin=false;
        GlideUtil.displayEspImage("",ivHead,R.drawable.pic_touxiang_normal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (authorizationSuccessReceiver != null) {
            mContext.unregisterReceiver(authorizationSuccessReceiver);

        }
    }

    /**
     * Shows the submit success dialog after a code redemption, with the exchange_success text; it
     * closes via its back button, the back key or a touch outside.
     */
    private void successDialog() {
        final WLCommonDialog dialog = new WLCommonDialog.Builder(mContext) {
            @Override
            public void onViewCreated(View v, final Dialog dialog) {

            }
        }.build(R.layout.dialog_submit_success);
        TextView tvResult = dialog.findViewById(R.id.tvResult);
        dialog.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvResult.setText(getString(R.string.exchange_success));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
