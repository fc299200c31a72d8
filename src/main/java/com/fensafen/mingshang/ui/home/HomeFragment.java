/*
 * Builds the app's home screen: it shows the last cached home payload at once, then refreshes it
 * from the network, and sends taps on banners, rows and header buttons to the matching screens.
 * initView wires the scroll fade, creates every list and adapter through initData, shows any JSON
 * cached under "homeData", then calls getHomeData. A successful fetch caches the new payload,
 * redraws every section through setData, and only then loads the live list. The live list also
 * reloads on each RefreshEvent from EventBus, whose registration here is undone in onDestroy. Item
 * taps come back through the adapter listener interfaces; link-style targets go through
 * startRelatedActivity.
 */
package com.fensafen.mingshang.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.AuctionProductListAdapter;
import com.fensafen.mingshang.adapter.home.HomeProductListAdapter;
import com.fensafen.mingshang.adapter.home.HomeRecommendProductListAdapter;
import com.fensafen.mingshang.adapter.home.HomeTwoProductListAdapter;
import com.fensafen.mingshang.adapter.home.MyStarUserFollowAdapter;
import com.fensafen.mingshang.adapter.home.NesListAdapter;
import com.fensafen.mingshang.adapter.home.SettingListAdapter;
import com.fensafen.mingshang.adapter.home.StarLiveAdapter;
import com.fensafen.mingshang.adapter.home.StarUserFollowAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.bean.videoad.VideoPreLoadModel;
import com.fensafen.mingshang.event.RefreshEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.NetUtil;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ScanQRCodeActivity;
import com.fensafen.mingshang.ui.chat.news.NewsActivity;
import com.fensafen.mingshang.ui.chat.sports.SportHomeActivity;
import com.fensafen.mingshang.ui.follow.CategoryStarListActivity;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.ui.home.StarTravel.StarTravelListActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductListActivity;
import com.fensafen.mingshang.ui.home.live.StarLiveMainActivity;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.PermissionListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.utils.VideoPreLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for eight adapters, one interface each; StarLiveAdapter gets no
 * listener from this class. The three onProductItemClick overloads are told apart only by their
 * bean type.
 */
public class HomeFragment extends BaseFragment implements SettingListAdapter.OnSettingItemClickListener, HomeProductListAdapter.OnProductItemClickListener, HomeTwoProductListAdapter.OnProductItemClickListener, HomeRecommendProductListAdapter.OnRecommendProductItemClickListener, StarUserFollowAdapter.OnStarUserFollowClickListener, MyStarUserFollowAdapter.OnMyStarUserFollowClickListener, NesListAdapter.OnNesItemClickListener, AuctionProductListAdapter.OnAuctionProductItemClickListener {

    /**
     * ButterKnife fills these view fields from the inflated layout, so they are only usable after
     * binding; each of the three density layouts chosen in getContentViewLayoutID must define
     * every one of these ids.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.videoBanner)
    Banner videoBanner;
    @BindView(R.id.adBanner)
    Banner adBanner;
    @BindView(R.id.rvSetting)
    RecyclerView rvSetting;
    @BindView(R.id.rvRecommendFollow)
    RecyclerView rvRecommendFollow;
    @BindView(R.id.rvMyFollow)
    RecyclerView rvMyFollow;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.rvNewProject)
    RecyclerView rvNewProject;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.viewTitleBar)
    View viewTitleBar;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvAdVideo)
    TextView tvAdVideo;
    @BindView(R.id.rvAuction)
    RecyclerView rvAuction;
    @BindView(R.id.rvTwoProject)
    RecyclerView rvTwoProject;
    @BindView(R.id.rvStarLive)
    RecyclerView rvStarLive;
    @BindView(R.id.ivLive)
    ImageView ivLive;
    @BindView(R.id.tvTPMore)
    TextView tvTPMore;
    @BindView(R.id.tvLiveMore)
    TextView tvLiveMore;
    @BindView(R.id.rlRecommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rlRecommendFollow)
    RelativeLayout rlRecommendFollow;
    @BindView(R.id.rlMyFollow)
    RelativeLayout rlMyFollow;
    @BindView(R.id.rlNews)
    RelativeLayout rlNews;
    @BindView(R.id.rlNewProject)
    RelativeLayout rlNewProject;
    @BindView(R.id.rlAuction)
    RelativeLayout rlAuction;
    @BindView(R.id.rlTwoProject)
    RelativeLayout rlTwoProject;

    @BindView(R.id.rlAdVideo)
    RelativeLayout rlAdVideo;
    @BindView(R.id.rlBuyTicket)
    RelativeLayout rlBuyTicket;

    @BindView(R.id.tvRecommendMore)
    TextView tvRecommendMore;
    @BindView(R.id.tvRFMore)
    TextView tvRFMore;
    @BindView(R.id.tvMFMore)
    TextView tvMFMore;
    @BindView(R.id.tvNewsMore)
    TextView tvNewsMore;
    @BindView(R.id.tvNPMore)
    TextView tvNPMore;
    @BindView(R.id.tvAuctionMore)
    TextView tvAuctionMore;
    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;

    @BindView(R.id.ivQR)
    ImageButton ivQR;
    @BindView(R.id.ibSearch)
    ImageButton ibSearch;
    @BindView(R.id.ibCart)
    ImageButton ibCart;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Built once in initPopupWindow and reused each time the QR button is tapped.
     */
    private PopupWindow qrcodeopupWindow;

    /**
     * Every adapter is created in initData around one of the lists below; setData later clears and
     * refills those same list objects and then notifies the adapter.
     */
    private SettingListAdapter settingListAdapter;
    private StarUserFollowAdapter starUserFollowAdapter;
    private MyStarUserFollowAdapter myStarUserFollowAdapter;
    private NesListAdapter newsAdapter;
    private HomeProductListAdapter productListAdapter;
    private HomeRecommendProductListAdapter recommendProductListAdapter;
    private HomeTwoProductListAdapter twoProductListAdapter;
    private AuctionProductListAdapter auctionProductListAdapter;
    private StarLiveAdapter starLiveAdapter;

    /**
     * Data behind each horizontal row; they stay null until initData runs, so setData must not be
     * called before it.
     */
    private List<HomeBean.FunctionSettingsBean> settingListBeans;
    private List<HomeBean.StarUserFollwBean> starUserFollowBeanList;
    private List<HomeBean.MyStarUserFollwBean> myStarUserFollwBeanList;
    private List<HomeBean.NewInfoBean> newInfoBeanList;
    private List<HomeBean.ProductListBean> productListBeanList;
    private List<HomeBean.RecProductListBean> recProductListBeanList;
    private List<HomeBean.AuctionProductListBean> auctionProductListBeanList;
    private List<HomeBean.RecProductTwoListBean> twoProductListBeanList;

    /**
     * Running total of vertical scroll deltas in pixels; it is never reset, so it tracks the
     * scroll position only while every scroll change is reported.
     */
    private int distance;
    /**
     * Scroll distance, 100dp converted to pixels, over which the title bar background goes from
     * clear to fully opaque.
     */
    private int MAX_DISTANCE = UIUtils.dp2px(100.0F);
    private TextView tvScanningode;
    private TextView tvRideCode;
    /**
     * Name of the last tapped function tile, passed on by startRelatedActivity when a "Star/List"
     * link opens the star list; banner links reuse whatever value the last tile tap left here.
     */
    private String className;
    /**
     * Created with the field and handed to StarLiveAdapter, so getMainLiveList refills this exact
     * object instead of replacing it.
     */
    private List<LiveCurrentBean> currentBeans = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Picks a layout by screen density, matched as the text form of the float: 2.55 and 2.75 get
     * their own layouts, and every other value, for example "2.0" or "3.0", falls back to
     * fragment_home.
     */
    @Override
    public int getContentViewLayoutID() {
        String density = mContext.getResources().getDisplayMetrics().density + "";
        if (density.equals("2.55")) {
            return R.layout.fragment_home_255;
        } else if (density.equals("2.75")) {
            return R.layout.fragment_home_275;
        } else if (density.equals("3.0")) {
            return R.layout.fragment_home;
        } else {
            return R.layout.fragment_home;
        }
    }

    /**
     * Set-up order matters: initData must create the lists and adapters before the cached payload
     * reaches setData, and the cached render happens before the network call so the screen is
     * filled straight away.
     */
    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Registration makes onEventMainThread receive RefreshEvent; onDestroy unregisters, so
        // each register here has a matching unregister.
        EventBus.getDefault().register(this);
        initScroview();
        initData();

        //获取状态栏高度
        int statusBarHeight = UIUtils.getStatusBarHeight(mContext);
        // The spacer view sits in a LinearLayout and is sized to the status bar height, so the
        // title bar content starts below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTitleBar.getLayoutParams();
        params.height = statusBarHeight;
        viewTitleBar.setLayoutParams(params);

        // Shows the JSON saved by the last successful fetch, if there is one, so content appears
        // before the network answers; getHomeData below still runs either way.
        if (!TextUtils.isEmpty(SPUtils.fetchString(mContext, "homeData"))) {
            String homeData = SPUtils.fetchString(mContext, "homeData");
            HomeBean homeBean = new Gson().fromJson(homeData, (new TypeToken<HomeBean>() {
            }).getType());
            setData(homeBean);
        }
        getHomeData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override

            public void onRefresh() {
                // Pull-to-refresh reloads the whole home payload, and the live list with it; the
                // spinner is stopped in getHomeData's callbacks.
                getHomeData();
            }
        });
        // The saved language is only read and logged here; nothing on this screen depends on it.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getApplication());
        String language = sp.getString("LANGUAGE", "");
        Log.e("language", "init123: "  +language );

    }

    /**
     * Creates each list and adapter once and joins them: the list object is given to its adapter,
     * so setData only has to refill it and call notifyDataSetChanged.
     */
    private void initData() {
        settingListBeans = new ArrayList<>();
        // Function tiles use a five-column grid, so for example ten settings make two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        rvSetting.setLayoutManager(gridLayoutManager);
        settingListAdapter = new SettingListAdapter(getActivity(), settingListBeans);
        settingListAdapter.setOnSettingItemClickListener(this);
        rvSetting.setAdapter(settingListAdapter);
        settingListAdapter.setOnSettingItemClickListener(this);


        starUserFollowBeanList = new ArrayList<>();
        starUserFollowAdapter = new StarUserFollowAdapter(mContext, starUserFollowBeanList);
        rvRecommendFollow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvRecommendFollow.setAdapter(starUserFollowAdapter);
        starUserFollowAdapter.setOnStarUserFollowClickListener(this);

        myStarUserFollwBeanList = new ArrayList<>();
        myStarUserFollowAdapter = new MyStarUserFollowAdapter(mContext, myStarUserFollwBeanList);
        rvMyFollow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvMyFollow.setAdapter(myStarUserFollowAdapter);
        myStarUserFollowAdapter.setOnMyStarUserFollowClickListener(this);

        newInfoBeanList = new ArrayList<>();
        newsAdapter = new NesListAdapter(mContext, newInfoBeanList);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvNews.setAdapter(newsAdapter);
        newsAdapter.setOnNesItemClickListener(this);

        productListBeanList = new ArrayList<>();
        productListAdapter = new HomeProductListAdapter(mContext, productListBeanList);
        rvNewProject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvNewProject.setAdapter(productListAdapter);
        productListAdapter.setOnProductItemClickListener(this);

        recProductListBeanList = new ArrayList<>();
        recommendProductListAdapter = new HomeRecommendProductListAdapter(mContext, recProductListBeanList);
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendProductListAdapter);
        recommendProductListAdapter.setOnRecommendProductItemClickListener(this);

        auctionProductListBeanList = new ArrayList<>();
        auctionProductListAdapter = new AuctionProductListAdapter(mContext, auctionProductListBeanList);
        rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvAuction.setAdapter(auctionProductListAdapter);
        auctionProductListAdapter.setOnAuctionProductItemClickListener(this);

        twoProductListBeanList = new ArrayList<>();
        twoProductListAdapter = new HomeTwoProductListAdapter(mContext, twoProductListBeanList);
        rvTwoProject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvTwoProject.setAdapter(twoProductListAdapter);
        twoProductListAdapter.setOnProductItemClickListener(this);

        // Live rooms show in a two-column grid; the request in getMainLiveList asks the server
        // with the argument "2".
        starLiveAdapter = new StarLiveAdapter(mContext, true, currentBeans);
        rvStarLive.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvStarLive.setAdapter(starLiveAdapter);
        // The popup is created here, once, because onViewClicked calls showAsDropDown on it
        // without a null check.
        initPopupWindow();
    }

    /**
     * Fades the title bar background in proportion to how far the page has scrolled.
     */
    private void initScroview() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Adds this event's delta to the running total, so scrolling down 60px and then
                // back up 20px leaves distance at 40.
                distance = distance + (scrollY - oldScrollY);
                // Alpha is the share of MAX_DISTANCE scrolled: with MAX_DISTANCE at 300px, a
                // distance of 150 gives 0.5, and 300 gives 1.0.
                float alpha = (float) distance / MAX_DISTANCE;
                Log.e("distancedistance", "distance = " + distance);
                Log.e("distancedistance", "alpha1 = " + alpha);
                if (distance >= MAX_DISTANCE) {
                    viewBackground.setAlpha(alpha);
                } else {
                    viewBackground.setAlpha(alpha);
                }
            }
        });
    }

    /**
     * Fetches the full home payload. On success it stops the spinner, caches the payload, redraws
     * and then loads the live list; on failure it shows the error text and stops the spinner.
     */
    private void getHomeData() {
        HomeSubscribe.getHomeDate(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<HomeBean>() {
            @Override
            public void onSuccess(HomeBean bean, BaseResponse response) {
                // The spinner is only stopped if a pull-to-refresh started it; the first load from
                // initView has no spinner running.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The bean is written back to JSON under "homeData", the same key initView reads,
                // so the next start opens with this payload.
                String homeData = new Gson().toJson(bean);
                SPUtils.putString(mContext, "homeData", homeData);
                setData(bean);
                // The live list is only requested after the home data has loaded, and again on
                // each RefreshEvent.
                getMainLiveList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));
    }

    private void getMainLiveList() {
        // Loads the current live rooms into the two-column grid; the three string arguments are
        // passed through to LiveSubscribe unchanged.
        LiveSubscribe.currentLiveList("", "1", "2", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveCurrentBean>>() {
            @Override
            public void onSuccess(List<LiveCurrentBean> bean, BaseResponse response) {
                // A non-empty result replaces the grid's contents and hides the ivLive placeholder
                // image; an empty result hides the grid and shows the placeholder, leaving the old
                // items in the list.
                if (bean.size() > 0) {
                    currentBeans.clear();
                    currentBeans.addAll(bean);
                    starLiveAdapter.notifyDataSetChanged();
                    rvStarLive.setVisibility(View.VISIBLE);
                    ivLive.setVisibility(View.GONE);
                } else {
                    rvStarLive.setVisibility(View.GONE);
                    ivLive.setVisibility(View.VISIBLE);
                }

            }

            // A failed request changes nothing, so whatever the grid or placeholder last showed
            // stays on screen.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Redraws every section from one payload, from both the cache and the network. A section whose
     * list is null keeps its previous contents and visibility; a non-null empty list is cleared
     * and, for most sections, hidden.
     */
    private void setData(HomeBean homeBean) {
        //顶部轮播图
        List<String> mBannerImgs = new ArrayList<>();
        final List<String> mBannerLinks = new ArrayList<>();
        // Images and links are collected in step, so index i of both lists belongs to the same
        // banner entry.
        for (int i = 0; i < homeBean.getAdvInfos().size(); i++) {
            mBannerImgs.add(homeBean.getAdvInfos().get(i).getIconURL());//得到顶部轮播图图片
            mBannerLinks.add(homeBean.getAdvInfos().get(i).getAppUrl());//得到顶部轮播图链接
        }
        // With no images, the top banner is neither configured nor started, and keeps whatever it
        // showed before.
        if (!mBannerImgs.isEmpty()) {
            banner.setImageLoader(new GlideImageLoader())
                    .setImages(mBannerImgs)
                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The click position is treated as 1-based: position 1 reads link
                            // index 0.
                            if (mBannerLinks.size() >= position - 1) {
                                startRelatedActivity(mBannerLinks.get(position - 1));
                            }
                        }
                    })
                    .start();
        }

        //视频轮播图
        final List<String> mVideoBannerImgs = new ArrayList<>();
        final List<String> mVideoBannerLinks = new ArrayList<>();
        // The same image and link pairing as the top banner, for the video banner row.
        for (int i = 0; i < homeBean.getVideoAdvInfos().size(); i++) {
            mVideoBannerImgs.add(homeBean.getVideoAdvInfos().get(i).getIconURL());//得到视频轮播图图片
            mVideoBannerLinks.add(homeBean.getVideoAdvInfos().get(i).getAppUrl());//得到视频轮播图链接
        }
        // The video banner and the ticket row are hidden together whenever there are no video
        // banner images.
        videoBanner.setVisibility(mVideoBannerImgs.isEmpty() ? View.GONE : View.VISIBLE);
        rlBuyTicket.setVisibility(mVideoBannerImgs.isEmpty() ? View.GONE : View.VISIBLE);
        Log.e("mVideoBannerImgs", "mVideoBannerImgs = " + mVideoBannerImgs);
        if (!mVideoBannerImgs.isEmpty()) {
            videoBanner.setImageLoader(new GlideImageLoader());
            videoBanner.setImages(mVideoBannerImgs);
            videoBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            videoBanner.setIndicatorGravity(BannerConfig.CENTER);
            videoBanner.start();
            videoBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (mVideoBannerLinks.size() >= position - 1) {
                        // The goods id is everything after the first '=' in the link, so a link
                        // ending in "?ProductId=42" yields "42"; links without "ProductId" are
                        // ignored.
                        int start = mVideoBannerLinks.get(position - 1).indexOf("=");
                        int end = mVideoBannerLinks.get(position - 1).length();
                        if (!mVideoBannerLinks.get(position - 1).contains("ProductId")) {
                            return;
                        }
                        String goodId = mVideoBannerLinks.get(position - 1).substring(start + 1, end);
                        Intent intent = new Intent(mContext, TicketDetailActivity.class);
                        intent.putExtra("goodsId", goodId);
                        // "shopId" is always sent as the fixed value "123" for these ticket links.
                        intent.putExtra("shopId", "123");
                        startActivity(intent);
                    }
                }
            });
        }

        //视频广告轮播图
        final List<String> videoUrls = new ArrayList<>();
        // A missing star video list leaves the ad banner row exactly as it was; an empty one hides
        // it.
        if (homeBean.getStarVideoAdv() != null) {
            for (int i = 0; i < homeBean.getStarVideoAdv().size(); i++) {
                // The ad image is preferred; the video image is used when it is null, so each
                // entry adds exactly one image and positions still match getStarVideoAdv indexes.
                if (homeBean.getStarVideoAdv().get(i).getAdvImg() != null) {
                    videoUrls.add(homeBean.getStarVideoAdv().get(i).getAdvImg());//得到视频轮播图图片
                } else {
                    videoUrls.add(homeBean.getStarVideoAdv().get(i).getVideoImg());
                }
                // Each entry with a video file gets a preload job: the original URL, the URL
                // through the app's proxy, and a budget of 2048000 bytes, so the first part of the
                // video can be cached before it is opened.
                if (homeBean.getStarVideoAdv().get(i).getVideoFileUrl() != null) {
                    VideoPreLoadModel pm = new VideoPreLoadModel();
                    pm.setOriginalUrl(homeBean.getStarVideoAdv().get(i).getVideoFileUrl());//视频缓冲
                    pm.setProxyUrl(App.getProxy(mContext).getProxyUrl(homeBean.getStarVideoAdv().get(i).getVideoFileUrl()));
                    pm.setPreLoadBytes(2048000);
                    VideoPreLoader preloader = new VideoPreLoader();
                    preloader.addPreloadURL(pm);
                }
            }
            rlAdVideo.setVisibility(videoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            adBanner.setVisibility(videoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            if (!videoUrls.isEmpty()) {
                adBanner.setImageLoader(new GlideImageLoader());
                adBanner.setImages(videoUrls);
                adBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                adBanner.setIndicatorGravity(BannerConfig.CENTER);
                adBanner.start();
                adBanner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (videoUrls.size() >= position - 1) {
                            Intent intent = new Intent(mContext, VideoAdDetailsActivity.class);
                            // The video id is read from homeBean's own list at position - 1, which
                            // lines up with videoUrls because the loop above adds one image per
                            // entry.
                            intent.putExtra("videoId", homeBean.getStarVideoAdv().get(position - 1).getVideoId());
                            startActivity(intent);
                        }
                    }
                });
            }
        }


        // Function tiles are only refreshed when the payload has the list; they are never hidden
        // here.
        if (homeBean.getFunctionSettings() != null) {
            settingListBeans.clear();
            settingListBeans.addAll(homeBean.getFunctionSettings());
            settingListAdapter.notifyDataSetChanged();
        }

        // Besides refilling the list, the adapter is told the item count, and both the row header
        // and the list are hidden when the list is empty.
        if (homeBean.getStarUserFollw() != null) {
            rlRecommendFollow.setVisibility(View.VISIBLE);
            starUserFollowBeanList.clear();
            starUserFollowBeanList.addAll(homeBean.getStarUserFollw());
            starUserFollowAdapter.setDataSize(starUserFollowBeanList.size());
            starUserFollowAdapter.notifyDataSetChanged();
            rlRecommendFollow.setVisibility(homeBean.getStarUserFollw().isEmpty() ? View.GONE : View.VISIBLE);
            rvRecommendFollow.setVisibility(homeBean.getStarUserFollw().isEmpty() ? View.GONE : View.VISIBLE);
        }

        // This row's visibility is never changed here, so it stays as the layout defines it even
        // when the list is empty.
        if (homeBean.getMyStarUserFollw() != null) {
            myStarUserFollwBeanList.clear();
            myStarUserFollwBeanList.addAll(homeBean.getMyStarUserFollw());
            myStarUserFollowAdapter.notifyDataSetChanged();
            myStarUserFollowAdapter.setDataSize(myStarUserFollwBeanList.size());
        }

        if (homeBean.getNewInfo() != null) {
            newInfoBeanList.clear();
            newInfoBeanList.addAll(homeBean.getNewInfo());
            newsAdapter.notifyDataSetChanged();
            newsAdapter.setDataSize(newInfoBeanList.size());
        }

        // The row is shown or hidden by its own list first; if the news list is present, its
        // emptiness then decides the final visibility of this row.
        if (homeBean.getProductList() != null) {
            productListBeanList.clear();
            productListBeanList.addAll(homeBean.getProductList());
            productListAdapter.notifyDataSetChanged();
            productListAdapter.setDataSize(productListBeanList.size());
            rvNewProject.setVisibility(homeBean.getProductList().isEmpty() ? View.GONE : View.VISIBLE);
            rlNewProject.setVisibility(homeBean.getProductList().isEmpty() ? View.GONE : View.VISIBLE);
            if (homeBean.getNewInfo() != null) {
                rvNewProject.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                rlNewProject.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
        // The same pattern as the product row: the recommend row's own emptiness is applied first,
        // then overridden by the news list when that list is present.
        if (homeBean.getRecProductList() != null) {
            recProductListBeanList.clear();
            recProductListBeanList.addAll(homeBean.getRecProductList());
            recommendProductListAdapter.notifyDataSetChanged();
            recommendProductListAdapter.setDataSize(recProductListBeanList.size());
            rvRecommend.setVisibility(homeBean.getRecProductList().isEmpty() ? View.GONE : View.VISIBLE);
            rlRecommend.setVisibility(homeBean.getRecProductList().isEmpty() ? View.GONE : View.VISIBLE);
            if (homeBean.getNewInfo() != null) {
                rvRecommend.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                rlRecommend.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
        // Auction items are loaded into the adapter, and every branch here sets the row and list
        // to GONE.
        if (homeBean.getAuctionProductList() != null) {
            auctionProductListBeanList.clear();
            auctionProductListBeanList.addAll(homeBean.getAuctionProductList());
            auctionProductListAdapter.notifyDataSetChanged();
            auctionProductListAdapter.setDataSize(auctionProductListBeanList.size());
            rlAuction.setVisibility(homeBean.getAuctionProductList().isEmpty() ? View.GONE : View.GONE);
            rvAuction.setVisibility(homeBean.getAuctionProductList().isEmpty() ? View.GONE : View.GONE);
            if (homeBean.getNewInfo() != null) {
                rlAuction.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.GONE);
                rvAuction.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.GONE);
            }
        }
        // The same pattern again: this row's emptiness first, then the news list's emptiness when
        // present.
        if (homeBean.getRecProductTwoList() != null) {
            twoProductListBeanList.clear();
            twoProductListBeanList.addAll(homeBean.getRecProductTwoList());
            twoProductListAdapter.notifyDataSetChanged();
            twoProductListAdapter.setDataSize(twoProductListBeanList.size());
            rvTwoProject.setVisibility(homeBean.getRecProductTwoList().isEmpty() ? View.GONE : View.VISIBLE);
            rlTwoProject.setVisibility(homeBean.getRecProductTwoList().isEmpty() ? View.GONE : View.VISIBLE);
            if (homeBean.getNewInfo() != null) {
                rvTwoProject.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                rlTwoProject.setVisibility(homeBean.getNewInfo().isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Requested together before opening the QR scanner: storage write and read plus camera.
     */
    String[] permissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * One handler for all header buttons and "more" links; each case only opens a screen, except
     * the QR button, which opens the popup.
     */
    @OnClick({R.id.ivQR, R.id.tvAuctionMore, R.id.ibSearch, R.id.tvRecommendMore, R.id.tvRFMore, R.id.tvMFMore, R.id.tvNewsMore, R.id.tvNPMore, R.id.tvTPMore, R.id.tvLiveMore, R.id.ibCart, R.id.tvAdVideo, R.id.tvBuyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivQR://顶部二维码
                int xoff = ivQR.getWidth() / 2;//显示窗口x轴偏移量
                // The popup opens under the QR button, moved left by the button's width so it
                // lines up under the button's left side.
                qrcodeopupWindow.showAsDropDown(ivQR, -ivQR.getWidth(), 0);
                break;
            case R.id.ibSearch://顶部搜索
                startActivity(HomeSearchActivity.class);
                break;
            case R.id.ibCart://购物车
                // The cart needs a logged-in user; otherwise the phone login screen slides up from
                // the bottom while the current screen stays still.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    startActivity(new Intent(mContext, ShoppingCartActivity.class));
                } else {
                    startActivity(LoginByPhoneActivity.class);
                    getActivity().overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                }
                break;
            case R.id.tvAdVideo://视频广告一栏更多按钮
                startActivity(VideoAdvActivity.class);
                break;
            case R.id.tvBuyNow://购票一栏更多按钮
                startActivity(ActivitiesFilterListActivity.class);
                break;
            case R.id.tvRecommendMore://推荐专区一栏更多按钮
                // Recommended products open the filter screen with shop types "1|2" and product
                // type 1; the new-products and two-line rows further down use other shop and
                // product type values.
                startActivity(new Intent(mContext, ProductFilterActivity.class).putExtra("shopTypeId", 0)
                        .putExtra("shopTypeIdList", "1|2")
                        .putExtra("productTypeId", 1));
                break;
            case R.id.tvAuctionMore://拍卖一栏更多按钮
                startActivity(new Intent(mContext, AuctionProductListActivity.class));
                break;
            case R.id.tvRFMore://推荐关注一栏更多按钮
                startActivity(FollowCategoryActivity.class);
                break;
            case R.id.tvMFMore://我的关注一栏更多按钮
                startActivity(FollowCategoryActivity.class);
                break;
            case R.id.tvNewsMore://最新资讯一栏更多按钮
                startActivity(NewsActivity.class);
                break;
            case R.id.tvNPMore://新到精品一栏更多按钮
                startActivity(new Intent(mContext, ProductFilterActivity.class).putExtra("shopTypeId", 2));
                break;
            case R.id.tvTPMore://双线并行一栏更多按钮
                startActivity(new Intent(mContext, ProductFilterActivity.class).putExtra("shopTypeId", 0).putExtra("productTypeId", 2));
                break;
            case R.id.tvLiveMore://直播一栏更多按钮
                startActivity(new Intent(mContext, StarLiveMainActivity.class));
                break;


        }
    }

    /**
     * className is set before the link is followed, because a "Star/List" link hands it to the
     * star list screen.
     */
    @Override
    public void onSettingClick(int pos, HomeBean.FunctionSettingsBean settingsBean) {
        className = settingsBean.getName();
        startRelatedActivity(settingsBean.getAppUrl());
    }

    @Override
    public void onProductItemClick(int pos, HomeBean.ProductListBean bean) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getProductId());
        startActivity(intent);
    }

    /**
     * This and the two-line product click check the network first and show a toast instead of
     * opening details when offline; the plain product click opens details without that check.
     */
    @Override
    public void onProductItemClick(int pos, HomeBean.RecProductListBean bean) {
        if (NetUtil.isNetworkConnected()) {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("productId", bean.getProductId());
            startActivity(intent);
        } else {
            ToastUtils.showShort(R.string.Network_exception_please_check_your_network_status);
        }
    }

    @Override
    public void onStarUserFollowItemClick(int pos, HomeBean.StarUserFollwBean bean) {
        if (NetUtil.isNetworkConnected()) {
            // A star shop opens only when it exists in the current language; otherwise a toast
            // explains why nothing opened.
            if (bean.isLangShop()) {
                startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", bean.getShopId()));
            } else {
                ToastUtils.showShort(R.string.The_store_does_not_exist_in_the_current_language);
            }
        } else {
            ToastUtils.showShort(R.string.Network_exception_please_check_your_network_status);
        }
    }

    @Override
    public void onMyStarUserFollowItemClick(int pos, HomeBean.MyStarUserFollwBean bean) {
        Intent intent = new Intent(mContext, StarInfoActivity.class);
        intent.putExtra("shopId", bean.getToShopId());
        startActivity(intent);
    }

    @Override
    public void onNesItemClick(int pos, HomeBean.NewInfoBean bean) {
    }

    private void startRelatedActivity(String link) {
        if (link == null || TextUtils.isEmpty(link))
            return;
        if (!link.startsWith("http://") && !link.startsWith("https://") && link.startsWith("wl://")) {
            if (link.contains("Product/Detail")) {
                String linkString = "";
                String[] strings = link.split("\\?");
                if (strings.length >= 2) {
                    linkString = strings[1];
                    Uri uri = Uri.parse(link);
                    //接收方法param
                    String declare = uri.getQueryParameter("ProductId");
                    getActivity().startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("productId", declare));
                }
            }
            // Product list links read "ClassId" and "MainClassId" from the query and open the
            // filter screen with them.
            if (link.contains("Product/List")) {
                String linkString = "";
                String[] strings = link.split("\\?");
                if (strings.length >= 2) {
                    linkString = strings[1];
                    Uri uri = Uri.parse(link);
                    //接收方法param
                    String classId = uri.getQueryParameter("ClassId");
                    String mainClassId = uri.getQueryParameter("MainClassId");
                    classId = TextUtils.isEmpty(classId) ? "0" : classId;
                    mainClassId = TextUtils.isEmpty(mainClassId) ? "0" : mainClassId;
                    Log.d("TAG", "ClassId:" + classId + " mainClassId:" + mainClassId);
                    Intent intent = new Intent(mContext, ProductFilterActivity.class);
                    intent.putExtra("ClassId", classId);
                    intent.putExtra("mainClassID", mainClassId);
                    startActivity(intent);
                }
            }
            if (link.contains("Product/Search")) {
                String linkString = "";
                String[] strings = link.split("\\?");
                if (strings.length >= 2) {
                    linkString = strings[1];
                    Uri uri = Uri.parse(link);
                    //接收方法param
                    String keyword = uri.getQueryParameter("keyword");
                }
            }
            if (link.contains("Shop/Index")) {
                String linkString = "";
                String[] strings = link.split("\\?");
                if (strings.length >= 2) {
                    linkString = strings[1];
                    Uri uri = Uri.parse(link);
                    //接收方法param
                    String classId = uri.getQueryParameter("ShopId");
                }
            }
            if (link.contains("Category/Star")) {
                startActivity(FollowCategoryActivity.class);
            }
            if (link.contains("Coupon/Center")) {
            }
            if (link.contains("Category/Market/B2C")) {
                startActivity(SelfProductActivity.class);
            }
            if (link.contains("Category/Sport")) {
                startActivity(SportHomeActivity.class);
            }
            // Star list links need a query part; MainClassId is passed on as an int together with
            // the name of the last tapped tile.
            if (link.contains("Star/List")) {
                String linkString = "";
                String[] strings = link.split("\\?");
                if (strings.length >= 2) {
                    linkString = strings[1];
                    String mainClassId = Uri.parse(link).getQueryParameter("MainClassId");
                    Intent intent = new Intent(mContext, CategoryStarListActivity.class);
                    intent.putExtra("MainClassId", Integer.parseInt(mainClassId));
                    intent.putExtra("className", className);
                    startActivity(intent);
                }
            }
            // Event and travel links open the same list screen, told apart by the "FROM" extra
            // "event" or "travel".
            if (link.contains("wl://Category/starevent")) {
                startActivity(new Intent(mContext, StarTravelListActivity.class).putExtra("FROM", "event"));
            }
            if (link.contains("wl://Category/startravel")) {
                startActivity(new Intent(mContext, StarTravelListActivity.class).putExtra("FROM", "travel"));
            }
        }
    }

    /**
     * Auction items open their detail screen by auction id, with no network check.
     */
    @Override
    public void onAuctionProductItemClick(int pos, HomeBean.AuctionProductListBean bean) {
        Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
        intent.putExtra("auctionId", bean.getAuctionId());
        startActivity(intent);
    }

    @Override
    public void onProductItemClick(int pos, HomeBean.RecProductTwoListBean bean) {
        if (NetUtil.isNetworkConnected()) {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("productId", bean.getProductId());
            startActivity(intent);
        } else {
            ToastUtils.showShort(R.string.Network_exception_please_check_your_network_status);
        }
    }

    /**
     * Builds the QR popup and its two options once. The popup is focusable and closes on outside
     * touches, and dismissing it calls backgroundAlpha(1f).
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_qrcode, null);
        qrcodeopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        qrcodeopupWindow.setOutsideTouchable(true);
        qrcodeopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // 得到contentView中的控件，设置其点击监听事件
        tvScanningode = (TextView) contentView.findViewById(R.id.tvScanningode);
        tvRideCode = (TextView) contentView.findViewById(R.id.tvRideCode);

        tvScanningode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, then the permissions are requested; the scanner opens
                // only when all are granted, and a denial does nothing.
                qrcodeopupWindow.dismiss();
                requestPermissions(permissions2, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getActivity(), ScanQRCodeActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissionList) {

                    }
                });
            }
        });
        // The ride-code option opens its screen at once, with no permission request, and then
        // closes the popup.
        tvRideCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScanningCodeActivity.class));
                qrcodeopupWindow.dismiss();
            }
        });
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the thread that
     * posted the RefreshEvent; only the live list is reloaded, not the full home payload.
     */
    @Subscribe
    public void onEventMainThread(RefreshEvent refreshEvent) {
        getMainLiveList();
    }

    /**
     * Unregistering here pairs with the register in initView, so events stop reaching this
     * fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
