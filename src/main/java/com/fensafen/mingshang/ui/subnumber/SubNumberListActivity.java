/*
 * Shows a paged list of subscription accounts, fetching ten rows per request through
 * SubSubscribe.getSubList and adding each page to one list that the adapter renders. initView sets
 * up the adapter, sends the first request and installs two triggers. Pull-to-refresh resets page
 * to 1 and sets isRefreshing, so the next success replaces the rows. The adapter's load-more
 * callback clears isRefreshing and requests the next page until page passes totalPage. Each
 * success recomputes totalPage from the server's row count and advances page, so page always names
 * the next page to request.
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
import com.fensafen.mingshang.adapter.subnumber.SubNumListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class SubNumberListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private Context context;
    /**
     * Handed to the adapter by reference, so rows are changed in place here and then announced
     * with notifyDataSetChanged instead of passing a new list.
     */
    private List<SubListBean> subListBeanList = new ArrayList<>();
    private SubNumListAdapter subNumListAdapter;
    /**
     * Incremented only after a successful response, so a failed request leaves it unchanged and
     * the same page is asked for again.
     */
    private int page = 1;//订阅列表当前页
    /**
     * Zero until the first response arrives.
     */
    private int totalPage;//总页数
    private int pagesize = 10;//每页请求数据条数
    /**
     * Set by pull-to-refresh and cleared by load-more; it decides whether a success replaces or
     * appends rows and whether a failure is reported to the load-more footer.
     */
    private boolean isRefreshing;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sub_number_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        subNumListAdapter = new SubNumListAdapter(context, subListBeanList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(subNumListAdapter);
        getSubList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restart from the first page; the flag makes onSuccess clear the old rows before
                // adding the fresh first page.
                page = 1;
                isRefreshing = true;
                getSubList();
                // Hides the spinner after 2 seconds even if no response has come, since onFault
                // never touches refreshLayout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefreshing) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });
        subNumListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // With 25 rows and pagesize 10, totalPage is 3; after pages 1 to 3
                        // succeed, page is 4, so the next scroll to the end calls loadMoreEnd
                        // instead of sending a request.
                        if (page <= totalPage) {
                            getSubList();
                        } else {
                            subNumListAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
    }

    /**
     * 获取订阅号列表数据
     */
    private void getSubList() {
        // The first argument is left empty here, while the search screen passes its keyword in
        // that slot; page and pagesize are sent as strings.
        SubSubscribe.getSubList("", page + "", pagesize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SubListBean>>() {
            @Override
            public void onSuccess(List<SubListBean> subListBeanList, BaseResponse baseResponse) {
                // Old rows are dropped on a pull-to-refresh. Otherwise the response is appended to
                // what is shown.
                if (isRefreshing) {
                    SubNumberListActivity.this.subListBeanList.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                SubNumberListActivity.this.subListBeanList.addAll(subListBeanList);
                subNumListAdapter.notifyDataSetChanged();
                // loadMoreComplete ends the loading footer and setEnableLoadMore turns loading
                // back on, so the next scroll to the end fires onLoadMoreRequested again.
                subNumListAdapter.loadMoreComplete();
                subNumListAdapter.setEnableLoadMore(true);

                //计算总页数
                int rowCount = baseResponse.getRowCount();
                // The cast to double keeps the fraction: 25 / 10 gives 2.5, rounded up to 3 pages,
                // and a row count of 0 gives 0 pages.
                totalPage = (int) Math.ceil((double) rowCount / pagesize);
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // During a refresh the spinner is left to the 2-second timer; otherwise the
                // load-more footer is switched to its failed state.
                if (!isRefreshing) {
                    subNumListAdapter.loadMoreFail();
                }
            }
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen; search opens SubSearchResultActivity through BaseActivity's
     * startActivity(Class) helper.
     */
    @OnClick({R.id.rlBack, R.id.rlSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.rlSearch:
                startActivity(SubSearchResultActivity.class);
                break;
        }
    }
}
