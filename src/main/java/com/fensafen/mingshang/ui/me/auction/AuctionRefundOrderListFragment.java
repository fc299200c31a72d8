/*
 * Shows, as a paged list with pull-to-refresh and load-more on scroll, the rows returned by
 * AuctionSubscribe.getAuctionOrderRefundList. initView builds the adapter and the empty view,
 * makes the first request, and registers both listeners. Both listeners go through getData, which
 * reads the shared page, pagesize and isRefreshing fields. On success getData either replaces or
 * extends mData, then recomputes totalPage and advances page. A refresh resets page to 1 before it
 * calls getData, while a load more calls getData only while page has not passed totalPage.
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
import com.fensafen.mingshang.adapter.me.auction.AuctionRefundListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.AuctionRefundOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.NetUtil;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AuctionRefundOrderListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Next page to request, counted from 1. A refresh sets it back to 1, and it grows by one after
     * each successful response.
     */
    private int page = 1;
    /**
     * Rows per request. The first load in initView uses 20, and from the first pull-to-refresh on
     * it is 10, because nothing sets it back to 20.
     */
    private int pagesize = 20;
    /**
     * Stays 0 until the first success, so a load more that comes before then goes straight to
     * loadMoreEnd.
     */
    private int totalPage;//总页数
    /**
     * True while the current request is a refresh, so its result replaces the list and a failure
     * skips loadMoreFail. The load-more runnable sets it to false.
     */
    private boolean isRefreshing;

    private List<AuctionRefundOrderListBean> mData;
    private AuctionRefundListAdapter adapter;

    public static AuctionRefundOrderListFragment newInstance() {
        return new AuctionRefundOrderListFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        // getData fills mData in place and then calls notifyDataSetChanged, so the list must exist
        // before the first request.
        mData = new ArrayList<>();
        adapter = new AuctionRefundListAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        //为RecyclerView添加EmptyView
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.tvEmpty);
        emptyImage.setImageResource(R.drawable.icon_empty);
        emptyText.setText(R.string.You_havent_ordered_yet);
        // The adapter shows this view when the list has no rows, for example when the server
        // reports rowCount 0.
        adapter.setEmptyView(emptyView);

        //获取数据
        getData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1. The rows already shown stay until the response arrives
                // and clears them.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //延迟500毫秒
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set to false here so the response is appended to the list. With 25 rows
                        // at 10 per page, once pages 1 to 3 have loaded page is 4, which is
                        // greater than totalPage 3, so loadMoreEnd is called and no request is
                        // made.
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    private void getData() {
        AuctionSubscribe.getAuctionOrderRefundList(page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionRefundOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionRefundOrderListBean> auctionOrderListBeans, BaseResponse baseResponse) {
                // The list is cleared only on a refresh. Otherwise the new rows are appended.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                mData.addAll(auctionOrderListBeans);
                adapter.notifyDataSetChanged();
                // loadMoreComplete ends this request's loading footer, and setEnableLoadMore(true)
                // lets the next scroll to the end ask for more.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // rowCount / pagesize is rounded up. For example, 25 rows with pagesize 10 gives
                // 3 pages.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page grows only on success, so a failed load more requests the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed refresh leaves the list and the footer as they were. Only a failed load
                // more marks the footer as failed.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }

    @Override
    protected void onNotLogin() {
        // After the base handling it shows a toast and stops the refresh indicator, as onFault
        // does, so the spinner does not keep running without a response.
        super.onNotLogin();
        ToastUtils.showShort("未登陆");
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
