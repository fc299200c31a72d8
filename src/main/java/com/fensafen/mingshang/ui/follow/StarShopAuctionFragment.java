/*
 * Shows a shop's auction items, fetched by shop id, as a banner of the shop's adverts above a
 * vertical list of auction products, with an empty image in place of the list when there are none.
 * newInstance stores the id in the arguments. initView reads it back and sends the request, and
 * the success callback alone sets visibility, builds the banner and attaches the list adapter, so
 * nothing is filled in until the request answers. Tapping a banner slide opens an auction detail
 * screen or a video player, chosen by the advert's goods type.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.StarShopAuctionListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.VideoPlayActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StarShopAuctionFragment extends BaseFragment {

    /**
     * Bound from the layout by the companion ViewBinding class, and visible only when the response
     * carries at least one advert.
     */
    @BindView(R.id.videoBanner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Read from the arguments in initView and sent with the shop info request.
     */
    private String shopId;

    /**
     * Puts the id in the fragment arguments rather than a field, because the platform keeps
     * arguments when it recreates the fragment, so initView can always read it back there.
     */
    public static StarShopAuctionFragment newInstance(String shopId) {

        Bundle args = new Bundle();
        args.putString("shopId",shopId);
        StarShopAuctionFragment fragment = new StarShopAuctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        shopId = getArguments().getString("shopId");
        // Passes 2 as the type argument, where the sibling fragments pass 1 and 3; this fragment
        // reads only the auction products and the adverts from the result.
        FollowSubscribe.getStarShopInfo(shopId, 2, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean starShopInfoBean, BaseResponse baseResponse) {
                // Three visibility rules come from two lists: a null or empty product list shows
                // the empty image and hides the list, and the banner appears only for a non-empty
                // advert list. For example, zero products and two adverts give a visible empty
                // image and banner with a hidden list.
                ivEmpty.setVisibility((starShopInfoBean.getAuctionProduct() == null || starShopInfoBean.getAuctionProduct().isEmpty()) ? View.VISIBLE : View.GONE);
                banner.setVisibility((starShopInfoBean.getStarShopAdv() != null && !starShopInfoBean.getStarShopAdv().isEmpty()) ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility((starShopInfoBean.getAuctionProduct() != null && !starShopInfoBean.getAuctionProduct().isEmpty()) ? View.VISIBLE : View.GONE);

                List<String> bannerList=new ArrayList<>();
                final List<StarShopInfoBean.StarShopAdvBean> starShopAdvBeanList=new ArrayList<>();
                // The null test sits in the loop condition, so a missing advert list just leaves
                // both lists empty. The two lists are filled in the same order, so a slide
                // position indexes the advert that slide shows.
                for (int i = 0; starShopInfoBean.getStarShopAdv() != null && i < starShopInfoBean.getStarShopAdv().size(); i++) {
                    bannerList.add(starShopInfoBean.getStarShopAdv().get(i).getAdvImgUrl());
                    starShopAdvBeanList.add(starShopInfoBean.getStarShopAdv().get(i));
                }
                // With no image URLs the banner is never configured or started, and the visibility
                // rule above has already hidden it.
                if (!bannerList.isEmpty()){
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
                                        // Goods type 0, and any value without a case, does
                                        // nothing; 1 and 2 open the auction detail with the
                                        // product id under "auctionId"; 3 opens the video player
                                        // with the advert's video URL under "path".
                                        switch (starShopAdvBeanList.get(position).getGoodType()) {
                                            case 0:
                                                break;
                                            case 1:
                                            case 2:
                                                productId = starShopAdvBeanList.get(position).getProductId();
                                                startActivity(new Intent(mContext,AuctionProductDetailActivity.class).putExtra("auctionId",productId));
                                                break;
                                            case 3:
                                                videoUrl = starShopAdvBeanList.get(position).getVideoUrl();

                                                startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("path", videoUrl));
                                                break;
                                        }
                                    }
                                }
                            })
                            //banner设置方法全部调用完毕时最后调用
                            .start();
                }
                // The adapter gets the product list as returned, which may be null when the list
                // view was hidden above.
                StarShopAuctionListAdapter adapter = new StarShopAuctionListAdapter(mContext, starShopInfoBean.getAuctionProduct());
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));
    }

    /**
     * Shares its layout resource with the cart fragment, which binds the same three view ids.
     */
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_shop_cart;
    }
}
