/*
 * Binds the review list on a goods detail page. Each row shows the avatar, nickname, star score,
 * the bought spec and attribute pairs, the praise count and button, the review text and the date
 * part of its time. Text longer than 90 characters starts collapsed to four lines with a
 * fold/unfold toggle. Each row's images get their own TransferConfig and
 * EvaluationImage4DefaultAdapter in a five-column grid. Praise taps go to OnPriseClickListener
 * with the row position and review.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.GoodsDetailEvaluationBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.StarRatingView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailEvaluationListAdapter extends BaseQuickAdapter<GoodsDetailEvaluationBean, BaseViewHolder> {

    /**
     * A single flag shared by every row. It records whether the most recently tapped review was
     * left expanded; each toggle reads its own review's line limit instead.
     */
    private boolean isExpand = false;
    /**
     * Reassigned on every bind. Each image adapter gets the config built in its own bind, so this
     * field only ever holds the most recent one.
     */
    private TransferConfig config;

    public void setOnPriseClickListener(OnPriseClickListener onPriseClickListener) {
        this.onPriseClickListener = onPriseClickListener;
    }

    private OnPriseClickListener onPriseClickListener;
    private Context mContext;

    public GoodsDetailEvaluationListAdapter(Context context, @Nullable List<GoodsDetailEvaluationBean> data) {
        super(R.layout.item_goods_detail_evaluation, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailEvaluationBean item) {

        GlideUtil.displayEspImage(item.getHeadUrl(), ((ImageView) helper.getView(R.id.tv_circles)));
        //评价昵称 id
        helper.setText(R.id.tv_name, item.getNickName());
        // 客户评价分数
        StarRatingView starRatingView = helper.getView(R.id.starRatingView);
        starRatingView.setRate(item.getEvalNum());
        TextView tvAttr = helper.getView(R.id.tvAttr);
        String s = "";
        // Builds "spec:attr" pairs, each followed by two spaces, for example "Color:Red  Size:L
        // ". getDetailSuks must not be null.
        for (int i = 0; i < item.getDetailSuks().size(); i++) {
            s += item.getDetailSuks().get(i).getSpecName() + ":" + item.getDetailSuks().get(i).getAttrName() + "  ";
        }
        tvAttr.setText(s);

        helper.setText(R.id.tvPriseNum, item.getPraiseNum() + "");
        ImageView ivPrise = helper.getView(R.id.ivPrise);
        // An already praised review shows the selected icon and a disabled button, so further taps
        // are not delivered. Otherwise the normal icon is shown and the button is enabled.
        ivPrise.setImageResource(item.isIsPraise() ? R.drawable.btn_good_selected : R.drawable.btn_good_normal);
        ivPrise.setEnabled(!item.isIsPraise());//是否已赞,上面bitmap也要相应点改变
        ivPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPriseClickListener != null) {
                    // The listener is expected to update the bean and refresh the row; this
                    // adapter does not change the count or icon itself.
                    onPriseClickListener.onPrise(helper.getPosition(), item);
                }
            }
        });

        // The limit counts characters, not displayed lines. For example, 120 characters start
        // collapsed to four lines with the unfold label, while 90 or fewer are shown whole with
        // the toggle hidden.
        if (item.getReviewContent().length() > 90) {
            TextView mDescView = helper.getView(R.id.contentView);
            mDescView.setText(item.getReviewContent());
            helper.setVisible(R.id.expandTextview, true);
            helper.setText(R.id.expandTextview, R.string.unfold);
            // Every bind starts collapsed, so an expansion is not kept once the row is rebound.
            mDescView.setMaxLines(4);
            helper.setOnClickListener(R.id.expandTextview, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read from the TextView's current line limit. A limit above 4
                    // means it is expanded and gets collapsed; otherwise it is opened to 100
                    // lines.
                    if (mDescView.getMaxLines() > 4) {
                        isExpand = false;
                        helper.setText(R.id.expandTextview, mContext.getString(R.string.unfold));
                        mDescView.setMaxLines(4);
                    } else {
                        isExpand = true;
                        helper.setText(R.id.expandTextview, R.string.Fold);
                        mDescView.setMaxLines(100);
                    }
                }
            });
        } else {
            TextView mDescView = helper.getView(R.id.contentView);
            mDescView.setText(item.getReviewContent());
            // 客户评价内容
            helper.setVisible(R.id.expandTextview, false);
        }
        // 创建时间 只取到日期
        helper.setText(R.id.tv_time, item.getAddtime().substring(0, item.getAddtime().indexOf(" ")));

        RecyclerView selectImgRecyclerView = helper.getView(R.id.recyclerView);
        // One list feeds the viewer's thumbnail and source images and the grid, so positions line
        // up across all three.
        List<String> urls = new ArrayList<>();

        urls.addAll(item.getFiles());

        // bindRecyclerView links the viewer to this grid and to the image id used in each cell, so
        // it can find the tapped thumbnail.
        config = TransferConfig.build()
                .setThumbnailImageList(urls)
                .setSourceImageList(urls)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(true)
                .bindRecyclerView(selectImgRecyclerView, R.id.iv);
        // The extra type argument selects the constructor that recalculates padding. The row
        // position is passed as the parent position.
        EvaluationImage4DefaultAdapter mAdapter = new EvaluationImage4DefaultAdapter(urls, mContext, helper.getPosition(), config, 2);

        // Five thumbnails per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        selectImgRecyclerView.setLayoutManager(gridLayoutManager);
        selectImgRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Receives the row position read at tap time and the review to praise.
     */
    public interface OnPriseClickListener {

        void onPrise(int position, GoodsDetailEvaluationBean evaluation);

    }

}
