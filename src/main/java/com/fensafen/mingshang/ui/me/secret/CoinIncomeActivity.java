/*
 * Shows an anchor's total income and expense plus a paged list of income records from January 1 of
 * last year through today. initView sets the range and both listeners, then loads page one;
 * pull-to-refresh resets page and reloads, and load-more fetches the next page at once while page
 * is within totalPage. getIncomeList numbers each request with requestSeq so only the newest
 * response is applied. isRefreshing chooses between replacing and appending the list.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.CoinIncomeAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.AnchorIncomeBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 主播码币收益：总收入、总支出和收益明细（去年1月1日至今）
 */
public class CoinIncomeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;
    @BindView(R.id.tvTotalExpend)
    TextView tvTotalExpend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shared with the adapter and changed in place by each response.
     */
    private List<AnchorIncomeBean.DetailListBean> list = new ArrayList<>();
    private CoinIncomeAdapter adapter;
    private String startTime, endTime;
    /**
     * page is the next page to request and advances only on success; pageSize is never changed
     * here, so every request asks for 10 rows.
     */
    private int page = 1, pageSize = 10, totalPage;
    private boolean isRefreshing = true;
    /**
     * Raised by one for each request so older responses can be recognised and dropped.
     */
    private int requestSeq;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_income;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.income_details);
        Calendar currentCal = Calendar.getInstance();
        // The range runs from January 1 of last year to the end of today, with month and day not
        // zero-padded (month 3, day 7 give "-3-7").
        startTime = currentCal.get(Calendar.YEAR) - 1 + "-01-01 00:00:00";
        endTime = currentCal.get(Calendar.YEAR) + "-" + (currentCal.get(Calendar.MONTH) + 1) + "-" + currentCal.get(Calendar.DAY_OF_MONTH) + " 23:59:59";
        adapter = new CoinIncomeAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Only page is reset, so the refresh response replaces the list instead of
                // appending to it.
                isRefreshing = true;
                getIncomeList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the check, so whichever response comes next is appended.
                isRefreshing = false;
                // With 25 rows totalPage is 3: after page 1, pages 2 and 3 load, then page 4 is
                // past the end and loadMoreEnd is called.
                if (page <= totalPage) {
                    getIncomeList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        // The first load runs after the adapter and listeners exist, so its response has a list
        // and adapter to fill.
        getIncomeList();
    }

    private void getIncomeList() {
        final int seq = ++requestSeq;
        SecretSubscribe.getCoinIncomeList("0", startTime, endTime, page + "", pageSize + "",
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AnchorIncomeBean>() {
                    @Override
                    public void onSuccess(AnchorIncomeBean data, BaseResponse response) {
                        // A stale response is dropped without touching the spinner or the list.
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        tvTotalIncome.setText(data.getTotalIncome());
                        tvTotalExpend.setText(data.getTotalExpend());
                        if (isRefreshing) {
                            list.clear();
                        }
                        list.addAll(data.getDetailList());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // 25 rows give 25 / 10.0 = 2.5, rounded up to 3 pages; 0 rows give 0.
                        totalPage = (int) Math.ceil(response.getRowCount() / (double) pageSize);
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        // loadMoreFail is called here whether the failed request was a refresh or
                        // a load-more.
                        adapter.loadMoreFail();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
