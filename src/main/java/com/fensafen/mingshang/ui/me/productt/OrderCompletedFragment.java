/*
 * Shows a paged list of B2C orders for one shop type, requested with a fixed status of 5, and
 * handles the buttons on each order row. initView creates the adapter and empty view, runs the
 * first fetch and hooks up pull-to-refresh and load-more. Every path ends in getOrderList, which
 * uses the shared page, totalPage and isRefreshing fields to either replace or append rows. Row
 * taps arrive through the adapter's listener: cancel, delete and pay wait for the server, while
 * the detail, feedback and tracking screens open straight away with the order number.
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
 * Registered with the adapter in initView, which then reports each row button with the row
 * position and bean.
 */
public class OrderCompletedFragment extends BaseFragment implements OrderListAdapter.OnItemViewClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Passed as the status of every list request and never changed here, so this list asks only
     * for status 5.
     */
    private int status = 5;
    private int shopType = 0;
    private List<OrderListBean> mData;
    private OrderListAdapter adapter;
    /**
     * Left unassigned by this class, so list requests always send 0.
     */
    private int IsDel;
    /**
     * Next page to request: 1 at first and after each refresh, plus one after every successful
     * fetch.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Pages reported by the server, 0 until the first success; a load-more before that ends the
     * list because page 1 exceeds 0.
     */
    private int totalPage;
    /**
     * True means the next successful result replaces the rows, false means it is appended. Only
     * the load-more path sets it false.
     */
    private boolean isRefreshing = true;

    /**
     * Stores the shop type in the arguments that initView reads with getArguments(), which would
     * be null for an instance made without them.
     */
    public static OrderCompletedFragment newInstance(int shopTypeId) {
        OrderCompletedFragment fragment = new OrderCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shopTypeId", shopTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        shopType = getArguments().getInt("shopTypeId", 0);

        mData = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), mData);
        adapter.setOnItemViewClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The adapter shows this view in place of rows while mData is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);

        // Runs with page 1 and isRefreshing true from the field defaults.
        getOrderList();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 in replace mode; getOrderList's callbacks
                // stop the spinner.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getOrderList();

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms, then fetches the next page or closes the list. For example, 12
                // rows give totalPage 2: the first fetch leaves page 2, one load-more fetches page
                // 2 and leaves page 3, and the next load-more calls loadMoreEnd since 3 exceeds 2.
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
     * 获取用户订单列表
     */
    private void getOrderList() {
        OrderSubscribe.getB2COrderList(status, shopType, false, page, pagesize, IsDel, new OnSuccessAndFaultSub<List<OrderListBean>>(new OnSuccessAndFaultListener<List<OrderListBean>>() {
            @Override
            public void onSuccess(List<OrderListBean> data, BaseResponse baseResponse) {
                // Old rows are cleared only on a refresh. Otherwise new data is added after the
                // current rows.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // Turns the load-more footer back on and clears its loading state, so reaching the
                // end can trigger the next page.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();

                int rowCount = baseResponse.getRowCount();
                // Rounds up. For example, 25 rows at 10 per page gives 3, 20 rows gives 2 and
                // 0 rows gives 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // Advanced only here, so a failed fetch leaves page as it was and a retry requests
                // the same page.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // loadMoreFail is reported only when the failing request came from load-more.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
                ToastUtils.showShort(errorMsg);
            }
        }));
    }


    @Override
    public void onShopClick(int position, OrderListBean item) {
        // Shop type 1 opens ShopInfoActivity and 2 opens StarInfoActivity with the shop id; other
        // types do nothing.
        switch (item.getShopTypeId()) {
            case 1:
                Intent shopIntent = new Intent(getActivity(), ShopInfoActivity.class);
                shopIntent.putExtra("shopId", item.getShopId());
                startActivity(shopIntent);
                break;
            case 2:
                Intent starIntent = new Intent(getActivity(), StarInfoActivity.class);
                starIntent.putExtra("shopId", item.getShopId());
                startActivity(starIntent);
                break;
        }
    }


    /**
     * Shared by cancel and by deleting the last row: resets paging to page 1 in replace mode,
     * shows the spinner and fetches.
     */
    private void refreshOrderList() {
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        // After 3 seconds the spinner is hidden even if the request is still running; the null
        // check covers a view field already cleared by then.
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
        // Cancel runs without the confirmation sheet that delete uses.
        cancelOrder(item.getOrderSn());
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderSN) {
        OrderSubscribe.b2cOrderClose(orderSN, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // Refetches from page 1 so the list matches the server rather than patching the
                // row.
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
        // deleteOrder is called only from the Yes item; closing the sheet any other way keeps the
        // order.
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Deleted_Order_tips))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int i) {
                        deleteOrder(position, item.getOrderSn());
                    }
                })
                .show();
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final int position, String orderSN) {
        OrderSubscribe.b2cOrderDelete(orderSN, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // The row is removed locally; a list left empty is fetched again from page 1.
                mData.remove(position);
                adapter.notifyItemRemoved(position);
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

    @Override
    public void onPayIt(int position, OrderListBean item) {
        // currencyId stays on the client and is forwarded to the payment screen, as the server
        // call takes only the order number.
        gotoPay(item.getOrderSn(), item.getCurrencyId());
    }

    /**
     * 去支付
     */
    private void gotoPay(final String orderSn, final int currencyId) {
        OrderSubscribe.b2cOrderToPayment(orderSn, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // data, the string the server returned, becomes the payNumber extra.
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("payNumber", data);
                intent.putExtra("orderSN", orderSn);
                intent.putExtra("currencyId", currencyId);
                startActivityForResult(intent, 102);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onDelivery(int position, OrderListBean item) {

    }

    @Override
    public void onLeaveFeedback(int position, OrderListBean item) {
        // Request codes 101, 102 and 103 set apart the screens this fragment starts for a result.
        Intent intent = new Intent(getActivity(), LeaveFeedbackActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivityForResult(intent, 103);
    }

    @Override
    public void onLookLeaveFeedback(int position, OrderListBean item) {
        Intent intent = new Intent(getActivity(), B2CFeedbackDetailActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivity(intent);
    }

    @Override
    public void onTrackPackage(int position, OrderListBean item) {
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivity(intent);
    }

    @Override
    public void onOrderDetail(int position, OrderListBean item) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderSN", item.getOrderSn());
        startActivityForResult(intent, 101);
    }


}
