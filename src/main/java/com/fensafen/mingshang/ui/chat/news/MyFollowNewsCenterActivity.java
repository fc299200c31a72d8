/*
 * Shows the paged list of followed authors with pull-to-refresh and load-more, and lets the user
 * select authors and unfollow them in one batch. getFollowAuthorList is the single loader: the
 * caller sets isRefreshing before each request, and that flag decides whether a result replaces or
 * extends the list, while page advances after every success. An edit mode, entered with the manage
 * icon and left with the back icon, marks every loaded bean as editable and lets item taps toggle
 * their checked state. The cancel button joins the checked authors' ids into one unfollow request,
 * which closes the screen on success.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.MyFollowNewsCenterAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.FollowAuthorListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：关注作者
 */
public class MyFollowNewsCenterActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Next page to request; reset to 1 on refresh and incremented after each successful load.
     */
    private int page = 1;
    private int pagesize = 10;
    private long cancelRD;
    private long authorListRD;
    private List<FollowAuthorListBean> list;
    private MyFollowNewsCenterAdapter centerAdapter;
    /**
     * Page count derived from the last response's row count; load-more stops once page exceeds it.
     */
    private int totalPage;
    /**
     * True when the next result should replace the list (first load and pull-to-refresh), false
     * when a load-more result should be appended.
     */
    private boolean isRefreshing = true;
    private ImageView ivBack, ivManage;
    /**
     * Whether selection mode is active; beans loaded later inherit it in onSuccess.
     */
    private boolean isEdit;
    private Button btCancelFollow;
    private String userId;
    private String token;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rv = ((RecyclerView) findViewById(R.id.rv));
        refreshLayout = ((SwipeRefreshLayout) findViewById(R.id.refreshLayout));
        btCancelFollow = (Button) findViewById(R.id.btn_cancel);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivManage = (ImageView) findViewById(R.id.iv_manage);
        ivManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btCancelFollow.setOnClickListener(this);

        list = new ArrayList<>();
        centerAdapter = new MyFollowNewsCenterAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(centerAdapter);

        View emptyView= LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        centerAdapter.setEmptyView(emptyView);

        // The first load counts as a refresh, so the list is cleared before results are added and
        // the load-more footer is not marked complete.
        isRefreshing = true;
        getFollowAuthorList();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getFollowAuthorList();

                // Fallback that stops the spinner after 2 s. onFault does not stop it, so without this
                // a failed request would leave it spinning.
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

        centerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a 500 ms delay the load runs in append mode. With 25 rows the first
                // success leaves totalPage 3 and page 2, so pages 2 and 3 are fetched, and the
                // next request sees page 4 and ends loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getFollowAuthorList();
                        } else {
                            centerAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);

        centerAdapter.setOnClickListener(new MyFollowNewsCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position,boolean isCheck,String name) {
                // Taps outside edit mode do nothing; in edit mode the tapped bean's check flag is
                // flipped from the state the adapter reports, and the whole list is redrawn.
                if (isEdit){
                    list.get(position).setCheck(!isCheck);
                    centerAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void getFollowAuthorList() {
        NewsSubscribe.getFollowAuthorList(page, pagesize,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FollowAuthorListBean>>() {
                    @Override
                    public void onSuccess(List<FollowAuthorListBean> object, BaseResponse baseResponse) {
                        // The old list is cleared only on a refresh; other results are appended to
                        // what is already shown.
                        if (isRefreshing) {
                            list.clear();
                        }

                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                        list.addAll(object);
                        // Reapplies the current mode to every bean, including the ones just added,
                        // so a page loaded during edit mode shows in the same state.
                        ivManage.setVisibility(isEdit?View.GONE:View.VISIBLE);
                        btCancelFollow.setVisibility(isEdit?View.VISIBLE:View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setEdit(isEdit);
                        }
                        centerAdapter.notifyDataSetChanged();

                        // Only load-more requests finish the adapter's loading footer; refresh
                        // results skip this.
                        if (!isRefreshing) {
                            // 数据加载完毕
                            centerAdapter.loadMoreComplete();
                            // 使能
                            centerAdapter.setEnableLoadMore(true);
                        }
                        int count = baseResponse.getRowCount();
                        // Rounding up gives the page count. For example, 25 rows /
                        // 10 = 2.5, rounded up gives 3 pages. 20 rows gives 2.
                        totalPage = (int) Math.ceil(count / (double) pagesize);// 向上取整
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // Failures on a refresh or on the first load show no message.
                        if (!isRefreshing) {
                            centerAdapter.loadMoreFail();
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_follow_news_center;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                // In edit mode the back icon leaves edit mode and restores the normal header
                // instead of closing the screen; the beans' checked flags are left as they are.
                if (isEdit){
                    isEdit = false;
                    ivManage.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.btn_back);
                    btCancelFollow.setVisibility(View.GONE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setEdit(false);
                    }
                    centerAdapter.notifyDataSetChanged();
                }else {
                    finish();
                }
                break;
            }

            case R.id.iv_manage: {
                // Enters edit mode: the back icon becomes a close icon and the cancel button takes
                // the manage icon's place.
                isEdit = true;
                ivBack.setImageResource(R.drawable.btn_close);
                ivManage.setVisibility(View.GONE);
                btCancelFollow.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setEdit(true);
                }
                centerAdapter.notifyDataSetChanged();

                break;
            }

            case R.id.btn_cancel: {
                StringBuilder sb = new StringBuilder();
                // Collects the ids of checked beans with a comma after each, then drops the
                // trailing comma, so checked ids 5 and 9 give "5,9". With nothing checked, no
                // request is sent.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        sb.append(list.get(i).getUserId());
                        sb.append(",");
                    }
                }
                if (sb.length() > 0) {
                    cancelFollow(sb.substring(0, sb.length() - 1));
                }
            }
        }
    }

    private void cancelFollow(String id) {
        userId = SPUtils.fetchUserString(MyFollowNewsCenterActivity.this, "UserId");
        NewsSubscribe.batchCancelFollowAuthor(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            // On success the screen closes rather than reloading the list.
            @Override
            public void onSuccess(String object, BaseResponse baseResponse) {
                ToastUtils.showShort(getString(R.string.Submit_success));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
