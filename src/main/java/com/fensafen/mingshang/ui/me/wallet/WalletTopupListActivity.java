/*
 * Lists the user's wallet top-ups page by page from the wallet service for a date window. The
 * first window runs from January 1 of last year to the end of today; after that, it is whichever
 * single month is chosen in a year-month picker. The first load, pull-to-refresh and a month
 * change each reset page to 1 and raise isRefreshing so the next success replaces the list, while
 * load-more appends. Each success advances page and recomputes totalPage from the server row
 * count, which gates later load-more calls. Tapping a row opens the detail screen with its
 * recharge id.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.fensafen.mingshang.adapter.me.wallet.WalletTopupListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletTopupListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 充值记录：按月筛选，点击查看充值详情
 */
public class WalletTopupListActivity extends BaseActivity implements WalletTopupListAdapter.OnTopupItemClickListener {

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
     * Shared with the adapter, so updates happen in place and are followed by
     * notifyDataSetChanged.
     */
    private List<WalletTopupListBean> mData;
    private WalletTopupListAdapter adapter;
    private Calendar currentCal;
    /**
     * Today's date, captured once in initView; it bounds the picker and decides when the label
     * reads as this month.
     */
    private int currentDay;
    private int currentYear;
    private int currentMonth;
    private int selectedYear;
    private int selectedMonth;
    /**
     * Date window sent with every page request, built as year-month-day strings with a time of
     * day; month and day come from plain ints, so they are not zero-padded.
     */
    private String startTime;
    private String endTime;
    /**
     * Next page to request, starting at 1; it is incremented only after a successful load.
     */
    private int page = 1;
    private int pageSize = 10;//每页显示数量
    /**
     * Page count from the last response; load-more stops once page passes it.
     */
    private int totalPage;
    /**
     * Delays load-more requests; its pending callbacks are dropped on refresh or month change so
     * an old delayed request cannot run after the reset.
     */
    private Handler loadMoreHandler = new Handler();
    /**
     * Set before a reset load so that load's success clears the old rows first; that success also
     * clears the flag.
     */
    private boolean isRefreshing;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_records;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.top_up_details);
        mData = new ArrayList<>();
        adapter = new WalletTopupListAdapter(mContext, mData);
        adapter.setOnTopupItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View empty_view = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        TextView tvEmpty = (TextView) empty_view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.No_relevant_records);
        // Shown by the adapter whenever mData is empty, for example for a month with no top-ups.
        adapter.setEmptyView(empty_view);

        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear = currentYear;
        // Calendar months are 0-based, so adding 1 gives 1 to 12 for the picker and the date
        // strings.
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth = currentMonth;
        // The initial window runs from January 1 of the previous year to the last second of today,
        // the same span the picker allows.
        startTime = (currentCal.get(Calendar.YEAR) - 1) + "-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-"
                + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH)
                + " 23:59:59";
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                // Drops a pending delayed load-more so it cannot fetch with the reset page.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 500 ms delay runs the page check on the main thread after the adapter asks
                // for more.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a row count of 23 gives totalPage 3, so pages 1 to 3 load, and
                        // the request made when page is 4 ends load-more.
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
        WalletSubscribe.getWalletTopupList(startTime, endTime, page, pageSize,
                new OnSuccessAndFaultSub<List<WalletTopupListBean>>(
                        new OnSuccessAndFaultListener<List<WalletTopupListBean>>() {
                            @Override
                            public void onSuccess(List<WalletTopupListBean> data,
                                                  BaseResponse response) {
                                // A reset load replaces the rows; a load-more success skips this
                                // and appends.
                                if (isRefreshing) {
                                    mData.clear();
                                    isRefreshing = false;
                                }
                                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                                mData.addAll(data);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();//加载更多完成
                                // Re-enables load-more after each page so the adapter asks again
                                // when the user scrolls to the end.
                                adapter.setEnableLoadMore(true);
                                int totalCount = response.getRowCount();
                                // Ceiling division: a row count of 23 with pageSize 10 gives (23 +
                                // 9) / 10 = 3. A row count of 0 gives 0, so the next load-more
                                // ends at once because page is then 2.
                                totalPage = (totalCount + pageSize - 1) / pageSize;
                                page++;
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                                // On failure, page stays unchanged, so a retry requests the same
                                // page, and isRefreshing stays set, so the next success still
                                // clears the list.
                                adapter.loadMoreFail();
                            }
                        }, mContext, true));
    }

    @Override
    public void onTopupItemClick(int rechargeId, int rechargeType) {
        Intent intent = new Intent(mContext, WalletTopupDetailActivity.class);
        // Only the recharge id is passed, stored under the key "rechargeId".
        intent.putExtra("rechargeId", rechargeId);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tvMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvMonth:
                DatePicker picker = new DatePicker(this, 1);
                picker.setGravity(Gravity.BOTTOM);
                // The range runs from January 1 of last year to today, the same span as the
                // initial window.
                picker.setRangeStart(currentYear - 1, 1, 1);
                picker.setRangeEnd(currentYear, currentMonth, currentDay);
                // Reopens on the last month picked, or on the current month the first time.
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
                        // The month window runs from day 01 at midnight to the last second of the
                        // month's last day, as returned by CommonUtils for that year and month.
                        startTime = year + "-" + month + "-01 00:00:00";
                        int lastDayOfMonth =
                                CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                        endTime = year + "-" + month + "-" + lastDayOfMonth + " 23:59:59";
                                        loadMoreHandler.removeCallbacksAndMessages(null);
                                        isRefreshing = true;
                        page = 1;
                        pageSize = 10;
                        // Shows the spinner right away; onSuccess or onFault hides it.
                        refreshLayout.setRefreshing(true);
                        getData();
                        // Label rule: the current month shows as this month, a month in another
                        // year shows as year-month, and a month of the current year shows only the
                        // month name.
                        if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                            tvMonth.setText(R.string.This_month);
                        } else {
                            if (!year.equals(currentYear + "")) {
                                tvMonth.setText(year + "-" + month);
                            } else {
                                tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                            }
                        }
                        // Remembered so the picker reopens on this month; getData reads only
                        // startTime and endTime, so setting these after it has no effect on the
                        // request.
                        selectedMonth = Integer.parseInt(month);
                        selectedYear = Integer.parseInt(year);
                    }
                });
                picker.show();
                break;
        }
    }
}
