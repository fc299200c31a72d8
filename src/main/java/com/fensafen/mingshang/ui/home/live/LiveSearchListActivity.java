/*
 * Shows a paged two-column grid of live results in one of three modes, chosen from the launching
 * Intent: keyword search, the current live list, or the live user list. initView picks an adapter
 * and a fetch method. The initial load, pull-to-refresh and the adapter's load-more callback all
 * call that same fetch method. Each successful fetch adds rows, recomputes totalPage from the
 * response's row count and advances page. These paging fields are shared by all three fetchers, so
 * only one mode is active per instance. The search bar opens StarLiveSearchActivity, and its
 * result starts a fresh instance of this screen.
 */
package com.fensafen.mingshang.ui.home.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LiveKeywordSearchAdapter;
import com.fensafen.mingshang.adapter.home.LiveSearchStateAdapter;
import com.fensafen.mingshang.adapter.home.LiveUserAdapter;
import com.fensafen.mingshang.adapter.home.StarLiveAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.LiveUserBean;
import com.fensafen.mingshang.bean.live.KeywordSearchBean;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private LiveKeywordSearchAdapter liveKeywordSearchAdapter;
    /**
     * The adapter is given this same list object, so the fetch handlers change it in place and
     * then call notifyDataSetChanged(). Only one of the three adapters is created per instance,
     * and the other two stay null.
     */
    private List<KeywordSearchBean> keywordList = new ArrayList<>();

    private StarLiveAdapter starLiveAdapter;
    private List<LiveCurrentBean> currentList = new ArrayList<>();

    private LiveUserAdapter liveUserAdapter;
    private List<LiveUserBean> starList = new ArrayList<>();
    private LiveSearchStateAdapter liveSearchStateAdapter;

    /**
     * Null when the Intent has no "keyword" extra.
     */
    private String keyWord;
    private boolean isCurrentLive;
    private boolean AllLive;
    /**
     * Set by a pull-to-refresh and cleared only when a load-more runs, so the fetch after a
     * refresh replaces the list instead of appending to it.
     */
    private boolean isRefreshing;
    /**
     * Page count from the last successful response; it is 0 until one arrives.
     */
    private int totalPage;
    /**
     * The 1-based page to request next. A success increments it and a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Used both as the request size and as the divisor for totalPage.
     */
    private int pageSize = 10;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        keyWord = getIntent().getStringExtra("keyword");
        isCurrentLive = getIntent().getBooleanExtra("CurrentLive", false);
        AllLive = getIntent().getBooleanExtra("AllLive", false);
        Log.e("xasxasccccc", "keyWord = " + keyWord);
        Log.e("xasxasccccc", "isCurrentLive = " + isCurrentLive);
        Log.e("xasxasccccc", "AllLive = " + AllLive);
        // Mode choice: current-live with a non-empty keyword searches by keyword, current-live
        // without one loads the main live list, otherwise AllLive loads live users and anything
        // else searches by keyword.
        if (isCurrentLive) {
            if (keyWord != null && !keyWord.isEmpty()) {
                liveKeywordSearchAdapter = new LiveKeywordSearchAdapter(keywordList);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                rv.setAdapter(liveKeywordSearchAdapter);
                // The first request runs with page 1 and isRefreshing false, so its rows are
                // appended to the empty list.
                getListByKeyword();
                // The adapter calls this when rv scrolls near its end. The request is posted 500
                // ms later on this thread's looper.
                liveKeywordSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRefreshing = false;
                                // Example: the first success with 25 rows leaves page 2 and
                                // totalPage 3. Pages 2 and 3 are fetched, then page 4 is past the
                                // end and loadMoreEnd() stops further requests.
                                if (page <= totalPage) {
                                    getListByKeyword();
                                } else {
                                    liveKeywordSearchAdapter.loadMoreEnd();

                                }
                            }
                        }, 500);
                    }
                }, rv);
            } else {
                // Current-live mode with no keyword lists current streams through StarLiveAdapter.
                starLiveAdapter = new StarLiveAdapter(mContext, false, currentList);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                rv.setAdapter(starLiveAdapter);
                getMainLiveList();
                starLiveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRefreshing = false;
                                if (page <= totalPage) {
                                    getMainLiveList();
                                } else {
                                    starLiveAdapter.loadMoreEnd();

                                }
                            }
                        }, 500);
                    }
                }, rv);
            }
        } else {
            // Outside current-live mode, AllLive selects the live user list.
            if (AllLive) {
                liveUserAdapter = new LiveUserAdapter(mContext, starList);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                rv.setAdapter(liveUserAdapter);
                getLiveUserList();
                liveUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRefreshing = false;
                                if (page <= totalPage) {
                                    getLiveUserList();
                                } else {
                                    liveUserAdapter.loadMoreEnd();

                                }
                            }
                        }, 500);
                    }
                }, rv);
            } else {
                // Keyword search outside current-live mode, so getListByKeyword sends an empty
                // live filter.
                liveKeywordSearchAdapter = new LiveKeywordSearchAdapter(keywordList);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                rv.setAdapter(liveKeywordSearchAdapter);
                getListByKeyword();
                liveKeywordSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isRefreshing = false;
                                if (page <= totalPage) {
                                    getListByKeyword();
                                } else {
                                    liveKeywordSearchAdapter.loadMoreEnd();

                                }
                            }
                        }, 500);
                    }
                }, rv);
            }

        }
        // Resets paging and repeats initView's mode choice, so the refresh reloads through the
        // adapter that was actually created.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                if (isCurrentLive) {
                    if (keyWord != null && !keyWord.isEmpty()) {
                        getListByKeyword();
                    } else {
                        getMainLiveList();
                    }
                } else {
                    if (AllLive) {
                        getLiveUserList();
                    } else {
                        getListByKeyword();
                    }
                }
            }
        });
        // One empty view is inflated without a parent. It is given to whichever adapter exists,
        // and only one does.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.No_data);
        if (liveKeywordSearchAdapter != null) {
            liveKeywordSearchAdapter.setEmptyView(emptyView);
        }
        if (starLiveAdapter != null) {
            starLiveAdapter.setEmptyView(emptyView);
        }
        if (liveUserAdapter != null) {
            liveUserAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_secret_search_list;
    }

    /**
     * Requests the current live list with an empty first argument and page and pageSize sent as
     * strings.
     */
    private void getMainLiveList() {
        LiveSubscribe.currentLiveList("", page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveCurrentBean>>() {
            @Override
            public void onSuccess(List<LiveCurrentBean> result, BaseResponse baseResponse) {
                // Old rows are cleared on a refresh; otherwise the result is appended to what is
                // already shown.
                if (isRefreshing) {
                    currentList.clear();
                }
                // Stops the refresh spinner on success whether the request came from a refresh or
                // a load-more.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                currentList.addAll(result);
                starLiveAdapter.notifyDataSetChanged();
                // Lets the adapter ask for the next page again.
                starLiveAdapter.loadMoreComplete();
                int totalCount = baseResponse.getRowCount();
                // The page count rounds up. 25 rows at 10 per page give 3 pages, 20 rows give 2,
                // and 9 rows give 1.
                totalPage = (totalCount + pageSize - 1) / pageSize;
                // page advances only on success, so a failed page is requested again with the same
                // number on the next load-more.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Shows the adapter's load-failed state and leaves page unchanged.
                starLiveAdapter.loadMoreFail();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void getLiveUserList() {
        // A missing keyword becomes an empty string, and the field keeps that value for later
        // calls.
        if (keyWord == null) {
            keyWord = "";
        }
        LiveSubscribe.LiveUserList(keyWord, page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveUserBean>>() {
            @Override
            public void onSuccess(List<LiveUserBean> result, BaseResponse baseResponse) {
                if (isRefreshing) {
                    starList.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                starList.addAll(result);
                liveUserAdapter.notifyDataSetChanged();
                liveUserAdapter.loadMoreComplete();
                int totalCount = baseResponse.getRowCount();
                // Same round-up as in getMainLiveList: 20 rows give 2 pages.
                totalPage = (totalCount + pageSize - 1) / pageSize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                liveUserAdapter.loadMoreFail();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void getListByKeyword() {
        // "1" restricts results to live rooms in current-live mode; otherwise the filter is sent
        // empty. The other filter arguments are always empty.
        String isLiving = isCurrentLive ? "1" : "";
        LiveSubscribe.getListByKeyword(keyWord, "", "", isLiving, "", page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<KeywordSearchBean>>() {
            @Override
            public void onSuccess(List<KeywordSearchBean> result, BaseResponse baseResponse) {
                if (isRefreshing) {
                    keywordList.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Appends the result, or replaces the list when the clear above ran after a
                // refresh.
                keywordList.addAll(result);
                liveKeywordSearchAdapter.notifyDataSetChanged();
                liveKeywordSearchAdapter.loadMoreComplete();
                int totalCount = baseResponse.getRowCount();
                totalPage = (totalCount + pageSize - 1) / pageSize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks the load as failed; page is not advanced, so the same page is retried.
                liveKeywordSearchAdapter.loadMoreFail();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * Both ids share this handler, and the bound view's id tells them apart.
     */
    @OnClick({R.id.iv_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                // Passes the current mode flags so the search screen can return them. Request code
                // 101 is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, StarLiveSearchActivity.class)
                        .putExtra("CurrentLive", isCurrentLive)
                        .putExtra("AllLive", AllLive), 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted; only a null data Intent is ignored.
        if (requestCode == 101) {
            if (data != null) {
                String keyword = data.getStringExtra("keyword");
                // The result carries the flag as "CurrentLive", the key initView reads. A new
                // instance of this screen is opened for the result, and this one is not finished.
                boolean isCurrentLive = data.getBooleanExtra("CurrentLive", false);
                boolean AllLive = data.getBooleanExtra("AllLive", false);
                startActivity(new Intent(mContext, LiveSearchListActivity.class)
                        .putExtra("keyword", keyword)
                        .putExtra("CurrentLive", isCurrentLive)
                        .putExtra("AllLive", AllLive));
            }
        }
    }
}
