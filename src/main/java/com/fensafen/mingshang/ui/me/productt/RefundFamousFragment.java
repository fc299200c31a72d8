/*
 * Lists refund orders page by page, with pull-to-refresh and load-more, and lets the user open
 * details, track a package, cancel or delete a refund. Every fetch goes through refundList, which
 * reads the shared page, pagesize and isRefreshing fields. A refresh resets them to page one and
 * clears the list on success, while load-more appends the next page after a short delay until page
 * passes totalPage. Each success advances page and recomputes totalPage from the response's row
 * count. Cancel and delete ask for confirmation in a sheet, remove the row on success, and reload
 * from page one when the list becomes empty.
 */
package com.fensafen.mingshang.ui.me.productt;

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
import com.fensafen.mingshang.adapter.me.RefundListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.RefundListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

public class RefundFamousFragment extends BaseFragment implements RefundListAdapter.OnItemViewClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shared with the adapter; cleared and refilled in place.
     */
    private List<RefundListBean> mData;
    private RefundListAdapter adapter;
    /**
     * Next page to request; it starts at 1 and grows by one after each successful fetch.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Zero until the first response arrives, then computed from that response's row count.
     */
    private int totalPage;

    /**
     * Fixed filter values, passed unchanged with every list request.
     */
    private int StatusId = 0;
    private int shopType = 2;
    /**
     * Chooses between replacing and appending rows; it starts true so the initial load behaves
     * like a refresh.
     */
    private boolean isRefreshing = true;

    public static RefundFamousFragment newInstance() {
        return new RefundFamousFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        adapter = new RefundListAdapter(getActivity(), mData);
        adapter.setOnItemViewClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shown by the adapter when the list holds no rows.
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
                refundList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms before deciding, and the check uses totalPage from the last
                // response. Example: with 25 rows, pages 1 to 3 load, page reaches 4, and the next
                // request ends load-more instead of fetching.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before fetching, so the response is appended rather than
                        // replacing the rows already shown.
                        isRefreshing = false;
                        if (page <= totalPage) {
                            refundList();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        refundList();
    }

    private void refundList() {
        RefundSubscribe.refundList(StatusId, shopType, false, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<RefundListBean>>() {
            @Override
            public void onSuccess(List<RefundListBean> data, BaseResponse response) {
                // The list is cleared only for a refresh. Otherwise new rows are appended to what
                // is already shown.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // Ends the current load-more cycle and enables it again, so the next scroll to the
                // bottom can ask for another page.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                // If rowCount is 0, totalPage becomes 0, so the next load-more request only ends
                // loading.
                int rowCount = response.getRowCount();
                // Page count is rowCount / pagesize rounded up. Example:
                // 25 rows at 10 per page gives 3 pages, and 20 rows gives 2 pages.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page advances only on success, so a failed load-more retries the same page.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Shows the load-more failure state; page is unchanged, so a retry asks for the
                // same page.
                adapter.loadMoreFail();
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));
    }

    @Override
    public void onShopClick(int position, RefundListBean item) {

    }

    @Override
    public void onRefundOrderDetail(int position, RefundListBean item) {
        Intent intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
        // The detail and tracking screens both receive the refund number under the key
        // refund_ordersn.
        intent.putExtra("refund_ordersn", item.getRefundSn());
        startActivity(intent);
    }

    @Override
    public void onTrackPackage(int position, RefundListBean item) {
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("refund_ordersn", item.getRefundSn());
        startActivity(intent);
    }

    @Override
    public void cancel(final int position, final RefundListBean item) {
        // Nothing is sent until the user picks Yes in the sheet; the position and item captured
        // here are used after the request succeeds.
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        cancelOrder(position, item);
                    }
                }).show();
    }

    /**
     * 删除
     */
    @Override
    public void delete(final int position, final RefundListBean item) {
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Whether_to_delete_refund_order))
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        deleteOrder(position, item);
                    }
                }).show();
    }

    @Override
    public void applyAgain(int position, RefundListBean item) {
    }

    private void deleteOrder(final int position, RefundListBean item) {
        RefundSubscribe.refundDelete(item.getRefundSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                // The row is removed locally; a list left empty is fetched again from page 1.
                mData.remove(position);
                adapter.notifyItemRemoved(position);
                if (mData.size() == 0) {
                    page = 1;
                    pagesize = 10;
                    isRefreshing = true;
                    refundList();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    private void cancelOrder(final int position, RefundListBean item) {
        RefundSubscribe.refundClose(item.getRefundSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                // The row is removed locally; a list left empty is fetched again from page 1.
                mData.remove(position);
                adapter.notifyItemRemoved(position);
                if (mData.size() == 0) {
                    page = 1;
                    pagesize = 10;
                    isRefreshing = true;
                    refundList();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    protected void onNotLogin() {
        // Also stops a running refresh spinner, since no fetch will complete to stop it.
        super.onNotLogin();
        ToastUtils.showShort("未登陆");
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
