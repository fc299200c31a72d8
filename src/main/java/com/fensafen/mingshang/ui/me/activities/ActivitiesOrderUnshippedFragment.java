/*
 * Shows a paged list of ticket orders fetched with a fixed status filter, and turns taps on a row
 * into network calls or screens for tracking, details, payment, delivery confirmation,
 * cancellation and deletion. The pull-to-refresh listener, the load-more listener and the request
 * callback share page, pagesize, totalPage and isRefreshing. A refresh resets page to 1 and sets
 * isRefreshing, so the callback replaces the rows. A load-more clears isRefreshing, so the rows
 * are appended, and each successful response advances page and recomputes totalPage. The first
 * page is requested once when the view is built.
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
 * @包名: com.fensafen.mingshang.ui.me.activities.ActivitiesOrderUnshippedFragment
 * @类名: ActivitiesOrderUnshippedFragment 文件名称
 */

public class ActivitiesOrderUnshippedFragment extends BaseFragment implements ActivitiesOrderAdapter.OnActivitiesOrderClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Status filter sent with every list request; nothing in this class changes it.
     */
    private int status = 3;
    /**
     * Next page to request, starting at 1. It is advanced only after a successful response, so a
     * failed load leaves it on the same page.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * True when the next successful response should replace the shown rows instead of being
     * appended to them.
     */
    private boolean isRefreshing;
    private ActivitiesOrderAdapter adapter;
    /**
     * Page count computed from the last response's row count. Before any response it is 0, so an
     * early load-more finds page 1 greater than 0 and ends.
     */
    private int totalPage;
    /**
     * Backing list handed to the adapter; it is changed in place and each change is followed by an
     * adapter notification.
     */
    private List<TicketOrderListBean> mData;

    public static ActivitiesOrderUnshippedFragment newInstance() {
        return new ActivitiesOrderUnshippedFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        mData = new ArrayList<>();
        adapter = new ActivitiesOrderAdapter(mContext, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnActivitiesOrderClickListener(this);
        // Inflated with no parent; the adapter shows it while the list holds no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to the first page and marks the load as a refresh.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getDataList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page check and the request run 500 ms after the adapter asks for more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the flag makes the next response append. With page 3 and
                        // totalPage 3 another page is fetched; once page is 4 the adapter is told
                        // there is nothing more.
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getDataList();
                        } else adapter.loadMoreEnd();
                    }
                }, 500);
            }
        });
        getDataList();
    }

    private void getDataList() {
        // Requests the current page, and all list updates happen in the callback.
        MeSubscribe.getTicketOrderList(status, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<TicketOrderListBean>>() {
            @Override
            public void onSuccess(List<TicketOrderListBean> datas, BaseResponse response) {
                // Rows are dropped only when refreshing. Otherwise the response is added after what
                // is already shown.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(datas);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Load-more is turned back on after every success.
                adapter.setEnableLoadMore(true);
                int totalRowCount = response.getRowCount();
                // Rounded up. For example, 25 rows at 10 per page gives 3, 20 rows gives 2.
                totalPage = (totalRowCount + pagesize - 1) / pagesize;
                // Advanced last, so the next load-more compares the following page number with the
                // count just computed.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // page is not advanced, so the next load-more asks for the same page again.
                adapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));

    }

    @Override
    public void onShopClick(int position, String shopID) {

    }

    @Override
    public void onTrackPackage(int position, TicketOrderListBean data) {
        // Opens package tracking with this row's order number and a pay_type value of 2.
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("orderSN", data.getOrderSn());
        intent.putExtra("pay_type", 2);
        startActivity(intent);
    }

    @Override
    public void onOrderDetail(int position, TicketOrderListBean data) {
        Intent intent = new Intent(mContext, ActivitiesOrderDetailActivity.class);
        intent.putExtra("orderSN", data.getOrderSn());
        startActivity(intent);
    }

    @Override
    public void onDelivery(int position, final TicketOrderListBean item) {
        // The server confirms the order first. Only after that succeeds does the received-order
        // screen open, with request code 104.
        MeSubscribe.confirmTicketOrder(item.getOrderSn(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                ToastUtils.showShort(getActivity(), getString(R.string.Delivery_success));
                Intent intent = new Intent(getActivity(), OrderReceivedActivity.class);
                intent.putExtra("orderSN", item.getOrderSn());
                intent.putExtra("pay_type", 2);
                startActivityForResult(intent, 104);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onCancel(int position, TicketOrderListBean data) {
        // Sends the cancel request as soon as the row asks for it; the list is not reloaded
        // afterwards.
        cancelOrder(data.getOrderSn());
    }

    @Override
    public void onDelete(final int position, final TicketOrderListBean data) {
        // Asks for confirmation first; only the Yes item calls deleteOrder, with the position the
        // row reported when it was tapped.
        new WLDialogSheet(getActivity()).Builder().setTitle(getString(R.string.Deleted_Order_tips)).setCancelable(true).
                setCanceledOnTouchOutside(true).addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                deleteOrder(position, data.getOrderSn());
            }
        }).show();
    }

    /**
     * mPosition is the position captured when the dialog was tapped, and it is removed as is once
     * the server succeeds.
     */
    private void deleteOrder(final int mPosition, final String orderSn) {
        HomeSubscribe.deleteTicketOrder(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                // The row is removed locally; a list left empty is fetched again from page 1.
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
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
     * Resets paging the way a pull does, but also shows the spinner itself. The spinner is hidden
     * after three seconds even if no response has come; a response that comes sooner hides it in
     * getDataList.
     */
    private void refreshOrderList() {
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 3 * 1000);
        getDataList();
    }


    @Override
    public void onPayIt(final int position, TicketOrderListBean data) {
        gotoPay(data.getOrderSn(),data.getCurrencyId());
    }

    /**
     * Gets a payment number for the order from the server. It then opens the payment screen with
     * that number, the order number, pay_type 2 and the currency id, using request code 102.
     */
    private void gotoPay(final String orderSN, final int currencyId) {
        HomeSubscribe.ticketGoToPay(orderSN, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("payNumber", datas);
                intent.putExtra("orderSN", orderSN);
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

    /**
     * A success only shows a toast. The row keeps its place until the next refresh or load.
     */
    private void cancelOrder(final String orderSn) {
        HomeSubscribe.cancelTicketOrder(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String datas, BaseResponse response) {
                ToastUtils.showShort(mContext, getString(R.string.Cancel_order_successfully));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
