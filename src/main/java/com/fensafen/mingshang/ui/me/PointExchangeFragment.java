/*
 * Shows the user's point total and a paged list of point-exchange records, both fetched through
 * VideoAdSubscribe. initView sets a default time window from the start of last year to the end of
 * today, loads the total and the first page, and wires swipe-to-refresh and load-more into
 * getDataList. Every load shares the page, pageSize, totalPage, isRefreshing, startTime and
 * endTime fields. A refresh or a month pick resets page to 1 and sets isRefreshing, so the next
 * success replaces the rows, while load-more clears that flag so rows are appended. Picking a
 * month narrows the window to that month and reloads.
 */
package com.fensafen.mingshang.ui.me;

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
import com.fensafen.mingshang.adapter.advideo.PointExchangeAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.ExchangeRecordBean;
import com.fensafen.mingshang.bean.videoad.PointsInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PointExchangeFragment extends BaseFragment {


    @BindView(R.id.tvPointNum)
    TextView tvPointNum;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter. It is changed in place, and the adapter shows the
     * changes after notifyDataSetChanged.
     */
    private List<ExchangeRecordBean> exchangeRecordBeanList=new ArrayList<>();
    Unbinder unbinder;
    private PointExchangeAdapter pointExchangeAdapter;
    /**
     * Next page to request, counted from 1 and advanced after each successful load.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Page count worked out from the last response's row count. Load-more stops once page goes
     * past it.
     */
    private int totalPage;
    /**
     * True when the next successful load should replace the list instead of adding to it.
     */
    private boolean isRefreshing=true;
    private Calendar currentCal;
    private int currentDay;
    private String startTime;
    private String endTime;
    private int currentMonth;
    /**
     * Last picked year and month, used to reopen the picker at the same spot.
     */
    private int selectedMonth;
    private int selectedYear;
    private int currentYear;

    public static PointExchangeFragment newInstance() {
        PointExchangeFragment fragment = new PointExchangeFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.point_exchange_fragment;
    }

    @Override
    public void initView(View view,@Nullable Bundle savedInstanceState) {
        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear=currentYear;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth=currentMonth;
        // The default window starts on 1 January of the previous year, the same as the earliest
        // date the picker allows.
        startTime=currentCal.get(Calendar.YEAR)-1+"-01-01 00:00:00";

        // Ends at the last second of today. Month and day are not zero-padded, so month index 2
        // plus 1 gives "3", not "03".
        endTime=currentCal.get(Calendar.YEAR)+"-"+(currentCal.get(Calendar.MONTH)+1)+"-"+currentCal.get(Calendar.DAY_OF_MONTH)+" 23:59:59";
        pointExchangeAdapter=new PointExchangeAdapter(getActivity(),exchangeRecordBeanList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(pointExchangeAdapter);

        getPoint();
        getDataList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                getDataList();
            }
        });
        pointExchangeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms on a Handler of the calling thread before deciding whether to
                // fetch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example: rowCount 25 gives totalPage 3. After pages 1, 2 and 3 succeed,
                        // page is 4, so the next request ends loading instead of fetching.
                        if (page<= totalPage) {
                            getDataList();
                        } else {
                            pointExchangeAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the card click to the inflated view. The Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null, which is why the network callbacks check them before
        // use.
        unbinder.unbind();
    }

    private void getPoint(){
        VideoAdSubscribe.getPointsInfo(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PointsInfoBean>() {
            @Override
            public void onSuccess(PointsInfoBean pointsInfoBean, BaseResponse baseResponse) {
                // The response may arrive after the view has been destroyed and unbound.
                if (tvPointNum != null) {
                    tvPointNum.setText(pointsInfoBean.getAdvIntegralTotal());
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }


    private void getDataList() {
        VideoAdSubscribe.getExchangeRecordList(startTime, endTime, page + "", pageSize + "",new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ExchangeRecordBean>>() {
            @Override
            public void onSuccess(List<ExchangeRecordBean> exchangeRecordBeans, BaseResponse baseResponse) {
                // The list is cleared only on a refresh. Otherwise the rows are appended.
                if (isRefreshing) {
                    exchangeRecordBeanList.clear();
                }
                // Stops the spinner started either by a swipe or by a month pick.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                exchangeRecordBeanList.addAll(exchangeRecordBeans);
                pointExchangeAdapter.notifyDataSetChanged();
                pointExchangeAdapter.loadMoreComplete();
                pointExchangeAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Rounds up to whole pages. rowCount 25 with pageSize 10 gives 3, rowCount 20
                // gives 2, and rowCount 0 gives 0.
                totalPage = (rowCount + pageSize - 1) / pageSize;
                // Advances only on success, so after a failed load-more the next attempt asks for
                // the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed refresh keeps the old rows and only stops the spinner. A failed
                // load-more marks the footer as failed.
                if (!isRefreshing) {
                    pointExchangeAdapter.loadMoreFail();
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @OnClick(R.id.cardView)
    public void onViewClicked() {
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM);
        // The selectable range runs from January of last year to today, the same span as the
        // default window.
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
        picker.setOnDatePickListener(new  DatePicker.OnYearMonthPickListener(){
            @Override
            public void onDatePicked(String year, String month) {
                // Replaces the window with the whole picked month, from midnight on day 1 to the
                // final second of its last day.
                startTime=year+"-"+month+"-"+"01"+" 00:00:00";
                int lastDayOfMonth = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                endTime=year+"-"+month+"-"+lastDayOfMonth+" 23:59:59";
                // Resets paging so that the result replaces the current rows instead of being
                // added to them.
                isRefreshing=true;
                page = 1;
                pageSize = 10;
                refreshLayout.setRefreshing(true);
                getDataList();
                // Label choice: the current month shows the "This month" string, a month in
                // another year shows "year-month", and another month of this year shows the name
                // from CommonUtils.getMonth.
                if (month.equals( (currentMonth+"") ) & year.equals( (currentYear+"") )) {
                    tvMonth.setText(R.string.This_month);

                } else if (!year.equals( (currentYear+"") )){
                    tvMonth.setText(year+"-"+month);

                } else {
                    tvMonth.setText(CommonUtils.getMonth(mContext,Integer.parseInt(month)));

                }
                // Stored so that the picker reopens on this month.
                selectedMonth=Integer.parseInt(month);
                selectedYear=Integer.parseInt(year);
            }
        });
        picker.show();
    }
}
