/*
 * Shows the circle messages page by page. getData asks for the current page of pagesize items and
 * appends the reply to the list shared with the adapter. The adapter's load-more callback advances
 * page and then calls getData again. A reply shorter than a page stops further loading, and a
 * failed request steps page back so the retry asks for the same page.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleCommentAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.CircleCommentBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments and likes others left on my circle posts ("isBusiness" 0 friend circle, 1 business
 * circle), page by page; a row opens the post.
 */
public class CircleCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Pages start at 1. After a failed load-more, page again names the last page that loaded.
     */
    private int page = 1;
    private int pagesize = 10;
    private int isBusiness;
    private List<CircleCommentBean> list = new ArrayList<>();
    private CircleCommentAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_comment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.new_messages);
        // A missing extra falls back to 0.
        isBusiness = getIntent().getIntExtra("isBusiness", 0);
        adapter = new CircleCommentAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The adapter calls this when the list is scrolled to its end; page must be raised before
        // getData reads it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, rv);
        getData();
    }

    private void getData() {
        CircleSubscribe.getCircleMsgList(isBusiness, page, pagesize, new OnSuccessAndFaultSub<List<CircleCommentBean>>(new OnSuccessAndFaultListener<List<CircleCommentBean>>() {
            @Override
            public void onSuccess(List<CircleCommentBean> result, BaseResponse response) {
                // Pages are appended, never replacing earlier ones.
                list.addAll(result);
                adapter.notifyDataSetChanged();
                // With pagesize 10, a reply of 7 ends loading for good, while a reply of 10 allows
                // another request. A final page of exactly 10 therefore costs one more request,
                // which comes back short and then ends loading.
                if (result.size() < pagesize) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // For example, a failed request for page 3 sets page back to 2, so the next
                // load-more asks for 3 again. A failure on page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                }
                // This is also called when the first load fails.
                adapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
