/*
 * Binds one review per row: a star rating from the eval number, the review text, the product
 * picture and name, and a five-column grid of the review's attached images. The image URLs are
 * copied into a new list that serves as both the thumbnail and the source list of a TransferConfig
 * bound to the nested RecyclerView. That config and the row position are then handed to
 * EvaluationImage4DefaultAdapter, which fills the grid.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.EvaluationImage4DefaultAdapter;
import com.fensafen.mingshang.bean.me.EvaluationDetailBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.StarRatingView;

import java.util.ArrayList;
import java.util.List;

public class B2CLeaveFeedbackDetailAdapter extends BaseQuickAdapter<EvaluationDetailBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Rebuilt on every bind, so it holds the config of whichever row was bound most recently.
     */
    private TransferConfig config;

    public B2CLeaveFeedbackDetailAdapter(Context context, @Nullable List<EvaluationDetailBean> list) {
        super(R.layout.item_b2c_leave_feedback_detail, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationDetailBean item) {

        StarRatingView ratingView = (StarRatingView) helper.getView(R.id.starRatingView);
        ratingView.setRate(item.getEvalNum());
        helper.setText(R.id.tvContent, item.getReviewContent());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvProductName, item.getProductName());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A fresh list per bind keeps each row's grid apart from the files of other rows.
        List<String> list = new ArrayList<>();

        list.addAll(item.getFiles());

        // Thumbnails and full images share one URL list, and the config looks up image views with
        // the id iv inside this row's grid.
        config = TransferConfig.build()
                .setThumbnailImageList(list)
                .setSourceImageList(list)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(true)
                .bindRecyclerView(recyclerView, R.id.iv);

        EvaluationImage4DefaultAdapter adapter = new EvaluationImage4DefaultAdapter(list, mContext, helper.getPosition(), config, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(adapter);

    }

}
