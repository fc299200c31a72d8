/*
 * Shows an auction item's detail screen. initView reads the auction id from the launching intent,
 * mounts a top and a bottom fragment, then requests the item info and sets up the bottom action
 * bar from its bond and status fields. The fetched bean goes into shared fields (productInfoBean,
 * resultData, shopUserId, IsBond) that the click handler reads later, and it is also posted on the
 * default EventBus. Tapping the bottom bar leads to bidding or to bond payment depending on
 * IsBond, and returning with request code 101 fetches the item again. The "more" popup callbacks
 * broadcast goToHomePage with a page index.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.widget.VerticalSlide;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MallMorePopupWindow;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.SharePopupWindow;

import org.greenrobot.eventbus.EventBus;

public class AuctionProductDetailActivity extends BaseActivity implements MallMorePopupWindow.OnMoreItemClickListener, SharePopupWindow.OnShareClickLListener {
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.fragment_top)
    FrameLayout fragmentTop;
    @BindView(R.id.fragment_bottom)
    FrameLayout fragmentBottom;//底部碎片布局
    /**
     * Taken from the "auctionId" intent extra, then replaced by the server's value after each
     * successful fetch; the bottom fragment, the reminder request and the bidding screen all use
     * it.
     */
    private String auctionId;
    private MallMorePopupWindow morePopupWindow;//点击弹出的popup
    @BindView(R.id.verticalSlide)
    VerticalSlide verticalSlide;
    @BindView(R.id.ivTalk)
    ImageView ivTalk;
    @BindView(R.id.ivReminder)
    ImageView ivReminder;
    @BindView(R.id.tvJoinNow)
    TextView tvJoinNow;
    @BindView(R.id.tvCautionMoney)
    TextView tvCautionMoney;//保证金
    /*判断 是否已经交了保证金*/
    private boolean IsBond;
    @BindView(R.id.titleHeadBg)
    ImageView titleHeadBg;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivDotRed)
    ImageView ivDotRed;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.viewAlpha)
    View viewAlpha;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * Holds the same bean as resultData from the latest successful fetch; both stay null until the
     * first response arrives.
     */
    private AuctionProductInfoBean productInfoBean;
    private SharePopupWindow sharePopupWindow;
    /*聊天的时候 商户的用户Id*/
    private String shopUserId;
    private AuctionProductInfoBean resultData;

    /**
     * Order matters: auctionId must be read before initFragments, which builds the bottom fragment
     * with it, and before getData, which sends it in the request.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        auctionId = getIntent().getStringExtra("auctionId");
        initFragments();
        ivCollection.setVisibility(View.INVISIBLE);
        getData();


        morePopupWindow = new MallMorePopupWindow(this, false);
        morePopupWindow.setOnMoreItemClickListener(this);
        sharePopupWindow = new SharePopupWindow(mContext);
        sharePopupWindow.setOnShareClickLListener(this);
        // Hides the dimming overlay viewAlpha whenever the share popup closes.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewAlpha.setVisibility(View.GONE);
            }
        });


    }

    /**
     * replace swaps out whatever fragment each container already holds, and both changes are
     * committed in one transaction; only the bottom fragment receives the auction id.
     */
    private void initFragments() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_top, new AuctionTopFragment());
        beginTransaction.replace(R.id.fragment_bottom, AuctionBottomFragment.newInstance(auctionId));
        beginTransaction.commit();
    }

    /**
     * On success this refreshes the shared fields and the bottom bar; on failure it only shows the
     * error text as a short toast, so earlier state stays as it was.
     */
    private void getData() {
        AuctionSubscribe.getAuctionProductInfo(auctionId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AuctionProductInfoBean>() {
                    @Override
                    public void onSuccess(AuctionProductInfoBean bean, BaseResponse response) {
                        productInfoBean = bean;
                        resultData = bean;
                        shopUserId = bean.getUserId();
                        bean.getShopId();
                        auctionId = bean.getAuctionId();
                        // A bond price of 0 hides the deposit line; for 500 it is shown with "500"
                        // formatted into caution_money_s. The status branches below may override
                        // this visibility.
                        tvCautionMoney.setVisibility(bean.getBondPrice() == 0 ? View.GONE : View.VISIBLE);
                        tvCautionMoney.setText(String.format(getString(R.string.caution_money_s), "" + bean.getBondPrice()));
                        if (bean.isIsBond()) {
                            IsBond = true;
                        } else {
                            IsBond = false;
                        }
                        // Status 2: a user who has paid the bond sees the immediate-bid label and
                        // no deposit line; otherwise the join label shows and the deposit line is
                        // made visible, even when the bond price was 0.
                        if (2 == bean.getAuctionStatus()) {
                            tvJoinNow.setText(IsBond ? R.string.Immediate_bidding : R.string.join_in_now);
                            tvCautionMoney.setVisibility(IsBond ? View.GONE : View.VISIBLE);
                        } else if (1 == bean.getAuctionStatus()) {
                            //预展中
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Status 1 with a bond paid: preview background, waiting label and
                                // a disabled bar, so the user cannot open bidding yet; without a
                                // bond the bar stays enabled for paying the deposit.
                                llBottom.setBackground(IsBond ? mContext.getDrawable(R.drawable.shape_auction_pre) : mContext.getDrawable(R.drawable.shape_auction_bidding));
                                tvJoinNow.setText(IsBond ? R.string.Waiting_for_bidding : R.string.join_in_now);
                                llBottom.setEnabled(!IsBond);
                            }

                        } else {
                            // Every other status: the ended label and a disabled bar, whatever
                            // IsBond is.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                llBottom.setBackground(mContext.getDrawable(R.drawable.shape_auction_pre));
                            }
                            tvJoinNow.setText(R.string.over);
                            llBottom.setEnabled(false);
                        }
                        // Posted after the views are updated; subscribers get the same instance
                        // that is stored in the fields.
                        EventBus.getDefault().post(productInfoBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_product_detail;
    }

    /**
     * One handler for every bound click, dispatched by view id. The ivCollection and viewAlpha
     * cases do nothing, and ivCollection is already hidden in initView.
     */
    @OnClick({ R.id.ll_bottom,  R.id.ivTalk, R.id.ivReminder, R.id.ivBack, R.id.ivCollection, R.id.ivShare, R.id.rlMore,   R.id.viewAlpha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlMore:
                if (morePopupWindow != null) {
                    morePopupWindow.showPopupWindow(rlMore, 6, 0);
                }
                break;
            case R.id.ivTalk:
                // Login state comes from the "isLogin" preference with a default of false, so a
                // missing flag counts as logged out.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    Log.e("zbzbzb", "shopUserId = " + shopUserId);
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ivReminder:
                remindAdd();
                break;

            case R.id.ll_bottom:
                // Four cases: bonded and logged in opens bidding with auctionId; not bonded and
                // logged in opens AuctionMoneyActivity with the whole bean; logged out opens login
                // in both cases. Both screens are started with code 101 so their return triggers a
                // refresh.
                boolean isLogin = SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false);
                if (IsBond) {
                    if (isLogin) {
                        Intent intent = new Intent(mContext, AuctionBiddingActivity.class);
                        intent.putExtra("auctionId", auctionId);
                        startActivityForResult(intent, 101);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    if (isLogin) {
                        Intent intent = new Intent(mContext, AuctionMoneyActivity.class);
                        intent.putExtra("resultData", resultData);
                        startActivityForResult(intent, 101);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
                break;

            case R.id.ivShare:
                // Passes the whole bean under "data" without any login check.
                Intent intent = new Intent(mContext, AuctionShareActivity.class);
                intent.putExtra("data", productInfoBean);
                startActivity(intent);
                break;

            case R.id.ivCollection:
                break;
            case R.id.viewAlpha:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers a new fetch, so IsBond and the bar reflect
        // a payment or bid made on the child screen.
        if (requestCode == 101) {
            getData();
        }
    }


    /**
     * 提醒我
     */
    private void remindAdd() {
        // On success a fixed toast is shown and the returned string is ignored; on failure the
        // server message is shown.
        AuctionSubscribe.remindAdd(auctionId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String resultData, BaseResponse baseResponse) {
                ToastUtils.showShort(getString(R.string.Set_reminder_to_succeed));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
    *
    * 向首页发送广播 点击进入首页的 对应 fragment
    * */

    @Override
    public void onHome() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 1);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }

    @Override
    public void onScan() {
        startActivity(FollowCategoryActivity.class);
    }

    @Override
    public void onMessage() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.setAction("goToHomePage");
        intent.putExtra("page", 3);
        sendBroadcast(intent);
    }

    @Override
    public void onMyCenter() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 4);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * These share-popup callbacks have no effect here; the share icon opens AuctionShareActivity
     * instead.
     */
    @Override
    public void onPhotos() {

    }

    @Override
    public void onFriends() {
    }

    @Override
    public void onPosts() {

    }

    @Override
    public void onLinks() {

    }
}
