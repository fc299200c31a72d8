/*
 * Lists the user's transfer records page by page for a date range, with pull-to-refresh, delayed
 * load-more and a year-month picker that narrows the range. Every fetch goes through getData,
 * which reads the shared page, startTime and endTime fields. Refresh and month selection reset
 * page to 1 and set isRefreshing, so the next response replaces the rows. Load-more leaves
 * isRefreshing cleared, so its response is appended. A sequence counter lets only the newest
 * request's response touch the list, and a row tap opens the detail screen for that transfer id.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.wallet.WalletTransferListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletTransferListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WalletTransferListActivity extends BaseActivity implements WalletTransferListAdapter.OnTransferItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a page
     * that failed is requested again on the next load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private WalletTransferListAdapter adapter;
    /**
     * True while the pending response should replace mData instead of being appended. Refresh and
     * month selection set it, and only a load-more run clears it.
     */
    private boolean isRefreshing;
    /**
     * Incremented by every getData call. Each callback compares its captured value against this
     * field and discards itself when a newer request has started.
     */
    private int requestSeq;
    private List<WalletTransferListBean> mData;
    /**
     * Page count from the last response's row count. It stays zero until the first success, so a
     * load-more before then ends paging.
     */
    private int totalPage;
    /**
     * Created with the activity on the main thread, so delayed load-more runs post back to it.
     * Refresh and month selection cancel any pending run.
     */
    private Handler loadMoreHandler = new Handler();
    private String startTime;
    private String endTime;
    private Calendar currentCal;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Last year and month chosen in the picker, used to preselect it when it is reopened.
     */
    private int selectedYear;
    private int selectedMonth;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_records;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer_records);
        mData = new ArrayList<>();
        adapter = new WalletTransferListAdapter(mContext, mData);
        adapter.setOnTransferItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview,null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.No_relevant_records);
        adapter.setEmptyView(emptyView);

        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear = currentYear;
        currentMonth = currentCal.get(Calendar.MONTH)+1;
        selectedMonth = currentMonth;
        // The default range runs from January 1 of the previous year through the end of today, the
        // same span the picker allows. Month and day are appended as plain ints, so they carry no
        // zero padding.
        startTime = currentCal.get(Calendar.YEAR)-1+"-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-" + (currentCal.get(Calendar.MONTH)+1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH) + " 23:59:59";
        Log.e("TAG", "startTime:" + startTime +" endTime:"+endTime);
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Cancelling a delayed load-more keeps it from clearing isRefreshing and starting
                // a newer request, which would cause this refresh's response to be discarded.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getData();
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 500 ms delay is posted on loadMoreHandler so that refresh and month
                // selection can cancel it.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // After a successful fetch, page is one past the last page loaded. With
                        // rowCount 25 and pageSize 10, totalPage is 3 and pages 1 to 3 load; once
                        // page reaches 4, the adapter is told there is no more.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, recyclerView);
    }

    private void getData() {
        // Captured per request so that a slow response from an earlier refresh, load-more or month
        // choice cannot land on top of a newer one.
        final int seq = ++requestSeq;
        WalletSubscribe.getTransferList(
                startTime,
                endTime,
                page, pageSize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<WalletTransferListBean>>() {
                    @Override
                    public void onSuccess(List<WalletTransferListBean> walletTransferListBeanList, BaseResponse response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Old rows are dropped only on a refresh. Otherwise the new page is
                        // appended to what is already shown.
                        if (isRefreshing) {
                            mData.clear();
                        }

                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                        mData.addAll(walletTransferListBeanList);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);

                        int rowCount = response.getRowCount();
                        // rowCount / pageSize rounded up. For example, 25 rows gives 3, 20 rows
                        // gives 2 and 0 rows gives 0.
                        totalPage = (rowCount + pageSize - 1) / pageSize;
                        page++;

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // Stale failures are ignored in the same way as stale successes. page
                        // stays unchanged, and the adapter's load-more is marked as failed.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    @OnClick({R.id.iv_back, R.id.tvMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvMonth:
                // 1: year-month mode
                final DatePicker picker = new DatePicker(this, 1);
                picker.setGravity(Gravity.BOTTOM);
                // The selectable span runs from January of last year through today, matching the
                // default query range.
                picker.setRangeStart(currentYear-1, 1, 1);
                picker.setRangeEnd(currentYear, currentMonth, currentDay);
                picker.setSelectedItem(selectedYear, selectedMonth);
                picker.setCanLoop(false);
                picker.setLabel("-"," "," ");
                picker.setCanLinkage(true);
                picker.setWeightEnable(true);
                picker.setWheelModeEnable(true);
                picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
                picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // The picked month becomes the whole range, from day 1 at midnight to its
                        // last day at 23:59:59. CommonUtils gives the last day for that year and
                        // month.
                        startTime = year+"-"+month+"-01 00:00:00";
                        int lastDayOfMonth = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                        endTime = year + "-" + month + "-" + lastDayOfMonth + " 23:59:59";

                        Log.e("TAG", "startTime:" + startTime +" endTime:"+endTime);
                        // This is the same reset as a pull-to-refresh, and the spinner is turned
                        // on here because no swipe started it.
                        loadMoreHandler.removeCallbacksAndMessages(null);
                        isRefreshing = true;
                        page = 1;
                        pageSize = 10;
                        refreshLayout.setRefreshing(true);
                        getData();

                        // The title depends on the pick. The current month of the current year
                        // shows the This_month text, a different year shows "year-month", and
                        // another month of this year shows what CommonUtils.getMonth returns for
                        // it.
                        if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                            tvMonth.setText(R.string.This_month);
                        } else if (!year.equals(currentYear + "")) {
                            tvMonth.setText(year + "-" + month);
                        } else {
                            tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                        }

                        selectedMonth = Integer.parseInt(month);
                        selectedYear = Integer.parseInt(year);
                    }
                });
                picker.show();
                break;

        }
    }

    @Override
    public void onTransferClick(String tfaID) {
        Intent intent = new Intent(mContext,WalletTransferDetailActivity.class);
        intent.putExtra("tfaId",tfaID);
        startActivity(intent);
    }
}
