/*
 * Shows a paged list of orders for one status and shop type, and handles the actions a user takes
 * on each order row. Swipe-to-refresh, load-more and programmatic reloads all go through
 * getOrderList. That method shares page, totalPage and isRefreshing to decide which page to ask
 * for and whether the response replaces the list or is appended to it. Row callbacks from
 * OrderListAdapter open shop, payment, tracking or detail screens, or cancel or delete orders
 * through OrderSubscribe and then reload. initView must run before any fetch, because it creates
 * mData and the adapter that the callbacks write into.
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
 * 待发货Fragment
 */

public class OrderUnshippedFragment extends BaseFragment implements OrderListAdapter.OnItemViewClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Created in initView over mData, so clearing or adding to mData and then notifying the
     * adapter is how the list on screen changes.
     */
    private OrderListAdapter adapter;
    private List<OrderListBean> mData;
    /**
     * Next page to request: reset to 1 on refresh and incremented after each successful response.
     */
    private int page = 1;
    /**
     * Page count derived from the server's row count; load-more stops once page passes it.
     */
    private int totalPage;
    private int pagesize = 10;
    /**
     * Fixed status value sent with every list request from this fragment.
     */
    private int status = 3;
    /**
     * Read from the fragment arguments in initView; 0 when the argument is absent.
     */
    private int shopType = 0;
    /**
     * Not assigned in this class, so every request sends 0.
     */
    private int IsDel;
    /**
     * True means the next successful response clears the list first; starts true so the first load
     * in initView replaces rather than appends.
     */
    private boolean isRefreshing = true;


    /**
     * Stores the shop type in the arguments bundle, where initView reads it back under the same
     * key.
     */
    public static OrderUnshippedFragment newInstance(int shopTypeId) {
        OrderUnshippedFragment fragment = new OrderUnshippedFragment();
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
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments, as newInstance does.
        shopType = getArguments().getInt("shopTypeId", 0);
        mData = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), mData);
        adapter.setOnItemViewClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever mData is empty, including after a first load that
        // returns no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.You_havent_ordered_yet);
        adapter.setEmptyView(emptyView);
        getOrderList();
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts paging over: page 1 is requested and the response replaces the
                // list.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getOrderList();
            }
        });
        //加载更多

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms before checking whether more pages remain.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the flag makes the coming response append to the list.
                        isRefreshing = false;
                        // After a first load of 25 rows, totalPage is 3 and page is 2, so pages 2
                        // and 3 load; then page 4 exceeds 3 and the footer ends. With 0 rows,
                        // totalPage is 0 and load-more ends at once.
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
     * 获取订单列表
     */
    private void getOrderList() {

        OrderSubscribe.getB2COrderList(status, shopType, false, page, pagesize, IsDel,
                new OnSuccessAndFaultSub<List<OrderListBean>>(new OnSuccessAndFaultListener<List<OrderListBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBean> result, BaseResponse response) {
                        // Only a refresh or first load replaces the rows. A load-more response is
                        // appended to what is shown.
                        if (isRefreshing) {
                            mData.clear();
                        }
                        // The bound layout can be null by the time the response arrives, so it is
                        // checked before use.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                        mData.addAll(result);
                        adapter.notifyDataSetChanged();
                        // Ends the load-more spinner and enables loading again, so the next scroll
                        // to the bottom can request the following page.
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        int count = response.getRowCount();
                        // Rows are divided by the page size and rounded up: 25 rows at 10 per
                        // page give 3, 20 rows give 2. Zero rows give 0.
                        totalPage = (int) Math.ceil((double) count / pagesize);
                        // Moves on only after success, so a failed request retries the same page.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        // Only a failed load-more marks the footer as failed; a failed refresh
                        // just stops the spinner and shows the message.
                        if (!isRefreshing) {
                            adapter.loadMoreFail();
                        }
                        ToastUtils.showShort(errorMsg);
                    }
                })
        );

    }

    @Override
    public void onShopClick(int position, OrderListBean data) {
        // Shop type 1 opens ShopInfoActivity and 2 opens StarInfoActivity; any other value does
        // nothing.
        switch (data.getShopTypeId()) {
            case 1://跳往店铺主页
                Intent intent1 = new Intent(getActivity(), ShopInfoActivity.class);
                intent1.putExtra("shopId", data.getShopId());
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(getActivity(), StarInfoActivity.class);
                intent2.putExtra("shopId", data.getShopId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Reload from page 1 triggered by code rather than by a swipe. It shows the spinner itself,
     * and a cancel or a delete that empties the list calls it.
     */
    private void refreshOrderList() {
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        // This 3-second timer hides the spinner if the request never returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
            }
        }, 3000);
        getOrderList();
    }


    @Override
    public void onDelivery(int position, OrderListBean data) {

    }

    /**
     * Unlike delete, cancel sends the request straight away without asking for confirmation.
     */
    @Override
    public void onCancel(int position, OrderListBean data) {
        //取消订单
        cancelOrder(data.getOrderSn());
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderSn) {
        OrderSubscribe.b2cOrderClose(orderSn, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse bean) {
                // Reloads from page 1 so the rows shown match the server after the cancel.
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
    public void onDelete(int position, OrderListBean item) {
        // Asks for confirmation first; only the single "Yes" item deletes, and dismissing the
        // sheet does nothing.
        new WLDialogSheet(getActivity())
                .Builder()
                .setTitle(getString(R.string.Deleted_Order_tips))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        deleteOrder(position, item.getOrderSn());
                    }
                })
                .show();
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int position, String orderSn) {
        OrderSubscribe.b2cOrderDelete(orderSn, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse bean) {
                // The row is removed locally; a list left empty is fetched again from page 1.
                mData.remove(position);
                // position was captured when the sheet opened, so it must still point at the same
                // row when the response arrives.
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
    public void onPayIt(int position, OrderListBean data) {
        gotoPay(data.getOrderSn(), data.getCurrencyId());
    }
    @Override
    public void onTrackPackage(int position, OrderListBean data) {
        Intent intent = new Intent(getActivity(), TrackPackageActivity.class);
        intent.putExtra("orderSN", data.getOrderSn());
        startActivity(intent);
    }

    private void gotoPay(String orderSn, int currencyId) {
        // The server returns a payment number, which is passed to PaymentActivity together with
        // the order number and currency id.
        OrderSubscribe.b2cOrderToPayment(orderSn, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("payNumber", result);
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
    public void onLeaveFeedback(int position, OrderListBean data) {

    }

    @Override
    public void onLookLeaveFeedback(int position, OrderListBean data) {

    }

    @Override
    public void onOrderDetail(int position, OrderListBean data) {
        // Opens the order detail screen with request code 101, keyed by the order number.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderSN", data.getOrderSn());
        startActivityForResult(intent, 101);
    }
}
