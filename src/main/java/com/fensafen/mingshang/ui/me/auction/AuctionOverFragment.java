/*
 * Shows a paged, pull-to-refresh list of auction orders for status 4, loaded through
 * AuctionSubscribe.getAuctionOrderList. A refresh, from onResume or a pull, replaces the rows, and
 * a delayed load-more appends them until page passes totalPage. After each load it also counts
 * rows whose order status is 3 across all loaded pages, and posts the total as an UnpayNumberEvent
 * for the host activity's badge. As the adapter's item listener, it handles pay taps in onPayNow
 * by opening TailMoneyActivity.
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
import com.fensafen.mingshang.adapter.me.auction.AuctionOverListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.event.UnpayNumberEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍卖订单列表
 */
public class AuctionOverFragment extends BaseFragment implements AuctionOverListAdapter.OnOverItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * True while the pending request reloads from page 1: onSuccess then clears mData and the
     * unpaid count, and onFault shows no load-more failure.
     */
    private boolean isRefreshing;

    /**
     * Count of loaded rows with order status 3, summed over every page since the last refresh.
     */
    private int unPayNumber;
    /**
     * 订单状态
     */
    private int appStatus = 4;
    private AuctionOverListAdapter adapter;
    private List<AuctionOrderListBean> mData;
    private int page = 1;
    /**
     * Starts at 20, but onResume and a pull both set it to 10 before they request.
     */
    private int pagesize = 20;
    /**
     * Stays 0 until the first successful load, so an early load-more finds page 1 > 0 and ends
     * loading.
     */
    private int totalPage;

    public static AuctionOverFragment newInstance(int appStatus) {
        AuctionOverFragment fragment = new AuctionOverFragment();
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
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getOrderList();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // The status comes from the arguments set by newInstance; without them getArguments() is
        // null.
        appStatus = getArguments().getInt("appStatus", 4);

        mData = new ArrayList<>();
        adapter = new AuctionOverListAdapter(mContext, mData);
        // Pay taps on a row arrive at onPayNow.
        adapter.setOnOverItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        // Requests right after setup, using whatever page and isRefreshing hold at that moment;
        // onResume requests as well.
        getOrderList();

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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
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
        // Captures the page being asked for, so a success moves page to the following one even if
        // page changed while the request was out.
        final int requestPage = page;
        AuctionSubscribe.getAuctionOrderList(appStatus, page, pagesize, new OnSuccessAndFaultSub<List<AuctionOrderListBean>>(new OnSuccessAndFaultListener<List<AuctionOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionOrderListBean> result, BaseResponse baseResponse) {
                // Only a refresh clears the old rows and count; otherwise new rows are added to
                // them.
                if (isRefreshing) {
                    mData.clear();

                    unPayNumber = 0;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // Only this batch is scanned, and its count is added to the earlier total: two
                // matches on page 1 and one on page 2 post 3.
                for (int i = 0; i < result.size(); i++) {
                    if (3 == result.get(i).getOrderStatus()) {
                        unPayNumber++;
                    }
                }
                // Posted after every successful load, even when the count is unchanged.
                EventBus.getDefault().post(new UnpayNumberEvent(unPayNumber));

                mData.addAll(result);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // The division is rounded up. With rowCount 25 and pagesize 10 this gives 3, with
                // rowCount 20 it gives 2. A rowCount of 0 gives 0.
                totalPage = (int) Math.ceil((double) rowCount / pagesize);
                // Requesting page 2 leaves page at 3 once the load succeeds.
                page = requestPage + 1;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed refresh keeps the old rows and count; only a failed append shows the
                // load-more failure footer.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }

    @Override
    public void onPayNow(int pos, AuctionOrderListBean bean) {
        // Opens the tail payment screen for the tapped order, passing its id and sn as extras.
        Intent intent = new Intent(mContext, TailMoneyActivity.class);
        intent.putExtra("orderId", bean.getOrderId());// 订单id
        intent.putExtra("orderSN", bean.getOrderSn());// 订单sn
        startActivity(intent);
    }
}
