/*
 * Searches celebrities on the server page by page as the user types, shows them with
 * pull-to-refresh and load-more, and lets each row be followed or unfollowed. A text change resets
 * paging and calls getData, which appends the reply and advances page. Pull-to-refresh reloads
 * page one and replaces the list. Load-more fetches the next page until totalPages is passed. The
 * shared page counter, totalPages and the isRefreshing flag link these paths, and getData drops
 * any reply whose query or page no longer matches the screen.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchCelebrityAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.SearchCelebrityBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class SearchCelebrityActivity extends BaseActivity {

    private EditText etSearch;
    private TextView tvCancel;
    private ImageView ivSearch;
    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The adapter is built on this same list object, and every change is made in place and then
     * followed by notifyDataSetChanged.
     */
    private List<SearchCelebrityBean> list;
    private SearchCelebrityAdapter celebrityAdapter;
    private boolean isFollow;

    private int position;
    /**
     * Next page to request, starting at 1. It is reset to 1 before a new search or refresh and
     * advanced only after a current reply is applied.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Set to true by pull-to-refresh so the next applied reply replaces the list instead of
     * appending. Load-more sets it back to false before fetching.
     */
    private boolean isRefreshing;
    /**
     * Page count from the last applied reply. It stays 0 until a reply arrives, so a load-more
     * before then sees page 1 > 0 and ends loading.
     */
    private int totalPages;
    private Context context;

    private String keyword = "";//搜索关键字

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_celebrity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        rv = (RecyclerView) findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list = new ArrayList<>();

        celebrityAdapter = new SearchCelebrityAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(celebrityAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: the list is cleared and no request is
                // sent, and getData's query check discards any reply still in flight for earlier
                // text.
                keyword = etSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword.trim())) {
                    // The cleared list is redrawn at once, so old rows leave the screen before
                    // results arrive.
                    list.clear();
                    celebrityAdapter.notifyDataSetChanged();
                    //获取搜索结果之前重置
                    page = 1;
                    pagesize = 10;
                    getData();
                } else {
                    list.clear();
                    celebrityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        celebrityAdapter.setOnAttentionClickListener(new SearchCelebrityAdapter.OnAttentionClickListener() {
            @Override
            public void onAttentionClick(boolean isFollow, int pos) {
                // The tapped row and its follow state are captured so the async callback updates
                // that row even if another tap or search happens before the reply.
                SearchCelebrityActivity.this.isFollow = isFollow;
                position = pos;
                final SearchCelebrityBean bean = list.get(pos);
                final boolean wasFollow = isFollow;

                AppSubscribe.followAddOrCancelAuthor(list.get(position).getUserId(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse response) {

                        // Flips the state the tap started from: a row tapped while unfollowed
                        // becomes followed, and the reverse. A failed request leaves the row
                        // unchanged.
                        if (!wasFollow) {
                            bean.setIsFollow(true);
                        } else {
                            bean.setIsFollow(false);
                        }
                        celebrityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                //下拉刷新获取搜索结果之前重置
                page = 1;
                pagesize = 10;
                getData();
                //网络请求失败时暂停刷新2000毫秒
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both checks mean a refresh that already finished through a successful
                        // reply is left alone.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });

        celebrityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After the 500 ms delay isRefreshing is cleared so the reply is appended. With
                // rowCount 23 and pagesize 10, totalPages is 3, so once pages 1 to 3 are loaded
                // page is 4 and loading ends instead of fetching.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPages) {
                            getData();
                        } else {
                            celebrityAdapter.loadMoreEnd();
                        }
                    }

                }, 500);
            }
        });
    }

    private void getData() {
        // Query and page are captured at send time, and the callbacks compare them with the live
        // values to recognise stale replies.
        final String query = etSearch.getText().toString();
        final int requestPage = page;
        AppSubscribe.searchCelebritie(query, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SearchCelebrityBean>>() {
            @Override
            public void onSuccess(List<SearchCelebrityBean> searchCelebrityBeen, BaseResponse response) {
                // Drops a reply if the text changed or another reply already advanced page. For
                // example, with two load-more requests for page 2, the first applied reply sets
                // page to 3, so the second sees requestPage 2 != 3 and is ignored.
                if (!query.equals(etSearch.getText().toString()) || requestPage != page) {
                    return;
                }
                // 加载完数据设置为不刷新状态，将下拉进度收起来
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Replaces the list only on a pull-to-refresh. Every other result is appended.
                if (isRefreshing) {
                    list.clear();
                }

                list.addAll(searchCelebrityBeen);
                celebrityAdapter.notifyDataSetChanged();
                celebrityAdapter.loadMoreComplete();
                celebrityAdapter.setEnableLoadMore(true);
                // page advances only here, so a failed request leaves it on the same page and the
                // next load-more asks for it again.
                page++;
                int rowCount = response.getRowCount();
                // The double cast avoids integer division and the result is rounded up so a
                // partial last page counts: rowCount 23 gives ceil(2.3) = 3 rather than 2, and
                // rowCount 0 gives 0.
                totalPages = (int) Math.ceil((double) rowCount / pagesize);
            }

            @Override
            public void onFault(String errorMsg) {
                // A load-more failure is shown only for the current query and page, so a stale
                // failure does not mark the new search's list as failed.
                if (query.equals(etSearch.getText().toString()) && requestPage == page) {
                    celebrityAdapter.loadMoreFail();
                }
            }
        }));
    }
}
