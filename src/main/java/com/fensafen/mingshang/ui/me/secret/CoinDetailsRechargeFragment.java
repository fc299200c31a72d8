/*
 * Shows coin detail rows for a date range one page at a time, shows in tv the income total from
 * each response, and lets the user choose a month to narrow the range. initView sets the default
 * range from the first day of last year to today and loads page 1. Pull-to-refresh, the delayed
 * load-more and the month picker change the shared page, isRefreshing and startTime/endTime fields
 * and then call getUserCoinDetails, the only request point. Responses to outdated requests, or
 * responses that arrive after the views are unbound, are ignored, and failures are shown as a
 * toast.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class CoinDetailsRechargeFragment extends BaseFragment {
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * The adapter is given the list field. On success, the list is cleared if isRefreshing is set
     * and is then extended, followed by notifyDataSetChanged.
     */
    private CoinDetailsAdapter coinDetailsAdapter;

    private Calendar currentCal;
    /**
     * current* values come from the clock in initView with a 1-based month and limit the picker's
     * range. The selected* values track the last pick.
     */
    private int currentMonth, currentDay, currentYear, selectedYear, selectedMonth;
    /**
     * Sent as "year-month-day time" with no zero padding added here. For example, day 7 of month 3
     * gives "-3-7".
     */
    private String startTime, endTime;

    private List<CoinDetailsBean.DetailListBean> list = new ArrayList<>();

    /**
     * page is the next 1-based page and moves only on success. totalPage stays 0 until the first
     * success sets it from rowCount.
     */
    private int page = 1, pageSize = 10, totalPage;
    /**
     * Holds the 500 ms delayed load-more. Its callbacks are cleared whenever paging restarts, so a
     * stale load-more cannot run.
     */
    private Handler loadMoreHandler = new Handler();
    /**
     * Decides whether a successful result replaces the rows or extends them. It starts true, so
     * the first load replaces.
     */
    private boolean isRefreshing = true;
    /** Incremented per request; only the response to the latest request is applied. */
    private int requestSeq;

    public static CoinDetailsRechargeFragment newInstance() {
        Bundle bundle = new Bundle();
        CoinDetailsRechargeFragment fragment = new CoinDetailsRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coin_recharge;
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

        // The range starts on the first day of last year, the same start the picker offers, and
        // ends today at 23:59:59.
        startTime = currentCal.get(Calendar.YEAR) - 1 + "-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-" + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH) + " 23:59:59";

        // The first load is issued before the listeners below are registered.
        getUserCoinDetails();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, queued load-more dropped, and the next result marked as a
                // replacement.
                page = 1;
                pageSize = 10;
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                getUserCoinDetails();
            }
        });

        coinDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Further results are appended.
                        isRefreshing = false;
                        // Example: 25 rows give totalPage 3, and after three successes page is 4,
                        // so the adapter is told there is no more. Before the first success
                        // totalPage is 0, so this branch also ends loading.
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
        // The number taken here travels with this request's listener and is compared with
        // requestSeq when the answer comes back.
        final int seq = ++requestSeq;

        // The literal "1" is the first argument, and page and pageSize go as strings.
        SecretSubscribe.getCoinDetailsList("1", startTime, endTime,
                page + "", pageSize + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<CoinDetailsBean>() {
            @Override
            public void onSuccess(CoinDetailsBean data, BaseResponse response) {
                // Drops a response when a newer request exists or when the views are already
                // unbound. In either case the list and paging stay unchanged.
                if (seq != requestSeq || tv == null) {
                    return;
                }
                tv.setText(data.getTotalIncome() + "");
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    // Ends the spinner that a pull or a month pick started.
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(data.getDetailList());
                coinDetailsAdapter.notifyDataSetChanged();
                coinDetailsAdapter.loadMoreComplete();
                // Load-more is re-enabled for the next time the list is scrolled to its end.
                coinDetailsAdapter.setEnableLoadMore(true);
                int convert = response.getRowCount();
                // Rounded up: 25 rows with a page size of 10 give 3 pages, 20 rows give 2.
                totalPage = (convert + pageSize - 1) / pageSize;
                // Advances only on success, so a failed page is fetched again on retry.
                ++page;

            }

            @Override
            public void onFault(String errorMsg) {
                // Stale failures, and failures after unbinding, are ignored.
                if (seq != requestSeq || refreshLayout == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                coinDetailsAdapter.loadMoreFail();
                // Shows the error text from the request as a short toast.
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife assigns the @BindView fields and the cardView click. The Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the callbacks check them.
        unbinder.unbind();
    }

    @OnClick(R.id.cardView)
    public void onViewClicked() {
        /**
         * 选择月分
         */
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM);
        // Choices run from January of last year to the current month, matching the default range.
        picker.setRangeStart(currentYear - 1, 1, 1);
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        // Reopens on the previous pick, or on this month the first time.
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

                // The range becomes the chosen month, from day 1 to the last day that CommonUtils
                // returns, ending at 23:59:59.
                startTime = year + "-" + month + "-01 00:00:00";
                int lastDayOfMonth = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));

                endTime = year + "-" + month + "-" + lastDayOfMonth + " 23:59:59";
                // Same reset as pull-to-refresh, plus a visible spinner that onSuccess or onFault
                // turns off.
                loadMoreHandler.removeCallbacksAndMessages(null);
                isRefreshing = true;
                page = 1;
                pageSize = 10;
                refreshLayout.setRefreshing(true);
                getUserCoinDetails();


                // This month of this year shows the This_month text, another year shows
                // "year-month", and another month of this year shows the CommonUtils.getMonth
                // text.
                if (month.equals(currentMonth + "") & year.equals(currentYear + "")) {
                    tvMonth.setText(R.string.This_month);
                } else if (!year.equals(currentYear + "")) {
                    tvMonth.setText(year + "-" + month);
                } else {
                    tvMonth.setText(CommonUtils.getMonth(mContext, Integer.parseInt(month)));
                }
                // Kept so the picker opens on this month next time.
                selectedMonth = Integer.parseInt(month);
                selectedYear = Integer.parseInt(year);
            }
        });
        picker.show();
    }

}
