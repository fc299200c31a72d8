/*
 * Shows one user's posts as a paged list grouped under one header per day, with a button that
 * collapses or expands every group. initView registers with EventBus, takes the user id from the
 * arguments, attaches the adapter to `list` and fetches page 1. Each successful getData call
 * appends one page of grouped rows, recomputes totalPage and advances `page`. Later pages are
 * fetched when a non-business HomePageLoadMoreEvent arrives. A CircleUpdateEvent marked as a
 * delete resets to page 1 and replaces the list. The EventBus registration made in initView is
 * removed in onDestroyView.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.HomepageFriendAdapter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomepageFriendFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Backed by `list`, so any change to that list only appears after notifyDataSetChanged.
     */
    private HomepageFriendAdapter friendAdapter;

    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 分页条数
     */
    private int pagesize = 10;
    private RecyclerView rv;
    private LinearLayoutManager layout;
    /**
     * The adapter's data: getData appends to it on every success and clears it only when
     * isRefreshing is set.
     */
    ArrayList<MultiItemEntity> list;
    /**
     * Default used when the fragment has no arguments; newInstance always stores an id under
     * "UserId", so fragments built that way replace it.
     */
    private String visitUserId = "10006";

    /**
     * 下拉刷新flag
     */
    private boolean isRefreshing;
    /**
     * 数据总页数
     */
    private int totalPage;
    /**
     * One addtime string for each new day, in list order; generateData rebuilds it on every call.
     */
    private List<String> dataList;
    private ArrayList<MultiItemEntity> res;
    /**
     * True while groups are shown expanded; passed to the adapter at construction and flipped by
     * each iv_expand click.
     */
    private boolean isAllExpand = true;
    private ImageView ivExpand;

    public static HomepageFriendFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("UserId", id);
        HomepageFriendFragment fragment = new HomepageFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_homepage_friend;
    }


    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Both onEventMainThread handlers below depend on this registration.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {

            visitUserId = getArguments().getString("UserId");
        }
        ivExpand = (ImageView) view.findViewById(R.id.iv_expand);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        list = new ArrayList<>();
        //构造适配器
        friendAdapter = new HomepageFriendAdapter(list, getActivity(), false, isAllExpand, ivExpand);
        layout = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layout);
        rv.setAdapter(friendAdapter);
        ivExpand.setOnClickListener(this);
        // Runs with page 1 and isRefreshing false, so nothing is cleared before the first page is
        // added.
        getData();
        //上滑加载数据
        friendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This callback only resets the refresh flag and does not fetch; the next page is
                // requested from the HomePageLoadMoreEvent handler.
                if (page <= totalPage) {
                    isRefreshing = false;
                }
            }
        }, rv);
    }

    private void getData() {

        CircleSubscribe.getMyDynamicList( 0, page, pagesize, visitUserId, "", "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CircleListBean>>() {
            @Override
            public void onSuccess(List<CircleListBean> circleListBeen, BaseResponse response) {

                // Only a refresh clears, so a page-1 reload replaces the rows while a later page
                // is appended to them.
                if (isRefreshing) {
                    list.clear();
                }
                // Total row count across all pages, reported by the server.
                int rowCount = response.getRowCount();
                // Ceiling division. For 25 rows and 10 per page this gives 3 pages, for 20 rows 2.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                //解析数据
                ArrayList<MultiItemEntity> arrayList = generateData(circleListBeen);
                //添加数据
                list.addAll(arrayList);
                //展开所有组数据
                friendAdapter.expandAll();
                //刷新数据
                friendAdapter.notifyDataSetChanged();
                //结束本次上拉加载
                friendAdapter.loadMoreComplete();
                // Turns load-more back on after each page, so it can fire again after an earlier
                // loadMoreEnd.
                friendAdapter.setEnableLoadMore(true);
                //分页叠加
                page++;
                // `page` has already been advanced here, so the log shows the next page to
                // request.
                Log.e("onEventMainThreadzbl", page + "已重新加载" + totalPage);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // `page` is not advanced on failure, so the next load-more asks for the same page
                // again.
                friendAdapter.loadMoreFail();
            }
        }, mContext, true));
    }

    /**
     * Two passes: the first records the first addtime of each run of items with the same day, the
     * day being the text before the first space; the second builds one header per recorded day and
     * adds every item whose day matches. For days A, A, B the headers are A (two children) and B
     * (one child).
     */
    private ArrayList<MultiItemEntity> generateData(List<CircleListBean> circleListBeen) {
        dataList = new ArrayList<>();
        for (int i = 0; i < circleListBeen.size(); i++) {

            //日期
            if (i == 0) {
                dataList.add(circleListBeen.get(0).getAddtime());

            }
            if ((i >= 1 && !circleListBeen.get(i).getAddtime().split(" ")[0].equals(circleListBeen.get(i - 1).getAddtime().split(" ")[0]))) {
                dataList.add(circleListBeen.get(i).getAddtime());
            }
        }
        int lenth1 = dataList.size();
        int lenth2 = circleListBeen.size();


        res = new ArrayList<>();
        for (int i = 0; i < lenth1; i++) {
            Level0Item level0Item = new Level0Item(dataList.get(i).split(" ")[0], "subtitle of " + i);
            // Every header scans the whole page, so the work is headers times items.
            for (int j = 0; j < lenth2; j++) {
                if (circleListBeen.get(j).getAddtime().split(" ")[0].equals(dataList.get(i).split(" ")[0])) {
                    level0Item.addSubItem(circleListBeen.get(j));
                }
            }
            res.add(level0Item);
        }

        return res;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_expand) {
            if (isAllExpand) {
                // getItemCount is read again on each pass because collapsing removes child rows
                // from the adapter.
                for (int i = 0; i < friendAdapter.getItemCount(); i++) {
                    friendAdapter.collapse(i);
                    // View type 0 marks a Level0Item header; its expand flag is stored so the
                    // adapter shows the group closed.
                    if (friendAdapter.getItemViewType(i) == 0) {
                        ((Level0Item) friendAdapter.getItem(i)).setExpand(false);
                    }

                }
                // Stops load-more while the groups are collapsed; the expand branch registers the
                // listener again.
                friendAdapter.loadMoreEnd(true);
                friendAdapter.notifyDataSetChanged();
                ivExpand.setImageResource(R.drawable.icon_freeout);
                isAllExpand = false;
            } else {

                // Header flags are set before expandAll so that headers and children agree once
                // the list is redrawn.
                for (int i = 0; i < friendAdapter.getItemCount(); i++) {
                    if (friendAdapter.getItemViewType(i) == 0) {
                        ((Level0Item) friendAdapter.getItem(i)).setExpand(true);
                    }

                }
                friendAdapter.expandAll();
                friendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        if (page <= totalPage) {
                            isRefreshing = false;
                        }
                    }
                }, rv);
                friendAdapter.notifyDataSetChanged();
                ivExpand.setImageResource(R.drawable.icon_allup);
                isAllExpand = true;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 主页朋友圈加载更多
     */
    @Subscribe
    public void onEventMainThread(HomePageLoadMoreEvent event) {

        // Only events that are not flagged as business trigger a fetch.
        if (!(event.isBusiness())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // For example, with totalPage 3, after three successful loads `page` is 4, so
                    // load-more is ended instead of fetching.
                    if (page <= totalPage) {
                        isRefreshing = false;
                        getData();
                    } else {
                        friendAdapter.loadMoreEnd();
                    }

                }
            }, 500);
        }
    }

    /**
     * 更新朋友圈列表
     */
    @Subscribe
    public void onEventMainThread(CircleUpdateEvent event) {
        event.getId();
        if (event.isDelete()) {
            // 删除
            Log.e("onEventMainThreadzbl", "删除成功");
            // The list restarts at page 1, and isRefreshing makes getData clear the old rows
            // before adding the new ones.
            page = 1;
            isRefreshing = true;
            getData();
        }

    }

}
