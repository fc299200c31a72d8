/*
 * Searches news by keyword and lists the matches. Pressing the keyboard's search action resets
 * page to 1 and calls searchNews. searchNews asks NewsSubscribe for one page and, on success,
 * rebuilds the adapter rows in data from list, the raw beans kept in step with those rows.
 * isRefreshing is shared by the search action, both response callbacks and the load-more listener.
 * The load-more listener only ends loading after half a second and requests nothing. Tapping a row
 * opens NewsDetailsActivity with the id of the bean at that position in list.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchNewsListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.bean.news.SearchNewsItem;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCancel;
    private EditText etSearch;
    private boolean isRefreshing;
    private int page = 1;//影藏的RecyclerView的页码
    private int pagesize = 10;//影藏的RecyclerView的每页数量
    private RecyclerView rv;
    /**
     * Raw beans in server order. getMutiItemData makes exactly one row per bean, so a clicked row
     * index can be used to look up its bean here.
     */
    private List<SearchNewsBean.NewsBean> list;

    private SearchNewsListAdapter listAdapter;

    private int totalPage;
    /**
     * The adapter is built with this same list, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        rv = (RecyclerView) findViewById(R.id.rv);

        tvCancel.setOnClickListener(this);
        list = new ArrayList<>();
        listAdapter = new SearchNewsListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_empty, null);
        listAdapter.setEmptyView(view);
        // Kept hidden until the first search, so the empty view does not show before any query.
        rv.setVisibility(View.GONE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search always starts again from the first page.
                    page = 1;
                    // isRefreshing blocks a second search while one is running. It is set to true
                    // here and back to false when the search answers.
                    if (!isRefreshing) {
                        isRefreshing = true;
                        searchNews(etSearch.getText().toString());
                    }
                    // The list is shown whether or not a new request started, so a search pressed
                    // while one is running still reveals the current rows.
                    rv.setVisibility(View.VISIBLE);
                    // Returning true marks the search action as handled.
                    return true;
                }
                return false;
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After 500 ms on the main thread, loading is marked finished without any request,
                // so scrolling to the end never pulls a second page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        listAdapter.loadMoreEnd();
                    }
                }, 500);
            }
        }, rv);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, which matches only because each bean in list
                // yields one row in data.
                startActivity(new Intent(SearchNewsActivity.this, NewsDetailsActivity.class).putExtra("newsId", "" + list.get(position).getNewId()));
            }
        });
    }

    /**
     * Requests the page named by page, with pagesize rows, for key.
     */
    private void searchNews(String key){
        NewsSubscribe.searchNewsList( key,page, pagesize, 0, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<SearchNewsBean>() {
            @Override
            public void onSuccess(SearchNewsBean result, BaseResponse baseResponse) {
                // Old results are dropped on a refresh. Otherwise the new page is appended to list.
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                }
                // The whole of list is turned into rows again. For example, 10 kept beans plus 10
                // new ones give 20 rows.
                list.addAll(result.getNews());
                data.clear();
                data.addAll(getMutiItemData(list));
                listAdapter.notifyDataSetChanged();
                listAdapter.loadMoreComplete();
                // Re-enabling load more after each success lets the end-of-list listener fire
                // again.
                listAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Rounds up: 25 rows at 10 per page gives 3 pages, 20 rows gives 2.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page advances after each success, so a later call would request the next page.
                page++;
                // With no rows, the shadow background is dropped and only the empty view shows.
                if (data.size() == 0) {
                    rv.setBackground(null);
                } else {
                    rv.setBackgroundResource(R.drawable.shadow_bg);
                }
                isRefreshing = false;

            }
            @Override
            public void onFault(String errorMsg) {
                // Clearing the flag on failure lets the next search action start a request.
                isRefreshing = false;
            }
        }));
    }

    /**
     * Builds one SearchNewsItem per bean, with its type taken from the size of the bean's file
     * list: 0 files gives 1, 1 file gives 2, and 2 or more give 3. Each item gets its type and the
     * whole input list.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<SearchNewsBean.NewsBean> data) {
        ArrayList<MultiItemEntity> mMultiItemEntities = new ArrayList<>();
        for (SearchNewsBean.NewsBean newsBean : data) {
            int itemType;
            //1无图片 2一张图片 3多张图片
            int length = newsBean.getFileList().size();
            if (length == 0) {
                itemType = 1;
                mMultiItemEntities.add(new SearchNewsItem(itemType, data));
            } else if (length == 1) {
                itemType = 2;
                mMultiItemEntities.add(new SearchNewsItem(itemType, data));
            } else {
                itemType = 3;
                mMultiItemEntities.add(new SearchNewsItem(itemType, data));
            }
        }
        return mMultiItemEntities;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }

    }
}
