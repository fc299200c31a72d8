/*
 * Shows the reviews of one product that have pictures (isPic 1) as a paged list, fetching 15 rows
 * per request and appending more when the adapter asks. newMallInstance puts the product id in the
 * arguments; initView reads it, builds the adapter over mallList and starts the first request.
 * Each success appends rows, sets totalPage from the response's row count, moves page on and posts
 * the count on EventBus. Liking a review not yet liked sends a request and, on success, marks the
 * row and raises its count in place.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.widget.vertical.VerticalRecyclerView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.GoodsDetailEvaluationListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.GoodsDetailEvaluationBean;
import com.fensafen.mingshang.event.PictureEvaluationTotalPageEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductFeedBackPhotoFragment extends BaseFragment implements GoodsDetailEvaluationListAdapter.OnPriseClickListener {
    //全部0，有图1
    private int isPic = 1;
    /**
     * Page still to fetch, from 1; unchanged on failure, so the next load repeats it.
     */
    private int page = 1;
    /**
     * 0 until the first answer, so an early load-more check fails 1 <= 0 and ends loading.
     */
    private int totalPage;
    private String productId;
    /**
     * Rows per request, also used to turn the row count into pages.
     */
    private int pagesize = 15;

    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;

    private GoodsDetailEvaluationListAdapter goodsDetailEvaluationListAdapter;
    /**
     * Only appended to, so adapter positions keep matching the same review.
     */
    private List<GoodsDetailEvaluationBean> mallList;

    /**
     * Required way to create the fragment, since initView reads the product id from these
     * arguments.
     */
    public static ProductFeedBackPhotoFragment newMallInstance(String productId) {
        Bundle bundle = new Bundle();
        ProductFeedBackPhotoFragment fragment = new ProductFeedBackPhotoFragment();
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_product_feedback;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        productId = getArguments().getString("productId");
        mallList = new ArrayList<>();
        goodsDetailEvaluationListAdapter = new GoodsDetailEvaluationListAdapter(getActivity(), mallList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(goodsDetailEvaluationListAdapter);
        goodsDetailEvaluationListAdapter.setOnPriseClickListener(this);

        goodsDetailEvaluationListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms before checking whether another page exists.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With rowCount 16 totalPage is 2; after two loads page is 3, the check
                        // fails and loadMoreEnd ends paging.
                        if (page <= totalPage) {
                            getGoodsDetailEvalutionList();
                        } else {
                            goodsDetailEvaluationListAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });

        // Loads page 1; until it answers totalPage stays 0.
        getGoodsDetailEvalutionList();
    }

    private void getGoodsDetailEvalutionList() {
        // The request carries the product id, language code, picture filter, page and page size.
        HomeSubscribe.getGoodsDetailEvalutionList(productId, CommonUtils.getCurrentLanguageCode(), isPic, page, pagesize, new OnSuccessAndFaultSub<List<GoodsDetailEvaluationBean>>(new OnSuccessAndFaultListener<List<GoodsDetailEvaluationBean>>() {
            @Override
            public void onSuccess(List<GoodsDetailEvaluationBean> result, BaseResponse baseResponse) {
                // New rows go after the ones already shown.
                mallList.addAll(result);
                goodsDetailEvaluationListAdapter.notifyDataSetChanged();
                goodsDetailEvaluationListAdapter.loadMoreComplete();
                // Re-enabled after each page; the end is decided only by the page check.
                goodsDetailEvaluationListAdapter.setEnableLoadMore(true);
                int rowCount = baseResponse.getRowCount();
                // Integer division rounded up. With rowCount 31 this gives 3, with rowCount 30 it
                // gives 2, and with rowCount 0 it gives 0.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // Moved on after totalPage is computed, ready for the next check.
                page++;

                // Sends the row count itself so a listener can show how many reviews have
                // pictures.
                EventBus.getDefault().post(new PictureEvaluationTotalPageEvent(rowCount));
            }

            @Override
            public void onFault(String errorMsg) {
                // Marks the load failed and shows the error; page stays put, so a retry refetches
                // it.
                goodsDetailEvaluationListAdapter.loadMoreFail();
                ToastUtils.showShort(errorMsg);
            }
        }));
    }


    /**
     * Skips the request when the review is already liked.
     */
    @Override
    public void onPrise(int position, GoodsDetailEvaluationBean goodsId) {
        //未点赞时才请求
        if (!goodsId.isIsPraise()) {
            postProductEvaluationPraise(position, goodsId.getEvalId());
        }
    }

    /**
     * The captured position picks the row to update; a count of 9 becomes 10 and only that row is
     * redrawn.
     */
    private void postProductEvaluationPraise(final int position, String goodsId) {
        HomeSubscribe.productEvaluationPraise(goodsId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                mallList.get(position).setIsPraise(true);
                int praiseNum = mallList.get(position).getPraiseNum();
                mallList.get(position).setPraiseNum(praiseNum + 1);
                goodsDetailEvaluationListAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFault(String errorMsg) {
                // A failed like leaves the row as it was and only shows the error text.
                ToastUtils.showShort(errorMsg);
            }
        }, getActivity(), true));

    }
}
