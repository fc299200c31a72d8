/*
 * Shows sports information whose titles contain the keyword passed in the intent. initView puts
 * that keyword in the field and calls getData at once. getData requests a page from NewsSubscribe,
 * keeps only the items whose title contains the keyword, and rebuilds the adapter rows from list.
 * The load-more listener requests again while page is not past totalPage, and otherwise ends
 * loading. Tapping the field returns to SportSearchActivity to edit the query. Tapping a row opens
 * SportsInformationDetailsActivity with that item's id.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsSportItem;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.sports.SportsInformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchSportActivity extends BaseActivity {
    private boolean isRefreshing;
    private int page = 1;        //页码
    /**
     * A page this large lets one request cover any row count up to this size, so the title filter
     * sees all of those rows at once.
     */
    private int pagesize = 99999;    //每页数量
    /**
     * Only the matching items, in the order received. Row positions index straight into it.
     */
    private List<SportInformationBean> list;
    private RecyclerView rv;
    private NewsListAdapter listAdapter;
    /**
     * Derived from the response row count in getData and compared with page before more is loaded.
     */
    private int totalPage;
    private ArrayList<MultiItemEntity> data = new ArrayList<>();
    /**
     * Held as a TextView because it is only filled and clicked here, never read.
     */
    private TextView etSearch;
    private TextView tvCancel;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_sport;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Used both as the shown text and as the title filter in getData. The listeners below
        // capture this same value.
        String search = getIntent().getStringExtra("keyword");
        etSearch = (TextView) findViewById(R.id.etSearch);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        rv = (RecyclerView) findViewById(R.id.rv);
        list = new ArrayList<>();
        listAdapter = new NewsListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_empty, null);
        listAdapter.setEmptyView(view);
        rv.setVisibility(View.GONE);
        etSearch.setText(search);
        getData(search);
        rv.setVisibility(View.VISIBLE);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing happens on the other screen, so this one is closed rather than kept
                // behind it.
                startActivity(SportSearchActivity.class);
                SearchSportActivity.this.finish();
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // For example, 25 rows give totalPage 1. After the first success page is
                        // 2, so this ends loading without a request.
                        if (page <= totalPage) {
                            getData(search);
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
                // position indexes list, which has one entry per row that getMutiItemData
                // produced.
                startActivity(new Intent(SearchSportActivity.this, SportsInformationDetailsActivity.class).putExtra("newsId", "" + list.get(position).getId()));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(String search) {
        // The keyword is not sent with the request. Matching is done below on the titles returned.
        NewsSubscribe.sportInformationPageList( page, pagesize, "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SportInformationBean>>() {
            @Override
            public void onSuccess(List<SportInformationBean> result, BaseResponse baseResponse) {
                // list is cleared on each success, so a later page replaces the rows instead of
                // adding to them.
                list.clear();
                // 按标题过滤关键字
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getTitle().contains(search)) {
                        list.add(result.get(i));
                    }
                }
                data.clear();
                data.addAll(getMutiItemData(list));
                listAdapter.notifyDataSetChanged();
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // rowCount / pagesize is integer division before 0.5 is added. So 25 rows give 0 +
                // 0.5, which rounds to 1, and 150000 rows give 1 + 0.5, which rounds to 2.
                totalPage = (int) Math.round(rowCount / pagesize + 0.5);
                page++;
                if (data.size() == 0) {
                    rv.setBackground(null);
                } else {
                    rv.setBackgroundResource(R.drawable.shadow_bg);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Wraps each item as a NewsSportItem of type 4, one per item, each built with the whole list.
     */
    private ArrayList<MultiItemEntity> getMutiItemData(List<SportInformationBean> data) {
        ArrayList<MultiItemEntity> mMultiItemEntities = new ArrayList<>();
        for (SportInformationBean newsBean : data) {
            int itemType = 4;
            mMultiItemEntities.add(new NewsSportItem(itemType, data));
        }
        return mMultiItemEntities;
    }
}
