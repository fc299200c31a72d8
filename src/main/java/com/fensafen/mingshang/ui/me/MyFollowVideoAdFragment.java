/*
 * Shows the user's followed video ads as a paged list with pull-to-refresh, and removes entries on
 * request. initView builds the list and adapter, wires the refresh and load-more listeners, then
 * calls getData for page 1. getData fetches collection type 7 and either replaces or extends
 * mData, and every later fetch in this class goes through it. The listeners and the network
 * callbacks share page, pagesize, totalPage and isRefreshing: a refresh resets page to 1 and sets
 * isRefreshing, and a load-more clears it. Item clicks open the detail screen, and a delete
 * callback reaches deletedFollow, which edits mData in place or reloads from page 1 once it is
 * empty.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.advideo.VideoAdvFollowAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的视频广告
 */
public class MyFollowVideoAdFragment extends BaseFragment implements VideoAdvFollowAdapter.OnLinkItemClickListener {
    private VideoAdvFollowAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * page is the next page to request and rises by one after each successful fetch; totalPage
     * stays 0 until the first response arrives, so a load-more before then ends the list at once.
     */
    private int page = 1, pagesize = 10, totalPage;
    private List<CollectionListBean.StarVideoAdvBean> mData;
    /**
     * When true, the next response replaces mData and a failure only stops the spinner; when
     * false, the response is appended and a failure marks load-more as failed.
     */
    private boolean isRefreshing = true;//刷新还是加载更多
    private int mClickPos;
    /**
     * Sent as the collection type of the list request; deletedFollow passes the same value 7 as a
     * literal.
     */
    private int collectonTyp = 7;//收藏类型


    public MyFollowVideoAdFragment() {
    }

    public static MyFollowVideoAdFragment newInstance() {
        MyFollowVideoAdFragment fragment = new MyFollowVideoAdFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_video_adv_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        //创建数据源
        mData = new ArrayList<>();
        adapter = new VideoAdvFollowAdapter(getActivity(), mData);
        adapter.setOnLinkItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);
        //下拉刷新监听处理
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging to page 1 and marks the fetch as a refresh, so the response
                // replaces the current rows.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });

        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 500 ms before deciding. Example: with totalPage 3, page becomes
                // 4 after page 3 loads, so 4 <= 3 fails and loadMoreEnd shows the end of the list
                // instead of fetching.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;//加载更多
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();//数据全部加载完毕，显示没有更多数据
                        }

                    }
                }, 500);
            }
        });
        // The first load uses the field defaults, page 1 with isRefreshing true.
        getData();
    }

    private void getData() {
        AppSubscribe.getCollectionListData(collectonTyp, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CollectionListBean>>() {
            @Override
            public void onSuccess(List<CollectionListBean> result, BaseResponse baseResponse) {
                // A refresh empties the list; otherwise the old items stay and the new ones are
                // appended after them.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);//停止刷新
                }
                // Only entries that carry a StarVideoAdv are kept.
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getStarVideoAdv() != null) {
                        mData.add(result.get(i).getStarVideoAdv());
                    }
                }
                // The list is redrawn, load-more is re-enabled and the pending load-more is marked
                // done, so the adapter can ask for the next page.
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                int rowCount = baseResponse.getRowCount();
                // The division is rounded up. For example, rowCount 25 and pagesize 10 give 3, and
                // rowCount 20 gives 2.
                totalPage = (int) Math.ceil(rowCount / (double) pagesize);
                // page advances only on success, so a failed fetch asks for the same page again
                // next time.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);//停止刷新
                }
                ToastUtils.showShort(errorMsg);
                // Only a failed load-more is shown in the list footer; a failed refresh keeps the
                // old rows and just shows the toast.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 条目的点击事件
     *
     * @param i
     */
    @Override
    public void onLinkItemClick(int i, CollectionListBean.StarVideoAdvBean starVideo) {
        // The detail screen gets only the video id, under the key videoId.
        Intent intent = new Intent(getActivity(), VideoAdDetailsActivity.class);
        intent.putExtra("videoId", starVideo.getVideoId());
        startActivity(intent);
    }

    /**
     * 删除关注
     */
    @Override
    public void onDeletedItem(int i, CollectionListBean.StarVideoAdvBean starVideo) {
        // The id is sent as a string built by concatenation with an empty string; i is the row to
        // remove once the server confirms.
        deletedFollow("" + starVideo.getVideoId(), i);
    }

    private void deletedFollow(String id, final int position) {
        HomeSubscribe.deleteUserFollowByCollectionTypeId(7, id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse data) {
                // position is the index from the delete callback. notifyItemRangeChanged rebinds
                // every row after the removed one so that they show their new indexes; for
                // example, removing row 2 from 5 leaves size 4, which rebinds rows 2 and 3.
                mData.remove(position);
                if (mData.size() != 0) {
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, mData.size() - position);
                } else {
                    // When the last row goes, the list is reloaded from page 1 as a refresh, which
                    // shows either the empty view or any rows still on the server.
                    page = 1;
                    pagesize = 10;
                    isRefreshing = true;
                    getData();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }
}
