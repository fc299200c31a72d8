/*
 * Shows the products recommended for one product in a two-column grid and opens the detail screen
 * of any product the user taps. initView creates an empty list and an adapter over it, then
 * requests recommendations for the product id taken from the arguments. A successful reply is
 * appended to that list and the adapter is told to redraw. A failed reply leaves the grid as it
 * was.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lzy.widget.vertical.VerticalRecyclerView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.RecommendProductListGrideAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.B2CRecommendProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class B2CBottomRecommendFragment extends BaseFragment implements RecommendProductListGrideAdapter.OnProductFilterClickListener {

    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;
    private String productId;
    private RecommendProductListGrideAdapter adapter;

    private List<B2CRecommendProductListBean> mData;
    public static B2CBottomRecommendFragment newInstance(String productId) {
        B2CBottomRecommendFragment fragment = new B2CBottomRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_recommend_recyclerview;
    }

    @Override
    public void initView(View view,@Nullable Bundle savedInstanceState) {
        // Reads the key written by newInstance; this id is sent with the recommendation request.
        productId = getArguments().getString("productId");
        mData = new ArrayList<>();
        adapter = new RecommendProductListGrideAdapter(getContext(), mData);
        adapter.setOnProductClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        getRecommendProductListData();

    }

    /**
     * Each call appends its results to mData without clearing it first, so calling it again adds
     * the same recommendations a second time.
     */
    public void getRecommendProductListData() {
        HomeSubscribe.getB2CRecommendProductDetail(productId, new OnSuccessAndFaultSub<List<B2CRecommendProductListBean>>(new OnSuccessAndFaultListener<List<B2CRecommendProductListBean>>() {
            @Override
            public void onSuccess(List<B2CRecommendProductListBean> product, BaseResponse response) {
                mData.addAll(product);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

    }

    @Override
    public void onProductClick(int position, String productId) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }
}
