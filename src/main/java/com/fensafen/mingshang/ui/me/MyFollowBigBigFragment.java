/*
 * Lists the user's collected products for shop type 0, with swipe-to-refresh and load-more paging.
 * getData is the only loader. The shared fields page, pageSize, totalPage and isRefreshing decide
 * which page it requests and whether the result replaces or extends mData. Swipe refresh, a detail
 * screen that reports isCollection false, and a successful unfollow each reset page to 1 and
 * isRefreshing to true before calling getData; load-more sets isRefreshing to false instead.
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

/*
 * 作用：大宗产品收藏列表Fragment
 */

public class MyFollowBigBigFragment extends BaseFragment implements MyFollowProductAdapter.OnProductItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing rows. This same list instance is handed to the adapter in initView and is changed in
     * place before each notify call.
     */
    private List<CollectionProductListBean> mData;
    private MyFollowProductAdapter adapter;
    /**
     * Next page to request, starting at 1. Only a successful load advances it, so a failed request
     * is retried with the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    private int totalPage;//总共页数，根据请求数据的rows算出
    /**
     * True when the next successful response should replace mData rather than append to it. It
     * starts true, so the first load in initView replaces the empty list.
     */
    private boolean isRefreshing=true;

    /**
     * Sent as the first argument of getCollectionProductList to select which collected products
     * are listed.
     */
    private int shopType = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    public static MyFollowBigBigFragment newInstance() {
        return new MyFollowBigBigFragment();
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mData = new ArrayList<>();
        adapter = new MyFollowProductAdapter(mContext, mData);
        adapter.setOnProductItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(view);

        // The first request uses the field defaults: page 1 with isRefreshing true.
        getData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check runs 500 ms later on a Handler. For example, with totalPage 3,
                // three successful loads leave page at 4, so 4 <= 3 fails and loadMoreEnd is
                // called instead of another request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing=false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    private void getData() {
        AppSubscribe.getCollectionProductList(shopType, page, pageSize, (new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CollectionProductListBean>>() {
            @Override
            public void onSuccess(List<CollectionProductListBean> data, BaseResponse response) {
                // The list is cleared only for a refresh. Otherwise the rows are appended to what
                // is already shown.
                if(isRefreshing){
                    mData.clear();
                }
                if(refreshLayout!=null&&refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // Re-enables load-more and completes the pending one, so scrolling to the end can
                // request the next page.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();

                // rows / pageSize is divided as double and rounded up. For example,
                // 25 rows at 10 per page give 2.5, and ceil(2.5) gives totalPage 3.
                int rows = response.getRowCount();
                //可求得总共页数
                double numDouble = (double) rows / pageSize;
                totalPage = (int) Math.ceil(numDouble);
                // The page advances after totalPage is set, so after loading page 1 of 25 rows,
                // page is 2.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if(refreshLayout!=null&&refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                ToastUtils.showShort(errorMsg);
                // The load-more footer is marked failed only when the request came from load-more.
                // A failed refresh only stops the spinner and shows the toast.
                if (!isRefreshing) {
                    adapter.loadMoreFail();
                }

            }
        })));
    }

    @Override
    public void onProductItemClick(int position, CollectionProductListBean item) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        // The detail screen receives the item's other id. Request code 101 is matched in
        // onActivityResult.
        intent.putExtra("productId", item.getOtherId());
        startActivityForResult(intent, 101);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the detail screen returns an intent whose isCollection
        // extra is false. A missing extra defaults to true, so nothing reloads.
        if (data != null && requestCode == 101 && data.getBooleanExtra("isCollection", true) == false) {
            page = 1;
            pageSize = 10;
            isRefreshing = true;
            getData();
        }
    }

    /**
     * 取消关注
     *
     * @param productId
     * @param position
     */
    private void deletedFollow(String productId, final int position) {
        // Collection type 6 is sent with the product id. On success the whole list is reloaded
        // from page 1 rather than one row being removed, and on failure only the error message is
        // shown.
        FollowSubscribe.deleteUserFollowByCollectionTypeId(6, productId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                page = 1;
                pageSize = 10;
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
