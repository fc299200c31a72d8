/*
 * Shows the user's point total and a paged list of records of points earned, both loaded through
 * VideoAdSubscribe. initView sets a default window from 1 January of last year to the end of
 * today, fetches the total and the first page, and connects swipe-to-refresh and load-more to
 * getDataList. The page, pageSize, totalPage, isRefreshing, startTime and endTime fields are
 * shared by every load. A refresh or a month pick resets page to 1 and sets isRefreshing so the
 * next success replaces the rows, while load-more clears that flag so rows are appended. Choosing
 * a month in the picker limits the window to that month and reloads.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Context;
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
import com.fensafen.mingshang.adapter.advideo.GetPointRecordAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.me.GetPointRecordBean;
import com.fensafen.mingshang.bean.videoad.PointsInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PointGetFragment extends BaseFragment {


    @BindView(R.id.tvPointNum)
    TextView tvPointNum;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * List shared with the adapter and changed in place. The adapter redraws it on
     * notifyDataSetChanged.
     */
    private List<GetPointRecordBean> exchangeRecordBeanList=new ArrayList<>();
    /**
     * Page to request next, counted from 1. It is increased only when a load succeeds.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Number of pages from the last response's row count. Load-more ends once page exceeds it.
     */
    private int totalPage;
    /**
     * When true, the next successful load clears the list before adding rows.
     */
    private boolean isRefreshing=true;
    private Context context;
    private GetPointRecordAdapter getPointRecordAdapter;
    Unbinder unbinder;
    private Calendar currentCal;
    private int currentDay;
    private String startTime;
    private String endTime;
    private int currentMonth;
    private int selectedMonth;
    private int selectedYear;
    private int currentYear;

    public static PointGetFragment newInstance() {
        PointGetFragment fragment = new PointGetFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.point_get_fragment;
    }

    @Override
    public void initView(View view,@Nullable Bundle savedInstanceState) {
        // Activity context passed to the adapter, taken once here.
        context=getActivity();

        currentCal = Calendar.getInstance();
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        currentYear = currentCal.get(Calendar.YEAR);
        selectedYear=currentYear;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        selectedMonth=currentMonth;
        // The window starts on 1 January of the previous year, the same as the picker's earliest
        // date.
        startTime=currentCal.get(Calendar.YEAR)-1+"-01-01 00:00:00";

        // Ends at today's last second. Month and day carry no leading zero: zero-based month index
        // 8 plus 1 gives "9".
        endTime=currentCal.get(Calendar.YEAR)+"-"+(currentCal.get(Calendar.MONTH)+1)+"-"+currentCal.get(Calendar.DAY_OF_MONTH)+" 23:59:59";

        getPointRecordAdapter=new GetPointRecordAdapter(context,exchangeRecordBeanList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(getPointRecordAdapter);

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
        getPointRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Delays the decision by 500 ms on a Handler of the current thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example: 25 rows give totalPage 3. Once pages 1 to 3 have loaded, page
                        // is 4, so the footer shows the end instead of fetching.
                        if (page<= totalPage) {
                            getDataList();
                        } else {
                            getPointRecordAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });


    }
    private void getPoint(){
        VideoAdSubscribe.getPointsInfo(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PointsInfoBean>() {
            @Override
            public void onSuccess(PointsInfoBean pointsInfoBean, BaseResponse baseResponse) {
                // Skipped if the views were already unbound when the reply arrives.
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
        VideoAdSubscribe.getPointRecordList(startTime, endTime, page + "", pageSize + "",new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<GetPointRecordBean>>() {
            @Override
            public void onSuccess(List<GetPointRecordBean> getPointRecordBeans, BaseResponse baseResponse) {
                // Rows are cleared only on a refresh. Otherwise they are appended.
                if (isRefreshing) {
                    exchangeRecordBeanList.clear();
                }
                // Ends the spinner from either a swipe or a month pick.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                exchangeRecordBeanList.addAll(getPointRecordBeans);
                getPointRecordAdapter.notifyDataSetChanged();
                getPointRecordAdapter.loadMoreComplete();
                getPointRecordAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Rounds up to whole pages: 25 rows at 10 per page gives 3, 20 rows gives 2 and
                // 0 rows gives 0.
                totalPage = (rowCount + pageSize - 1) / pageSize;
                // Not advanced on failure, so a retried load-more asks for the same page.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // On a failed refresh the old rows stay and only the spinner stops. On a failed
                // load-more the footer is marked as failed.
                if (!isRefreshing) {
                    getPointRecordAdapter.loadMoreFail();
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views and the card click after the base class inflates the layout.
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null, which is why the callbacks check tvPointNum and
        // refreshLayout for null.
        unbinder.unbind();
    }
    @OnClick(R.id.cardView)
    public void onViewClicked() {
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM);
        // Allows picks from January of last year through today, the span of the default window.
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
                // Covers the whole picked month, from midnight on day 1 to the last second of the
                // day returned by CommonUtils.getLastDayOfMonth.
                startTime=year+"-"+month+"-"+"01"+" 00:00:00";
                int lastDayOfMonth = CommonUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                endTime=year+"-"+month+"-"+lastDayOfMonth+" 23:59:59";
                // Paging restarts so the result replaces the shown rows.
                isRefreshing=true;
                page = 1;
                pageSize = 10;
                refreshLayout.setRefreshing(true);
                getDataList();
                // The current month is labelled with the "This month" string. A month from another
                // year shows "year-month", and another month of this year shows its name from
                // CommonUtils.getMonth.
                if (month.equals( (currentMonth+"") ) & year.equals( (currentYear+"") )) {
                    tvMonth.setText(R.string.This_month);

                } else if (!year.equals( (currentYear+"") )){
                    tvMonth.setText(year+"-"+month);

                } else {
                    tvMonth.setText(CommonUtils.getMonth(mContext,Integer.parseInt(month)));

                }
                // Remembered so that the next picker opens on this month.
                selectedMonth=Integer.parseInt(month);
                selectedYear=Integer.parseInt(year);
            }
        });
        picker.show();
    }
}
