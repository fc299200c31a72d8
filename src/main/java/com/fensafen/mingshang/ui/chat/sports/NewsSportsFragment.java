/*
 * Shows a paged list of sports news for one class id, fetched through
 * NewsSubscribe.sportInformationPageList ten rows at a time. initView reads the id from the
 * arguments, sets up the RecyclerView, loads the first page and installs the swipe-to-refresh,
 * load-more and item-click listeners, which all lead back to getData. The fields page, totalPage
 * and isRefreshing carry state between requests: refresh resets page to 1 and sets isRefreshing,
 * load-more clears it, and each successful response advances page and recomputes totalPage. The
 * beans are kept in list and mirrored into data, the adapter's backing list, so positions in both
 * match.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.news.NewsSportItem;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class NewsSportsFragment extends BaseFragment {
    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    private NewsListAdapter listAdapter;
    /**
     * True only for a request started by swipe-to-refresh, so that onSuccess drops the old rows
     * first. Load-more sets it back to false before it asks for the next page.
     */
    private boolean isRefreshing;
    /**
     * Page count worked out from the last response's row count. It stays 0 until the first
     * success, so a load-more before then ends the list at once.
     */
    private int totalPage;
    /**
     * Next page to request, counting from 1. It is incremented only on success, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    private int pagesize = 10;
    private List<SportInformationBean> list;
    /**
     * The adapter holds this exact instance, so it is changed in place and never reassigned.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();

    private String classId;

    public NewsSportsFragment() {

    }

    /**
     * Stores classId under the "ClassId" key that initView reads back. Because it travels as an
     * argument, the id is kept when the system re-creates the fragment.
     */
    public static NewsSportsFragment newInstance(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("ClassId", classId);
        NewsSportsFragment fragment = new NewsSportsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Without arguments, classId stays null and is sent to the request as null.
        if (getArguments() != null) {
            classId = getArguments().getString("ClassId");
        }
        rv = (RecyclerView) view.findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        list = new ArrayList<>();
        listAdapter = new NewsListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(listAdapter);

        // This first load runs with isRefreshing false and both lists empty, so appending gives
        // the same result as a refresh.
        getData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getData();
                // The spinner is stopped after 2000 ms even if no answer arrives, because onFault
                // does not stop it.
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

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check runs when the 500 ms delay ends, so it sees page and totalPage as
                // they are at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Example with 25 rows: totalPage is 3. After pages 1 and 2 have loaded,
                        // page is 3 and is fetched. Then page becomes 4 and the next request calls
                        // loadMoreEnd.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            listAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position can index list because getMutiItemData makes one entry per
                // bean, in the same order. The id is sent as the String extra "newsId", which
                // SportsInformationDetailsActivity reads.
                startActivity(new Intent(getActivity(), SportsInformationDetailsActivity.class).putExtra("newsId", "" + list.get(position).getId()));
            }
        });


    }

    private void getData() {
        NewsSubscribe.sportInformationPageList(page, pagesize, classId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SportInformationBean>>() {
            @Override
            public void onSuccess(List<SportInformationBean> simpleBean, BaseResponse response) {

                // Old rows are cleared only on a refresh. Otherwise new rows are appended.
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                }

                // Stops the swipe spinner as soon as the data arrives, before the 2000 ms
                // fallback.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(simpleBean);
                // data is rebuilt in full from list instead of being appended to, so it always has
                // one entry per bean in list.
                data.clear();
                data.addAll(getMutiItemData(list));
                listAdapter.notifyDataSetChanged();
                // Ends the footer's loading state and turns load-more back on for the next scroll
                // to the bottom.
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
                int total = response.getRowCount();
                // This rounds up. For example, 25 rows gives 3, 20 rows gives 2 and 0 rows gives 0.
                totalPage = (total + pagesize - 1) / pagesize;
                // Runs only after a success, so page moves forward one step for each page actually
                // received.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // Only the load-more footer is reset here. A refresh spinner is left for the 2000
                // ms timer to stop.
                listAdapter.loadMoreFail();
            }
        }));
    }

    /**
     * Returns a new list with one NewsSportItem per bean. Each item is built with type 4 and the
     * whole list instead of its own bean. An empty list gives an empty result.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<SportInformationBean> list) {
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        for (SportInformationBean news : list) {
            data.add(new NewsSportItem(4, list));
        }
        return data;
    }
}
