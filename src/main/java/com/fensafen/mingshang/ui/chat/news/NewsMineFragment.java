/*
 * Lists news from followed authors, page by page, inside a NestedScrollView with pull-to-refresh.
 * Scrolling to the bottom, a pull-down and every onResume all feed getData, and the shared page,
 * totalPage and isRefreshing fields decide whether a result replaces or extends the list. Tapping
 * an item opens its details, and the tv_mine view opens the followed-news center.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsMineAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.news.FollowNewsListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class NewsMineFragment extends BaseFragment implements View.OnClickListener {
    private TextView tvMine;
    private RecyclerView rv;
    private NestedScrollView scrollView;
    private NewsMineAdapter mineAdapter;
    private SwipeRefreshLayout refreshLayout;
    private int page = 1, pagesize = 10;
    /**
     * This is a double, but it is set from integer division, so it always holds a whole page count
     * and compares normally with page.
     */
    private double totalPage;
    private boolean isRefreshing;
    private int userId;
    private String token;

    private List<FollowNewsListBean> list;

    /**
     * The arguments bundle is empty, so the fragment needs no parameters.
     */
    public static NewsMineFragment newInstance() {
        Bundle args = new Bundle();

        NewsMineFragment fragment = new NewsMineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_news_mine;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        tvMine = rootView.findViewById(R.id.tv_mine);
        rv = rootView.findViewById(R.id.rv);
        scrollView = rootView.findViewById(R.id.scrollView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        tvMine.setOnClickListener(this);

        list = new ArrayList<>();
        // The adapter is given this list itself, so later changes to list show up after a notify
        // call.
        mineAdapter = new NewsMineAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mineAdapter);

        // Shown by the adapter when list is empty, for example when no news is followed.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_related_news, null);
        mineAdapter.setEmptyView(emptyView);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolled to the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A bottom-scroll load appends. It requests again only while page <=
                            // totalPage, so with 20 rows (2 pages) it stops once page reaches 3.
                            isRefreshing = false;
                            if (page <= totalPage) {
                                getData();
                            } else {
                                mineAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page and marks the result as a replacement.
                page = 1;
                isRefreshing = true;
                getData();

                // onFault here is empty, so after a failed refresh only this 2000 ms timer stops
                // the spinner.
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

        mineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, rv);

        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("newsId", list.get(position).getNewId()+""));
            }
        });
    }

    /**
     * Fetches the current page of followed news into list. Paging state changes only when the
     * request succeeds.
     */
    private void getData() {
        NewsSubscribe.getFollowNewsList(page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FollowNewsListBean>>() {
            @Override
            public void onSuccess(List<FollowNewsListBean> result, BaseResponse baseResponse) {
                // Clears only for a refresh. Any other result is added after the existing items.
                if (isRefreshing) {
                    // Only a first-page reload clears the list, so an append keeps the earlier
                    // pages.
                    list.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                list.addAll(result);
                mineAdapter.notifyDataSetChanged();
                mineAdapter.loadMoreComplete();
                mineAdapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // Same page math as the author page: 25 rows give 3 pages, 20 give 2 and 0 give 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page advances only on success, so a failed request will ask for the same page
                // again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mine:
                startActivity(new Intent(v.getContext(), MyFollowNewsCenterActivity.class));
                break;
        }
    }

    /**
     * Each resume requests the first page again, and the result replaces what is already shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        isRefreshing = true;
        getData();
    }
}
