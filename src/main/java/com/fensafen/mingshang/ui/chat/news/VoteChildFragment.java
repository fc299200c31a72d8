/*
 * Shows one class of vote themes as a paged list that loads 10 rows per request and grows as the
 * user scrolls. getData is the single fetch path: it requests the current page for classId,
 * appends the rows, works out totalPage from the response's row count and moves page forward.
 * Swipe refresh, showing the fragment again and a matching UpdateVoteEvent each reset page to 1
 * and clear the list before fetching, while load-more fetches the next page. The isRefreshing flag
 * tells onSuccess whether to clear the list once more before adding rows.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsVoteListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.news.VoteThemeListBean;
import com.fensafen.mingshang.event.UpdateVoteEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VoteChildFragment extends BaseFragment {

    /**
     * Next page to request, starting at 1; it is raised only after a successful response, so a
     * failed request asks for the same page again.
     */
    private int page = 1;
    private int pagesize = 10;
    private int classId;
    private LinearLayout root;
    private RecyclerView rv;
    /**
     * Stays 0 until the first response arrives, so a load-more before then ends loading at once,
     * because page 1 is greater than 0.
     */
    private int totalPage;
    private List<VoteThemeListBean> list;
    private NewsVoteListAdapter listAdapter;
    /**
     * Static, so the latest server time from any response is shared by all instances and can be
     * read from other classes.
     */
    public static String serverTime = "2000-01-01 00:00:00";
    private long listRD;
    private boolean isRefreshing;
    private SwipeRefreshLayout refreshLayout;

    public static VoteChildFragment newInstance(int classify) {

        Bundle args = new Bundle();
        args.putInt("ClassId", classify);
        VoteChildFragment fragment = new VoteChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice without it.
        EventBus.getDefault().register(this);
        root = view.findViewById(R.id.root);
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        if (getArguments() != null) {
            // Without arguments, classId stays 0 and that value is sent with each request.
            classId = getArguments().getInt("ClassId");
        }
        list = new ArrayList<>();
        listAdapter = new NewsVoteListAdapter(list, getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(listAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        listAdapter.setEmptyView(emptyView);
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set so that onSuccess clears the list again before adding rows; load-more sets
                // it back to false.
                isRefreshing = true;
                refreshData();
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // With 25 rows totalPage is 3; after the third page loads, page is 4, so
                        // the next load-more ends loading instead of fetching.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            listAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes each time the fragment is shown again after being hidden, after a 200 ms
        // delay.
        if (hidden == false) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            },200);
        }
    }

    private void refreshData() {
        // Emptying the list and resetting page makes getData fetch the first page and refill the
        // list from scratch.
        list.clear();
        page = 1;
        getData();
    }

    private void getData() {
        NewsSubscribe.getVoteThemeList(classId, page, pagesize, new OnSuccessAndFaultSub<List<VoteThemeListBean>>(new OnSuccessAndFaultListener<List<VoteThemeListBean>>() {
            @Override
            public void onSuccess(List<VoteThemeListBean> data, BaseResponse baseResponse) {
                // The list is cleared only on a refresh. Otherwise the new rows are appended.
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The server time is stored in the static field before the rows are added.
                serverTime = baseResponse.getServerTime();
                list.addAll(data);
                listAdapter.notifyDataSetChanged();
                // Stops the load-more spinner and turns load-more back on for the next scroll.
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Rounds rowCount / pagesize up, e.g. 25 rows gives 3 pages and 20 rows gives 2.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                listAdapter.notifyDataSetChanged();
                // page is not advanced here, so the next load-more requests the same page again.
                listAdapter.loadMoreFail();
            }
        }));
    }


    @Subscribe
    public void onEventMainThread(UpdateVoteEvent event) {
        // Only the fragment showing the event's class reloads; isRefreshing is left as it was.
        if(classId == event.getClassId()) {
            page = 1;
            list.clear();
            getData();
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_vote_child;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
