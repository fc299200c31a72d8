/*
 * Shows a star shop's second product list with an optional advertising banner above it. initView
 * reads the shop id from the arguments and requests the shop info with type 4. The success
 * callback alone decides which views are visible, fills and starts the banner and attaches a new
 * list adapter, while a failure only logs and shows a toast.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.StarShopProductTwoListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.VideoPlayActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StarProductTwoFragment extends BaseFragment {

    @BindView(R.id.videoBanner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    /**
     * Filled from the "shopId" argument that newInstance stores.
     */
    private String shopId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_shop_cart;
    }

    /**
     * Stores shopId under the "shopId" key, which initView reads back.
     */
    public static StarProductTwoFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        StarProductTwoFragment fragment = new StarProductTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        shopId = getArguments().getString("shopId");
        Log.d("shopIdshopId", "shopId = " + shopId);
        FollowSubscribe.getStarShopInfo(shopId, 4, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean mData,BaseResponse basebean) {
                Log.d("shopIdshopId","starShopInfoBean = " + mData.getShopInfo().getStarName());
                // The empty image and the list are switched opposite ways on the same test, so
                // exactly one of them is visible; a null list counts as empty.
                ivEmpty.setVisibility((mData.getProductTwoList() == null || mData.getProductTwoList().isEmpty()) ? View.VISIBLE : View.GONE);
                // The banner is hidden when the shop has no ads, null included.
                banner.setVisibility((mData.getStarShopAdv() == null || mData.getStarShopAdv().isEmpty()) ? View.GONE : View.VISIBLE);
                recyclerView.setVisibility((mData.getProductTwoList() == null || mData.getProductTwoList().isEmpty()) ? View.GONE : View.VISIBLE);

                List<String> images = new ArrayList<>();
                final List<StarShopInfoBean.StarShopAdvBean> advList = new ArrayList<>();
                // The null check sits in the loop condition, so a missing ad list gives zero
                // iterations; images and advList grow in step, so a banner position picks the same
                // ad in both.
                for (int i = 0; mData.getStarShopAdv() != null && i < mData.getStarShopAdv().size(); i++) {
                    images.add(mData.getStarShopAdv().get(i).getAdvImgUrl());
                    advList.add(mData.getStarShopAdv().get(i));
                }

                // With no images the banner is never configured or started, and it was already
                // hidden above.
                if (!images.isEmpty()) {
                    banner.setImageLoader(new GlideImageLoader())
                            .setImages(images)
                            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                            .setIndicatorGravity(BannerConfig.CENTER)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (advList.size() >= position) {
                                        String productId;
                                        // Goods types 1 and 2 open the product page with the ad's
                                        // productId, type 3 plays the ad's videoUrl, and any other
                                        // type does nothing.
                                        switch (advList.get(position).getGoodType()) {
                                            case 1:
                                            case 2:
                                                productId = advList.get(position).getProductId();
                                                startActivity(new Intent(mContext, ProductDetailActivity.class)
                                                        .putExtra("productId", productId));
                                                break;
                                            case 3:
                                                String videoUrl = advList.get(position).getVideoUrl();
                                                startActivity(new Intent(mContext, VideoPlayActivity.class)
                                                        .putExtra("path", videoUrl));
                                                break;
                                        }
                                    }
                                }
                            })
                            .start();
                }
                // A new adapter is built on each success and given the product list as returned,
                // even when it is null or empty.
                StarShopProductTwoListAdapter startTwoTopRecyclerViewAdapter = new StarShopProductTwoListAdapter(mContext, mData.getProductTwoList());
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(startTwoTopRecyclerViewAdapter);
            }

            @Override
            public void onFault(String errorMsg) {
                // The failure is logged under the same tag as the request and shown as a short
                // toast; no visibility is changed.
                Log.d("shopIdshopId","shopId = " + errorMsg);
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));
    }

}
