/*
 * Shows one paged list screen in one of two modes, picked by the "FROM" intent extra: "travel"
 * shows star travel items, and any other value shows star events. initView binds the matching
 * adapter, requests page 1, and wires load-more and pull-to-refresh so that both go back into
 * getTravelList or getEventList. Those methods share page, totalPage and isRefreshing. A
 * successful response appends its rows, or replaces them after a refresh, moves page forward and
 * recomputes totalPage from the server's row count. Load-more then checks page against totalPage
 * to decide whether to fetch again or end.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.startravel.StarEventListAdapter;
import com.fensafen.mingshang.adapter.startravel.StarTravelListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.StarTravel.StarEventListBean;
import com.fensafen.mingshang.bean.StarTravel.StarTravelListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.StarTravelSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class StarTravelListActivity extends BaseActivity {

    /**
     * Backing lists handed to the adapters by reference, so the fetch callbacks change these lists
     * and then notify the adapter. Only the list for the active mode is ever filled.
     */
    private List<StarTravelListBean> travelListBeans = new ArrayList<>();
    private List<StarEventListBean> eventListBeans = new ArrayList<>();
    private StarTravelListAdapter starTravelListAdapter;
    private StarEventListAdapter starEventListAdapter;
    /**
     * Read once in initView and checked again on every pull-to-refresh, so both paths stay in the
     * same mode.
     */
    private String From;

    @BindView(R.id.titleHeadBg)
    ImageView titleHeadBg;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * The next page to request, counted from 1. It moves forward only after a successful response
     * and goes back to 1 on pull-to-refresh.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set true by pull-to-refresh and false by each load-more. The success callback reads it to
     * decide whether to clear the list before adding the new rows.
     */
    private boolean isRefreshing;

    /**
     * Recomputed from the row count after each successful fetch. Until the first one succeeds it
     * is 0, so a load-more at that point ends the list.
     */
    private int totalPage;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_travel_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        From = getIntent().getStringExtra("FROM");

        // Only the "travel" value picks travel mode; any other extra value falls through to event
        // mode.
        if (From.equals("travel")) {
            tvTips.setText(R.string.travel_tips);
            titleHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.bg_startravel_titlebanner));
            starTravelListAdapter = new StarTravelListAdapter(mContext, travelListBeans);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(starTravelListAdapter);
            // The first page is requested right away. After it succeeds, page is 2 and totalPage
            // is known for the first load-more.
            getTravelList();

            starTravelListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Waits 500 ms on the main thread before choosing between fetching and ending
                    // the list.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isRefreshing = false;
                            // Example: 25 rows give 3 pages. After page 3 loads, page becomes 4,
                            // and since 4 > 3 the adapter is told there is no more data.
                            if (page <= totalPage) {
                                getTravelList();
                            } else {
                                starTravelListAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);

                }
            }, rvList);
        } else {
            tvTips.setText(R.string.event_list_tips);
            titleHeadBg.setImageDrawable(getResources().getDrawable(R.mipmap.bg_starevent_titlebanner));
            starEventListAdapter = new StarEventListAdapter(mContext, eventListBeans);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(starEventListAdapter);
            // Event mode follows the same sequence as travel mode, with the event list, the event
            // adapter and getEventList.
            getEventList();

            starEventListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isRefreshing = false;
                            if (page <= totalPage) {
                                getEventList();
                            } else {
                                starEventListAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);

                }
            }, rvList);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 with isRefreshing set makes the next success replace the
                // shown rows instead of appending to them.
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                if (From.equals("travel")) {
                    getTravelList();
                } else {
                    getEventList();
                }
            }
        });

        // One empty view is built and given to whichever adapter exists. Exactly one of the two
        // null checks below passes, because initView creates only one adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = view.findViewById(R.id.ivEmpty);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.drawable.icon_empty);
        tvEmpty.setText(R.string.No_data);

        if (starTravelListAdapter != null) {
            starTravelListAdapter.setEmptyView(view);
        }

        if (starEventListAdapter != null) {
            starEventListAdapter.setEmptyView(view);
        }
    }

    private void getTravelList() {
        // Page and pageSize are sent as strings, together with fixed values for the other query
        // arguments.
        StarTravelSubscribe.getStarTravelList("", "", "", "-1", "0", page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<StarTravelListBean>>() {
            @Override
            public void onSuccess(List<StarTravelListBean> result, BaseResponse response) {
                // Old rows are cleared only on a pull-to-refresh. Otherwise the result is appended
                // to what is already shown.
                if (isRefreshing) {
                    travelListBeans.clear();
                }

                // Stops the pull-to-refresh spinner whether this response answered a refresh or a
                // load-more.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                travelListBeans.addAll(result);

                starTravelListAdapter.notifyDataSetChanged();
                // Clears the adapter's loading state so it can fire onLoadMoreRequested again when
                // the user scrolls to the end.
                starTravelListAdapter.loadMoreComplete();

                int totalCount = response.getRowCount();
                // The row count is rounded up to whole pages. For example, 25 rows at 10 per
                // page give 3 pages.
                totalPage = (totalCount + pageSize - 1) / pageSize;
                // Page is incremented only here, on success. A failed request leaves page
                // unchanged, so the next load-more asks for the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Puts the load-more footer into its failed state. The rows already shown stay as
                // they are.
                starTravelListAdapter.loadMoreFail();
            }
        }));
    }

    /**
     * Mirrors getTravelList for events: it clears on refresh, appends, notifies the adapter,
     * rounds the row count up to whole pages and moves page forward.
     */
    private void getEventList() {
        StarTravelSubscribe.getStarEventList("", "", "", "-1", "0", page + "", pageSize + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<StarEventListBean>>() {
            @Override
            public void onSuccess(List<StarEventListBean> result, BaseResponse response) {
                if (isRefreshing) {
                    eventListBeans.clear();
                }

                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                eventListBeans.addAll(result);

                starEventListAdapter.notifyDataSetChanged();
                starEventListAdapter.loadMoreComplete();

                int totalCount = response.getRowCount();
                totalPage = (totalCount + pageSize - 1) / pageSize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                starEventListAdapter.loadMoreFail();
            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button @OnClick handler to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the login screen. On API level ECLAIR and above, the pending transition is replaced
     * with the bottom-in animation while the current screen stays still.
     */
    public void login() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR){
            this.overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
        }
    }

}
