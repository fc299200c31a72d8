/*
 * Shows a paged list of ticket orders fetched with status filter 1, and handles the row actions
 * the adapter reports. initView sets up the adapter, the empty view, pull-to-refresh and
 * load-more, then starts the first fetch. Every fetch goes through getDataList, and the shared
 * fields page, totalPage and isRefreshing decide whether a response replaces or extends mData. Row
 * actions call the server and then open a screen, show a toast or drop a row. deleteOrder finds
 * the row by order number when the response arrives, not by the position that was tapped.
 */
package com.fensafen.mingshang.ui.me.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.fensafen.mingshang.net.netSubscribe.MeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.me.productt.OrderReceivedActivity;
import com.fensafen.mingshang.ui.me.productt.TrackPackageActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Set as the adapter's click listener in initView, so each row button reaches one of the callbacks
 * below.
 */
public class ActivitiesOrderUnpaidFragment extends BaseFragment implements ActivitiesOrderAdapter.OnActivitiesOrderClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ActivitiesOrderAdapter adapter;
    /**
     * Adapter's data list, edited only in place and always followed by a notify call on the
     * adapter.
     */
    private List<TicketOrderListBean> mData;
    /**
     * Status filter sent with each list request; the sibling fragment in this package uses 4.
     */
    private int status = 1;
    /**
     * Page number for the next request; it starts at 1, grows by one per successful load, and goes
     * back to 1 on refresh.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Derived from the server's row count on each success; it stays 0 before the first response,
     * so load-more then ends the list at once.
     */
    private int totalPage;
    /**
     * Chooses replace versus append for the next successful response; refresh paths set it, and
     * the load-more runnable clears it.
     */
    private boolean isRefreshing;


    public static ActivitiesOrderUnpaidFragment newInstance() {
        return new ActivitiesOrderUnpaidFragment();
    }


    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState)
    {
        mData = new ArrayList<>();
        adapter = new ActivitiesOrderAdapter(mContext,mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnActivitiesOrderClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent; the adapter displays it whenever mData has no rows.
        View emptyView = inflater.inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        // Pull-to-refresh goes back to page 1 and marks the fetch so its rows replace the current
        // ones.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getDataList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Waits 500 ms on a Handler for the current thread's looper, then appends the next
                // page if one is left. Example: 12 rows give totalPage 2; after page 2 loads, page
                // is 3, so the next request calls loadMoreEnd.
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
                }, 500L);
            }
        });

        // First load; mData is empty, so appending with isRefreshing false has the same effect as
        // replacing.
        getDataList();
    }

    private void getDataList(){
        // The callback reads isRefreshing and page only when the response arrives, so a change
        // between request and response affects it.
        MeSubscribe.getTicketOrderList(status, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<TicketOrderListBean>>() {
            @Override
            public void onSuccess(List<TicketOrderListBean> ticketOrderListBeans, BaseResponse response) {
                //判断是否清空原有数据
                if (isRefreshing) {
                    mData.clear();
                }
                // stop refresh
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(ticketOrderListBeans);
                adapter.notifyDataSetChanged();
                // Closes the loading footer and re-enables load-more so the next page can be
                // requested at the end of the list.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                int rowNount = response.getRowCount();
                // Ceiling division: a partial last page counts as a page. For example, 25 rows
                // gives 3 pages, 20 rows gives 2, and 0 rows gives 0.
                totalPage = (rowNount + pagesize - 1) / pagesize;
                // Incremented only here, so a failed page keeps its number and is retried as the
                // same page.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // The spinner is stopped only if it is showing, and loadMoreFail runs on every
                // failure, a failed refresh included; page and mData stay as they were.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                adapter.loadMoreFail();
                ToastUtils.showShort(mContext, errorMsg);
            }
        }));
    }

    @Override
    public void onTrackPackage(int position, TicketOrderListBean bean) {
        // Opens package tracking with the order number and pay_type 2, without calling the server.
        Intent intent = new Intent(getActivity(),TrackPackageActivity.class);
        intent.putExtra("orderSN",bean.getOrderSn());
        intent.putExtra("pay_type", 2);
        startActivity(intent);
    }

    /*
        跳转订单详情页
     */
    @Override
    public void onOrderDetail(int position, TicketOrderListBean bean) {
        Intent intent = new Intent(mContext, ActivitiesOrderDetailActivity.class);
        intent.putExtra("orderSN",bean.getOrderSn());
        startActivity(intent);
    }

    /*
        跳转签收页面
     */
    @Override
    public void onDelivery(int position, TicketOrderListBean item) {
        // Confirms receipt on the server; on success a toast is shown and the received-order
        // screen opens with request code 104, and on failure only the message is shown.
        MeSubscribe.confirmTicketOrder(item.getOrderSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                ToastUtils.showShort(getActivity(),getString(R.string.Delivery_success));
                Intent intent = new Intent(getActivity(),OrderReceivedActivity.class);
                intent.putExtra("orderSN",item.getOrderSn());
                intent.putExtra("pay_type", 2);
                startActivityForResult(intent, 104);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /*
        取消订单
     */
    @Override
    public void onCancel(int position, TicketOrderListBean bean) {
        // Forwards the order number to cancelOrder; position is ignored.
        cancelOrder(bean.getOrderSn());
    }
    /*
        删除交易订单
     */
    @Override
    public void onDelete(int position, TicketOrderListBean item) {
        // A one-item confirmation sheet; only tapping Yes starts deleteOrder, while back or an
        // outside touch just closes it.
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
     */
    private void deleteOrder(int position, String orderSn)
    {
        HomeSubscribe.deleteTicketOrder(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                // The row is looked up again by its order number; a list left empty is reloaded
                // from page 1.
                int index = -1;
                // Linear search by order number. Example: if row 0 was removed earlier, an order
                // first shown at row 3 is now found at index 2. If no match remains, index stays
                // -1 and nothing is removed, but the emptiness check still runs.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(orderSn, mData.get(i).getOrderSn())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    mData.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                if (mData.size() == 0) {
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
     * 刷新订单列表
     */
    private void refreshOrderList()
    {
        // Resets paging like pull-to-refresh, shows the spinner by hand, and hides it after 3
        // seconds even if the response is still pending.
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
            }
        }, 3000L);
        getDataList();
    }


    /*
        去支付
     */
    @Override
    public void onPayIt(int position, TicketOrderListBean bean) {
        gotoPay(bean.getOrderSn(),bean.getCurrencyId());
    }

    /*
        跳转支付页
     */
    private void gotoPay(final String orderSn, final int currencyId){
        // Fetches a pay number for the order and passes it to the payment screen with orderSn,
        // currencyId and pay_type 2 under request code 102; the final parameters are captured by
        // the callback.
        HomeSubscribe.ticketGoToPay(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String payNumber, BaseResponse response) {
                Intent intent1 = new Intent(getActivity(), PaymentActivity.class);
                intent1.putExtra("payNumber", payNumber);
                intent1.putExtra("orderSN", orderSn);
                intent1.putExtra("pay_type", 2);
                intent1.putExtra("currencyId", currencyId);
                startActivityForResult(intent1, 102);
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

    /*
        取消订单
     */
    private void cancelOrder(String orderSn){
        // A successful cancel shows a toast only; mData is not changed until the list is reloaded.
        HomeSubscribe.cancelTicketOrder(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                ToastUtils.showShort(mContext,getString(R.string.Cancel_order_successfully));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        // Returned to the base class as this fragment's layout; it is the same layout the sibling
        // fragment uses.
        return R.layout.fragment_order_list;
    }
}
