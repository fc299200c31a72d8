/*
 * Shows a paged list of refund records in a swipe-to-refresh RecyclerView and lets the user
 * cancel, delete, open or track each one. initView wires the adapter, the empty view and the
 * pull-to-refresh and load-more listeners, then loads the first page through refundList. Every
 * load shares the page, pagesize, totalPage and isRefreshing fields. A refresh resets page to 1
 * and sets isRefreshing so the next success replaces mData, while load-more clears isRefreshing so
 * results are appended. Cancel and delete first ask for confirmation in a WLDialogSheet, then call
 * the server and remove the row from mData by its position.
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

/**
 * Receives the per-row button callbacks of RefundListAdapter; each callback gets the row position
 * and its RefundListBean.
 */
public class RefundSelfFragment extends BaseFragment implements RefundListAdapter.OnItemViewClickListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RefundListAdapter adapter;
    /**
     * Next page to request. Each successful load adds one, so after pages 1 and 2 have loaded it
     * holds 3.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * StatusId and shopType are sent as filters with every list request; nothing in this class
     * changes them from 0.
     */
    private int StatusId = 0;
    /**
     * The list handed to the adapter at construction; every load and removal edits it and then
     * notifies the adapter.
     */
    private List<RefundListBean> mData;
    /**
     * Derived from the row count of the latest response; load-more stops once page is greater than
     * it.
     */
    private int totalPage;
    private int shopType = 0;
    /**
     * True when the next successful response should replace the list rather than extend it; it
     * starts true so the first load from initView replaces.
     */
    private boolean isRefreshing = true;

    public RefundSelfFragment() {
    }

    public static RefundSelfFragment newInstance() {
        RefundSelfFragment fragment = new RefundSelfFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        adapter = new RefundListAdapter(getActivity(), mData);
        adapter.setOnItemViewClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // BaseQuickAdapter shows this view in place of rows while the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 and setting isRefreshing makes the response replace the
                // whole list instead of being appended.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                refundList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check runs after a 500 ms delay. Example: rowCount 25 with pagesize 10
                // gives totalPage 3; once pages 1 to 3 have loaded, page is 4, so loadMoreEnd is
                // called and no request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        RefundSubscribe.refundList(StatusId, shopType, false, page, pagesize, new OnSuccessAndFaultSub(new
                OnSuccessAndFaultListener<List<RefundListBean>>() {
            @Override
            public void onSuccess(List<RefundListBean> bean, BaseResponse response) {
                // Old rows are dropped only on a refresh; otherwise the new rows are appended to
                // those already shown.
                if (isRefreshing) {
                    mData.clear();
                }
                // Stops the pull-to-refresh spinner if this load came from a swipe.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(bean);
                adapter.notifyDataSetChanged();
                // Re-enables load-more and marks the current load-more as finished, so the adapter
                // can ask for the next page when the user scrolls to the end.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                int rowCount = response.getRowCount();
                // Ceiling division: 25 rows at 10 per page gives ceil(2.5) = 3 pages. A row count
                // of 0 gives 0, so the next load-more (page 2) ends at once.
                totalPage = (int) Math.ceil((double) rowCount / pagesize);
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // page is not advanced on failure, so the next load-more asks for the same page
                // again.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

            }
        }));
    }

    @Override
    public void onShopClick(int position, RefundListBean bean) {

    }

    @Override
    public void applyAgain(int position, RefundListBean bean) {

    }

    @Override
    public void cancel(int position, RefundListBean bean) {
        // Only the "Yes" sheet item triggers the server call; closing the sheet without choosing
        // it leaves the refund untouched.
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        cancelOrder(position, bean);
                    }
                })
                .show();
    }

    @Override
    public void delete(int position, RefundListBean bean) {

        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Whether_to_delete_refund_order))
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        deleteOrder(position, bean);
                    }
                })
                .show();
    }

    @Override
    public void onRefundOrderDetail(int position, RefundListBean bean) {
        Intent intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
        // TrackPackageActivity reads this key and loads refund logistics when no orderSN extra is
        // given and pay_type is not 2.
        intent.putExtra("refund_ordersn", bean.getRefundSn());
        startActivity(intent);

    }

    @Override
    public void onTrackPackage(int position, RefundListBean bean) {
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("refund_ordersn", bean.getRefundSn());
        startActivity(intent);
    }


    /**
     * position is the row index captured when the button was tapped, and the success callback
     * removes the row at that index.
     */
    private void deleteOrder(final int position, RefundListBean bean) {
        RefundSubscribe.refundDelete(bean.getRefundSn(), new OnSuccessAndFaultSub<String>(new
                OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String stringBaseResponse, BaseResponse baseResponse) {
                // The row at position is removed locally; if that leaves the list empty, everything
                // is fetched again from page 1.
                mData.remove(position);
                // notifyItemRemoved updates just that row, so the rest of the list keeps its
                // scroll position.
                adapter.notifyItemRemoved(position);
                // Reloading with the paging reset means that when the last visible row goes, rows
                // the server still holds on later pages are fetched again from page 1.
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


    /**
     * Closes the refund on the server with refundClose and then removes its row.
     */
    private void cancelOrder(final int position, RefundListBean bean) {
        RefundSubscribe.refundClose(bean.getRefundSn(), new OnSuccessAndFaultSub<String>(new
                OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String stringBaseResponse, BaseResponse baseResponse) {
                // Same rule as after a delete: remove that row, then reload when the list is
                // empty.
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
        // Besides the toast, the spinner is stopped so a refresh that ended with a not-logged-in
        // result does not keep spinning.
        super.onNotLogin();
        ToastUtils.showShort("未登陆");
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
