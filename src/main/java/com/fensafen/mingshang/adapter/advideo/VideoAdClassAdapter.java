/*
 * Renders category tabs from VideoAdClassBean items in item_news_class rows, marking every item
 * whose isShowIndex is true by selecting its text and showing its underline image. Taps on the
 * text are passed as layout positions to the listener set through setOnItemClickListener. This
 * class never changes the isShowIndex flags itself, so the highlight moves only after the data is
 * updated and the rows are bound again.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdClassBean;

import java.util.List;

public class VideoAdClassAdapter extends BaseQuickAdapter<VideoAdClassBean, BaseViewHolder> {
    /**
     * Nullable; taps are ignored until a listener is registered.
     */
    public OnItemClickListener clickListener;
    public VideoAdClassAdapter(@Nullable List<VideoAdClassBean> data) {
        super(R.layout.item_news_class, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, VideoAdClassBean item) {
        // Appending an empty string turns a null category name into the text "null" instead of
        // passing null.
        helper.setText(R.id.tv, item.getCategoryName() + "");
        TextView tvName = (TextView) helper.getView(R.id.tv);
        tvName.setSelected(item.isShowIndex());
        ImageView image = (ImageView) helper.getView(R.id.line);

        if (item.isShowIndex()) {
            image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so the row keeps the same
            // size whether selected or not.
            image.setVisibility(View.INVISIBLE);
        }

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The layout position is read at tap time rather than at bind time, so it
                    // stays current if rows move after binding.
                    clickListener.onItemClicked(helper.getLayoutPosition());
                }
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener onItemClick){
        this.clickListener = onItemClick;
    }
    /**
     * Separate from the library's own item click listener and receives only the tapped position.
     */
    public  interface  OnItemClickListener{
        public void onItemClicked(int position);
    }

}
