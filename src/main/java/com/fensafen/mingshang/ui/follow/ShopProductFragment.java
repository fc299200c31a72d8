/*
 * Shows a shop's products in a two-column grid with pull-to-refresh and paging, plus an advert
 * banner filled from a B2CShopHomeBean received over EventBus. The refresh listener, the scroll
 * listener and the network callbacks share the fields page, totalPage, isRefreshing and isLoading.
 * A refresh resets page to 1 and replaces the list, reaching the bottom appends the next page, and
 * each success moves page forward and recomputes totalPage from the server's row count. Tapping a
 * banner image or a grid item opens ProductDetailActivity with that product id.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.ProductFilterListGrideAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.B2CShopHomeBean;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品：顶部店铺广告轮播，下面分页的店铺商品
 */
public class ShopProductFragment extends BaseFragment implements ProductFilterListGrideAdapter.OnProductGrideFilterClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    private String shopId;
    private List<ProductListBean> productList = new ArrayList<>();
    private ProductFilterListGrideAdapter adapter;
    /**
     * The next page to request, starting at 1. It moves forward only after a successful load.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * The page count from the last response. It is 0 until the first success, so the scroll check
     * page <= totalPage (1 <= 0) stays off until then.
     */
    private int totalPage;
    /**
     * Decides whether the next success replaces the list (first load or refresh) or appends to it
     * (scroll paging).
     */
    private boolean isRefreshing = true;
    //请求中，避免滑到底部时重复加载同一页
    private boolean isLoading;

    public static ShopProductFragment newInstance(String shopId) {
        ShopProductFragment fragment = new ShopProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shop_product;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // The guard keeps a repeat initView on the same instance from registering twice, which
        // EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopId = getArguments().getString("shopId");
        adapter = new ProductFilterListGrideAdapter(mContext, productList);
        adapter.setOnProductClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The grid does not scroll by itself, so the NestedScrollView does all the scrolling and
        // its bottom check below sees every scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1 and marks the coming result as a replacement for the list.
                page = 1;
                isRefreshing = true;
                getProductList();
            }
        });
        //滑到底部加载下一页
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. For example, 2400 px of content in an 800 px viewport
                // triggers at 1600. With 25 rows at 10 per page, totalPage is 3, so loading stops
                // once page reaches 4. isLoading blocks repeat triggers while a request is still
                // running.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && page <= totalPage && !isLoading) {
                    isRefreshing = false;
                    getProductList();
                }
            }
        });
        // The first load. isRefreshing starts as true, so the result fills the empty list.
        getProductList();
    }

    private void getProductList() {
        // Set before the request. Both callbacks reset it, so paging can resume even after a
        // failure.
        isLoading = true;
        HomeSubscribe.getB2CShopHomeProductList(shopId, page, pagesize,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ProductListBean>>() {
                    @Override
                    public void onSuccess(List<ProductListBean> result, BaseResponse response) {
                        isLoading = false;
                        // The views are gone after unbinding. Returning here also skips the page
                        // increment, but isLoading was already reset above.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        if (isRefreshing) {
                            productList.clear();
                        }
                        productList.addAll(result);
                        adapter.notifyDataSetChanged();
                        // Ceiling division: 25 rows / 10 gives 2.5, rounded up to 3 pages. 0 rows
                        // gives 0, which turns further paging off.
                        totalPage = (int) Math.ceil(response.getRowCount() / (double) pagesize);
                        // Advanced only on success, so a failed page is requested again the next
                        // time loading is triggered.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        isLoading = false;
                        // refreshLayout may already be null if the view was unbound before the
                        // failure arrived.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    /**
     * 店铺广告：ShopInfoActivity取到店铺数据后发出
     */
    @Subscribe
    public void onEventMainThread(B2CShopHomeBean shopHomeBean) {
        final List<B2CShopHomeBean.ShopAdvListBean> advList = shopHomeBean.getShopAdvList();
        // With no bound banner or no adverts, the method returns and leaves any earlier banner
        // content as it was.
        if (banner == null || advList == null || advList.isEmpty()) {
            return;
        }
        List<String> images = new ArrayList<>();
        for (B2CShopHomeBean.ShopAdvListBean adv : advList) {
            images.add(adv.getAdvImgUrl());
        }
        // The image loader and image list are set before start(), which begins showing them.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        // The callback captures this event's advList, so positions map into the same list the
        // images came from.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner counts from 1.
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("productId", advList.get(position - 1).getProductId()));
            }
        });
    }

    @Override
    public void onProductGrideClick(int pos, String productId) {
        // pos is not used; only the product id is sent to the detail screen.
        startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", productId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
