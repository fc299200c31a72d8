/*
 * Shows one author's profile page. The header (avatar, name, follower count and follow button) is
 * filled from the NewsDetailsBean passed in the intent, and the list below pages through that
 * author's posts from NewsSubscribe.getAuthorIndex. The fields page, totalPage and isRefreshing
 * are shared by pull-to-refresh, load-more and the request callback, and they decide whether a
 * response replaces or extends the list. Tapping the follow button sends a toggle request, and
 * only a successful reply updates the header, the bean and an EventBus NewsFollowEvent.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.AuthorIndexListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.AuthorIndexBean;
import com.fensafen.mingshang.bean.news.AuthorIndexItem;
import com.fensafen.mingshang.bean.news.NewsDetailsBean;
import com.fensafen.mingshang.event.NewsFollowEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsIndexActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivHead;
    private TextView tvName, tvCount, tvAttention;
    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;
    /**
     * page is the next page to request and starts at 1. totalPage comes from the last successful
     * response and stays 0 until one arrives, so a load-more before any success ends loading.
     */
    private int page = 1, totalPage;
    private int pagesize = 10;
    /**
     * When true, the next successful response replaces the list instead of appending to it.
     * Refresh sets it and load-more clears it.
     */
    private boolean isRefreshing;
    private String userId, authorId, token;
    private boolean isAttention;
    private NewsDetailsBean detailsBean;

    /**
     * data holds the adapter rows and list holds the raw beans. data is rebuilt from the whole of
     * list after each success, so row positions match list positions.
     */
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    private List<AuthorIndexBean> list;
    private int followCount;
    private AuthorIndexListAdapter listAdapter;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_index;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The bean must be present under "data". Both the author id used by every request and the
        // header values come from it.
        detailsBean = (NewsDetailsBean) getIntent().getSerializableExtra("data");
        userId = SPUtils.fetchUserString(this, "UserId");
        authorId = detailsBean.getUserId();
        refreshLayout = findViewById(R.id.refreshLayout);
        // Starts the first page request. page is still 1 here and isRefreshing is false, so the
        // result is appended to the empty list.
        getAuthorIndex();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivHead = findViewById(R.id.iv_head);
        GlideUtil.displayEspImage(detailsBean.getCardIcon(), ivHead, R.drawable.pic_touxiang_normal);
        tvName = findViewById(R.id.tv_name);
        tvName.setText(detailsBean.getAuthor());
        tvCount = findViewById(R.id.tv_count);
        tvCount.setText(detailsBean.getCardFollowNum()+" "+getString(R.string.Followers));
        tvAttention = findViewById(R.id.tv_attention);
        // The follow state starts from the bean and afterwards changes only in
        // addOrCancelFollowAuthor.
        isAttention = detailsBean.isIsFollow();
        tvAttention.setText(getString(isAttention ? R.string.inattention : R.string.attention));
        tvAttention.setBackground(isAttention ? getResources().getDrawable(R.drawable.shape_grey_full) :
                getResources().getDrawable(R.drawable.shape_et_red_rectangle));
        tvAttention.setTextColor(isAttention ? Color.WHITE : getResources().getColor(R.color.color_f74940));
        tvAttention.setOnClickListener(this);
        rv = findViewById(R.id.rv);

        list = new ArrayList<>();
        listAdapter = new AuthorIndexListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1 and marks the result as a replacement.
                page = 1;
                isRefreshing = true;
                getAuthorIndex();

                // Hides the spinner after 2000 ms even if the request has not returned. onFault
                // does not hide it, so without this a failed refresh would keep spinning.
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

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a 500 ms delay, requests the next page only if one remains. For example,
                // 25 rows give totalPage 3. After page 1 loads, page is 2, so pages 2 and 3 are
                // fetched, and then page 4 > 3 ends loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getAuthorIndex();
                        } else {
                            listAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list directly, which works because each row in data is
                // built from the bean at the same index.
                startActivity(new Intent(NewsIndexActivity.this, NewsDetailsActivity.class)
                        .putExtra("newsId", list.get(position).getNewId()+""));
            }
        });
    }

    /**
     * Requests the current page for authorId. On success it merges into list, rebuilds the adapter
     * rows and advances page.
     */
    private void getAuthorIndex() {
        NewsSubscribe.getAuthorIndex(authorId, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuthorIndexBean>>() {
            @Override
            public void onSuccess(List<AuthorIndexBean> result, BaseResponse baseResponse) {
                // Old items are dropped only for a refresh. Otherwise the result is appended.
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                }
                // A response that arrives first stops the spinner here, before the 2000 ms timer
                // does.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                list.addAll(result);
                // data is emptied and rebuilt from all of list, not just the new page, so it never
                // holds stale or duplicate rows.
                data.clear();
                data.addAll(getMutiItemData(list));
                listAdapter.notifyDataSetChanged();
                // Ends the current load-more cycle and re-enables load-more so the next scroll to
                // the end can fire it.
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);

                int rowCount = baseResponse.getRowCount();
                // rowCount / pagesize, rounded up. For example, 25 rows give 3, 20 rows give 2,
                // and 0 rows give 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page advances only on success. A failed request leaves page unchanged, so the
                // next attempt asks for the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // Marks load-more as failed in the adapter. page and the lists are not changed.
                listAdapter.loadMoreFail();
            }
        }));
    }

    // Item type by attached file count: 1 = none, 2 = one, 3 = several
    private ArrayList<MultiItemEntity> getMutiItemData(List<AuthorIndexBean> list) {
        // Produces one entry per bean, in the same order as the input.
        ArrayList<MultiItemEntity> res = new ArrayList<>();

        for (AuthorIndexBean bean : list) {
            int files = bean.getFileList().size();
            if (files == 0) {
                res.add(new AuthorIndexItem(1, list));
            }else if (files == 1) {
                res.add(new AuthorIndexItem(2, list));
            } else {
                res.add(new AuthorIndexItem(3, list));
            }
        }

        return res;
    }

    @Override
    public void onClick(View v) {
        // tv_attention is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.tv_attention:
                addOrCancelFollowAuthor();
                break;
        }
    }

    /**
     * Toggles following of authorId on the server. Local state changes only in onSuccess, so after
     * a failure the button and the count stay as they were.
     */
    private void addOrCancelFollowAuthor() {
        token = SPUtils.fetchUserString(this, "TOKEN");
        NewsSubscribe.addOrCancelFollowAuthor(authorId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                isAttention = !isAttention;
                // The new count is computed from the bean before the bean is updated. For example,
                // with 10 followers a follow shows 11 and an unfollow shows 9.
                tvCount.setText(isAttention ? detailsBean.getCardFollowNum() + 1 + getString(R.string.Followers)
                        : detailsBean.getCardFollowNum() - 1 + getString(R.string.Followers));

                // Lets other screens learn the new follow state without reloading.
                EventBus.getDefault().post(new NewsFollowEvent(isAttention));

                detailsBean.setIsFollow(isAttention);
                // The bean is updated so the next toggle starts from the new count. For example,
                // after a follow it holds 11, and unfollowing then shows 10.
                detailsBean.setCardFollowNum(isAttention?detailsBean.getCardFollowNum()+1:detailsBean.getCardFollowNum()-1);
                tvAttention.setText(isAttention ? getString(R.string.inattention) : getString(R.string.attention));
                tvAttention.setBackground(isAttention ? getResources().getDrawable(R.drawable.shape_grey_full) :
                        getResources().getDrawable(R.drawable.shape_et_red_rectangle));
                tvAttention.setTextColor(isAttention ? Color.WHITE : getResources().getColor(R.color.color_f74940));
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }
}
