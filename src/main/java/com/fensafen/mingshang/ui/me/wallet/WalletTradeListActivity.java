/*
 * Shows a paged list of the user's wallet trades for a date window and opens a detail screen when
 * a row is tapped. initView builds the adapter and empty view, sets the default window from the
 * first day of last year to the end of today, and sends the first request. Pull-to-refresh, the
 * adapter's load-more callback and the year-month picker all end in getData, which reads the
 * shared fields page, isRefreshing, startTime and endTime. A request counter drops any response
 * that arrives after a newer request has started. The totalPage value from each response decides
 * whether load-more fetches again or ends.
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
import com.fensafen.mingshang.adapter.me.wallet.WalletTradeListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletTradeListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the adapter's row-click listener so that a tapped trade reaches onTradeItemClick.
 */
public class WalletTradeListActivity extends BaseActivity implements WalletTradeListAdapter.OnTradeItemClickListener {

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
     * The adapter is given this same list instance, and getData changes it in place before
     * notifying, so the list must never be replaced by a new one.
     */
    private List<WalletTradeListBean> mData;
    private WalletTradeListAdapter adapter;

    /**
     * 获得年、月、日
     */
    private Calendar currentCal; //  当前时间
    /**
     * The current* values are fixed once in initView and bound the picker's range; selectedYear
     * and selectedMonth remember the last pick so the picker opens on it.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int selectedYear;
    private int selectedMonth;

    /**
     * Decides whether the next successful response clears the list. Refresh and a month pick set
     * it to true; a load-more sets it to false.
     */
    private boolean isRefreshing; // 下拉刷新标志
    /**
     * Raised by one on every getData call; each callback compares it with its own captured copy to
     * detect a newer request.
     */
    private int requestSeq;
    /**
     * Next page to request, 1-based. It is reset to 1 on refresh or a month pick and advances only
     * after a successful response.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first successful response sets it from that response's row count.
     */
    private int totalPage;
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    /**
     * Holds the delayed load-more runnables. It is cleared on refresh and on a month pick so that
     * a pending load-more cannot append an old page to the new list.
     */
    private Handler loadMoreHandler = new Handler();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_records;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.trading_of_order);

        mData = new ArrayList<>();
        adapter = new WalletTradeListAdapter(mContext, mData);
        adapter.setOnTradeItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        TextView tvEmpty = (TextView) mView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.No_relevant_records);
        adapter.setEmptyView(mView);

        // Calendar.MONTH counts from 0, hence the +1 wherever a month number is stored or
        // formatted.
        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear = currentYear;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth = currentMonth;

        // The default window runs from January 1 of the previous year at 00:00:00 to today at
        // 23:59:59, the same span the picker allows. Month and day are concatenated without zero
        // padding.
        startTime = (currentCal.get(Calendar.YEAR) - 1) + "-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-" + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH) + " " + "23:59:59";
        Log.e("TAG", "startTime:" + startTime + " endTime:" + endTime);

        getData();

        // Cancels any queued load-more, restarts at page 1 and sets the refresh flag, so the
        // response replaces the rows rather than appending to them.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreHandler.removeCallbacksAndMessages(null);
                page = 1;
                isRefreshing = true;
                getData();
            }
        });

        // After a 500 ms delay, another page is fetched only while page <= totalPage. For example,
        // 23 rows give totalPage 3; after pages 1 to 3 have loaded, page is 4 and loadMoreEnd is
        // called instead.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage)
                            getData();
                        else
                            adapter.loadMoreEnd();
                    }
                }, 500);
            }
        }, recyclerView);
    }

    /**
     * Requests one page for startTime to endTime and adds it to mData. On failure page and
     * totalPage keep their values.
     */
    private void getData() {
        // Any later getData call raises requestSeq past this captured value, so this request's
        // callbacks then return without touching the list or the views.
        final int seq = ++requestSeq;
        WalletSubscribe.getTradeList(startTime, endTime, page, pageSize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<WalletTradeListBean>>() {
            @Override
            public void onSuccess(List<WalletTradeListBean> result, BaseResponse response) {
                if (seq != requestSeq) {
                    return;
                }
                // Rows are replaced only on a refresh. Otherwise the new page is appended to what
                // is already shown.
                if (isRefreshing) {
                    mData.clear();
                }

                // refreshLayout can be null once the view binding's unbind has cleared it.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                mData.addAll(result);
                adapter.notifyDataSetChanged();

                // Re-arms the adapter's load-more footer so that the next scroll to the end can
                // trigger onLoadMoreRequested again.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int rowCount = response.getRowCount();
                // Ceiling division: rowCount 23 with pageSize 10 gives (23 + 9) / 10 = 3; rowCount
                // 20 gives 2; rowCount 0 gives 0.
                totalPage = (rowCount + pageSize - 1) / pageSize;

                // Advances only here, so a page whose request failed is requested again on the
                // next load-more.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks the footer as failed so that the user can retry the same page.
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
                // The picker's range matches the default window, from January 1 of last year to
                // today, and it opens on the last selected year and month.
                DatePicker picker = new DatePicker(this, 1);// 选择年月
                picker.setGravity(Gravity.BOTTOM);
                picker.setRangeStart(currentYear - 1, 1, 1);
                picker.setRangeEnd(currentYear, currentMonth, currentDay);//结束日期
                picker.setSelectedItem(selectedYear, selectedMonth);
                picker.setCanLoop(false);//不启用循环
                picker.setLabel("-", " ", " ");
                picker.setCanLinkage(true);
                picker.setWeightEnable(true);
                picker.setWheelModeEnable(true);
                picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
                picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // The picked month becomes the window, from day 01 at 00:00:00 to the last
                        // day given by CommonUtils.getLastDayOfMonth at 23:59:59.
                        startTime = year + "-" + month + "-" + "01 00:00:00";
                        int days = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                        endTime = year + "-" + month + "-" + days + " " + "23:59:59";

                        Log.e("TAG", "startTime:" + startTime + " endTime:" + endTime);
                        // The same reset as pull-to-refresh. setRefreshing(true) also lets the
                        // success or failure callback hide the spinner again.
                        loadMoreHandler.removeCallbacksAndMessages(null);
                        isRefreshing = true;
                        page = 1;
                        pageSize = 10;
                        refreshLayout.setRefreshing(true);
                        getData();

                        // The label reads "This month" for the current month, "year-month" for
                        // another year, and the localized month name for another month of this
                        // year.
                        if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                            tvMonth.setText(R.string.This_month);
                        } else if (!year.equals(currentYear + "")) {
                            tvMonth.setText(year + "-" + month);
                        } else {
                            tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                        }
                        // Stored so that the next opening of the picker preselects this month.
                        selectedMonth = Integer.parseInt(month);
                        selectedYear = Integer.parseInt(year);
                    }
                });
                picker.show();
                break;
        }
    }

    @Override
    public void onTradeItemClick(String tradeId) {
        Intent intent = new Intent(mContext, WalletTradeDetailActivity.class);
        intent.putExtra("tradeId", tradeId);
        startActivity(intent);
    }
}
