/*
 * Shows a horizontal row of subscription icons above a paged, pull-to-refresh list of subscription
 * messages, both loaded through SubSubscribe. initView wires the adapters, fires both requests,
 * then hooks up pull-to-refresh and load-more. These handlers share page, totalPage and
 * isRefreshing with the message callback. A refresh resets page to 1 and sets isRefreshing, while
 * a load-more clears it. Each successful message response advances page and recomputes totalPage
 * from the server's row count.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.ShopIconAdapter;
import com.fensafen.mingshang.adapter.subnumber.ShopListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.RecentSubBean;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */

public class ChatSubMsgActivity extends BaseActivity {

    @BindView(R.id.rvShopList)
    RecyclerView rvShopList;
    @BindView(R.id.rvShopDetails)
    RecyclerView rvShopDetails;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ShopIconAdapter shopIconAdapter;
    private ShopListAdapter shopListAdapter;

    private Context context;
    /**
     * True while the current request came from pull-to-refresh. It decides whether a result
     * replaces or extends the list, and whether a failure is reported to the adapter.
     */
    private boolean isRefreshing;
    /**
     * Stays 0 until the first successful message response, so a load-more before that ends paging
     * at once, because page 1 is greater than 0.
     */
    private int totalPage;

    private List<RecentSubBean> recentSubBeanList=new ArrayList<>();
    private List<SubMsgListBean> msgListBeans=new ArrayList<>();

    /**
     * Next page to request, counted from 1; the success callback increments it after every page
     * received.
     */
    private int page=1;
    private int pagesize=10;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sub_msg;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        context=this;
        // The adapters wrap the same list instances that the callbacks later clear and fill, so
        // notifyDataSetChanged is enough to redraw them.
        shopIconAdapter=new ShopIconAdapter(context,recentSubBeanList);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShopList.setLayoutManager(manager);
        rvShopList.setAdapter(shopIconAdapter);

        shopListAdapter=new ShopListAdapter(context,msgListBeans);
        rvShopDetails.setLayoutManager(new LinearLayoutManager(this));
        rvShopDetails.setAdapter(shopListAdapter);
        // Both requests start before the listeners are attached. The first message page arrives
        // with isRefreshing false, so it is appended to the empty list.
        getRecentSub();
        getSubMsgList();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing=true;
                getSubMsgList();
                // 延迟两秒后关闭小菊花
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (isRefreshing) {
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    }
                }, 2000);
            }
        });

        //加载更多
        shopListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: 42 rows give totalPage 5. After pages 1 to 5 arrive, page is 6, so the
                // next load-more ends loading instead of requesting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing=false;
                        if (page <= totalPage) {
                            getSubMsgList();
                        } else {
                            //数据全部加载完毕
                            shopListAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rvShopDetails);
    }

    /**
     * 订阅号列表头像
     */
    private void getRecentSub() {
        SubSubscribe.getRecentSub("1","100",new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<RecentSubBean>>() {
            @Override
            public void onSuccess(List<RecentSubBean> result, BaseResponse response) {
                // Clears, then refills, so a repeated call shows only the latest icons; a failure
                // leaves the row unchanged.
                recentSubBeanList.clear();
                recentSubBeanList.addAll(result);
                shopIconAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * 订阅号消息列表
     */
    private void getSubMsgList() {
        // Sends the current page and page size as strings, with the first two arguments empty.
        SubSubscribe.getSubMsgList("","",page+"",pagesize+"",new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<SubMsgListBean>>() {
            @Override
            public void onSuccess(List<SubMsgListBean> result, BaseResponse response) {
                // Only a refresh replaces the list. Otherwise the result is appended.
                if (isRefreshing){
                    msgListBeans.clear();
                }
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(false);
                    }
                }
                msgListBeans.addAll(result);
                shopListAdapter.notifyDataSetChanged();
                // Next, totalPage is recomputed and page advances by one. totalPage rounds
                // rowCount / pagesize up: 25 rows at 10 per page give 3, and 20 rows give 2.
                shopListAdapter.loadMoreComplete();
                //允许上拉加载更多
                shopListAdapter.setEnableLoadMore(true);
                //返回数据总条数
                int rowCount = response.getRowCount();
                //计算总页数
                totalPage = (rowCount + pagesize - 1) / pagesize;
                //每请求一次数据，改变一次 page值
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // During a refresh the failure is silent and the two-second fallback hides the
                // spinner. Only a load-more failure is reported to the adapter as a failed load.
                if (!isRefreshing) {
                    shopListAdapter.loadMoreFail();
                }
            }
        }));
    }

    /**
     * Receives taps from the three listed ids through the click listeners that the binding class
     * attaches.
     */
    @OnClick({R.id.iv, R.id.rlBack, R.id.rlSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                startActivity(SubNumberListActivity.class);
                break;
            case R.id.rlBack:
                finish();
                break;
            case R.id.rlSearch:
                startActivity(SubSearchResultActivity.class);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }


}
