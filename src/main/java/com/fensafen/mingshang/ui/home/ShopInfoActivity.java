/*
 * Shows a shop's page. initView reads shopId, requests the shop's header data, and fills a
 * three-page ViewPager (home, products, categories) in which every fragment receives the same
 * shopId. A slider view under the tab buttons follows the pager's scroll. The follow state from
 * the header response is kept in isFollow, flipped only when addFollow or cancelFollow succeeds,
 * and returned to the caller as result code 101 under "isCollection" when the user leaves. Chat
 * and follow need the stored isLogin flag; without it they open the login screen.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.B2CShopHomeBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.follow.ShopCategoryFragment;
import com.fensafen.mingshang.ui.follow.ShopHomeFragment;
import com.fensafen.mingshang.ui.follow.ShopProductFragment;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.ShapedImageView;

import org.greenrobot.eventbus.EventBus;

public class ShopInfoActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.llFollow)
    LinearLayout llFollow;
    @BindView(R.id.tabsContainer)
    LinearLayout tabsContainer;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.viewSlide)
    View viewSlide;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ibStore)
    ImageButton ibStore;
    @BindView(R.id.ibGoods)
    ImageButton ibGoods;
    @BindView(R.id.ibCategory)
    ImageButton ibCategory;
    @BindView(R.id.ibChat)
    ImageButton ibChat;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rlbar)
    RelativeLayout rlbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv_head)
    ShapedImageView ivHead;
    @BindView(R.id.ibButton)
    ImageView ibButton;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Read once in initView and used by the pager adapter, the search link and the follow
     * requests.
     */
    private String shopId;
    /**
     * Width of one tab slot in pixels: the screen width minus a 16dp margin on each side, divided
     * by three.
     */
    private int width;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra("shopId");
            // The request runs asynchronously, so the pager and slider are set up before the
            // header data arrives.
            getShopInfo();
        }
        // The adapter copies shopId as it is at this moment.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), shopId));
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        // For example, with a 1080px screen and dp2px(16) returning 48, width = (1080 - 96) / 3 =
        // 328.
        width = (UIUtils.getScreenWidth() - 2 * UIUtils.dp2px(16)) / 3;
        Log.e("ShopInfo", "width:" + width);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The null check covers scroll callbacks that arrive after the views have been
                // unbound.
                if (viewSlide != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewSlide.getLayoutParams();
                    // The slider's left margin follows the scroll: at position 1 with an offset of
                    // 0.5 and width 328, leftMargin = 164 + 328 = 492.
                    params.leftMargin = (int) (width * positionOffset + position * width);
                    viewSlide.setLayoutParams(params);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stays false until the header response or a follow call changes it.
     */
    private boolean isFollow;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result on every key press before the default handling; for Back that handling
        // finishes the activity, so the caller gets the latest follow state.
        Intent intent = new Intent();
        intent.putExtra("isCollection", isFollow);
        setResult(101, intent);
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ivBack, R.id.tvSearch, R.id.ibStore, R.id.ibGoods, R.id.ibCategory, R.id.ibChat, R.id.llFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back arrow returns the same result as the Back key.
                Intent intent = new Intent();
                intent.putExtra("isCollection", isFollow);
                setResult(101, intent);
                finish();
                break;
            case R.id.tvSearch:
                // Only shopId is passed, so SelfSearchActivity reads ShopClassId as 0.
                startActivity(new Intent(mContext, SelfSearchActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.ibStore:
                // Each tab button changes the page and highlights only its own icon; the icons
                // change only here, not when the user swipes.
                viewPager.setCurrentItem(0);
                ibStore.setImageResource(R.drawable.btn_store_home_selected);
                ibGoods.setImageResource(R.drawable.btn_goods_normal);
                ibCategory.setImageResource(R.drawable.btn_store_category_normal);
                break;
            case R.id.ibGoods:
                viewPager.setCurrentItem(1);
                ibStore.setImageResource(R.drawable.btn_store_home_normal);
                ibGoods.setImageResource(R.drawable.btn_goods_selected);
                ibCategory.setImageResource(R.drawable.btn_store_category_normal);
                break;
            case R.id.ibCategory:
                viewPager.setCurrentItem(2);
                ibStore.setImageResource(R.drawable.btn_store_home_normal);
                ibGoods.setImageResource(R.drawable.btn_goods_normal);
                ibCategory.setImageResource(R.drawable.btn_store_category_selected);
                break;
            case R.id.ibChat:
                // shopUserId is null until getShopInfo's response arrives.
                boolean isLogin = SPUtils.fetchUserBooble(this, "isLogin", false);
                if (isLogin) {
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                } else {
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                }
                break;
            case R.id.llFollow:
                boolean login = SPUtils.fetchUserBooble(this, "isLogin", false);
                if (login) {
                    // Chooses the request from the current isFollow, so a tap toggles the follow
                    // state.
                    if (isFollow) {
                        cancelFollow();
                    } else {
                        addFollow();
                    }
                } else {
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                }
                break;
        }
    }

    /**
     * The shop owner's user id from the header response, used as the chat target.
     */
    private String shopUserId;

    /**
     * Fetches the shop header in the current language code. On success it posts the whole bean on
     * the default EventBus for any registered subscriber, then fills the logo, name, "country
     * province" address and follow button. A failure only shows the error text.
     */
    private void getShopInfo() {
        HomeSubscribe.getB2CShopHomeData(shopId, CommonUtils.getCurrentLanguageCode(),
                new OnSuccessAndFaultSub<B2CShopHomeBean>(new OnSuccessAndFaultListener<B2CShopHomeBean>() {
                    @Override
                    public void onSuccess(B2CShopHomeBean result, BaseResponse baseResponse) {
                        EventBus.getDefault().post(result);
                        GlideUtil.displayEspImage(result.getShopLogo(), ivHead);
                        tvName.setText(result.getShopName());
                        tvAddress.setText(result.getCountryName() + " " + result.getProvinceName());
                        shopUserId = result.getUserId();
                        isFollow = result.isIsShopCollection();

                        // Applies the same four follow-button properties that addFollow and
                        // cancelFollow set, chosen by the server's collection flag.
                        llFollow.setBackground(isFollow ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_unfollow));
                        tvFollow.setTextColor(isFollow ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                        tvFollow.setText(isFollow ? R.string.Collected : R.string.Collection);
                        ivFollow.setImageResource(isFollow ? R.drawable.icon_store_fav_selected : R.drawable.icon_store_fav_normal);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    /**
     * Sends type 5 with shopId, the same pair cancelFollow uses. On success it marks the shop
     * followed; on failure isFollow and the button stay unchanged.
     */
    private void addFollow() {
        FollowSubscribe.addUserFollow(5, shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                isFollow = true;
                llFollow.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                tvFollow.setTextColor(getResources().getColor(R.color.white));
                ivFollow.setImageResource(R.drawable.icon_store_fav_selected);
                tvFollow.setText(R.string.Collected);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext, true));
    }

    /**
     * Mirrors addFollow: on success it marks the shop not followed, and on failure it changes
     * nothing.
     */
    private void cancelFollow() {
        FollowSubscribe.deleteUserFollowByCollectionTypeId(5, shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                isFollow = false;
                llFollow.setBackground(getResources().getDrawable(R.drawable.shape_unfollow));
                tvFollow.setTextColor(getResources().getColor(R.color.color_ff9f00));
                ivFollow.setImageResource(R.drawable.icon_store_fav_normal);
                tvFollow.setText(R.string.Collection);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext, true));
    }

    /**
     * A static class that receives shopId through its constructor instead of holding a reference
     * to the activity.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private String shopId;

        public ViewPagerAdapter(FragmentManager fm, String shopId) {
            super(fm);
            this.shopId = shopId;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // The position maps to home, products or categories; any position past 1 falls through
            // to categories, and getCount limits positions to 0–2.
            switch (position) {
                case 0:
                    fragment = ShopHomeFragment.newInstance(shopId);
                    break;
                case 1:
                    fragment = ShopProductFragment.newInstance(shopId);
                    break;
                case 2:
                default:
                    fragment = ShopCategoryFragment.newInstance(shopId);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
