package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleFriendsAdapter;
import com.fensafen.mingshang.adapter.msg.PeopleYouMayKnowAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.msg.CirclesItem;
import com.fensafen.mingshang.bean.msg.RecommendFriendsBean;
import com.fensafen.mingshang.event.CircleUpdateEvent;
import com.fensafen.mingshang.event.UpdateCircleEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.ui.chat.RecommendFriendsActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CircleFriendsFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private int page = 1;
    private int pagesize = 10;
    private List<CircleListBean> list;
    public CircleFriendsAdapter friendsAdapter;
    private boolean isRefreshing;
    private TextView tvUnread;
    private TextView tvPeopleMayKnow;
    private RecyclerView rvMay;
    private TextView tvMore;
    private int totalPage;
    private View header;
    private int num;
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    private boolean sIsScrolling;
    private RelativeLayout rlMayKnow;
    private PeopleYouMayKnowAdapter knowAdapter;
    private List<RecommendFriendsBean> knowList;

    public static CircleFriendsFragment newInstance() {
        Bundle args = new Bundle();
        CircleFriendsFragment fragment = new CircleFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_circle_friends;
    }

    @Override
    public void initView(View inflate, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rv = (RecyclerView) inflate.findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.refreshLayout);
        header = LayoutInflater.from(getActivity()).inflate(R.layout.header_unread_msg_circle, null);
        tvUnread = (TextView) header.findViewById(R.id.tv);
        tvPeopleMayKnow = (TextView) header.findViewById(R.id.tv_people_may_know);
        tvMore = (TextView) header.findViewById(R.id.tv_more);
        rvMay = (RecyclerView) header.findViewById(R.id.rvMay);
        rlMayKnow = (RelativeLayout) header.findViewById(R.id.rlMayKnow);

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RecommendFriendsActivity.class).putExtra("isShowAdd", true));
            }
        });

        list = new ArrayList<>();
        friendsAdapter = new CircleFriendsAdapter(data, getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(friendsAdapter);

        //空白data
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        friendsAdapter.setEmptyView(emptyView);


        getMayKnowPeople();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUnreadMsg();
            }
        }, 1000);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getData();
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(CircleFriendsFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            Glide.with(CircleFriendsFragment.this).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        friendsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            friendsAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);

        friendsAdapter.setOnPraiseClickListener(new CircleFriendsAdapter.OnItemClickListener() {
            @Override
            public void onPraiseClick(int position) {
                if (list.get(position).isPraise()) {
                    praiseCircle(0, position);
                } else {
                    praiseCircle(1, position);
                }
            }
        });

        knowList = new ArrayList<>();
        knowAdapter = new PeopleYouMayKnowAdapter(knowList);
        rvMay.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvMay.setAdapter(knowAdapter);
        knowAdapter.setOnItemClickListener(new PeopleYouMayKnowAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String userId) {
                startActivity(new Intent(getActivity(), ProfileActivity.class)
                        .putExtra("UserId", userId));
            }
        });

        if (friendsAdapter.getHeaderLayoutCount() == 0) {
            friendsAdapter.addHeaderView(header);
        }
    }

    private void getMayKnowPeople() {
        ContactSubscribe.getRecommendFriends(5, new OnSuccessAndFaultSub<>(
                new OnSuccessAndFaultListener<List<RecommendFriendsBean>>() {
                    @Override
                    public void onSuccess(List<RecommendFriendsBean> recommendFriendsBeen, BaseResponse data) {
                        getData();
                        rlMayKnow.setVisibility(recommendFriendsBeen.isEmpty() ? View.GONE : View.VISIBLE);
                        for (int i = 0; i < recommendFriendsBeen.size(); i++) {
                            if (i < 5)
                                knowList.add(recommendFriendsBeen.get(i));
                        }
                        knowAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        getData();
                    }
                }));
    }

    private void getData() {
        CircleSubscribe.getCircleList(0, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CircleListBean>>() {
            @Override
            public void onSuccess(List<CircleListBean> body, BaseResponse response) {
                if (isRefreshing) {
                    list.clear();
                    data.clear();
                    getUnreadMsg();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(body);
                data.clear();
                data.addAll(getMutiItemData(list));

                friendsAdapter.notifyDataSetChanged();
                friendsAdapter.loadMoreComplete();
                friendsAdapter.setEnableLoadMore(true);

                int rowCount = response.getRowCount();
                totalPage = (rowCount + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                friendsAdapter.loadMoreFail();
            }
        }));
    }

    private ArrayList<MultiItemEntity> getMutiItemData(List<CircleListBean> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (CircleListBean s : list) {
            int circleTypeID = s.getCircleTypeID();
            switch (circleTypeID) {
                case 1:
                    res.add(new CirclesItem(1, list));
                    break;
                case 2:
                    res.add(new CirclesItem(2, list));
                    break;
                case 1000:
                    switch (s.getCustomType()) {
                        case 3:
                            res.add(new CirclesItem(3, list));
                            break;
                        case 4:
                            res.add(new CirclesItem(4, list));
                            break;
                        case 5:
                            res.add(new CirclesItem(5, list));
                            break;
                        case 7:
                            res.add(new CirclesItem(7, list));
                            break;
                        case 8:
                            res.add(new CirclesItem(8, list));
                            break;
                    }
                    break;
            }
        }
        return res;
    }

    @Subscribe
    public void onEventMainThread(CircleUpdateEvent event) {
        String id = event.getId();
        if (event.isDelete()) {
            for (int i = 0; i < list.size(); i++) {
                Log.e("zbzbzb", "list.size() = " + list.size());
                if (list.get(i).getId().equals("" + id)) {
                    Log.e("zbzbzb", "position = " + i);
                    list.remove(i);
                    friendsAdapter.notifyItemRemoved(i + 1);
                    data.clear();
                    data.addAll(getMutiItemData(list));
                    Log.e("zbzbzb", "data.size()-1 = " + data.size());
                    friendsAdapter.notifyItemRangeChanged(data.size(), data.size() + 1);
                }
            }
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals("" + id)) {
                list.get(i).setPraise(event.isPraise());
                list.get(i).setCommentNum(event.getCommentNum());
                list.get(i).setPraiseNum(event.getLikeNum());
            }
        }
        data.clear();
        data.addAll(getMutiItemData(list));
        friendsAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(UpdateCircleEvent event) {
        if (!event.isBusiness()) {
            page = 1;
            isRefreshing = true;
            refreshLayout.setRefreshing(true);
            getData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            }, 2000);
        }
    }

    private void praiseCircle(int value, final int position) {
        CircleSubscribe.circlePraise(list.get(position).getId(), value, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse data) {
                if (value == 1) {
                    list.get(position).setPraise(true);
                    list.get(position).setPraiseNum(list.get(position).getPraiseNum() + 1);
                    friendsAdapter.notifyDataSetChanged();
                } else {
                    list.get(position).setPraise(false);
                    list.get(position).setPraiseNum(list.get(position).getPraiseNum() - 1);
                    friendsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    private void getUnreadMsg() {
        CircleSubscribe.getUnreadCircleMsgByUserId(0, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Integer>() {
            @Override
            public void onSuccess(Integer integer, BaseResponse data) {
                Log.e("zblxlb", "未读消息：" + integer);
                num = integer;
                tvUnread.setText(num + " " + getString(R.string.new_messages));

                tvUnread.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), CircleCommentActivity.class).putExtra("isBusiness", 0));
                        if (friendsAdapter.getHeaderLayoutCount() > 0) {
                            tvUnread.setVisibility(View.GONE);
                        }
                    }
                });
                if (num > 0) {
                    tvUnread.setVisibility(View.VISIBLE);
                    rv.scrollToPosition(0);
                } else {
                    tvUnread.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
