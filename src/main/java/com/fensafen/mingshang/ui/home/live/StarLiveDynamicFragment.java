/*
 * Lists a live room's dynamic entries in a RecyclerView with pull to refresh and paged loading.
 * getAnchorLiveNumber fetches the current page; on success it appends the rows, clearing them
 * first during a refresh, recomputes totalPage from the server's row count and advances page. A
 * pull resets page to 1 and sets isRefreshing, while load-more clears that flag and, after 500 ms,
 * either fetches the next page or ends load-more. page, totalPage and isRefreshing are shared by
 * these callbacks.
 */
package com.fensafen.mingshang.ui.home.live;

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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.StarLivePicAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.LiveDynamicListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.NetUtil;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class StarLiveDynamicFragment extends BaseFragment {

    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Next page to request, counting from 1; it advances only on success, so after a failure the
     * next load-more requests the same page again.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<LiveDynamicListBean> listBeans = new ArrayList<>();
    private StarLivePicAdapter starLivePicAdapter;
    private String roomId;
    private boolean isRefreshing;
    /**
     * Zero until the first successful response, then recomputed on each success.
     */
    private int totalPage;

    /**
     * Stores roomId in the fragment arguments under "RoomId".
     */
    public static StarLiveDynamicFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("RoomId", roomId);
        StarLiveDynamicFragment starLiveCollectionFragment = new StarLiveDynamicFragment();
        starLiveCollectionFragment.setArguments(args);

        return starLiveCollectionFragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_star_live_dynamic;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Reads roomId from the hosting activity's intent under "RoomId", not from the arguments
        // set in newInstance.
        roomId = getActivity().getIntent().getStringExtra("RoomId");
        // The adapter is given listBeans itself; later changes are made to that list and announced
        // with notifyDataSetChanged.
        starLivePicAdapter = new StarLivePicAdapter(mContext, listBeans);
        rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        rvPic.setAdapter(starLivePicAdapter);
        // The first load runs with isRefreshing false, so it appends to the still-empty list.
        getAnchorLiveNumber();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                getAnchorLiveNumber();
            }
        });
        //加载下一页尾部递进显示
        starLivePicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms before deciding whether to fetch or end load-more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the refresh flag so the next page is appended rather than
                        // replacing the list.
                        isRefreshing = false;
                        // Example: a row count of 25 gives totalPage 3; after pages 1, 2 and 3
                        // load, page is 4, so the next request ends load-more.
                        if (page <= totalPage) {//还有未加载的页时继续请求，否则结束加载更多
                            getAnchorLiveNumber();
                        } else {
                            starLivePicAdapter.loadMoreEnd();//停止动画过程
                        }

                    }
                }, 500);

            }
        }, rvPic);
    }

    private void getAnchorLiveNumber() {
        LiveSubscribe.getAnchorLiveNumberList(roomId, page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<LiveDynamicListBean>>() {
            @Override
            public void onSuccess(List<LiveDynamicListBean> liveDynamicListBean, BaseResponse baseResponse) {
                if (isRefreshing) {
                    // A successful refresh replaces the list with the rows of page one.
                    listBeans.clear();
                }
                // Stops the pull-to-refresh spinner if one is showing; the null check covers a
                // response arriving with no bound layout.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                listBeans.addAll(liveDynamicListBean);
                starLivePicAdapter.notifyDataSetChanged();
                // Tells the adapter this page is done so it can ask for the next one when the list
                // end is reached.
                starLivePicAdapter.loadMoreComplete();
                int count = baseResponse.getRowCount();
                // Rounds up: 25 rows gives 3 pages, 20 rows gives 2.
                totalPage = (count + pageSize - 1) / pageSize;
                page++;

            }

            @Override
            public void onFault(String message) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks load-more as failed; page is unchanged, so a retry asks for the same page.
                starLivePicAdapter.loadMoreFail();
            }
        }));
    }

    /**
     * Kept from onCreateView so the bindings can be released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvPic and refreshLayout inside the view inflated by BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
