/*
 * Shows a paged list of notifications with pull-to-refresh and load-more. getData requests the
 * page held in `page` and adds the rows to the list that backs the adapter. It then advances
 * `page` and recomputes totalPage from the row count in the response. A refresh resets `page` to 1
 * and sets isRefreshing, so the next successful response replaces the rows instead of adding to
 * them. Tapping a row opens NotificationDetailsActivity with that row's id.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NotificationAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.NotificationBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements View.OnClickListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rv;
    private NotificationAdapter adapter;
    /**
     * The next page to request, starting at 1. Every successful getData increments it.
     */
    private int page = 1;
    private int pagesize = 10;
    private List<NotificationBean> list;
    /**
     * Set by a pull-to-refresh and cleared by the next successful response. While it is set,
     * load-more requests are skipped.
     */
    private boolean isRefreshing;
    private ImageView ivBack;
    /**
     * Total page count from the latest response. It stays 0 until the first response arrives.
     */
    private int totalPage;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        refreshLayout = ((SwipeRefreshLayout) findViewById(R.id.refreshLayout));
        rv = ((RecyclerView) findViewById(R.id.rv));
        ivBack = ((ImageView) findViewById(R.id.iv_back));

        list = new ArrayList<>();
        adapter = new NotificationAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        getData();

        ivBack.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getData();
                // After 2s the spinner stops regardless. onFault does not stop it, so without this a
                // failed request would leave it spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Skips paging while a refresh is in flight, so old pages are not added to
                        // a list that is about to be cleared.
                        if (isRefreshing) {
                            adapter.loadMoreComplete();
                            return;
                        }
                        // With 25 rows, the first response leaves page at 2 and totalPage at 3.
                        // Pages 2 and 3 load here, after which page is 4, so loadMoreEnd stops
                        // paging.
                        if (page <= totalPage) {
                            getData();

                        } else {
                            adapter.loadMoreEnd();
                        }

                    }
                }, 500);
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(NotificationActivity.this, NotificationDetailsActivity.class)
                        .putExtra("id", "" + list.get(position).getId()));
            }
        });
    }

    private void getData() {
        AppSubscribe.getNotificationList(page, pagesize, new OnSuccessAndFaultSub<List<NotificationBean>>(new OnSuccessAndFaultListener<List<NotificationBean>>() {
            @Override
            public void onSuccess(List<NotificationBean> data, BaseResponse baseResponse) {
                if (isRefreshing) {
                    // A refresh replaces the old rows with the first page.
                    list.clear();
                    isRefreshing = false;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);

                int totalCount = baseResponse.getRowCount();
                // Rounds up to whole pages: 25 rows at 10 per page gives 3, 20 rows gives 2 and
                // 0 rows gives 0.
                totalPage = (int) Math.ceil((double) totalCount / pagesize);
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // `page` is not advanced on failure, so the next load-more asks for the same page
                // again.
                adapter.loadMoreFail();
            }
        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_notification;
    }
}
