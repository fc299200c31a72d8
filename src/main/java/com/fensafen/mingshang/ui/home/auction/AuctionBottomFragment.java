/*
 * Hosts a tab bar over a container: the detail tab shows AuctionBottomDetailFragment and the
 * recommend tab shows AuctionBottomRecommendFragment for the product's shop. The shop id is not
 * passed in; it arrives through an AuctionProductInfoBean on the default EventBus, is stored in
 * shopId and is read when the recommend tab is tapped. Each tap first resets every tab with
 * initUI, then marks the tapped one and swaps the container content.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.GoodsDetailBaseFragment;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuctionBottomFragment extends GoodsDetailBaseFragment {

  @BindView(R.id.tvDetail)
  TextView tvDetail;
  @BindView(R.id.viewDetail)
  View viewDetail;
  @BindView(R.id.rlDetail)
  RelativeLayout rlDetail;
  /**
   * Bound to the notice tab ids although named feedback, and initView hides this tab.
   */
  @BindView(R.id.tvNotice)
  TextView tvFeedback;
  @BindView(R.id.viewNotice)
  View viewFeedback;
  @BindView(R.id.rlNotice)
  RelativeLayout rlFeedback;
  @BindView(R.id.tvRecommend)
  TextView tvRecommend;
  @BindView(R.id.viewRecommend)
  View viewRecommend;
  @BindView(R.id.rlRecommend)
  RelativeLayout rlRecommend;
  @BindView(R.id.rlSelectBar)
  RelativeLayout rlSelectBar;
  @BindView(R.id.container)
  FrameLayout container;
  Unbinder unbinder;
  private String auctionId;
  /**
   * Null until the product bean event arrives, so tapping recommend before then builds the
   * recommend fragment with a null shop id.
   */
  private String shopId;

  public static AuctionBottomFragment newInstance(String auctionId) {
    Bundle bundle = new Bundle();
    bundle.putString("auctionId", auctionId);
    AuctionBottomFragment fragment = new AuctionBottomFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView(View view, @Nullable Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    auctionId = getArguments().getString("auctionId");
    rlFeedback.setVisibility(View.GONE);
    // The detail tab's content is shown by default.
    showFragment(R.id.container, AuctionBottomDetailFragment.newInstance());
  }


  @OnClick({R.id.rlDetail, R.id.rlNotice, R.id.rlRecommend})
  public void onViewClicked(View view) {
    initUI();
    // Because rlNotice is hidden, only these two tabs can be tapped.
    switch (view.getId()) {
      case R.id.rlDetail:
        tvDetail.setEnabled(false);
        viewDetail.setVisibility(View.VISIBLE);
        showFragment(R.id.container, AuctionBottomDetailFragment.newInstance());
        break;
      case R.id.rlRecommend:
        tvRecommend.setEnabled(false);
        viewRecommend.setVisibility(View.VISIBLE);
        // A new instance is built on every tap, carrying the shopId that is current at that
        // moment.
        showFragment(R.id.container, AuctionBottomRecommendFragment.newInstance(shopId));
        break;
    }
  }

  @Subscribe
  public void onMainThread(AuctionProductInfoBean bean) {
    shopId = bean.getShopId();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void goTop() {
  }

  /**
   * Enabled text and an invisible underline are the unselected look, and the click handler then
   * disables and reveals the chosen tab.
   */
  private void initUI() {
    tvDetail.setEnabled(true);
    viewDetail.setVisibility(View.INVISIBLE);
    tvFeedback.setEnabled(true);
    viewFeedback.setVisibility(View.INVISIBLE);
    tvRecommend.setEnabled(true);
    viewRecommend.setVisibility(View.INVISIBLE);
  }

  @Override
  public int getContentViewLayoutID() {
    return R.layout.fragment_b2c_bottom;
  }
}
