/*
 * Lists orders for status filter 1 and the shop type passed to newInstance, loading them page by
 * page into a RecyclerView with pull-to-refresh and load-more. The shared fields page,
 * isRefreshing and totalPage link three triggers to getOrderList: initView, the refresh listener
 * and the delayed load-more runnable. Each reply either replaces or appends rows and advances
 * page. The adapter reports row buttons back to this class. Cancel and pay call the server before
 * reloading or opening payment, delete asks for confirmation first, and detail, tracking and shop
 * open other screens; onDelivery and the feedback callbacks have empty bodies.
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
import com.fensafen.mingshang.adapter.me.OrderListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.OrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.OrderSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.home.ShopInfoActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter in initView to receive the row-button callbacks.
 */
public class OrderUnpaidFragment extends BaseFragment implements OrderListAdapter.OnItemViewClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * The same list object the adapter displays. Change it, then notify the adapter.
     */
    private List<OrderListBean> mData;
    private OrderListAdapter adapter;
    /**
     * The page to fetch next, counting from 1. Only a successful reply raises it.
     */
    private int page = 1;
    /**
     * The page size. It is also the divisor when totalPage is computed.
     */
    private int pagesize = 10;
    /**
     * Sent unchanged as the status filter on every list request.
     */
    private int status = 1;
    private int shopType = 0;//消费类型
    /**
     * Not set anywhere in this class, so every request carries 0.
     */
    private int IsDel;//是否删除
    /**
     * When true, the next successful reply clears the existing rows. Both refresh paths set it
     * true, and only load-more sets it false.
     */
    private boolean isRefreshing = true;
    /**
     * Zero until the first reply, so a load-more triggered before then ends the list at once,
     * because page 1 is greater than 0.
     */
    private int totalPage;

    /**
     * Stores the type under "shopTypeId" for initView, which needs the arguments bundle to be
     * present.
     */
    public static OrderUnpaidFragment newInstance(int shoptType) {
        OrderUnpaidFragment fragment = new OrderUnpaidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shopTypeId", shoptType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Defaults to 0 if the key is absent.
        shopType = getArguments().getInt("shopTypeId", 0);
        mData = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), mData);
        adapter.setOnItemViewClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        imgEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        // The adapter shows this view in place of rows while mData is empty.
        adapter.setEmptyView(emptyView);
        // Relies on the starting values, page 1 and isRefreshing true, so the first reply fills
        // the empty list.
        getOrderList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and asks for the rows to be replaced.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getOrderList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms on a Handler for the current thread before deciding whether to
                // fetch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example: 20 rows give totalPage 2. After pages 1 and 2, page is 3, so
                        // loadMoreEnd shows the end footer.
                        if (page > totalPage) {
                            adapter.loadMoreEnd();
                        } else {
                            getOrderList();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * One fetch routine is shared by the initial load, both refresh paths and load-more. The only
     * thing that tells them apart is isRefreshing together with page.
     */
    private void getOrderList() {
        OrderSubscribe.getB2COrderList(status, shopType, false, page, pagesize, IsDel, new OnSuccessAndFaultSub<List<OrderListBean>>(
                new OnSuccessAndFaultListener<List<OrderListBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBean> result, BaseResponse baseResponse) {
                        // Rows are replaced only on a refresh. Otherwise the reply is appended.
                        if (isRefreshing) {
                            mData.clear();
                        }
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        mData.addAll(result);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        int totalRow = baseResponse.getRowCount();
                        // Rounded up. For example, 25 rows at 10 per page gives 3 pages, 20 rows
                        // gives 2.
                        totalPage = (totalRow + pagesize - 1) / pagesize;
                        // page advances only here, so a failed request leaves it pointing at the
                        // same page for a retry.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // This also stops a spinner that refreshOrderList started.
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        adapter.loadMoreFail();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    @Override
    public void onShopClick(int position, OrderListBean item) {
        Intent intent;
        // Type 1 opens ShopInfoActivity and type 2 opens StarInfoActivity. Other types are
        // ignored.
        switch (item.getShopTypeId()) {
            case 1:
                intent = new Intent(getActivity(), ShopInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                startActivity(intent);
                break;
        }
    }

    /**
     * The refresh started from code, used after cancel and delete. It resets the same three fields
     * as pull-to-refresh and shows the spinner.
     */
    private void refreshOrderList() {
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        // Clears the spinner after 3000 ms if no reply has done so already.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 3000);
        getOrderList();
    }

    @Override
    public void onCancel(int position, OrderListBean item) {
        // Only the order number is sent. The position is ignored.
        cancelOrder(item.getOrderSn());
    }

    //取消订单
    private void cancelOrder(String orderSn) {
        OrderSubscribe.b2cOrderClose(orderSn, new OnSuccessAndFaultSub<String>(
                new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        // Reloads the list, then shows the toast. The result string is not used.
                        refreshOrderList();
                        ToastUtils.showShort(getActivity(), getString(R.string.Cancel_order_successfully));
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    @Override
    public void onDelete(final int position, final OrderListBean item) {
        // A confirmation sheet. Tapping Yes is the only path to deleteOrder.
        WLDialogSheet mWLDialogSheet = new WLDialogSheet(getActivity());
        mWLDialogSheet.Builder()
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

    //删除订单
    private void deleteOrder(final int position, final String orderSn) {
        OrderSubscribe.b2cOrderDelete(orderSn, new OnSuccessAndFaultSub<String>(
                new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        // The row is looked up again by order number, since the list may have
                        // changed since the sheet opened.
                        int index = -1;
                        for (int i = 0; i < mData.size(); i++) {
                            if (orderSn.equals(mData.get(i).getOrderSn())) {
                                index = i;
                                break;
                            }
                        }
                        // If the row is missing, everything is reloaded.
                        if (index < 0) {
                            refreshOrderList();
                        } else {
                            mData.remove(index);
                            adapter.notifyItemRemoved(index);
                            // If the list is now empty, page 1 is reloaded so later rows or the
                            // empty view show.
                            if (mData.size() == 0) {
                                refreshOrderList();
                            }
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    @Override
    public void onPayIt(int position, OrderListBean item) {
        // Passes the currency id through to the payment screen.
        gotoPay(item.getOrderSn(), item.getCurrencyId());
    }

    /**
     * 前往支付订单
     *
     * @param orderSn 订单号
     */
    private void gotoPay(final String orderSn, final int currencyId) {
        // The server returns payNumber, which goes to PaymentActivity together with the order
        // number and currency id under request code 102.
        OrderSubscribe.b2cOrderToPayment(orderSn, new OnSuccessAndFaultSub<String>(
                new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String payNumber, BaseResponse baseResponse) {
                        Intent mIntent = new Intent(getActivity(), PaymentActivity.class);
                        mIntent.putExtra("payNumber", payNumber);
                        mIntent.putExtra("orderSN", orderSn);
                        mIntent.putExtra("currencyId", currencyId);
                        startActivityForResult(mIntent, 102);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    @Override
    public void onTrackPackage(int position, OrderListBean item) {
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivity(intent);
    }

    @Override
    public void onOrderDetail(int position, OrderListBean item) {
        // The detail screen is opened for a result under request code 101.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivityForResult(intent, 101);
    }

    @Override
    public void onDelivery(int position, OrderListBean item) {

    }

    @Override
    public void onLeaveFeedback(int position, OrderListBean item) {

    }

    @Override
    public void onLookLeaveFeedback(int position, OrderListBean item) {

    }
}
