package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleMallAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleMallFragment extends BaseFragment {

    private RecyclerView rv;
    private List<CollectionProductListBean> list;
    private CircleMallAdapter mallAdapter;
    private int page = 1;
    private int pagesize = 10;
    private SwipeRefreshLayout refreshLayout;
    private boolean isRefreshing;
    private int totalPage;
    private boolean sIsScrolling;
    private boolean isTemplate;


    public static CircleMallFragment newInstance(boolean boo) {
        Bundle args = new Bundle();
        args.putBoolean("isTemplate", boo);
        CircleMallFragment fragment = new CircleMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_circle_mall;
    }

    @Override
    public void initView(View inflate, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null)
            isTemplate = getArguments().getBoolean("isTemplate");
        rv = (RecyclerView) inflate.findViewById(R.id.rv);
        list = new ArrayList<>();
        mallAdapter = new CircleMallAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mallAdapter);
        getData();
        refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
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
        });
        mallAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            getData();
                        } else {
                            mallAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rv);
        mallAdapter.setOnItemClickListener(new CircleMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {

                startActivity(new Intent(getActivity(), isTemplate ? NewTemplateActivity.class : UploadCircleActivity.class)
                        .putExtra("ProductMainUrl", list.get(position).getMainPicUrl())
                        .putExtra("ProductId", list.get(position).getOtherId())
                        .putExtra("PostType", 5)
                        .putExtra("isBusiness", true));
                getActivity().finish();

            }
        });
    }

    private void getData() {
        AppSubscribe.getCollectionProductList("", 1, 0, page, pagesize, new OnSuccessAndFaultSub<>(
                new OnSuccessAndFaultListener<List<CollectionProductListBean>>() {
                    @Override
                    public void onSuccess(List<CollectionProductListBean> collectionProductListBeen, BaseResponse data) {
                        if (isRefreshing) {
                            list.clear();
                        }
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        list.addAll(collectionProductListBeen);
                        mallAdapter.notifyDataSetChanged();
                        mallAdapter.loadMoreComplete();
                        mallAdapter.setEnableLoadMore(true);

                        int rowCount = data.getRowCount();
                        totalPage = (rowCount + pagesize - 1) / pagesize;
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        mallAdapter.loadMoreFail();
                    }
                }));
    }
}
