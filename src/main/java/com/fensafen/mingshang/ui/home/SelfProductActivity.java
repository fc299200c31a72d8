package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.BrandListAdapter;
import com.fensafen.mingshang.adapter.home.RecommendItemAdapter;
import com.fensafen.mingshang.adapter.home.SelfSettingListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.SelfBean;
import com.fensafen.mingshang.bean.home.SelfRecommendProductListBean;
import com.fensafen.mingshang.db.DBSelfSearchHistory;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.ui.subnumber.SelfMarketActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营界面
 */
public class SelfProductActivity extends BaseActivity implements SelfSettingListAdapter.OnSettingItemClickListener, BrandListAdapter.OnBrandClickListener, RecommendItemAdapter.OnProductItemClickListener {

    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.viewScan)
    View viewScan;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ib_search)
    ImageButton ibSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.viewCart)
    View viewCart;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvSetting)
    RecyclerView rvSetting;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.rvHotBrands)
    RecyclerView rvHotBrands;
    @BindView(R.id.rlRecommendFollow)
    RelativeLayout rlRecommendFollow;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tvNotRecommend)
    TextView tvNotRecommend;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    private SelfSettingListAdapter settingListAdapter;
    /**
     * Backing list shared with settingListAdapter; getData clears and refills this same instance,
     * so the adapter sees the new items without being recreated.
     */
    private List<SelfBean.FunctionSettingsBean> settingListBeans;
    /**
     * Hot brands for the three-column grid; getData keeps at most the first 9 entries of each
     * response.
     */
    private List<SelfBean.BrandInfosBean> brandInfosBeanList;
    private BrandListAdapter brandListAdapter;
    /**
     * Recommended products shown by adapter; a refresh replaces them and a load-more appends to
     * them.
     */
    private List<SelfRecommendProductListBean> recommendProductBeans;
    private RecommendItemAdapter adapter;

    /**
     * ObjectBox store of saved search history, read once in initView to build keyWord.
     */
    private Box<DBSelfSearchHistory> dbb2CSearchHistoryBox;
    private List<DBSelfSearchHistory> mData;
    private int CountryId;
    /**
     * Running sum of vertical scroll deltas, used to fade viewBackground; the fade ratio reaches 1
     * when this equals MAX_DISTANCE.
     */
    private int distance;
    /**
     * Scroll distance in pixels at which the header background's alpha ratio reaches 1; 200dp
     * converted for the device's density.
     */
    private int MAX_DISTANCE = UIUtils.dp2px(200);
    /**
     * Next page to request, counted from 1; advanced after each successful load and reset to 1 by
     * pull-to-refresh.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * When true, the next successful page replaces recommendProductBeans instead of being
     * appended; it starts true so the first load fills an empty list.
     */
    private boolean isRefreshing = true;
    /**
     * Guards the scroll-bottom trigger so that only one load-more is queued at a time; both
     * callbacks of getRecommendData clear it.
     */
    private boolean isLoadingMore = false;
    /**
     * Page count derived from the server's row count; it stays 0 until the first response, so
     * before then the scroll handler ends load-more instead of requesting.
     */
    private int totalPage;
    /**
     * Comma-joined search history keywords, built in initView.
     */
    private String keyWord = "";
    /**
     * Number of shortcuts last received; onSettingClick treats the item at index SettingSize - 1
     * as the category entry.
     */
    private int SettingSize = 0;


    /**
     * Requests page number page of recommended products for CountryId, pageSize items per page. On
     * success the result replaces or extends the list depending on isRefreshing, the empty-state
     * views are updated, totalPage is recomputed and page advances. On fault page is left
     * unchanged, so the next attempt asks for the same page again.
     */
    private void getRecommendData() {

        HomeSubscribe.getSelfRecommend("", CountryId, 0, page, pageSize, new OnSuccessAndFaultSub<List<SelfRecommendProductListBean>>(new OnSuccessAndFaultListener<List<SelfRecommendProductListBean>>() {
            @Override
            public void onSuccess(List<SelfRecommendProductListBean> result, BaseResponse baseResponse) {
                isLoadingMore = false;
                if (isRefreshing) {
                    // Clear before adding so that a refresh's first page replaces the old items
                    // rather than following them.
                    recommendProductBeans.clear();
                }
                //刷新
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                recommendProductBeans.addAll(result);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();

                // An empty list swaps the grid for the tvNotRecommend placeholder, and a non-empty
                // one swaps it back.
                tvNotRecommend.setVisibility(recommendProductBeans.isEmpty() ? View.VISIBLE : View.GONE);
                rvRecommend.setVisibility(recommendProductBeans.isEmpty() ? View.GONE : View.VISIBLE);

                int rowCount = baseResponse.getRowCount();
                // Rounds rowCount / pageSize up. For example, 31 rows at 15 per page gives 3 pages,
                // and 30 rows gives 2.
                totalPage = (rowCount + pageSize - 1) / pageSize;

                // Advance only after success; e.g. with totalPage 2, a successful load of page 2
                // makes page 3, which exceeds totalPage, so load-more is ended.
                page++;
                if (page > totalPage) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                isLoadingMore = false;
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Tells the adapter the load failed; the toast shows the server's error text.
                adapter.loadMoreFail();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * Creates the three grids and their backing lists, reads the country and the search history,
     * starts the first load, and installs the scroll, refresh and load-more listeners. The lists
     * and adapters are created before getData runs because its callbacks refill them.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        settingListBeans = new ArrayList<>();
        // Shortcuts use 5 columns, brands 3 and recommended products 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rvSetting.setLayoutManager(gridLayoutManager);
        settingListAdapter = new SelfSettingListAdapter(mContext, settingListBeans);
        settingListAdapter.setOnSettingItemClickListener(this);
        rvSetting.setAdapter(settingListAdapter);

        brandInfosBeanList = new ArrayList<>();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3);
        brandListAdapter = new BrandListAdapter(mContext, brandInfosBeanList);
        brandListAdapter.setOnBrandClickListener(this);
        rvHotBrands.setLayoutManager(gridLayoutManager2);
        rvHotBrands.setAdapter(brandListAdapter);

        recommendProductBeans = new ArrayList<>();
        adapter = new RecommendItemAdapter(mContext, recommendProductBeans);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2);
        rvRecommend.setLayoutManager(gridLayoutManager1);
        rvRecommend.setAdapter(adapter);
        adapter.setOnProductItemClickListener(this);

        // Country filter for every recommend request; it is read only here, so a change applies
        // when the screen is created again.
        CountryId = SPUtils.fetchUserInt(App.getApplication(), "countryId");

        mData = new ArrayList<>();
        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBSelfSearchHistory.class);
        // Replaces the empty list with every saved history row.
        mData = dbb2CSearchHistoryBox.query().build().find();

        // Joins keywords with commas and no trailing comma; e.g. entries a, b, c give "a,b,c", and
        // no entries leave keyWord as "".
        for (int i = 0; i < mData.size(); i++) {
            if (i != mData.size() - 1) {
                keyWord = keyWord + mData.get(i).getKeyWord() + ",";
            } else {
                keyWord = keyWord + mData.get(i).getKeyWord();
            }
        }

        getData();

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Builds the offset from deltas instead of reading scrollY; e.g. with MAX_DISTANCE
                // 600px, scrolling 150px down gives a scale of 0.25.
                distance += scrollY - oldScrollY;
                float scale = (float) distance / MAX_DISTANCE;
                if (distance >= MAX_DISTANCE) {
                    viewBackground.setAlpha(scale);
                } else {
                    viewBackground.setAlpha(scale);
                }

                //只能模拟到滑动到底部的时候
                if (!isLoadingMore && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    isLoadingMore = true;
                    // Clear so that the next page is appended rather than replacing the list.
                    isRefreshing = false;
                    // After 500 ms, either requests the next page or, when page already exceeds
                    // totalPage, ends load-more and releases the guard itself, because no network
                    // callback will do it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (page <= totalPage) {
                                getRecommendData();
                            } else {
                                adapter.loadMoreEnd();
                                isLoadingMore = false;
                            }

                        }
                    }, 500);

                }
            }
        });

        //下拉刷新相关代码
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 3 秒后结束刷新动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refreshLayout is null once the bindings are released, which can happen
                        // before this delayed task runs.
                        if (refreshLayout == null) return;
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 3000);

                // 恢复分页相关数据
                page = 1;
                pageSize = 15;
                // Makes the first page that comes back replace the list instead of being appended.
                isRefreshing = true;
                // 刷新数据集 开启子线程获取网络数据
                recommendProductBeans.clear();
                // Clears the grid at once, so old products are not shown while the new data loads.
                adapter.notifyDataSetChanged();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }).start();
            }
        });

        // 监听上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });

    }


    /**
     * Loads banner adverts, function shortcuts and hot brands in one request, then calls
     * getRecommendData from both callbacks so the product list loads whether or not this request
     * succeeds.
     */
    private void getData() {
        HomeSubscribe.getSelfDate(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SelfBean>() {
            @Override
            public void onSuccess(SelfBean selfBean, BaseResponse baseResponse) {
                // list holds the image URLs and AppUrl the matching link targets, in the same
                // order.
                final List<String> list = new ArrayList<>();
                final List<String> AppUrl = new ArrayList<>();

                for (int i = 0; i < selfBean.getAdvInfos().size(); i++) {
                    list.add(selfBean.getAdvInfos().get(i).getIconURL());
                    AppUrl.add(selfBean.getAdvInfos().get(i).getAppUrl());
                }

                // The banner is set up and started only when at least one advert arrived;
                // otherwise it is left as it was.
                if (!list.isEmpty()) {
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(list);
                    //设置banner样式
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    //设置指示器位置（当banner模式中有指示器时）
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.start();
                    banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (AppUrl.size() >= position - 1) {
                                startRelatedActivity(AppUrl.get(position - 1));
                            }
                        }
                    });
                }
                if (selfBean.getFunctionSettings() != null) {
                    // Kept for onSettingClick, which sends the last shortcut to CategoryActivity.
                    SettingSize = selfBean.getFunctionSettings().size();
                    settingListBeans.clear();
                    settingListBeans.addAll(selfBean.getFunctionSettings());
                    settingListAdapter.notifyDataSetChanged();
                }
                if (selfBean.getBrandInfos() != null) {
                    brandInfosBeanList.clear();
                    for (int i = 0; i < selfBean.getBrandInfos().size(); i++) {
                        // Caps the brand grid at 9 entries, three rows of three columns; later
                        // brands in the response are skipped.
                        if (brandInfosBeanList.size() < 9) {
                            brandInfosBeanList.add(selfBean.getBrandInfos().get(i));
                        }
                    }
                    brandListAdapter.notifyDataSetChanged();
                }
                getRecommendData();
            }

            @Override
            public void onFault(String errorMsg) {
                getRecommendData();
            }
        }));
    }


    @OnClick({R.id.tvMore, R.id.flBack, R.id.rlSearch, R.id.flCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flBack:
                finish();
                break;
            case R.id.rlSearch:
                // Request code 101 pairs with onActivityResult, which opens ProductFilterActivity
                // with the keyword the search screen returns.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            case R.id.flCart:
                // The cart needs a login; without one the phone-login screen opens with a
                // bottom-in transition instead.
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    startActivity(new Intent(mContext, ShoppingCartActivity.class));
                } else {
                    startActivity(LoginByPhoneActivity.class);
                    overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSettingClick(int postion, SelfBean.FunctionSettingsBean item) {
        if (postion == SettingSize - 1) {
            startActivity(CategoryActivity.class);
        } else {
            startRelatedActivity(item.getAppUrl());
        }
    }

    private void startRelatedActivity(String AppUrl) {
        if (AppUrl != null && !TextUtils.isEmpty(AppUrl)) {

            if (AppUrl.startsWith("http://") || AppUrl.startsWith("https://")) {

            } else if (AppUrl.startsWith("wl://")) {
                if (AppUrl.contains("Product/Detail")) {
                    String[] split = AppUrl.split("\\?");
                    if (split.length >= 2) {
                        String param = split[1];
                        Uri uri = Uri.parse(AppUrl);
                        String pdId = uri.getQueryParameter("ProductId");
                        startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId",pdId));
                    }
                }
                if (AppUrl.contains("Product/List")) {
                    String[] split = AppUrl.split("\\?");
                    if (split.length >= 2) {
                        String param = split[1];
                        Uri uri = Uri.parse(AppUrl);
                        String classId = uri.getQueryParameter("ClassId");
                        String mainClassId = uri.getQueryParameter("MainClassId");

                        // A missing ClassId or MainClassId falls back to "0", so the filter screen
                        // always receives both extras.
                        if (TextUtils.isEmpty(classId)) {
                            classId = "0";
                        }

                        if (TextUtils.isEmpty(mainClassId)) {
                            mainClassId = "0";
                        }

                        Log.d("TAG", "ClassId:" + classId + " mainClassId:" + mainClassId);
                        Intent intent = new Intent(mContext, ProductFilterActivity.class);
                        intent.putExtra("ClassId", classId);
                        intent.putExtra("mainClassID", mainClassId);
                        startActivity(intent);
                    }
                }
                if (AppUrl.contains("Product/Search")) {
                    String[] split = AppUrl.split("\\?");
                    if (split.length >= 2) {
                        String param = split[1];
                        Uri uri = Uri.parse(AppUrl);
                        String keyword = uri.getQueryParameter("keyword");
                    }
                }
                if (AppUrl.contains("Shop/Index")) {
                    String[] split = AppUrl.split("\\?");
                    if (split.length >= 2) {
                        String param = split[1];
                        Uri uri = Uri.parse(AppUrl);
                        String ShopId = uri.getQueryParameter("ShopId");
                    }
                }
                if (AppUrl.contains("Category/Star")) {
                    startActivity(FollowCategoryActivity.class);
                }
                if (AppUrl.contains("Coupon/Center")) {
                }
                if (AppUrl.contains("Category/Market/B2C")) {
                    // Starts another instance of this same screen.
                    startActivity(SelfProductActivity.class);
                }
                if (AppUrl.contains("Category/Selfshop")) {
                    startActivity(SelfMarketActivity.class);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the search request from onViewClicked; when the search screen returns no Intent,
        // nothing is opened.
        if (requestCode == 101) {

            if (data != null) {
                String keyword = data.getStringExtra("keyword");

                // Search results open with the shop type and type list passed as the strings "0"
                // and "1|2".
                startActivity(new Intent(mContext, ProductFilterActivity.class)
                        .putExtra("keyword", keyword)
                        .putExtra("shopTypeId", "0")
                        .putExtra("shopTypeIdList", "1|2"));

            }

        }

    }

    @Override
    public void onBrandItemClick(int postion, SelfBean.BrandInfosBean item) {
        Intent intent = new Intent(mContext, ProductFilterActivity.class);
        intent.putExtra("brandId", item.getBrandId());
        // Brand results are filtered to shop type 1, passed as an int.
        intent.putExtra("shopTypeId",1);
        startActivity(intent);
    }

    @Override
    public void onProductItemClick(int position, String pdId) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productId", pdId);
        startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_self_product;
    }
}
