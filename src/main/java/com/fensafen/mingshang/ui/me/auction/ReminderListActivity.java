/*
 * Lists the auctions for which the user set a reminder, in pages of ten. initView() sets up the
 * adapter, pull-to-refresh and load-more hooks and loads page 1; each successful getRemindList()
 * either replaces the list (refresh) or appends to it (load more), works out the page count from
 * the server's row count and advances page. isRefreshing must be set before each request, because
 * the shared callback reads it to choose between clearing and appending.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.auction.AuctionReminderListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.AuctionRemindListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖提醒：我设置了开拍提醒的拍品
 */
public class ReminderListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private List<AuctionRemindListBean> list = new ArrayList<>();
    private AuctionReminderListAdapter adapter;
    /**
     * Next page to request, starting at 1; it moves forward only on a successful load, so a failed
     * page is asked for again on the next load-more.
     */
    private int page = 1;
    private int pagesize = 10;
    private int totalPage;
    /**
     * Starts true so the first load treats the empty list as a refresh.
     */
    private boolean isRefreshing = true;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_reminder_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_auction_reminder);
        adapter = new AuctionReminderListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The adapter shows this view while the list holds no items, including when the server
        // returns none.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        ((ImageView) emptyView.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.icon_empty);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.No_data);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getRemindList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefreshing = false;
                // page runs one ahead of the pages loaded: with totalPage 3, requests go out for
                // pages 2 and 3, and once page reaches 4 the adapter is told there is no more.
                if (page <= totalPage) {
                    getRemindList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        getRemindList();
    }

    private void getRemindList() {
        AuctionSubscribe.getAuctionRemindPageList(page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionRemindListBean>>() {
            @Override
            public void onSuccess(List<AuctionRemindListBean> result, BaseResponse response) {
                refreshLayout.setRefreshing(false);
                if (isRefreshing) {
                    list.clear();
                }
                list.addAll(result);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Ceiling division: a row count of 25 with pages of ten gives (25 + 9) / 10 = 3,
                // and a count of 0 gives 0, so the first load-more just ends.
                totalPage = (response.getRowCount() + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                refreshLayout.setRefreshing(false);
                // Puts the load-more footer into its failed state; page is unchanged, so the same
                // page is requested next time.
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
