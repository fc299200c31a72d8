/*
 * Shows a paged list of withdrawal records for a date range and lets the user narrow the range to
 * one month with a year-month picker. The first range runs from January 1 of last year through
 * today. Swipe-to-refresh, load-more and the picker all end in getData, which sends startTime,
 * endTime, page and pageSize through WalletSubscribe. The fields page, totalPage and isRefreshing
 * tie these paths together. A reset sets page to 1 and raises isRefreshing so the next success
 * replaces the list, and every success appends rows, recomputes totalPage from the server's row
 * count and advances page. Tapping a row opens the detail screen for that record's id.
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.wallet.WalletWithdrawListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletWithdrawListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WalletWithdrawListActivity extends BaseActivity implements WalletWithdrawListAdapter.OnWithdrawItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    /**
     * The same list instance is handed to the adapter, so getData changes it in place and then
     * notifies the adapter.
     */
    private List<WalletWithdrawListBean> mData;
    private WalletWithdrawListAdapter adapter;
    /**
     * Today's date, read once in initView; it sets the picker's upper bound and decides when the
     * label reads as this month.
     */
    private Calendar currentCal;
    private int currentDay;
    private int currentYear;
    private int currentMonth;
    /**
     * The year and month last chosen in the picker, pre-selected when the picker opens again; they
     * start at the current year and month.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * Query bounds sent with every request; month and day are not zero-padded except where written
     * as literals.
     */
    private String startTime;
    private String endTime;
    /**
     * The 1-based page to request next. It rises only after a successful load, so a failed load
     * retries the same page.
     */
    private int page = 1;
    private int pageSize = 10;//每页显示数量
    /**
     * Stays 0 until the first success; load-more stops once page passes it.
     */
    private int totalPage;
    /**
     * Delays load-more requests by 500 ms; its pending callbacks are removed on every reset so a
     * queued load-more cannot send a second request alongside the reset.
     */
    private Handler loadMoreHandler = new Handler();
    /**
     * Set before a reset load; the next onSuccess clears the old rows first and then lowers it.
     */
    private boolean isRefreshing;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_records;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.withdraw_records);
        mData = new ArrayList<>();
        adapter = new WalletWithdrawListAdapter(mContext, mData);
        adapter.setOnWithdrawItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View empty_view = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        TextView tvEmpty = (TextView) empty_view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.No_relevant_records);
        adapter.setEmptyView(empty_view);

        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear = currentYear;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth = currentMonth;
        //刚开始展示的是去年一年到今天的数据
        startTime = (currentCal.get(Calendar.YEAR) - 1) + "-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-"
                + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH)
                + " 23:59:59";
        Log.e("TAG", "startTime:" + startTime + " endTime:" + endTime);
        getData();
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 with the same date range.
                page = 1;
                pageSize = 10;
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getData();
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with totalPage 3, the third success leaves page at 4, so
                        // the next request ends load-more instead of fetching.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);

            }
        });
    }

    private void getData() {
        WalletSubscribe.postWalletWithdrawList(startTime, endTime, page, pageSize,
                new OnSuccessAndFaultSub<List<WalletWithdrawListBean>>(
                        new OnSuccessAndFaultListener<List<WalletWithdrawListBean>>() {
                            @Override
                            public void onSuccess(List<WalletWithdrawListBean> data,
                                                  BaseResponse response) {
                                // The old list is cleared only on a refresh. Otherwise the new rows
                                // are appended.
                                if (isRefreshing) {
                                    mData.clear();
                                    isRefreshing = false;
                                }
                                // Stops the swipe spinner whether it was started by a pull or by a
                                // month pick.
                                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                                mData.addAll(data);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();//加载更多完成
                                adapter.setEnableLoadMore(true);
                                // Total number of rows in the range on the server, not the size of
                                // this page.
                                int totalCount = response.getRowCount();
                                // totalCount / pageSize rounded up in integer arithmetic. For
                                // example, 25 rows with pageSize 10 gives 3, and 20 rows gives 2.
                                totalPage = (totalCount + pageSize - 1) / pageSize;
                                page++;
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                // The visible spinner decides the kind of failure: with it
                                // showing, the failure counts as a reset and the spinner stops;
                                // otherwise it counts as a load-more failure. isRefreshing stays
                                // set here, so the next success still clears the list.
                                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreFail();
                                }
                            }
                        }, mContext, true));
    }

    @Override
    public void onWithdrawClick(int withdrawId) {
        Intent intent = new Intent(mContext, WalletWithdrawDetailActivity.class);
        // The record id is passed under the key withId.
        intent.putExtra("withId", withdrawId);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tvMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvMonth:
                // mode 1: year and month only
                DatePicker picker = new DatePicker(this, 1);
                picker.setGravity(Gravity.BOTTOM);
                // The pickable range matches the initial query range, from January of last year
                // through today.
                picker.setRangeStart(currentYear - 1, 1, 1);
                picker.setRangeEnd(currentYear, currentMonth, currentDay);
                // Reopens on the last pick, which starts as the current month.
                picker.setSelectedItem(selectedYear, selectedMonth);
                picker.setCanLoop(false);
                picker.setLabel("-", " ", " ");
                picker.setWheelModeEnable(false);
                picker.setCanLinkage(true);
                picker.setWeightEnable(true);
                picker.setWheelModeEnable(true);
                picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
                picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // The year and month strings are used as the picker returns them, so the
                        // range starts on day 1 of the chosen month.
                        startTime = year + "-" + month + "-01 00:00:00";
                        int lastDayOfMonth =
                                CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                        endTime = year + "-" + month + "-" + lastDayOfMonth + " 23:59:59";
                        Log.e("TAG", "startTime:" + startTime + " endTime:" + endTime);
                        loadMoreHandler.removeCallbacksAndMessages(null);
                        isRefreshing = true;
                        page = 1;
                        pageSize = 10;
                        // Showing the spinner makes onSuccess stop it and sends a failure down
                        // onFault's refresh branch rather than loadMoreFail.
                        refreshLayout.setRefreshing(true);
                        getData();
                        // The label reads "This month" for the current month, year-month for
                        // another year, and the month text from CommonUtils for another month of
                        // this year.
                        if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                            tvMonth.setText(R.string.This_month);
                        } else {
                            if (!year.equals(currentYear + "")) {
                                tvMonth.setText(year + "-" + month);
                            } else {
                                tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                            }
                        }
                        // Stored so the next picker opens on this choice.
                        selectedMonth = Integer.parseInt(month);
                        selectedYear = Integer.parseInt(year);
                    }
                });
                picker.show();
                break;
        }
    }
}
