/*
 * Shows the hot news feed: a banner of nav items, a vote card, a head list with the first two news
 * items and a main list with the rest, all inside a NestedScrollView with swipe-to-refresh.
 * getData requests a page of news; on success it reloads the banner, splits items between listHead
 * and list, rebuilds the adapter lists data and dataHead, updates totalPage and page, and fills
 * the vote card. Further pages are loaded when the scroll view reaches its bottom, not by the
 * adapter's load-more callback. isLoading blocks a new page request while one is pending, and
 * isRefreshing decides whether a success replaces or appends rows.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.news.NewsItem;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.bean.news.NewsNavListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewsHotFragment extends BaseFragment implements
        View.OnClickListener {

    private RelativeLayout rlVote;
    private TextView tvVoteClass;
    private TextView tvVoteTime;
    private TextView tvVoteTitle;
    private ImageView ivVote;
    private Banner banner;

    /**
     * data and dataHead are what the adapters display and are rebuilt from list and listHead on
     * each success. Item clicks index list and listHead by adapter position, so each pair must
     * keep the same order and size.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    private ArrayList<MultiItemEntity> dataHead = new ArrayList<>();
    private NewsListAdapter listAdapter;
    private NewsListAdapter listHeadAdapter;
    private List<NewsListBean.NewsBean> list;
    private List<NewsListBean.NewsBean> listHead;
    private boolean isRefreshing;
    /**
     * True from the start of getData until its success or fault handler runs.
     */
    private boolean isLoading;

    private int page = 1, pagesize = 10;
    private int totalPage;
    private SwipeRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private RecyclerView rv;
    private RecyclerView rvHead;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewsHotFragment newInstance() {
        Bundle args = new Bundle();
        NewsHotFragment fragment = new NewsHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        banner = view.findViewById(R.id.banner);
        ivVote = view.findViewById(R.id.iv_vote_pic);
        tvVoteTitle = view.findViewById(R.id.tv_vote_title);
        tvVoteClass = view.findViewById(R.id.tv_vote_class);
        tvVoteTime = view.findViewById(R.id.tv_vote_time);
        scrollView = view.findViewById(R.id.scrollView);
        rlVote = view.findViewById(R.id.rl_vote);
        rlVote.setOnClickListener(this);
        rv = view.findViewById(R.id.rv);
        rvHead = view.findViewById(R.id.rv_head);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        list = new ArrayList<>();
        listHead = new ArrayList<>();
        listAdapter = new NewsListAdapter(data);
        listHeadAdapter = new NewsListAdapter(dataHead);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(listAdapter);
        rvHead.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHead.setAdapter(listHeadAdapter);
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to the first page. isRefreshing makes the next success clear both
                // lists before the first two items refill the head.
                page = 1;
                isRefreshing = true;
                getData();
                // The spinner is also hidden after 2000 ms in any case.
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

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY exactly equals the content height minus the viewport
                // height. With 3000 px of content in a 1800 px view, that is scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked after the 500 ms delay, so a request that is still pending
                            // is not duplicated.
                            if (isLoading) {
                                return;
                            }
                            isRefreshing = false;
                            // totalPage is 0 until the first success, so reaching the bottom
                            // before then calls loadMoreEnd rather than fetching.
                            if (page <= totalPage) {
                                getData();
                            } else {
                                //数据全部加载完毕
                                listAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);
                }
            }
        });

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多由scrollView滚动到底部触发
            }
        }, rv);
        listHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The news id is turned into a string and passed as the "newsId" extra.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", listHead.get(position).getNewId() + ""));
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", list.get(position).getNewId() + ""));
            }
        });
    }

    /**
     * Called after every successful getData, so the banner is rebuilt on each page load and
     * refresh. A fault is ignored and the banner keeps its current content.
     */
    private void getBannerData() {
        NewsSubscribe.getNewNavList(new OnSuccessAndFaultSub<List<NewsNavListBean>>(new OnSuccessAndFaultListener<List<NewsNavListBean>>() {
            @Override
            public void onSuccess(List<NewsNavListBean> newsNavListBeans, BaseResponse baseResponse) {
                initBanner(newsNavListBeans);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * releaseBanner runs first. With an empty list no images are set and start is not called, but
     * the click listener is still attached.
     */
    private void initBanner(final List<NewsNavListBean> mTBannerList) {
        banner.releaseBanner();
        List<String> imageUrls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (mTBannerList.size() > 0) {
            for (int i = 0; i < mTBannerList.size(); i++) {
                imageUrls.add(mTBannerList.get(i).getNavImgUrl());
                titles.add(mTBannerList.get(i).getTitle());
            }
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideUtil.displayEspImage(path + "", imageView, R.drawable.icon_default_100x100);
                }
            });
            //设置图片集合
            banner.setImages(imageUrls);
            //设置标题
            banner.setBannerTitles(titles);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mTBannerList != null) {
                    // position follows the order of imageUrls, which was filled from mTBannerList,
                    // so it indexes the matching nav item.
                    startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", mTBannerList.get(position).getNewId() + ""));
                    mTBannerList.get(position).isIsAdv();
                }
            }
        });
    }

    /**
     * Sets isLoading before the request so the scroll handler does not start a second one while
     * this one is pending.
     */
    private void getData() {
        isLoading = true;
        NewsSubscribe.getNewsList(0, page, pagesize, 1, 1, new OnSuccessAndFaultSub<NewsListBean>(new OnSuccessAndFaultListener<NewsListBean>() {
            @Override
            public void onSuccess(NewsListBean newsListBean, BaseResponse baseResponse) {
                isLoading = false;
                getBannerData();

                if (isRefreshing) {
                    list.clear();
                    listHead.clear();
                    data.clear();
                    dataHead.clear();
                }
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                // The head takes items only while it holds fewer than 2, and only items 0 and 1 of
                // the page. A first page of 10 gives head items 0 and 1 and list items 2 to 9. If
                // page 1 had just one item, item 0 of the next page goes to the head and item 1
                // goes to the list.
                for (int i = 0; i < newsListBean.getNews().size(); i++) {
                    if (listHead.size() < 2) {
                        if (i < 2) {
                            listHead.add(newsListBean.getNews().get(i));
                        } else {
                            list.add(newsListBean.getNews().get(i));
                        }
                    } else {
                        list.add(newsListBean.getNews().get(i));
                    }
                }
                // Both display lists are rebuilt in full from the bean lists rather than appended
                // to, so they always mirror list and listHead.
                data.clear();
                data.addAll(getMutiItemData(list));
                dataHead.clear();
                dataHead.addAll(getMutiItemData(listHead));
                listAdapter.notifyDataSetChanged();
                listHeadAdapter.notifyDataSetChanged();
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
                // Head items are rows of the first page, so they count in the paging. 21 rows
                // round up to 3 pages.
                int totalNum = baseResponse.getRowCount();
                totalPage = (totalNum + pagesize - 1) / pagesize;
                page++;
                // Without voteInfo the card keeps the text from an earlier response.
                if (newsListBean.getVoteInfo() != null) {
                    tvVoteTitle.setText(newsListBean.getVoteInfo().getTitle());
                    tvVoteClass.setText(newsListBean.getVoteInfo().getClassName() + "");
                    tvVoteTime.setText(CommonUtils.getStandardDate(getActivity(), CommonUtils.getTime(newsListBean.getVoteInfo().getAddTime())));
                }
                // The layout is made visible on each successful load.
                refreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {
                // The fault handler clears isLoading and stops the spinner so the next bottom
                // scroll or refresh can try again.
                isLoading = false;
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                listAdapter.loadMoreFail();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    /**
     * Builds one NewsItem per bean, in the same order. Beans with 0 files get type 1, 1 file gets
     * type 2, and 2 or more get type 3, which the adapter uses to pick a row layout.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<NewsListBean.NewsBean> list) {
        ArrayList<MultiItemEntity> newsList = new ArrayList<>();
        for (NewsListBean.NewsBean newsBean : list) {
            int imgSize = newsBean.getFileList().size();
            if (imgSize == 0) {
                newsList.add(new NewsItem(1, list));
            } else if (imgSize == 1) {
                newsList.add(new NewsItem(2, list));
            } else {
                newsList.add(new NewsItem(3, list));
            }

        }

        return newsList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_vote:
                startActivity(new Intent(getActivity(), NewsVoteActivity.class));
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_news_hot;
    }
}
