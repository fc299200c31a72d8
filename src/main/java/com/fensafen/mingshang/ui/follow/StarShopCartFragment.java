/*
 * Shows a shop's ordinary products, fetched by shop id, as an advert banner above a vertical
 * product list, with an empty image replacing the list when there are no products. The id travels
 * through the fragment arguments from newInstance to initView, which sends the request. The
 * success callback alone sets visibility, fills the banner and attaches the adapter. Tapping a
 * slide opens a product detail screen or a video player, depending on the advert's goods type, and
 * debug log lines under one tag trace the id, the returned star name and any error message.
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
import com.fensafen.mingshang.adapter.follow.StarShopProductListAdapter;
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

public class StarShopCartFragment extends BaseFragment {

    /**
     * Bound by the companion ViewBinding class, and visible only when the response carries at
     * least one advert.
     */
    @BindView(R.id.videoBanner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Set in initView from the arguments and passed to the shop info request.
     */
    private String shopId;

    /**
     * Keeps the id in the arguments bundle, which the platform restores when it recreates the
     * fragment, so initView reads it from there.
     */
    public static StarShopCartFragment newInstance(String shopId) {

        Bundle args = new Bundle();
        args.putString("shopId",shopId);
        StarShopCartFragment fragment = new StarShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        shopId = getArguments().getString("shopId");
        Log.d("shopIdshopId", "shopId = " + shopId);
        // Passes 1 as the type argument, where the sibling fragments pass 2 and 3; this fragment
        // reads the product list and the adverts from the result.
        FollowSubscribe.getStarShopInfo(shopId,1, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean starShopInfoBean, BaseResponse baseResponse) {
                Log.d("shopIdshopId", "starShopInfoBean = " + starShopInfoBean.getShopInfo().getStarName());
                // A null or empty product list shows the empty image and hides the list, while the
                // banner depends only on the advert list. For example, one product and no adverts
                // shows the list alone.
                ivEmpty.setVisibility((starShopInfoBean.getProductList() == null || starShopInfoBean.getProductList().isEmpty()) ? View.VISIBLE : View.GONE);
                banner.setVisibility((starShopInfoBean.getStarShopAdv() != null && !starShopInfoBean.getStarShopAdv().isEmpty()) ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility((starShopInfoBean.getProductList() != null && !starShopInfoBean.getProductList().isEmpty()) ? View.VISIBLE : View.GONE);

                List<String> bannerList=new ArrayList<>();
                final List<StarShopInfoBean.StarShopAdvBean> starShopAdvBeanList=new ArrayList<>();
                // The null check in the loop condition turns a missing advert list into zero
                // iterations. Keeping URLs and adverts in the same order lets a slide position
                // index the advert behind it.
                for (int i = 0; starShopInfoBean.getStarShopAdv() != null && i < starShopInfoBean.getStarShopAdv().size(); i++) {
                    bannerList.add(starShopInfoBean.getStarShopAdv().get(i).getAdvImgUrl());
                    starShopAdvBeanList.add(starShopInfoBean.getStarShopAdv().get(i));
                }
                // With no image URLs the banner is never configured or started, and it stays
                // hidden.
                if (!bannerList.isEmpty()) {
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLoader())
                            .setImages(bannerList)
                            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                            .setIndicatorGravity(BannerConfig.CENTER)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (starShopAdvBeanList.size() >= position) {
                                        String productId;
                                        String videoUrl;
                                        // Type 0, and any value without a case, does nothing; 1
                                        // and 2 open the product detail with the id under
                                        // "productId"; 3 opens the video player with the advert's
                                        // video URL under "path".
                                        switch (starShopAdvBeanList.get(position).getGoodType()) {
                                            case 0:
                                                break;
                                            case 1:
                                            case 2:
                                                productId = starShopAdvBeanList.get(position).getProductId();
                                                startActivity(new Intent(mContext,ProductDetailActivity.class).putExtra("productId",productId));
                                                break;
                                            case 3:
                                                videoUrl = starShopAdvBeanList.get(position).getVideoUrl();
                                                startActivity(new Intent(mContext,VideoPlayActivity.class).putExtra("path",videoUrl));
                                                break;
                                        }
                                    }
                                }
                            })
                            //banner设置方法全部调用完毕时最后调用
                            .start();
                }
                // The product list is handed over as returned, possibly null, in which case the
                // list view is already hidden.
                StarShopProductListAdapter adapter = new StarShopProductListAdapter(mContext,starShopInfoBean.getProductList());
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);

                 }

            @Override
            public void onFault(String errorMsg) {
                Log.d("shopIdshopId", "shopId = " + errorMsg);
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_shop_cart;
    }
}
