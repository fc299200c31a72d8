/*
 * Shows one user's business posts page by page, grouped under one header per day in an expandable
 * list. initView registers with EventBus, reads the visited user id and asks for the first page.
 * Each successful response adds its posts to beanList, rebuilds the rows in list from all of
 * beanList through generateData, and moves page forward. Later pages come in through
 * HomePageLoadMoreEvent, and a delete CircleUpdateEvent reloads from page one. The adapter holds
 * the same list instance, so list is changed in place and never replaced.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.HomepageBusinessAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.circle.Level0Item;
import com.fensafen.mingshang.event.CircleUpdateEvent;
import com.fensafen.mingshang.event.HomePageLoadMoreEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 商务圈：按天分组的商务动态，可全部展开/收起
 */
public class HomepageBusinessFragment extends BaseFragment {
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String visitUserId;
    /**
     * The flattened header and post rows the adapter shows, shared with it by reference.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Every post loaded so far across all pages, kept so the day grouping can be rebuilt from the
     * whole set.
     */
    private List<CircleListBean> beanList = new ArrayList<>();
    private HomepageBusinessAdapter businessAdapter;
    /**
     * Next page to request, starting at 1 and raised only after a successful response.
     */
    private int page = 1;
    private int pagesize = 10;
    private int totalPage;
    /**
     * When true, the next response replaces the loaded posts instead of adding to them.
     */
    private boolean isRefreshing = true;
    /**
     * True while every day header is open; each click on the expand icon flips it.
     */
    private boolean isAllExpand = true;

    /**
     * The id is stored under the "UserId" key, which initView reads back.
     */
    public static HomepageBusinessFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("UserId", id);
        HomepageBusinessFragment fragment = new HomepageBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_homepage_business;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events are handled only while this
        // fragment's view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            visitUserId = getArguments().getString("UserId");
        }
        businessAdapter = new HomepageBusinessAdapter(list, getActivity(), true, isAllExpand, ivExpand);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(businessAdapter);
        getData();
    }

    private void getData() {
        CircleSubscribe.getMyDynamicList(1, page, pagesize, visitUserId, "", "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CircleListBean>>() {
            @Override
            public void onSuccess(List<CircleListBean> circleListBeen, BaseResponse response) {
                if (isRefreshing) {
                    list.clear();
                    beanList.clear();
                }
                // Ceiling division by the page size: with pagesize 10, a row count of 0 gives 0
                // pages, 10 gives 1 and 11 gives 2.
                totalPage = (response.getRowCount() + pagesize - 1) / pagesize;
                beanList.addAll(circleListBeen);
                // list is cleared on load-more as well, because generateData rebuilds every header
                // from the full beanList, so a day that spans two pages ends up under one header.
                list.clear();
                list.addAll(generateData(beanList));
                // Every header is opened after a rebuild, then the rows are refreshed and the
                // adapter's loading state is ended.
                businessAdapter.expandAll();
                businessAdapter.notifyDataSetChanged();
                businessAdapter.loadMoreComplete();
                // Because page only moves forward here, a failed request is retried with the same
                // page on the next load-more.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 同一天的动态归到一个日期头下面
     */
    private ArrayList<MultiItemEntity> generateData(List<CircleListBean> circleListBeen) {
        // Walks the posts in order and starts a new Level0Item whenever the day changes. lastDay
        // starts as null, so the first post always creates a header before addSubItem runs. Posts
        // from the same day that are not next to each other get separate headers.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        Level0Item level0Item = null;
        String lastDay = null;
        for (CircleListBean bean : circleListBeen) {
            // The day is the text before the first space of addtime. If there is no space, the
            // whole string is used.
            String day = bean.getAddtime().split(" ")[0];
            if (!day.equals(lastDay)) {
                level0Item = new Level0Item(day, "");
                res.add(level0Item);
                lastDay = day;
            }
            level0Item.addSubItem(bean);
        }
        return res;
    }

    @OnClick(R.id.iv_expand)
    public void onViewClicked() {
        if (isAllExpand) {
            // Runs from the last row backwards, so each collapse, which removes the rows after
            // position i, does not shift the positions still to be visited.
            for (int i = businessAdapter.getItemCount() - 1; i >= 0; i--) {
                // Rows of view type 0 are treated as day headers here, and each one is marked
                // closed before the adapter collapses it.
                if (businessAdapter.getItemViewType(i) == 0) {
                    ((Level0Item) businessAdapter.getItem(i)).setExpand(false);
                    businessAdapter.collapse(i);
                }
            }
            ivExpand.setImageResource(R.drawable.icon_freeout);
        } else {
            // This loop only marks each header open. expandAll then adds all their children in one
            // pass.
            for (int i = 0; i < businessAdapter.getItemCount(); i++) {
                if (businessAdapter.getItemViewType(i) == 0) {
                    ((Level0Item) businessAdapter.getItem(i)).setExpand(true);
                }
            }
            businessAdapter.expandAll();
            ivExpand.setImageResource(R.drawable.icon_allup);
        }
        businessAdapter.notifyDataSetChanged();
        // Flipped after the rows and the icon change, so the branch above reads the state from
        // before the click.
        isAllExpand = !isAllExpand;
    }

    /**
     * 主页商务圈加载更多（MyHomePageActivity滑到底部时发出）
     */
    @Subscribe
    public void onEventMainThread(HomePageLoadMoreEvent event) {
        if (event.isBusiness()) {
            // Waits 500 ms before checking. For example, with 3 pages the third load runs when
            // page is 3, and the next event finds page 4 and calls loadMoreEnd.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (page <= totalPage) {
                        isRefreshing = false;
                        getData();
                    } else {
                        businessAdapter.loadMoreEnd();
                    }
                }
            }, 500);
        }
    }

    @Subscribe
    public void onEventMainThread(CircleUpdateEvent event) {
        // Only deletions reload. Setting page to 1 and isRefreshing to true makes onSuccess clear
        // both lists and start over.
        if (event.isDelete()) {
            page = 1;
            isRefreshing = true;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
