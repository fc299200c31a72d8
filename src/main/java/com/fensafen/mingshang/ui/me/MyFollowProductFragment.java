/*
 * Lists the user's collected products for shop type 2, with swipe-to-refresh and load-more paging.
 * getData is the single loader. The shared fields page, pagesize, totalPage and isRefreshing
 * decide which page is requested and whether results replace or extend mData. Returning from
 * product detail with isCollection false removes the opened row locally, while a successful
 * unfollow reloads the whole list from page 1.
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
import com.fensafen.mingshang.adapter.me.MyFollowProductAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：二手货品收藏 - 产品
 */

public class MyFollowProductFragment extends BaseFragment implements MyFollowProductAdapter.OnProductItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing rows. This same list instance is passed to the adapter and changed in place before
     * each notify call.
     */
    private List<CollectionProductListBean> mData;
    private MyFollowProductAdapter adapter;
    /**
     * Next page to request. It advances only after a successful load, so a failed load-more
     * retries the same page.
     */
    private int page = 1;
    private int pagesize = 10;
    private int totalPage;//总共页数，根据请求数据的rows算出
    /**
     * True when the next successful response should replace mData. Load-more sets it to false so
     * rows are appended.
     */
    private boolean isRefreshing = true;
    /**
     * Sent as the first argument of getCollectionProductList to choose which collected products
     * are listed.
     */
    private int shopType = 2;
    /**
     * Position of the row last opened in detail. onActivityResult removes that row.
     */
    private int mClickPos;
    public static MyFollowProductFragment newInstance() {
        return new MyFollowProductFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        adapter = new MyFollowProductAdapter(getActivity(), mData);
        adapter.setOnProductItemClickListener(this);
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
                // Runs 500 ms later. A new page is requested only while page <= totalPage; for
                // example, with totalPage 2 and page 3, loadMoreEnd is called.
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
        AppSubscribe.getCollectionProductList(shopType, page, pagesize, (new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CollectionProductListBean>>() {
            @Override
            public void onSuccess(List<CollectionProductListBean> data, BaseResponse response) {
                // The list is cleared only for a refresh. Otherwise the rows are appended.
                if (isRefreshing) {
                    mData.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // Re-enables load-more and completes the pending one, so the adapter can request
                // the next page at the end of the list.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // The division is done in double and rounded up. For example, 25 rows at 10
                // per page give totalPage 3, and 20 rows give 2.
                int rows = response.getRowCount();
                //可求得总共页数
                double numDouble = Math.ceil((double) rows / pagesize);
                totalPage = (int) numDouble;
                // Advanced after totalPage is computed. After page 1 of 15 rows, page is 2 and
                // totalPage is 2, so one more load-more request goes out.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                ToastUtils.showShort(errorMsg);
                // The footer is marked failed only for load-more requests. A failed refresh just
                // stops the spinner and shows the toast.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }

            }

        })));
    }

    @Override
    public void onProductItemClick(int position, CollectionProductListBean item) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productId", item.getOtherId());
        startActivityForResult(intent, 101);
        // Stored so that a detail result reporting the product as no longer collected can remove
        // this row.
        mClickPos = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing isCollection extra defaults to true, so only an explicit false removes the
        // row.
        if (data != null && requestCode == 101 && data.getBooleanExtra("isCollection", true) == false) {
            mData.remove(mClickPos);
            // With rows left, the removal is animated and the following rows rebound. For example,
            // removing index 2 of 6 leaves 5 and rebinds the 3 rows from index 2.
            if (mData.size() != 0) {
                adapter.notifyItemRemoved(mClickPos);
                adapter.notifyItemRangeChanged(mClickPos, mData.size() - mClickPos);
            } else {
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
    public void onDeletedItem(int position, CollectionProductListBean item) {
        deletedFollow(item.getOtherId(), position);
    }

    /**
     * 取消关注
     *
     * @param productId
     * @param position
     */
    private void deletedFollow(String productId, final int position) {
        // Collection type 6 is sent with the product's other id. Success reloads the full list
        // from page 1 rather than removing the row at position; failure only shows the error
        // message.
        FollowSubscribe.deleteUserFollowByCollectionTypeId(6, productId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

        }, mContext, true));
    }
}
