/*
 * Shows a star's shop page from the "shopId" in the launching Intent. getShopInfo fetches the
 * shop, then fills the collapsing header with the head image, name, profile and fan count, and
 * posts the same response on the default EventBus. Until that success callback runs with a
 * non-null shop, the header frame, tab bar, pager and chat button stay hidden. Four fragment pages
 * sit in a ViewPager, and the tab buttons are highlighted both from the pager's page listener and
 * from the click handler. Follow toggles go through addOrCancelFollow, and leaving by the back
 * button or any key returns isFollow to the caller with result code 101.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.follow.StarInfoDynamicFragment;
import com.fensafen.mingshang.ui.follow.StarProductTwoFragment;
import com.fensafen.mingshang.ui.follow.StarShopCartFragment;
import com.fensafen.mingshang.ui.follow.StarShopScheduleFragment;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.ShapedImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StarInfoActivity extends BaseActivity {


    /**
     * The annotated views below are assigned by ButterKnife.bind in onCreate through
     * StarInfoActivity_ViewBinding. They are null before binding and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ibCart)
    ImageButton ibCart;
    @BindView(R.id.ivDynamic)
    ImageButton ivDynamic;
    @BindView(R.id.ibSchedule)
    ImageButton ibSchedule;
    @BindView(R.id.tabsContainer)
    LinearLayout tabsContainer;
    @BindView(R.id.rlbar)
    RelativeLayout rlbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvFollow)
    TextView tvFollow;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvFollowNumber)
    TextView tvFollowNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.iv_head)
    ShapedImageView ivHead;
    /**
     * initView replaces this with the Intent's "shopId" extra, which is null when the extra is
     * missing. So this value only stands when getIntent() returns null.
     */
    private String shopId = "186";
    /**
     * Sent unchanged as the second argument of getStarShopInfo; nothing here changes it.
     */
    private int GoodsType = 1;
    private StarShopInfoBean.ShopInfoBean shopInfo;
    /**
     * Seeded from the loaded shop info and flipped on each successful toggle. It is handed back to
     * the caller under "isCollection".
     */
    private boolean isFollow;
    /**
     * Default-locale formatter limited to one fraction digit, used only for the "k" form of the
     * fan count.
     */
    private NumberFormat numberFormat;
    /**
     * Source of the number shown in tvFollowNumber. Once the loaded count is above 1000, it holds
     * getFansNum() / 1000 rather than the raw count.
     */
    private double followNum;
    /**
     * Owner id passed as "toUserId" to ChatActivity. It is null until the shop loads, which is
     * also when the chat button becomes visible.
     */
    private String shopUserId;
    private String userId;
    private String imgHeadUrl;
    private int width;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hidden until getShopInfo supplies shopUserId, so a chat cannot start without a target
        // user.
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.btn_chat);
        numberFormat = NumberFormat.getInstance();
        // With the default half-even rounding, a value of 2.56 formats as "2.6".
        numberFormat.setMaximumFractionDigits(1);
        // Only with an Intent is the request sent. Without one, the pages use the default shopId
        // and the content stays hidden.
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra("shopId");
            getShopInfo();
        }
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imageUrlList = new ArrayList<>();
                Log.e("axsaxsacsacsaxsax","imgHeadUrl = "+imgHeadUrl);
                imageUrlList.add(imgHeadUrl);
                // the head url is only known after the shop info has loaded
                if (imgHeadUrl == null || imgHeadUrl.equals("")){
                    return;
                }
                // Opens a full-screen viewer over the single head image. The same URL serves as
                // thumbnail and source, the viewer is bound to ivHead, and index 0 is the only
                // entry.
                TransferConfig build = TransferConfig.build()
                        .setThumbnailImageList(imageUrlList)
                        .setSourceImageList(imageUrlList)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindImageView(ivHead, imageUrlList);
                Transferee transferee = Transferee.getDefault(mContext);
                build.setNowThumbnailIndex(0);
                transferee.apply(build).show();

            }
        });
        // Kept hidden until getShopInfo's success callback makes them visible.
        frameLayout.setVisibility(View.INVISIBLE);
        rlbar.setVisibility(View.INVISIBLE);
        viewPager.setVisibility(View.GONE);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), shopId);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(4);
        // Tab width is the screen width minus 16dp on each side, split by pageNum; e.g. 1080px at
        // density 3 gives (1080 - 96) / 4 = 246.
        width = (UIUtils.getScreenWidth() - 2 * UIUtils.dp2px(16)) / pageNum;
        Log.e("dev_user", "width:" + width);
        // App bar offsets are 0 when expanded and grow negative as it collapses. tvTitle appears
        // once the offset reaches dep; at density 3, dep is -600, so an offset of -600 or lower
        // shows the title.
        final int dep = -UIUtils.dp2px(200);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                tvTitle.setVisibility(verticalOffset > dep ? View.INVISIBLE : View.VISIBLE);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors onViewClicked's highlighting so that swiping also moves the highlight.
                // Page 2 has no button among these three, so all three backgrounds are cleared.
                switch (position) {
                    case 0:
                        ivDynamic.setBackgroundResource(R.drawable.shape_shop_slide);
                        ibCart.setBackground(null);
                        ibSchedule.setBackground(null);
                        break;
                    case 1:
                        ibCart.setBackgroundResource(R.drawable.shape_shop_slide);
                        ivDynamic.setBackground(null);
                        ibSchedule.setBackground(null);
                        break;
                    case 2:
                        ivDynamic.setBackground(null);
                        ibCart.setBackground(null);
                        ibSchedule.setBackground(null);
                        break;
                    case 3:
                        ibSchedule.setBackgroundResource(R.drawable.shape_shop_slide);
                        ivDynamic.setBackground(null);
                        ibCart.setBackground(null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Read by getCount and by the tab width in initView. getItem maps every position from 3 upward
     * to the schedule page, so a larger value would repeat that page.
     */
    public static int pageNum = 4;

    /**
     * Stores the follow state as result 101 on every key press, not only back, then lets the base
     * class handle the key. The result reaches the caller only if the activity then finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent i = new Intent();
        i.putExtra("isCollection", isFollow);
        this.setResult(101, i);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Static, so it holds no reference to the activity. shopId is fixed at construction, and later
     * changes to the activity's field do not reach the pages.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private String shopId;

        public ViewPagerAdapter(FragmentManager fm, String shopId) {
            super(fm);
            this.shopId = shopId;
        }

        /**
         * Positions 0 to 3 cover pageNum 4; the default branch is the schedule at position 3.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return StarInfoDynamicFragment.newInstance(shopId);//动态
                case 1:
                    return StarShopCartFragment.newInstance(shopId);//购物车
                case 2:
                    return StarProductTwoFragment.newInstance(shopId);//拍卖
                default:
                    return StarShopScheduleFragment.newInstance(shopId);//日程
            }
        }

        @Override
        public int getCount() {
            return pageNum;
        }

    }

    /**
     * Receives clicks for the seven listed ids through the binding's listeners. The tab cases set
     * the highlights directly as well as moving the pager.
     */
    @OnClick({R.id.ivDynamic, R.id.tvContact, R.id.ivRight, R.id.ibCart, R.id.iv_back, R.id.tvFollow, R.id.ibSchedule})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            // Same result as onKeyDown, but it finishes explicitly so the result is delivered at
            // once.
            case R.id.iv_back:
                i = new Intent();
                i.putExtra("isCollection", isFollow);
                this.setResult(101, i);
                finish();
                break;
            case R.id.tvFollow:
                addOrCancelFollow();
                break;
            case R.id.ibSchedule:
                viewPager.setCurrentItem(3);

                ibSchedule.setBackgroundResource(R.drawable.shape_shop_slide);
                ivDynamic.setBackground(null);
                ibCart.setBackground(null);
                break;
            case R.id.ibCart:
                viewPager.setCurrentItem(1);
                ibCart.setBackgroundResource(R.drawable.shape_shop_slide);
                ivDynamic.setBackground(null);
                ibSchedule.setBackground(null);
                break;
            case R.id.ivDynamic:
                viewPager.setCurrentItem(0);
                ivDynamic.setBackgroundResource(R.drawable.shape_shop_slide);
                ibCart.setBackground(null);
                ibSchedule.setBackground(null);

                break;
            // Passes the loaded shopInfo as "data"; it is null if the info has not arrived yet.
            case R.id.tvContact:
                i = new Intent(mContext, StarContactDetailActivity.class);
                i.putExtra("data", shopInfo);
                startActivity(i);
                break;
            case R.id.ivRight:
                // Chat requires the "isLogin" preference, which defaults to false. Without it, the
                // login screen opens instead.
                if (SPUtils.fetchUserBooble(this, "isLogin", false))
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                else startActivity(new Intent(StarInfoActivity.this, LoginByPhoneActivity.class));
                break;
            case R.id.ibAuction:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Sends one toggle request for shopId and ignores the returned data. On success it derives the
     * new state by flipping isFollow, then updates the button's selection, colour and text, the
     * count and a broadcast. For example, 57 loaded fans and a follow give followNum 58 and the
     * text "58". Above 1000 loaded fans, the text is recomputed from shopInfo.getFansNum() / 1000
     * instead.
     */
    private void addOrCancelFollow() {
        FollowSubscribe.addOrCancelFollow(shopId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // Flipped only on success, so a failed request leaves the button and count as they
                // were.
                isFollow = !isFollow;
                tvFollow.setSelected(isFollow);
                tvFollow.setTextColor(isFollow ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                tvFollow.setText(isFollow ? getString(R.string.following) : getString(R.string._follow));
                followNum = isFollow ? ++followNum : --followNum;
                if (shopInfo.getFansNum() > 1000) {
                    followNum = shopInfo.getFansNum() / 1000;
                    tvFollowNumber.setText(numberFormat.format(followNum) + "k");
                } else {
                    tvFollowNumber.setText("" + (int) followNum);
                }
                // setAction replaces the constructor's action, so receivers must match
                // "starFollow" and read the boolean extra of the same name.
                Intent intent = new Intent("NotLoggedInReceiver");
                intent.putExtra("starFollow", isFollow);
                intent.setAction("starFollow");
                mContext.sendBroadcast(intent);
            }

            @Override
            public void onFault(String errorCode) {
                // The error code itself is the toast text.
                Toast.makeText(mContext, errorCode, Toast.LENGTH_SHORT).show();

            }
        }, mContext, true));
    }

    private StarShopInfoBean starBean;

    /**
     * Loads the shop for shopId and GoodsType. All updates happen only when the response has a
     * non-null shopInfo, and a fault is ignored, so on failure the content stays hidden.
     */
    private void getShopInfo() {
        FollowSubscribe.getStarShopInfo(shopId, GoodsType, new OnSuccessAndFaultSub<StarShopInfoBean>(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean starShopInfoBean, BaseResponse baseResponse) {
                shopInfo = starShopInfoBean.getShopInfo();
                if (shopInfo != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                    rlbar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    // Setting this lets the head click handler open the viewer.
                    imgHeadUrl = shopInfo.getStarHead();
                    GlideUtil.displayEspImage(shopInfo.getStarHead(), ivHead);
                    tvTitle.setText(shopInfo.getStarName());
                    tvName.setText(shopInfo.getStarName());
                    // Kept in a static field of Constant, so code outside this activity can read
                    // it after the load.
                    Constant.STARNAME = shopInfo.getStarName();
                    // The profile is HTML and is shown with its markup rendered.
                    tvDes.setText(Html.fromHtml(shopInfo.getShopProfile()));
                    userId = starShopInfoBean.getShopInfo().getUserId();
                    isFollow = shopInfo.isIsFollow();
                    tvFollow.setSelected(shopInfo.isIsFollow());
                    tvFollow.setText(shopInfo.isIsFollow() ? getString(R.string.following) : getString(R.string._follow));
                    tvFollow.setTextColor(isFollow ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                    // For example, 850 fans show as "850", while a count above 1000 shows the
                    // quotient by 1000 through numberFormat with a "k" suffix.
                    followNum = shopInfo.getFansNum();
                    if (shopInfo.getFansNum() > 1000) {
                        followNum = shopInfo.getFansNum() / 1000;
                        tvFollowNumber.setText(numberFormat.format(followNum) + "k");
                    } else {
                        tvFollowNumber.setText("" + shopInfo.getFansNum());
                    }
                    shopUserId = shopInfo.getUserId();
                    Log.d("starShopInfoBean", "starShopInfoBean = " + starShopInfoBean);
                    // Posted after the views are filled. A plain post reaches only subscribers
                    // registered at this moment.
                    EventBus.getDefault().post(starShopInfoBean);
                    starBean = starShopInfoBean;
                }
            }

            @Override
            public void onFault(String errorCode) {

            }
        }, mContext, true));
    }

    /**
     * The one-argument binding looks up views in the window's decor view, so the layout must
     * already be set when bind runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_info;
    }
}
