/*
 * Shows the top section of a product detail screen: an image pager with a sliding page indicator,
 * price, name, sales and collection counts, a shop card, a specifications popup, and
 * follow/collect controls. Data arrives as a B2CProductDetailBean posted on EventBus. onMainThread
 * stores the shop id and type, then dealWithData builds the pager, the indicator dots and the
 * texts. The isCollection flag and shopType are shared by the click handlers, the network
 * callbacks and onActivityResult, which each redraw either the collect button or the follow text
 * from that flag. The fragment receives data only while registered, from initView until onDestroy.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lzy.widget.vertical.VerticalScrollView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.MallGoodsImageViewAdapter;
import com.fensafen.mingshang.base.GoodsDetailBaseFragment;
import com.fensafen.mingshang.bean.home.B2CProductDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.subnumber.SelfShopDetailsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.ShapedImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens to its own pager for scroll offsets that move the selected-dot overlay. It also handles
 * taps on the shop card, the follow text, the collect button, the specifications link and the
 * popup's confirm button.
 */
public class B2CTopFragment extends GoodsDetailBaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llIndicate)
    LinearLayout llIndicate;
    @BindView(R.id.root_indicate)
    FrameLayout rootIndicate;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvSaleNum)
    TextView tvSaleNum;
    @BindView(R.id.tvCollectNum)
    TextView tvCollectNum;
    @BindView(R.id.ivShopLogo)
    ShapedImageView ivShopLogo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopBrief)
    TextView tvShopBrief;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;
    @BindView(R.id.tvViewSpecifications)
    TextView tvViewSpecifications;
    @BindView(R.id.viewAlpha)
    View viewAlpha;
    @BindView(R.id.scrollView)
    VerticalScrollView scrollView;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.ivProductTwo)
    ImageView ivProductTwo;

    /**
     * Highlighted dot laid over the indicator row inside rootIndicate; it is null when the last
     * detail had fewer than two images.
     */
    private ImageView selectedView;
    /**
     * Pixel gap placed before each dot except the first; it is read again from the x5 dimension on
     * every pass.
     */
    private int leftMargin;
    //记住间距
    private int distance;
    /**
     * Follow/collect state that drives both tvFollow and the llCollection widgets. It is
     * overwritten by each incoming detail, by results from started screens and by successful
     * follow requests.
     */
    private boolean isCollection;
    /**
     * Chooses which control reflects isCollection and which screen a shop-card tap opens. Value 1
     * styles the collect button; 2 shows and styles tvFollow and opens StarInfoActivity; 4 opens
     * SelfShopDetailsActivity. Any other value styles neither control and ignores shop-card taps.
     */
    private int shopType = 1;
    private String shopId;
    /**
     * Bottom sheet holding the specifications WebView; it is created once in initView and reused
     * for every detail.
     */
    private PopupWindow b2cPop;
    private WebView webSpecifications;
    private TextView tvConfirm;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mall_top;
    }

    @Override
    public void initView(View contentView, @Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; a detail posted before this line runs is not
        // delivered to this fragment.
        EventBus.getDefault().register(this);
        initPopupWindow();
        tvFollow.setOnClickListener(this);
        llCollection.setOnClickListener(this);
    }

    /**
     * Handles each posted detail. tvFollow is hidden unless the shop type is 2. The shop card only
     * becomes clickable once a detail has arrived, so taps before that do nothing.
     */
    @Subscribe
    public void onMainThread(B2CProductDetailBean productDetail) {
        shopId = productDetail.getShopId();
        shopType = productDetail.getShopTypeId();
        Log.e("onMainThread","shopType = "+shopType);
        tvFollow.setVisibility(shopType == 2 ? View.VISIBLE : View.GONE);
        rlShop.setOnClickListener(this);
        dealWithData(productDetail);
    }

    /**
     * Builds the specifications popup: full width, 445 dp tall, focusable, animated with the
     * AnimBottom style. onClick shows the dim overlay viewAlpha before showing the popup, and the
     * dismiss listener here hides it however the popup was closed.
     */
    private void initPopupWindow() {
        b2cPop = new PopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_product_detail_specifications, null);
        b2cPop.setContentView(contentView);
        b2cPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        b2cPop.setHeight(UIUtils.dp2px(445.0F));
        b2cPop.setFocusable(true);
        b2cPop.setAnimationStyle(R.style.AnimBottom);
        // 0x000000 has a zero alpha byte, so the popup background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        b2cPop.setBackgroundDrawable(cd);
        webSpecifications = (WebView) contentView.findViewById(R.id.webSpecifications);
        tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(this);
        tvViewSpecifications.setOnClickListener(this);
        b2cPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewAlpha.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the pager, the indicator and all text fields from one detail. It can run more than
     * once, so the dot row is cleared and the old overlay removed before new ones are added. An
     * empty image list gives an empty pager and no dots.
     */
    private void dealWithData(B2CProductDetailBean productDetail) {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        // Image URLs in the same order as the pager pages, handed to PhotoViewActivity together
        // with the tapped position.
        final ArrayList<String> mImageString = new ArrayList<>();
        for (int i = 0; i < productDetail.getImgFiles().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.displayEspImage(productDetail.getImgFiles().get(i), imageView);

            imageViews.add(imageView);
            mImageString.add(productDetail.getImgFiles().get(i));
        }
        isCollection = productDetail.isIsProductCollection();
        final MallGoodsImageViewAdapter imageAdapter = new MallGoodsImageViewAdapter(imageViews);
        viewPager.setAdapter(imageAdapter);
        viewPager.addOnPageChangeListener(this);
        imageAdapter.setOnPagerItemClickListener(new MallGoodsImageViewAdapter.OnPagerItemClickListener() {
            @Override
            public void onPagerClick(ImageView itemView, int position) {
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("imgs", mImageString);
                intent.putExtra("position", position);
                // From Lollipop on, the viewer is started through the activity with a scene
                // transition, so the result for code 102 is delivered to the activity. Below
                // Lollipop the fragment starts the viewer itself and gets the result in
                // onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity());
                    ActivityCompat.startActivityForResult(getActivity(), intent, 102, compat.toBundle());
                } else {
                    startActivityForResult(intent, 102);
                }
            }
        });
        llIndicate.removeAllViews();
        for (int i = 0; i < imageViews.size(); i++) {
            // Dots are built only for two or more images; a single image shows none.
            if (imageViews.size() >= 2) {
                LinearLayout.LayoutParams indicateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView indicateView = new ImageView(getActivity());
                if (i != 0) {
                    leftMargin = getResources().getDimensionPixelOffset(R.dimen.x5);
                    indicateParams.leftMargin = leftMargin;
                }
                indicateView.setImageResource(R.drawable.shape_full_white);
                llIndicate.addView(indicateView, indicateParams);
                // After layout, measures the step between dots as dot 1's left edge minus dot 0's
                // left edge. For example, 10 px dots with a 5 px margin give a step of 15. It runs
                // on every global layout and keeps the latest value.
                llIndicate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (llIndicate != null) {
                            if (llIndicate.getChildAt(1) != null) {
                                if (llIndicate.getChildAt(0) != null) {
                                    distance = llIndicate.getChildAt(1).getLeft() - llIndicate.getChildAt(0).getLeft();
                                }
                            }

                        }
                    }
                });
            }

        }
        // Removes the overlay left by an earlier detail, so repeated events do not stack
        // highlighted dots.
        if (selectedView != null) {
            rootIndicate.removeView(selectedView);
            selectedView = null;
        }
        // The new overlay starts at left margin 0, over the first dot, until onPageScrolled moves
        // it.
        if (imageViews.size() >= 2) {

            FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            selectedView = new ImageView(getActivity());
            selectedView.setImageResource(R.drawable.shape_full_selected);
            rootIndicate.addView(selectedView, selectedParams);
        }

        tvProductPrice.setVisibility(View.VISIBLE);
        tvProductPrice.setText(productDetail.getProductPrice() + "");
        tvProductName.setText(productDetail.getProductName());
        tvSaleNum.setText(productDetail.getSalesNum() + "");
        GlideUtil.displayEspImage(productDetail.getStore().getShopLogo(), ivShopLogo);
        tvShopName.setText(productDetail.getStore().getShopName());
        tvShopBrief.setText(productDetail.getStore().getShopProfile());
        tvCollectNum.setText(productDetail.getCollectionNum() + "");
        // The store's collection flag replaces the product flag read above. This is the value the
        // switch below and later collect-button taps use.
        isCollection = productDetail.getStore().isIsShopCollection();
        if (productDetail.getProductTypeId() == 2) {
            ivProductTwo.setVisibility(View.VISIBLE);
        }
        // Only one of the two controls is styled, consistent with onMainThread showing tvFollow
        // only for type 2.
        switch (shopType) {
            case 1:
                llCollection.setBackground(isCollection ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_unfollow));
                tvCollection.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                tvCollection.setText(isCollection ? R.string.Collected : R.string.Collection);
                ivCollection.setImageResource(isCollection ? R.drawable.icon_store_fav_selected : R.drawable.icon_store_fav_normal);
                break;
            case 2:
                tvFollow.setText(isCollection ? R.string.followed : R.string._follow);
                tvFollow.setSelected(isCollection);
                tvFollow.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                break;
            default:
                break;
        }
        // The link is hidden when the attribute content is null or empty. Otherwise that content,
        // wrapped by CommonUtils.getHtmlBody, is loaded as UTF-8 HTML with no base URL and smaller
        // text.
        tvViewSpecifications.setVisibility(TextUtils.isEmpty(productDetail.getAttributeContent()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(productDetail.getAttributeContent())) {
            WebSettings mWebSettings = webSpecifications.getSettings();
            mWebSettings.setTextSize(WebSettings.TextSize.SMALLER);
            webSpecifications.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(productDetail.getAttributeContent()), "text/html", "utf-8", null);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery; without this the bus would keep calling a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //计算移动的距离
        //positionOffset 偏移百分比

        if (selectedView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
            // Moves the overlay by whole steps plus the fraction of the current swipe, truncated
            // to int. With distance 15, position 1 and offset 0.4, the margin is 15*0.4 + 1*15 =
            // 21 px. Until the first layout pass distance is 0, so the overlay stays on the first
            // dot.
            int leftMargin = (int) (distance * positionOffset + position * distance);
            params.leftMargin = leftMargin;
            selectedView.setLayoutParams(params);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void goTop() {

    }

    /**
     * Routes taps by view id. Follow and collect actions need the "isLogin" preference to be true;
     * otherwise the login screen opens and no request is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Type 2 is started for result under code 102, and onActivityResult uses that code to
            // restyle tvFollow.
            case R.id.rlShop:
                if (shopType == 2) {
                    startActivityForResult(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", shopId), 102);
                } else if (shopType == 4) {
                    startActivity(new Intent(mContext, SelfShopDetailsActivity.class).putExtra("ShopId",shopId));
                }
                break;
            case R.id.tvViewSpecifications:
                if (b2cPop != null) {
                    viewAlpha.setVisibility(View.VISIBLE);
                    b2cPop.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvConfirm:
                if (b2cPop != null) {
                    b2cPop.dismiss();
                }
                break;
            case R.id.tvFollow:
                if (SPUtils.fetchUserBooble(getActivity(), "isLogin", false)) {
                    addOrCancelFollow();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.llCollection:
                if (SPUtils.fetchUserBooble(getActivity(), "isLogin", false)) {
                    // Picks add or remove from the local flag, which only changes after a request
                    // succeeds.
                    if (isCollection) {
                        cancelFollow();
                    } else {
                        addFollow();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
        }
    }

    /**
     * Applies the "isCollection" extra returned by a started screen. Code 101 restyles the collect
     * button and code 102 restyles tvFollow. A null intent changes nothing, and a missing extra
     * counts as false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            isCollection = data.getBooleanExtra("isCollection", false);
            llCollection.setBackground(isCollection ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_unfollow));
            tvCollection.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
            tvCollection.setText(isCollection ? R.string.Collected : R.string.Collection);
            ivCollection.setImageResource(isCollection ? R.drawable.icon_store_fav_selected : R.drawable.icon_store_fav_normal);
        } else if (requestCode == 102 && data != null) {
            isCollection = data.getBooleanExtra("isCollection", false);
            tvFollow.setText(isCollection ? R.string.followed : R.string._follow);
            tvFollow.setSelected(isCollection);
            tvFollow.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
        }
    }

    /**
     * 添加收藏
     */
    private void addFollow() {
        // Sends an add request with the constant 5 and the current shop id. The flag is set and
        // the button restyled only on success, so a failed request leaves the screen unchanged.
        FollowSubscribe.addUserFollow(5, shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                isCollection = true;
                llCollection.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                tvCollection.setTextColor(getResources().getColor(R.color.white));
                ivCollection.setImageResource(R.drawable.icon_store_fav_selected);
                tvCollection.setText(R.string.Collected);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    /**
     * 取消收藏
     */
    private void cancelFollow() {
        // Counterpart of addFollow: sends a removal with the same constant 5 and restyles the
        // button as not collected only on success.
        FollowSubscribe.deleteUserFollowByCollectionTypeId(5, shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                isCollection = false;
                llCollection.setBackground(getResources().getDrawable(R.drawable.shape_unfollow));
                tvCollection.setTextColor(getResources().getColor(R.color.color_ff9f00));
                ivCollection.setImageResource(R.drawable.icon_store_fav_normal);
                tvCollection.setText(R.string.Collection);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext, true));
    }

    /**
     * 添加或取消关注
     */
    private void addOrCancelFollow() {
        // Toggles following of the shop. The response data is not read: on success the local flag
        // is simply flipped, and on failure the error message is shown in a toast.
        FollowSubscribe.addOrCancelFollow(shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                isCollection = !isCollection;
                tvFollow.setText(isCollection ? R.string.followed : R.string._follow);
                tvFollow.setSelected(isCollection);
                tvFollow.setTextColor(isCollection ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                // Announces the new state in a "starFollow" broadcast carrying the same boolean,
                // so other receivers can refresh.
                Intent intent = new Intent();
                intent.putExtra("starFollow", isCollection);
                intent.setAction("starFollow");
                mContext.sendBroadcast(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }, mContext, true));
    }
}
