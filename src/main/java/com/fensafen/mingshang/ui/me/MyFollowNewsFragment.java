/*
 * Lists the user's collected news items (collection type 1), with swipe-to-refresh and load-more
 * paging. getData requests a page of CollectionListBean and keeps only each entry's NewBean in
 * mData. The fields page, pagesize, totalPage and isRefreshing decide which page is requested and
 * whether rows replace or extend the list. Returning from a news detail screen or a successful
 * unfollow removes one row locally and reloads from page 1 only when the list becomes empty.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.MyFollowNewsAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收藏 - 新闻
 */
public class MyFollowNewsFragment extends BaseFragment implements MyFollowNewsAdapter.OnLinkItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing rows of unwrapped NewBean entries. The same list instance is given to the adapter
     * and changed in place before each notify call.
     */
    private List<CollectionListBean.NewBean> mData;
    private MyFollowNewsAdapter adapter;
    private int page = 1;
    private int pagesize = 10;
    private int totalPage;//总共页数，根据请求数据的rows算出
    /**
     * True when the next successful response replaces mData instead of appending to it. Load-more
     * sets it to false.
     */
    private boolean isRefreshing = true;

    /**
     * Passed as the first argument of getCollectionListData.
     */
    private int collectonTyp = 1;
    /**
     * Position of the last row opened in detail. It is set in onLinkItemClick and read in
     * onActivityResult to remove that row.
     */
    private int mClickPos;


    public static MyFollowNewsFragment newInstance() {
        return new MyFollowNewsFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;//直接用大宗订单的布局了
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        adapter = new MyFollowNewsAdapter(getActivity(), mData);
        adapter.setOnLinkItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(view);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Runs 500 ms later. It requests another page while page <= totalPage; for
                // example, page 3 with totalPage 2 calls loadMoreEnd instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        getData();

    }

    private void getData() {
        AppSubscribe.getCollectionListData(collectonTyp, page, pagesize, (new OnSuccessAndFaultSub<List<CollectionListBean>>(new OnSuccessAndFaultListener<List<CollectionListBean>>() {
            @Override
            public void onSuccess(List<CollectionListBean> data, BaseResponse response) {

                // The list is cleared only for a refresh. Otherwise the rows are appended.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Entries with a null getNew are skipped, so fewer rows can be added than were
                // returned. For example, 10 entries with 2 null news add 8 rows, while totalPage
                // still comes from the server row count.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getNew() != null)
                        mData.add(data.get(i).getNew());
                }
                adapter.notifyDataSetChanged();
                // Re-enables load-more and completes the pending one, so the next scroll to the
                // end can fetch the following page.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();

                // The division is done in double and rounded up. For example, 25 rows at 10
                // per page give totalPage 3, and 20 rows give 2.
                int rows = response.getRowCount();
                //可求得总共页数
                double numDouble = Math.ceil((double) rows / pagesize);
                totalPage = (int) numDouble;
                // Advanced only on success, so after onFault a later load asks for the same
                // page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtils.showShort(errorMsg);
                // Only a load-more request marks the footer as failed. A failed refresh just stops
                // the spinner and shows the toast.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }
            }
        })));
    }

    @Override
    public void onLinkItemClick(int position, CollectionListBean.NewBean item) {
        Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
        intent.putExtra("newsId", item.getNewId());
        // The clicked position is stored so onActivityResult can remove that row if the detail
        // screen reports it is no longer collected.
        startActivityForResult(intent, 101);
        mClickPos = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The isCollection extra defaults to false here, so any returned intent without it also
        // removes the row at mClickPos.
        if (requestCode == 101 && data != null && data.getBooleanExtra("isCollection", false) == false) {
            mData.remove(mClickPos);
            if (mData.size() != 0) {
                adapter.notifyItemRemoved(mClickPos);
                // Rows after the removed one are rebound so their positions stay current. For
                // example, removing index 1 from 5 rows leaves 4, and the range from 1 covers the
                // 3 rows that shifted.
                adapter.notifyItemRangeChanged(mClickPos, mData.size() - mClickPos);
            } else {
                // When the last row is gone, the list reloads from page 1 so either remaining
                // server rows or the empty view appear.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        }
    }

    /**
     * 取消关注点击
     *
     * @param position
     * @param item
     */
    @Override
    public void onDeletedItem(int position, CollectionListBean.NewBean item) {
        // The news id is sent as the follow's type id. The position is kept for removing the row
        // after the call succeeds.
        deletedFollow(item.getNewId(), position);
    }


    /**
     * 取消关注
     *
     * @param typeId
     * @param position
     */
    private void deletedFollow(String typeId, final int position) {
        // Collection type 1 is sent. On success the row at the position captured at click time is
        // removed locally; on failure the list is left unchanged.
        HomeSubscribe.deleteUserFollowByCollectionTypeId(1, typeId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                mData.remove(position);
                if (mData.size() != 0) {
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, mData.size() - position);
                } else {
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
