/*
 * Shows a paged list of comments for one news item and lets a logged-in user like comments and
 * post new ones. initView wires the views, builds the comment popup, then loads the first page
 * through getNewsCommentList. Swipe-to-refresh resets page to 1 and sets isRefreshing, so the next
 * success replaces the rows instead of appending them. The adapter's load-more callback fetches
 * further pages until page passes totalPage. The fields page, totalPage, list and isRefreshing
 * carry state from one request to the next, and posting a comment empties the list and reloads
 * from page 1.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsCommentListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsCommentListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentsActivity extends BaseActivity implements
        View.OnClickListener {


    private ImageView iv_back_news;

    private TextView tvTitle;
    private TextView tv;

    private ImageView ivBack;

    /**
     * Set only in initView, so a login that happens after this screen opens is not seen by the
     * like and post checks.
     */
    private boolean isLogin;
    private NewsCommentListAdapter listAdapter;
    private List<NewsCommentListBean> list;
    private boolean isRefreshing;

    /**
     * page is the next page to request; each successful load advances it by one.
     */
    private int page = 1, pagesize = 10;
    private String newId;
    private PopupWindow commentPopupWindow;
    private View alpha;
    /**
     * Set from the row count of the last successful response. Until the first success it is 0, so
     * page 1 <= 0 fails and a load-more request at that point ends loading instead of fetching.
     */
    private double totalPage;
    private RecyclerView rv;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The same id is sent with the list, like and post requests.
        newId = getIntent().getStringExtra("newsId");
        isLogin = SPUtils.fetchUserBooble(this, "isLogin", false);
        alpha = findViewById(R.id.alpha);
        rv = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        tv = findViewById(R.id.tv);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.MyComment);
        ivBack = findViewById(R.id.iv_back);
        iv_back_news = findViewById(R.id.iv_back_news);

        ivBack.setVisibility(View.GONE);

        tv.setOnClickListener(this);

        iv_back_news.setOnClickListener(this);
        // Built here because onClick shows commentPopupWindow and would fail if it were still
        // null.
        initCommentPopWindow();
        list = new ArrayList<>();
        // The handlers below change list in place and then notify this adapter, so the adapter and
        // list must stay paired.
        listAdapter = new NewsCommentListAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);
        getNewsCommentList();
        listAdapter.setOnPraiseClickListener(new NewsCommentListAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClick(final int position, final boolean isPraise, int commentId) {
                if (!isLogin) {
                    CommonUtils.isNotLogin(NewsCommentsActivity.this);
                    return;
                }
                SPUtils.fetchUserString(NewsCommentsActivity.this, "TOKEN");
                // Rows change only after the server accepts the toggle; a failure shows a toast
                // and leaves the row as it was.
                NewsSubscribe.newCommentPraise(newId, commentId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                        if (isPraise) {
                            list.get(position).setIsPraise(false);
                            list.get(position).setPraiseNum(list.get(position).getPraiseNum() - 1);
                            listAdapter.notifyDataSetChanged();
                        } else {
                            list.get(position).setIsPraise(true);
                            list.get(position).setPraiseNum(list.get(position).getPraiseNum() + 1);
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is set back to 1 so the request fetches the first page. isRefreshing makes
                // its success clear the old rows before adding the new ones.
                page = 1;
                isRefreshing = true;
                getNewsCommentList();
                // This hides the spinner after 2000 ms even when no response arrives. onFault does
                // not hide it, so without this the spinner would stay up after a failure.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared here so the next page is appended to the rows already loaded.
                        isRefreshing = false;
                        // With totalPage 3, pages 2 and 3 are fetched. After page 3 succeeds page
                        // becomes 4, and the next request calls loadMoreEnd.
                        if (page <= totalPage) {
                            getNewsCommentList();
                        } else {
                            //数据全部加载完毕
                            listAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
    }

    /**
     * Requests page `page` of size pagesize. On success it replaces or appends rows, recomputes
     * totalPage and advances page. On failure it only marks load-more as failed, so page stays and
     * a retry asks for the same page again.
     */
    private void getNewsCommentList() {
        NewsSubscribe.getNewCommentListByNewId(newId, page, pagesize, new OnSuccessAndFaultSub<List<NewsCommentListBean>>(new OnSuccessAndFaultListener<List<NewsCommentListBean>>() {
            @Override
            public void onSuccess(List<NewsCommentListBean> newsCommentListBean, BaseResponse baseResponse) {
                // isRefreshing stays true after a refresh until a load-more clears it; while it is
                // true the old rows are dropped.
                if (isRefreshing) {
                    list.clear();
                }
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                list.addAll(newsCommentListBean);
                listAdapter.notifyDataSetChanged();
                // Re-arms the adapter's load-more footer so the next scroll to the end can trigger
                // onLoadMoreRequested again.
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);

                int totalNum = baseResponse.getRowCount();
                // This is the row count divided by pagesize, rounded up. 25 rows gives 3, 20 rows
                // gives 2, and 0 rows gives 0.
                totalPage = (totalNum + pagesize - 1) / pagesize;
                // Also runs after a refresh, so a refresh that loads page 1 leaves page at 2 for
                // the next load-more.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                listAdapter.loadMoreFail();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen. The tv view opens the comment composer, but only for a
        // logged-in user.
        switch (v.getId()) {
            case R.id.iv_back_news:
                finish();
                break;
            case R.id.tv:
                if (!isLogin) {
                    CommonUtils.isNotLogin(this);
                    return;
                }
                // Shows the dim mask behind the popup; the popup's dismiss listener hides it
                // again.
                alpha.setVisibility(View.VISIBLE);
                commentPopupWindow.showAtLocation(tv,
                        Gravity.BOTTOM, 0, 0);
                break;
        }

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_comments;
    }

    /**
     * 初始化底部评论弹窗
     */
    public void initCommentPopWindow() {
        View popView = LayoutInflater.from(this).inflate(
                R.layout.pop_news_comment, null);
        commentPopupWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT, UIUtils.dp2px(162),
                true);
        // 设置动画效果
        commentPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        commentPopupWindow.setOutsideTouchable(true);
        //popwindow消失时隐藏透明遮罩
        commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                alpha.setVisibility(View.GONE);
            }
        });
        final EditText et = popView.findViewById(R.id.et);
        TextView tvPublish = popView.findViewById(R.id.tv_publish);
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length is counted on the raw text, spaces included: 4 characters are
                // rejected with a toast and 5 are sent.
                if (et.getText().toString().length() < 5) {
                    ToastUtils.showShort(R.string.at_least_5_words);
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before the request is sent.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                SPUtils.fetchUserString(NewsCommentsActivity.this, "TOKEN");
                NewsSubscribe.addNewsComment(newId, et.getText().toString(), "0", 0, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                        // On success the text is cleared and the popup is dismissed, which also
                        // hides the mask. Then page is reset and the list emptied before the
                        // reload, so the new comment appears in a fresh first page rather than
                        // after the rows already shown.
                        et.setText("");
                        commentPopupWindow.dismiss();
                        page = 1;
                        list.clear();
                        listAdapter.notifyDataSetChanged();
                        getNewsCommentList();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
            }
        });
    }
}
