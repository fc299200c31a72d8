/*
 * Loads the auction product list for one shop and shows it two items per row. The shop id comes
 * from the arguments. initView creates the backing list and adapter, attaches them, then requests
 * the first page once. Results are appended into mData, which the adapter shares, and a notify
 * call refreshes the grid.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.lzy.widget.vertical.VerticalRecyclerView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.AuctionListGrideAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.AuctionProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class AuctionBottomRecommendFragment extends BaseFragment {

  @BindView(R.id.recyclerView)
  VerticalRecyclerView recyclerView;
  private String shopId;
  private AuctionListGrideAdapter adapter;
  /**
   * The same list object is given to the adapter, so adding to it and notifying is all a refresh
   * needs.
   */
  private List<AuctionProductListBean> mData;
  private String auctionName;     // 商品名称
  private int orderBy = 3;          // 商品排序
  private int auctionStatusApp = 3;
  /**
   * No code here changes page, so only the first pagesize items are ever requested.
   */
  private int page = 1;         // 页码
  private int pagesize = 20;        // 每页条数


  public static AuctionBottomRecommendFragment newInstance(String shopId) {
    AuctionBottomRecommendFragment fragment = new AuctionBottomRecommendFragment();
    Bundle bundle = new Bundle();
    bundle.putString("shopId", shopId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView(View view, @Nullable Bundle savedInstanceState) {
    mData = new ArrayList<>();
    adapter = new AuctionListGrideAdapter(getContext(), mData);
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    recyclerView.setAdapter(adapter);
    // Read after the adapter is set up but before the request, which is the only place shopId is
    // used.
    shopId = getArguments().getString("shopId");
    getRecommendProductListData();
  }

  public void getRecommendProductListData() {
    // auctionName is never assigned here, so it is sent as null along with the fixed sort and
    // status values.
    AuctionSubscribe.getAuctionProductList(shopId, auctionName, "true", orderBy, auctionStatusApp, page, pagesize,
            new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<AuctionProductListBean>>() {
              @Override
              public void onSuccess(List<AuctionProductListBean> mRecommendProductListBeanList, BaseResponse response) {
                // Appends rather than replaces, so calling this method again would add the same
                // page after the existing items.
                mData.addAll(mRecommendProductListBeanList);
                adapter.notifyDataSetChanged();
              }

              @Override
              public void onFault(String errorMsg) {
                // Skips the toast once the fragment is detached, when getActivity() returns null.
                if (getActivity() != null) {
                  Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
              }
            }));
  }

  @Override
  public int getContentViewLayoutID() {
    return R.layout.fragment_recommend_recyclerview;
  }
}
