/*
 * Shows, as a paged and refreshable list, the auction orders that
 * AuctionSubscribe.getAuctionOrderList returns for the appStatus given to newInstance. initView
 * makes no request of its own. Loading starts in onResume, which resets to page 1 with 10 rows per
 * page and sets isRefreshing, so each resume replaces the list. Pull-to-refresh does the same
 * reset. The adapter's load-more callback appends the next page after a delay until page passes
 * totalPage. getOrderList shares page, pagesize, totalPage and isRefreshing with these callers and
 * updates them on success.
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
import com.fensafen.mingshang.adapter.me.auction.AuctionSuccessListAdapter;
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
 * 已拍中
 */

public class AuctionSuccessFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Filter sent with every request. initView replaces this initializer with the argument, or
     * with 5 when the bundle lacks the key.
     */
    private int appStatus = 1;
    private int page = 1;
    private int pagesize = 20;
    /**
     * Stays 0 until the first success, so a load more that comes before then ends the list.
     */
    private int totalPage;//总页数
    private boolean isRefreshing;

    private List<AuctionOrderListBean> mData;
    private AuctionSuccessListAdapter adapter;

    /**
     * The value is kept in the arguments bundle, so initView can read it back when the fragment is
     * recreated.
     */
    public static AuctionSuccessFragment newInstance(int appStatus) {
        AuctionSuccessFragment fragment = new AuctionSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("appStatus", appStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getOrderList uses mData, adapter and refreshLayout, so this reload relies on initView
        // having run before the fragment resumes.
        page = 1;
        // Every request in this class goes through this reset or the refresh reset first, so each
        // one asks for 10 rows and the initial 20 is never sent.
        pagesize = 10;
        isRefreshing = true;
        getOrderList();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // This relies on arguments having been set, as newInstance does. The fallback 5 applies
        // only when the key is missing.
        appStatus = getArguments().getInt("appStatus", 5);

        mData = new ArrayList<>();
        adapter = new AuctionSuccessListAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        //为RecyclerView添加EmptyView
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.tvEmpty);
        emptyImage.setImageResource(R.drawable.icon_empty);
        emptyText.setText(R.string.You_havent_ordered_yet);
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
                //延迟500毫秒
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set to false so the page is appended. For example, 25 rows give
                        // totalPage 3, and after page 3 loads page is 4, so loadMoreEnd is called
                        // instead.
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

    private void getOrderList() {
        AuctionSubscribe.getAuctionOrderList(appStatus, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionOrderListBean> auctionOrderListBeans, BaseResponse baseResponse) {
                // The list is cleared only on a refresh. Otherwise the new rows are appended.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                mData.addAll(auctionOrderListBeans);
                adapter.notifyDataSetChanged();
                // Closes this request's loading footer and lets a later scroll to the end trigger
                // another load.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // rowCount / pagesize is rounded up. For example, 25 rows with pagesize 10 gives
                // 3 pages.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // Advanced only on success, so a failed load more asks for the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed refresh leaves the current rows and footer untouched. Only a failed
                // load more marks the footer as failed.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }
}
