/*
 * Shows a paged, pull-to-refresh list of auction orders for one status code, loaded through
 * AuctionSubscribe.getAuctionOrderList. initView reads the status from the arguments that
 * newInstance sets, then wires up the adapter, the empty view, the refresh listener and the
 * load-more listener. onResume and a pull both reset page to 1 and set isRefreshing, so the next
 * successful load replaces the list. Load-more clears isRefreshing, so its results are appended
 * instead. Each successful load stores totalPage from the response's row count and advances page,
 * and load-more compares the two to decide whether to fetch again or end.
 */
package com.fensafen.mingshang.ui.me.auction;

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
import com.fensafen.mingshang.adapter.me.auction.AuctionInAuctionListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖订单列表
 */
public class AuctionInAuctionFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * True while the pending request reloads from page 1: onSuccess then clears mData, and onFault
     * skips the load-more failure footer.
     */
    private boolean isRefreshing;

    /**
     * 订单状态
     */
    private int appStatus = 3;
    private AuctionInAuctionListAdapter adapter;
    private List<AuctionOrderListBean> mData;
    /**
     * Next page to request, counted from 1; it moves forward only after a successful load.
     */
    private int page = 1;
    /**
     * Starts at 20, but onResume and a pull both set it to 10 before they request.
     */
    private int pagesize = 20;
    /**
     * Stays 0 until the first successful load, so a load-more before that finds page 1 > 0 and
     * ends loading.
     */
    private int totalPage;

    /**
     * The status travels in the arguments under "appStatus", and initView reads it back with a
     * default of 3.
     */
    public static AuctionInAuctionFragment newInstance(int appStatus) {
        AuctionInAuctionFragment fragment = new AuctionInAuctionFragment();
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
        // Every resume reloads the first page and replaces whatever rows are shown.
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getOrderList();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, which holds for instances built by newInstance.
        appStatus = getArguments().getInt("appStatus", 3);

        mData = new ArrayList<>();
        // The adapter is given mData itself, so changing that list and calling
        // notifyDataSetChanged updates the rows.
        adapter = new AuctionInAuctionListAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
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
                // Waits 500 ms before deciding, using a Handler on the thread that requested the
                // load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the next load as an append, so existing rows stay.
                        isRefreshing = false;
                        // With rowCount 25 and pagesize 10, totalPage is 3; after pages 1 to 3
                        // have loaded, page is 4 and loading ends.
                        if (page <= totalPage) {
                            getOrderList();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * 获取拍卖订单列表
     */
    private void getOrderList() {
        AuctionSubscribe.getAuctionOrderList(appStatus, page, pagesize, new OnSuccessAndFaultSub<List<AuctionOrderListBean>>(new OnSuccessAndFaultListener<List<AuctionOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionOrderListBean> result, BaseResponse baseResponse) {
                // Only a refresh empties the list.
                if (isRefreshing) {
                    mData.clear();
                }
                // The spinner is stopped only when one is showing, which also covers load-more
                // results.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                mData.addAll(result);
                adapter.notifyDataSetChanged();
                // Ends the footer's loading state and re-arms load-more for the next scroll to the
                // bottom.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // Ceiling division. With rowCount 25 and pagesize 10 this gives 3. A rowCount of 0
                // gives 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // A failed load leaves page unchanged, so a retry asks for the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed refresh leaves the list as it was; only a failed append shows the
                // load-more failure footer.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }
}
