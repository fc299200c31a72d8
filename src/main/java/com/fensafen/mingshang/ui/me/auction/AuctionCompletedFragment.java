/*
 * Shows a paged list of auction orders for the appStatus argument and deletes a row after
 * confirmation. initView, onResume, pull-to-refresh, load-more and a successful delete all load
 * through getOrderList. That method tags each request with an increasing id, so only a success
 * from the most recently started request changes the list. Resets set page to 1 and isRefreshing
 * to true, so that response replaces the rows. Load-more sets isRefreshing to false, so its rows
 * are appended.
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
import com.fensafen.mingshang.adapter.me.auction.AuctionCompletedListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * @包名: com.fensafen.mingshang.ui.me.auction.AuctionCompletedFragment
 * @类名: AuctionCompletedFragment 文件名称
 */

public class AuctionCompletedFragment extends BaseFragment implements AuctionCompletedListAdapter.OnDeletedListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private int appStatus = 1;
    private int page = 1;
    private int pagesize = 20;
    private AuctionCompletedListAdapter adapter;
    private List<AuctionOrderListBean> mData;
    private boolean isRefreshing;
    private int totalPage;
    /**
     * Id of the most recently started list request. Success callbacks carrying an older id are
     * ignored.
     */
    private int latestRequestId;

    public static AuctionCompletedFragment newInstance(int appStatus) {
        AuctionCompletedFragment fragment = new AuctionCompletedFragment();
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
        // Each resume reloads page 1 with pagesize 10 and replaces the rows. Its new request id
        // makes any still-pending earlier request stale.
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getOrderList();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        // Reads the status filter, with 7 when the key is absent from the arguments.
        appStatus = getArguments().getInt("appStatus", 7);
        mData = new ArrayList<>();
        adapter = new AuctionCompletedListAdapter(mContext, mData);
        adapter.setOnDeletedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        // This load keeps the field values: pagesize 20, and isRefreshing still false, so the rows
        // are appended unless a later load replaces this request first.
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

                // After 500 ms, load-more ends once page passes totalPage. For example, page 4
                // after 3 of 3 pages have loaded.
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
        // For example, if request 1 is still pending when a refresh starts request 2, then request
        // 1's success returns early and only request 2 fills the list.
        final int requestId = ++latestRequestId;
        AuctionSubscribe.getAuctionOrderList(appStatus, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionOrderListBean>>() {
            @Override
            public void onSuccess(List<AuctionOrderListBean> datas, BaseResponse response) {
                // A stale success neither clears nor appends rows and does not advance page or
                // change totalPage.
                if (requestId != latestRequestId) {
                    return;
                }
                // Rows are cleared only when refreshing. Otherwise the response is added after the
                // current rows.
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
                // The page count is rounded up. For example, 25 rows at 10 per page gives 3.
                totalPage = (totalRowCount + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // The failure path has no id check. It shows the error, hides the spinner and,
                // when isRefreshing is false, marks load-more failed.
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));
    }

    @Override
    public void onDeleted(int position, final AuctionOrderListBean item) {

        // Asks for confirmation first; the Yes item deletes by the row's order id, not by its list
        // position.
        new WLDialogSheet(getActivity()).Builder().setTitle(getString(R.string.Deleted_Order_tips)).setCancelable(true).
                setCanceledOnTouchOutside(true).addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                deleteOrder(item.getOrderId());
            }
        }).show();

    }


    private void deleteOrder(String orderId) {
        AuctionSubscribe.auctionOrderDelete(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                // After a delete, the list is not edited in place. It is reloaded from page 1 with
                // pagesize 20 and replaced, so the server's list decides what remains.
                page = 1;
                pagesize = 20;
                isRefreshing = true;
                getOrderList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true
        ));
    }
}
