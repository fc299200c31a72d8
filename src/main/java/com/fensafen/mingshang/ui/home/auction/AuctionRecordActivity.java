/*
 * Shows an auction's bid records in a paged list. initView reads the auctionId extra, builds the
 * adapter over the shared list and loads page 1. Pull-to-refresh restarts at page 1, and scrolling
 * to the end asks for the next page until the page count derived from the server's row count runs
 * out. Each response either replaces the list on a refresh or appends to it on a load-more, chosen
 * by isRefreshing.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AuctionOffoRecordListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍品的全部出价记录，第一条为领先，其余为出局
 */
public class AuctionRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private String auctionId;
    private List<AuctionOffoRecordListBean> list = new ArrayList<>();
    private BaseQuickAdapter<AuctionOffoRecordListBean, BaseViewHolder> adapter;
    /**
     * Next page to request, 1-based; it advances only after a successful load, so a failed request
     * is retried with the same page.
     */
    private int page = 1;
    private int pagesize = 20;
    private int totalPage;
    /**
     * Tells onSuccess whether to clear the list first; refresh sets it true and load-more sets it
     * false.
     */
    private boolean isRefreshing = true;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        auctionId = getIntent().getStringExtra("auctionId");
        tvTitle.setText(getString(R.string.screens_b_auction_record));
        adapter = new BaseQuickAdapter<AuctionOffoRecordListBean, BaseViewHolder>(R.layout.item_auction_records, list) {
            @Override
            protected void convert(BaseViewHolder helper, AuctionOffoRecordListBean item) {
                // The row at layout position 0 gets the Lead label and every other row gets Out,
                // so the label follows position, not a field of the record.
                boolean isLead = helper.getLayoutPosition() == 0;
                helper.setText(R.id.tvStatus, isLead ? getString(R.string.Lead) : getString(R.string.Out));
                helper.setText(R.id.tvName, item.getNickName());
                helper.setText(R.id.tvAuctionTime, item.getAddDateTime());
                helper.setText(R.id.tvAuctionPrice, item.getOfferPrice());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefreshing = true;
                getRecordList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefreshing = false;
                // Compares the next page with the count from the last response; with 3 pages it
                // fetches pages 2 and 3, then calls loadMoreEnd.
                if (page <= totalPage) {
                    getRecordList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        getRecordList();
    }

    private void getRecordList() {
        AuctionSubscribe.getAuctionOffoRecordList(auctionId, page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AuctionOffoRecordListBean>>() {
            @Override
            public void onSuccess(List<AuctionOffoRecordListBean> result, BaseResponse response) {
                refreshLayout.setRefreshing(false);
                if (isRefreshing) {
                    list.clear();
                }
                // Appends in server order, so after a refresh the first record of page 1 is the
                // one labelled Lead.
                list.addAll(result);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Ceiling division: 45 rows gives (45 + 19) / 20 = 3 pages, and 0 rows gives 0, so
                // load-more ends at once.
                totalPage = (response.getRowCount() + pagesize - 1) / pagesize;
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                refreshLayout.setRefreshing(false);
                // Marks the load-more footer as failed; page is unchanged, so the next request
                // asks for the same page.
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
