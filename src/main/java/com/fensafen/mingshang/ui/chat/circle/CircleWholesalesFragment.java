/*
 * Shows a paged, pull-to-refresh list of collected products and hands the tapped product to
 * another screen. initView sets up the list, starts the first request and registers the refresh,
 * load-more and item-click listeners. Each of these ends in getData, which appends one page of
 * results. The fields page, totalPage and isRefreshing are shared between the listeners and the
 * response callback and decide which page is fetched next and whether the list is replaced or
 * extended. A tap starts NewTemplateActivity or UploadCircleActivity, depending on isTemplate,
 * with the product's picture URL and id as extras, then finishes the host activity.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleMallAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleWholesalesFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rv;
    private List<CollectionProductListBean> list;
    private CircleMallAdapter mallAdapter;
    /**
     * Next 1-based page to request; onSuccess advances it after each page is appended.
     */
    private int page=1;
    private int pagesize=10;
    /**
     * Stays 0 until the first response arrives, so a load-more before then only calls loadMoreEnd.
     */
    private int totalPage;
    private boolean sIsScrolling;
    private String userId;
    private String token;
    /**
     * When true, the next successful response replaces the list instead of appending to it;
     * pull-to-refresh sets it and load-more clears it.
     */
    private boolean isRefreshing;
    private boolean isTemplate;

    /**
     * Passes the flag through the fragment arguments so it is still there when the fragment is
     * recreated; initView reads it back.
     */
    public static CircleWholesalesFragment newInstance(boolean isTemplate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTemplate",isTemplate);
        CircleWholesalesFragment fragment = new CircleWholesalesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null){
            isTemplate = getArguments().getBoolean("isTemplate");
        }
        userId = SPUtils.fetchUserString(getActivity(),"UserId");
        token = SPUtils.fetchUserString(getActivity(),"TOKEN");
        rv = rootView.findViewById(R.id.rv);
        list = new ArrayList<>();
        // The adapter holds this same list, so onSuccess changes list in place and then only
        // notifies the adapter.
        mallAdapter = new CircleMallAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mallAdapter);
        // Called before refreshLayout is assigned, which is why onSuccess checks refreshLayout for
        // null.
        getData();
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                // Restarting at page 1 with isRefreshing set makes the response replace all
                // current rows.
                page = 1;
                isRefreshing = true;
                getData();
                // Clears the spinner after two seconds even if no response has come, for example
                // after a failure.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }

        });
        mallAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // Worked example: with rowCount 25 and pagesize 10, totalPage is 3; after
                        // the third successful load page is 4, so the adapter is told there is
                        // nothing more.
                        if (page <= totalPage) {
                            getData();
                        }else {
                            mallAdapter.loadMoreEnd();
                        }
                    }
                },500);
            }
        }, rv);

        mallAdapter.setOnItemClickListener(new CircleMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The same tap leads to the template editor or to the upload screen, depending on
                // the flag given to newInstance.
                Intent intent = new Intent(getActivity(),isTemplate?NewTemplateActivity.class:UploadCircleActivity.class);
                intent.putExtra("ProductMainUrl",list.get(position).getMainPicUrl());
                intent.putExtra("ProductId",list.get(position).getOtherId());
                // NewTemplateActivity adds a product only when PostType is 5, and reads
                // ProductMainUrl and ProductId from the same keys.
                intent.putExtra("PostType",5);//商品发布形式
                intent.putExtra("isBusiness",true);
                startActivity(intent);
                // Closes the host activity so the chosen product goes forward instead of returning
                // to this list.
                getActivity().finish();
            }
        });
    }

    private void getData() {
        AppSubscribe.getCollectionProductList("",2,0,page,pagesize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CollectionProductListBean>>() {
            @Override
            public void onSuccess(List<CollectionProductListBean> result, BaseResponse response) {
                // Clearing here, rather than in onRefresh, keeps the old rows on screen until the
                // new page 1 arrives.
                if (isRefreshing){
                    list.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(result);
                mallAdapter.notifyDataSetChanged();
                // Ends the current load-more spinner and enables load-more again for the next
                // scroll to the end.
                mallAdapter.loadMoreComplete();
                mallAdapter.setEnableLoadMore(true);
                int rowCount = response.getRowCount();
                // rowCount is divided by pagesize, rounding up. For example, 25 rows gives 3 pages
                // and 20 rows gives 2 pages.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // Advanced only on success, so the next load-more asks for the following page.
                page ++;
            }

            @Override
            public void onFault(String errorMsg) {
                // page is not advanced here, so the next load-more attempt asks for the same page
                // again.
                mallAdapter.loadMoreFail();
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_circle_wholesales;
    }

}
