/*
 * Shows a paged list of auction orders filtered by the appStatus argument and lets a row start
 * payment. initView only sets up the list and listeners. Loads come from onResume and
 * pull-to-refresh, which restart at page 1 and replace the rows, and from load-more, which clears
 * isRefreshing so the next response is appended. Page state lives in fields shared by these
 * triggers and the request callback.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.auction.AuctionOrderListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @包名: com.fensafen.mingshang.ui.me.auction.AuctionBindFragment
 * @类名: AuctionBindFragment 文件名称
 */

public class AuctionBindFragment extends BaseFragment implements AuctionOrderListAdapter.OnAuctionItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private int appStatus = 1;
    private int page = 1;
    /**
     * Starts at 20, but onResume and the pull listener both set it to 10 before they request.
     */
    private int pagesize = 20;
    private AuctionOrderListAdapter adapter;
    private List<AuctionOrderListBean> mData;
    private boolean isRefreshing;
    private int totalPage;

    /**
     * appStatus travels in the arguments bundle, which Android restores when it recreates the
     * fragment; initView reads it back.
     */
    public static AuctionBindFragment newInstance(int appStatus) {
        AuctionBindFragment fragment = new AuctionBindFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("appStatus", appStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 and replaces the rows, so coming back from the payment
        // screen reloads the list.
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getOrderList();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Reads the status filter, with 1 when the key is absent; getArguments() is non-null when
        // the fragment comes from newInstance.
        appStatus = getArguments().getInt("appStatus", 1);
        mData = new ArrayList<>();
        adapter = new AuctionOrderListAdapter(mContext, mData);
        adapter.setOnAuctionItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getOrderList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // After 500 ms, with page 2 and totalPage 2 the second page is fetched; after that
                // page 3 exceeds the count and load-more ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getOrderList();
                        } else adapter.loadMoreEnd();
                    }
                }, 500);
            }
        });
    }

    private void getOrderList() {
        AuctionSubscribe.getAuctionOrderList(appStatus, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionOrderListBean> datas, BaseResponse response) {
                // Rows are cleared only when refreshing. Otherwise the response is appended.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(datas);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                int totalRowCount = response.getRowCount();
                // For example, 25 rows at 10 per page gives (25 + 9) / 10 = 3.
                totalPage = (totalRowCount + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // A failed request leaves page unchanged, so the same page is asked for again next
                // time.
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The load-more footer shows failure only for an appending load; a failed refresh
                // keeps the rows already shown.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }

    @Override
    public void onGotoPay(int position, AuctionOrderListBean data) {
        PayIt(data);
    }

    /**
     * Gets a payment number for the order, then opens the payment screen with pay_type 3 and the
     * order's currency id. The screen is started without a request code, and the list reloads in
     * onResume on return.
     */
    private void PayIt(final AuctionOrderListBean auctionBean) {
        AuctionSubscribe.updatePaySn(auctionBean.getOrderSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("payNumber", datas);
                intent.putExtra("pay_type", 3);
                intent.putExtra("currencyId", auctionBean.getCurrencyId());
                startActivity(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Hides the spinner on failure in case a refresh was showing it.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, mContext, true
        ));
    }

}
