/*
 * Lists coin income and expense records for a date range in pages of ten, with pull-to-refresh,
 * load-more and a year-month picker. initView sets the default range from January 1 of last year
 * to the end of today and loads page one; refreshing or picking a month resets paging and reloads,
 * and load-more asks for the next page after a 500 ms delay. Every request goes through
 * getUserCoinDetails, which tags it with requestSeq so only the newest response touches the
 * screen. isRefreshing decides whether that response replaces the list or is appended to it.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.CoinDetailsAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.secret.CoinDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 密币明细 - 全部：收入和支出都列出，可按月份筛选
 */
public class CoinDetailsAllFeagment extends BaseFragment {
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Shared with the adapter; responses change this list in place and then notify the adapter.
     */
    private List<CoinDetailsBean.DetailListBean> list = new ArrayList<>();
    private CoinDetailsAdapter coinDetailsAdapter;

    private Calendar currentCal;
    /**
     * Months here run from 1 to 12, unlike Calendar.MONTH, which starts at 0.
     */
    private int currentMonth, currentDay, currentYear, selectedYear, selectedMonth;
    private String startTime, endTime;

    /**
     * page is the next page to request and advances only after a successful response; totalPage is
     * derived from the server's row count.
     */
    private int page = 1, pageSize = 10, totalPage;
    /**
     * Holds delayed load-more runs so a refresh or month change can cancel them before they fire.
     */
    private Handler loadMoreHandler = new Handler();
    /**
     * true means the next response replaces the list; false means it is appended.
     */
    private boolean isRefreshing = true;
    /**
     * Raised by one for each request; a callback whose captured number no longer matches belongs
     * to a superseded request.
     */
    private int requestSeq;

    public static CoinDetailsAllFeagment newInstance() {
        Bundle bundle = new Bundle();
        CoinDetailsAllFeagment fragment = new CoinDetailsAllFeagment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coin_all;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        coinDetailsAdapter = new CoinDetailsAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(coinDetailsAdapter);

        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear = currentYear;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth = currentMonth;

        // The default range covers January 1 of the previous year up to the end of today, matching
        // the picker's range.
        startTime = currentCal.get(Calendar.YEAR) - 1 + "-01-01 00:00:00";
        // Month and day are not zero-padded, so month 3 and day 7 become "-3-7".
        endTime = currentCal.get(Calendar.YEAR) + "-" + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH) + " 23:59:59";

        getUserCoinDetails();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                // Cancels a queued load-more so it cannot append a later page onto the reloaded
                // list.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getUserCoinDetails();
            }
        });

        coinDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pending run is cancelled by a refresh or a new month, so it only fires if
                // the current query is still in place.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // page already points one past the last loaded page: with 25 rows
                        // totalPage is 3, pages 2 and 3 load, then page 4 exceeds it and
                        // loadMoreEnd is called.
                        if (page <= totalPage) {
                            getUserCoinDetails();
                        } else {
                            coinDetailsAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, recyclerView);
    }

    private void getUserCoinDetails() {
        // The number captured here is compared in both callbacks to drop late responses.
        final int seq = ++requestSeq;

        SecretSubscribe.getCoinDetailsList("0", startTime, endTime,
                page+"",pageSize+"", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<CoinDetailsBean>() {
            @Override
            public void onSuccess(CoinDetailsBean data, BaseResponse response) {
                // A null tv means the bound views are gone, so nothing on screen is updated.
                if (seq != requestSeq || tv == null) {
                    return;
                }
                // The header totals are overwritten by each response rather than summed across
                // pages.
                tv.setText("+" + data.getTotalIncome() + " / -" + data.getTotalExpend());
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(data.getDetailList());
                coinDetailsAdapter.notifyDataSetChanged();
                coinDetailsAdapter.loadMoreComplete();
                // Re-enabled after each success so load-more works again after a refresh or month
                // change.
                coinDetailsAdapter.setEnableLoadMore(true);
                int convert = response.getRowCount();
                // Ceiling division: 25 rows gives (25 + 9) / 10 = 3 pages; 0 rows gives 0, so the
                // next load-more ends at once.
                totalPage = (convert + pageSize - 1) / pageSize;
                ++page;
            }

            @Override
            public void onFault(String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Only a load-more failure is reported to the adapter; a failed refresh keeps the
                // old list and just stops the spinner.
                if (!isRefreshing) {
                    coinDetailsAdapter.loadMoreFail();
                }
                // Skips the toast once the fragment no longer has a context.
                if (mContext != null) {
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @OnClick(R.id.cardView)
    public void onViewClicked() {
        /**
         * 选择月分
         */
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM);
        // The picker allows January of last year up to the current month, the same span as the
        // default query.
        picker.setRangeStart(currentYear - 1, 1, 1);
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        // Reopens on the month chosen last time.
        picker.setSelectedItem(selectedYear, selectedMonth);
        picker.setCanLoop(false);
        picker.setLabel("-", " ", " ");
        picker.setCanLinkage(true);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                startTime = year + "-" + month + "-01 00:00:00";
                int lastDayOfMonth = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));

                endTime = year + "-" + month + "-" + lastDayOfMonth + " 23:59:59";
                // Cancels pending load-more, resets paging and shows the spinner, so the chosen
                // month loads from page one and replaces the list.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                page = 1;
                pageSize = 10;
                refreshLayout.setRefreshing(true);
                getUserCoinDetails();

                // The label reads "this month" for the current month, year-month for another year,
                // and otherwise a month name from CommonUtils.
                if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                    tvMonth.setText(R.string.This_month);
                } else if (!year.equals(currentYear + "")) {
                    tvMonth.setText(year + "-" + month);
                } else {
                    tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                }
                // Saved so the next picker opens on this choice.
                selectedMonth = Integer.parseInt(month);
                selectedYear = Integer.parseInt(year);
            }
        });
        picker.show();
    }
}
