/*
 * Shows the user's ticket orders in a paged list with pull-to-refresh, and turns each row action
 * into a network call or a screen change. initView builds the adapter over the shared mData list
 * and loads the first page. getDataList fetches one page using the status, page and pagesize
 * fields. On success it either replaces or appends rows, depending on isRefreshing. Refresh,
 * cancel and delete-to-empty reset page to 1 and set isRefreshing before fetching, while load-more
 * clears isRefreshing so the next page is appended.
 */
package com.fensafen.mingshang.ui.me.activities;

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
import com.fensafen.mingshang.adapter.me.ActivitiesOrderAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.TicketOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.MeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.productt.OrderReceivedActivity;
import com.fensafen.mingshang.ui.me.productt.TrackPackageActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesOrderAllFragment extends BaseFragment implements ActivitiesOrderAdapter.OnActivitiesOrderClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ActivitiesOrderAdapter adapter;
    private List<TicketOrderListBean> mData;
    /**
     * Passed as the status filter on every list request and not reassigned anywhere in this class.
     */
    private int status = 0; //订单状态
    /**
     * The 1-based page to request next. It moves forward only after a successful fetch, so a
     * failed request is retried for the same page.
     */
    private int page = 1;//page
    private int pagesize = 10;//pagesize
    /**
     * Stays 0 until the first successful response, then is recomputed from the server's row count
     * after each fetch.
     */
    private int totalPage;
    /**
     * Decides whether onSuccess clears mData before adding the new rows. The reset paths set it to
     * true, and load-more sets it to false.
     */
    private boolean isRefreshing;

    public static ActivitiesOrderAllFragment newInstance() {
        return new ActivitiesOrderAllFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        // The adapter holds this same list instance, so later clear, addAll and remove calls on
        // mData change what it displays.
        adapter = new ActivitiesOrderAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnActivitiesOrderClickListener(this);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = inflate.findViewById(R.id.ivEmpty);
        TextView tvEmpty = inflate.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        // The adapter shows this view in place of rows whenever mData is empty.
        adapter.setEmptyView(inflate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the request asks for page 1 and the success handler drops the
                // old rows.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getDataList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a 500 ms delay, this checks whether more pages remain. For example, 25
                // rows with a page size of 10 give a totalPage of 3. After three successful
                // fetches page is 4, so loadMoreEnd stops further requests.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getDataList();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        // This is the first load. isRefreshing is still false, but mData is empty, so appending
        // gives the same result as replacing.
        getDataList();
    }

    private void getDataList() {
        MeSubscribe.getTicketOrderList(status, page, pagesize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<TicketOrderListBean>>() {
            @Override
            public void onSuccess(List<TicketOrderListBean> data, BaseResponse response) {
                // The old rows are dropped only on a refresh. Otherwise the new page is appended to
                // what is already shown.
                if (isRefreshing) {
                    mData.clear();
                }
                // Skips the spinner update if the bound view is null when the response arrives.
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Load-more is turned back on after each success. A failed fetch calls
                // loadMoreFail instead, which lets the user retry.
                adapter.setEnableLoadMore(true);
                int rowCount = response.getRowCount();
                // Integer division rounded up. For example, 25 rows give 3 pages, 20 rows give 2,
                // and 0 rows give 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // The page advances only after totalPage has been computed for this response, so
                // the next load-more check compares against up-to-date numbers.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // page is left unchanged here, so the next attempt asks for the same page again.
                adapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 物流跟踪
     *
     * @param position
     * @param item
     */
    @Override
    public void onTrackPackage(int position, TicketOrderListBean item) {
        Intent trackDetailIntent = new Intent(getActivity(), TrackPackageActivity.class);
        trackDetailIntent.putExtra("orderSN", item.getOrderSn());
        // The same pay_type value of 2 is passed to the tracking, received and payment screens.
        trackDetailIntent.putExtra("pay_type", 2);
        startActivity(trackDetailIntent);
    }

    /**
     * 详情
     *
     * @param position
     * @param item
     */
    @Override
    public void onOrderDetail(int position, TicketOrderListBean item) {
        Intent orderDetailIntent = new Intent(mContext, ActivitiesOrderDetailActivity.class);
        orderDetailIntent.putExtra("orderSN", item.getOrderSn());
        startActivity(orderDetailIntent);
    }

    /**
     * 确认收货
     *
     * @param position
     * @param item
     */
    @Override
    public void onDelivery(int position, TicketOrderListBean item) {
        // Receipt is confirmed on the server first, and the received screen opens only if that
        // call succeeds. On failure the user sees the error message and stays on the list.
        MeSubscribe.confirmTicketOrder(item.getOrderSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                ToastUtils.showShort(getActivity(), getString(R.string.Delivery_success));
                Intent orderDetailIntent = new Intent(getActivity(), OrderReceivedActivity.class);
                orderDetailIntent.putExtra("orderSN", item.getOrderSn());
                orderDetailIntent.putExtra("pay_type", 2);
                // The request code tells this result apart from the payment screen's result, which
                // uses 102.
                startActivityForResult(orderDetailIntent, 104);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 取消
     *
     * @param position
     * @param item
     */
    @Override
    public void onCancel(int position, TicketOrderListBean item) {
        cancelOrder(item.getOrderSn());
    }

    /**
     * 删除
     *
     * @param position
     * @param item
     */
    @Override
    public void onDelete(int position, TicketOrderListBean item) {
        // The sheet has a single Yes item. Cancelling the sheet or touching outside it closes the
        // sheet without deleting anything.
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Deleted_Order_tips))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                        new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteOrder(position, item.getOrderSn());
                            }
                        }).show();
    }

    /**
     * 删除订单
     *
     * @param position
     */
    private void deleteOrder(int position, String orderSn) {
        // The position was captured when the sheet was shown, and it indexes both mData and the
        // adapter rows.
        HomeSubscribe.deleteTicketOrder(orderSn, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                // The row is removed in place; a list left empty is reloaded from page 1.
                mData.remove(position);
                // notifyItemRemoved animates only this one row instead of redrawing the whole
                // list.
                adapter.notifyItemRemoved(position);
                if (mData.size() == 0) {
                    //刷新
                    refreshOrderList();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 刷新
     */
    private void refreshOrderList() {
        // This uses the same reset as a swipe refresh, so getDataList replaces the list with page
        // 1.
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        // The spinner is shown by hand because this refresh is not started by a swipe.
        refreshLayout.setRefreshing(true);
        // The spinner is hidden after 3000 ms even if the request is still pending. A successful
        // response hides it sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 3000);
        getDataList();
    }

    /**
     * 付款
     *
     * @param position
     * @param item
     */
    @Override
    public void onPayIt(int position, TicketOrderListBean item) {
        // Payment starts from the row's order number and currency id. The server's pay number is
        // added once the follow-up call succeeds.
        gotoPay(item.getOrderSn(), item.getCurrencyId());
    }

    /**
     * 去付款
     */
    private void gotoPay(String orderSn, int currencyId) {
        // The string the server returns is passed to PaymentActivity as payNumber, together with
        // the order number and currency id.
        HomeSubscribe.ticketGoToPay(orderSn, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("payNumber", data);
                intent.putExtra("orderSN", orderSn);
                intent.putExtra("pay_type", 2);
                intent.putExtra("currencyId", currencyId);
                startActivityForResult(intent, 102);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void cancelOrder(String orderSN) {
        HomeSubscribe.cancelTicketOrder(orderSN, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                ToastUtils.showShort(mContext, getString(R.string.Cancel_order_successfully));
                // After a successful cancel, the list is reloaded from page 1 instead of editing
                // the row, so the row's new state comes from the server.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getDataList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onShopClick(int position, String shopId) {

    }
}
