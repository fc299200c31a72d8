/*
 * Shows a shop's ticket schedule, fetched by shop id, as a vertical list whose adapter supplies
 * its own empty view and can carry the advert banner as a header row. initView reads the id from
 * the arguments, inflates the banner from a separate layout and then sends the request. The
 * success callback fills the banner, builds the adapter with the tickets and the server time, and
 * attaches the header only when adverts exist. Tapping a ticket opens the ticket detail screen
 * with its goods id and this shop id, and tapping a banner slide opens a product detail screen or
 * a video player by the advert's goods type.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.StarShopScheduleAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.TicketDetailActivity;
import com.fensafen.mingshang.ui.home.VideoPlayActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StarShopScheduleFragment extends BaseFragment {

    /**
     * The only bound view, because the banner lives in a separately inflated layout rather than in
     * this fragment's layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String shopId;

    /**
     * Keeps the id in the arguments bundle, which the platform restores on recreation, so initView
     * can always read it there.
     */
    public static StarShopScheduleFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        StarShopScheduleFragment fragment = new StarShopScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Banner banner;
    private ImageView imageView;

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        shopId = getArguments().getString("shopId");
        // Inflated with no parent so the view can later be handed to the adapter as a header. It
        // is created before the request so that the callback can configure it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_play, null);
        banner = inflate.findViewById(R.id.videoBanner);
        // Passes 3 as the type argument, where the sibling fragments pass 1 and 2; this fragment
        // reads the tickets and the adverts from the result.
        FollowSubscribe.getStarShopInfo(shopId, 3, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<StarShopInfoBean>() {
            @Override
            public void onSuccess(StarShopInfoBean starShopInfoBean, BaseResponse baseResponse) {

                // The list always stays visible, because the adapter's empty view is shown from
                // inside it.
                recyclerView.setVisibility(View.VISIBLE);

                List<String> bannerList = new ArrayList<>();
                final List<StarShopInfoBean.StarShopAdvBean> starShopAdvBeanList = new ArrayList<>();
                // A null advert list gives zero iterations. URLs and adverts are added in the same
                // order, so a slide position picks its own advert.
                for (int i = 0; starShopInfoBean.getStarShopAdv() != null && i < starShopInfoBean.getStarShopAdv().size(); i++) {
                    bannerList.add(starShopInfoBean.getStarShopAdv().get(i).getAdvImgUrl());
                    starShopAdvBeanList.add(starShopInfoBean.getStarShopAdv().get(i));
                }
                // The banner is configured and started before it is attached as a header, and not
                // at all when there are no URLs.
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
                                                startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", productId));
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
                // Besides the ticket list, the adapter receives the server time, which comes from
                // the response envelope rather than from the bean.
                StarShopScheduleAdapter adapter = new StarShopScheduleAdapter(mContext, starShopInfoBean.getStarGoodsTicket(), baseResponse.getServerTime());
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);
                // The empty view and the header are added to the adapter, not to the fragment
                // layout, so the adapter decides when each one shows.
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
                adapter.setEmptyView(emptyView);
                // The callback receives the tapped ticket bean. Only its goods id is used, paired
                // with this fragment's shop id, to open the detail screen.
                adapter.setOnBookClickListener(new StarShopScheduleAdapter.OnBookClickListener() {
                    @Override
                    public void onItemClick(int position, StarShopInfoBean.StarGoodsTicketBean bean, ImageView imageView) {
                        Intent intent = new Intent(mContext, TicketDetailActivity.class);
                        intent.putExtra("goodsId",bean.getGoodsId());
                        intent.putExtra("shopId",shopId);
                        startActivity(intent);
                    }
                });

                // Uses the same non-empty test as the banner setup, since each advert adds one
                // URL. The header therefore appears exactly when the banner was started.
                if (starShopInfoBean.getStarShopAdv() != null && !starShopInfoBean.getStarShopAdv().isEmpty()) {
                    adapter.addHeaderView(inflate);
                }
                // Refreshes the already attached list after the empty view, the listener and the
                // header were added to the adapter.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFault(String errorMsg) {
                // A failure only shows a toast, and the list keeps its default state.
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_shop_schedule;
    }
}
