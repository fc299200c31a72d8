/*
 * Shows one news category as a paged list with pull-to-refresh and load-more, and opens the
 * details screen on a tap. Raw beans accumulate in list, and after each successful load the
 * adapter's data is rebuilt from all of them, one multi-type entry per bean chosen by its picture
 * count. page advances after each success, and load-more stops once it passes the page count taken
 * from the response.
 */
package com.fensafen.mingshang.ui.chat.news;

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
import com.fensafen.mingshang.bean.news.NewsItem;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：多界面
 */
public class NewsChildFragment extends BaseFragment {

    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    private List<NewsListBean.NewsBean> list;
    private NewsListAdapter listAdapter;
    private int page = 1;
    private int pagesize = 10;
    /**
     * Category to load, read from the ClassId argument set by newInstance; stays 0 if no arguments
     * are present.
     */
    private int classId;
    /**
     * Starts false, so the first load appends to the empty list; true only after a
     * pull-to-refresh, until the next load-more.
     */
    private boolean isRefreshing;
    private int totalPage;
    /**
     * Entries handed to the adapter; rebuilt from list on every success, so entry i always matches
     * bean i in list.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();

    public static NewsChildFragment newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt("ClassId", id);

        NewsChildFragment fragment = new NewsChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            classId = getArguments().getInt("ClassId");
        }

        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);

        list = new ArrayList<>();
        listAdapter = new NewsListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(listAdapter);

        // The first load needs no clearing, since both lists start empty.
        getData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getData();

                // Stops the spinner after 2 s even if the request fails, since onFault does not stop it.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Switches to append mode and fetches only while page is within totalPage.
                        // With 25 rows that means pages 2 and 3 after the first load, then
                        // loadMoreEnd.
                        isRefreshing = false;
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
                // Uses the bean at the same position in list, which holds because data has one
                // entry per bean in the same order.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("newsId", "" + list.get(position).getNewId()));
            }
        });

    }

    private void getData() {

        NewsSubscribe.getNewsList(classId, page, pagesize, 0, 0,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<NewsListBean>() {
                    @Override
                    public void onSuccess(NewsListBean object, BaseResponse baseResponse) {
                        // On refresh the old items are dropped. Otherwise the new page is appended
                        // to them.
                        if (isRefreshing) {
                            // 下拉刷新时清空列表
                            list.clear();
                            data.clear();
                        }

                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                        list.addAll(object.getNews());
                        // data is cleared here even when no refresh happened, so the adapter
                        // always gets the full rebuilt list rather than only the new page.
                        data.clear();
                        data.addAll(getMutiItemData(list));
                        listAdapter.notifyDataSetChanged();

                        // 数据加载完毕
                        listAdapter.loadMoreComplete();
                        // 使能
                        listAdapter.setEnableLoadMore(true);
                        int count = baseResponse.getRowCount();
                        // Page count: rows / 10, rounded up. For example, 25 rows give 3, and 0
                        // rows give 0.
                        totalPage = (int) Math.ceil(count / (double) pagesize);// 向上取整
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // Only the load-more footer reports failure; a failed refresh relies on
                        // the 2 s fallback to stop its spinner.
                        listAdapter.loadMoreFail();
                    }
                }));
    }

    // 按图片数量区分条目类型：1 无图，2 单图，3 多图
    private ArrayList<MultiItemEntity> getMutiItemData(List<NewsListBean.NewsBean> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (NewsListBean.NewsBean item : data) {
            // A bean with 4 files takes the last branch and becomes type 3.
            int size = item.getFileList().size();
            if (size == 0) {
                res.add(new NewsItem(1, data));
            } else if (size == 1) {
                res.add(new NewsItem(2, data));
            } else {
                res.add(new NewsItem(3, data));
            }
        }
        return res;
    }
}
