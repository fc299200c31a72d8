/*
 * Binds the rows of a review-entry form, one per product: picture, name, a rating bar, a text box
 * and an image grid. Each row's grid adapter comes from a list supplied by the caller and indexed
 * by adapter position, so that list needs one entry per row. Typed text is kept in a
 * position-keyed SparseArray so it survives view recycling. Ratings and text changes are both
 * passed up through OnAddEvaluationListener with the row's position.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.EvaluationListBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.RatingBarView;

import java.util.List;

public class LeaveFeedbackAdapter extends BaseQuickAdapter<EvaluationListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Supplied by the caller; entry i feeds the image grid of row i.
     */
    private List<GridImageAdapter> gridImageAdapters;
    /**
     * Latest text typed in each row, keyed by adapter position; a position that was never typed in
     * reads back as an empty string.
     */
    private SparseArray<String> editTexts = new SparseArray<>();

    public LeaveFeedbackAdapter(Context context, @Nullable List<EvaluationListBean> list, List<GridImageAdapter> gridImageAdapters) {
        super(R.layout.item_leave_feedback, list);
        mContext = context;
        this.gridImageAdapters = gridImageAdapters;
    }


    @Override
    protected void convert(final BaseViewHolder helper, EvaluationListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getProductName());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);

        GridLayoutManager manager = new GridLayoutManager(mContext, 5);

        // Reusing the caller's adapter for each position keeps the images picked for a product
        // with that product across rebinds.
        recyclerView.setAdapter(gridImageAdapters.get(helper.getAdapterPosition()));
        recyclerView.setLayoutManager(manager);

        RatingBarView ratingBarView = helper.getView(R.id.ratingBarView);
        // The rating listener is replaced on each bind and reports the position current at the
        // moment of rating.
        ratingBarView.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object dataBean, int num) {
                if (onAddEvaluationListener != null) {
                    onAddEvaluationListener.onItemRating(helper.getAdapterPosition(), dataBean, num);
                }
            }
        });

        EditText editText = helper.getView(R.id.edit);
        // The watcher from this view's previous bind is stored as a tag. Removing it before
        // setText stops watchers from piling up on the reused EditText and keeps the restored text
        // from being reported as a fresh edit.
        Object oldWatcher = editText.getTag(R.id.edit);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(editTexts.get(helper.getAdapterPosition(), ""));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the whole current text, so the array always holds the row's
                // latest content.
                editTexts.put(helper.getAdapterPosition(), s.toString());
                if (onAddEvaluationListener != null) {
                    onAddEvaluationListener.onItemEditText(helper.getAdapterPosition(), s.toString());
                }
            }
        };
        // Tagging the watcher under the EditText's own id lets the next bind find it and remove
        // it.
        editText.setTag(R.id.edit, watcher);
        editText.addTextChangedListener(watcher);

    }

    private OnAddEvaluationListener onAddEvaluationListener;

    public void setOnAddEvaluationListener(OnAddEvaluationListener onAddEvaluationListener) {
        this.onAddEvaluationListener = onAddEvaluationListener;
    }

    public interface OnAddEvaluationListener {
        void onItemRating(int pos, Object dataBean, int num);

        void onItemEditText(int pos, String text);
    }


}
