/*
 * Shows a single-choice list of top-level ShopTypeBean categories, with the row at index select
 * drawn as highlighted. A tap first notifies the onSubProductItemClick listener, then moves select
 * to the tapped row and redraws every row so the old highlight is cleared. If no listener is set,
 * taps do nothing, and the selection does not change either.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.ShopTypeBean;

import java.util.List;

public class PopItemAdapter extends BaseQuickAdapter<ShopTypeBean, BaseViewHolder> {

    public onSubProductItemClick listener;
    private Context context;
    /**
     * Position of the highlighted row. An int field starts at 0, so the first row is highlighted
     * before any tap.
     */
    private int select;

    public PopItemAdapter(Context context, @Nullable List<ShopTypeBean> data) {
        super(R.layout.item_pop_item, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopTypeBean item) {
        helper.setText(R.id.tv, item.getClassName());
        // The tag carries the row position into the click handler, which copies it into select.
        helper.itemView.setTag(helper.getPosition());

        // Example: after row 2 is tapped, select is 2. Row 2 then shows the indicator view and
        // color_ff9f00 text on color_1e1e1e, and every other row shows white text on color_3c3c3c.
        // Both branches set every property because a recycled row keeps its previous look.
        if (select == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, true);
            helper.setTextColor(R.id.tv, context.getResources().getColor(R.color.color_ff9f00));
            helper.getView(R.id.tv).setBackgroundColor(context.getResources().getColor(R.color.color_1e1e1e));
        } else {
            helper.setVisible(R.id.view, false);
            helper.setTextColor(R.id.tv, context.getResources().getColor(R.color.white));
            helper.getView(R.id.tv).setBackgroundColor(context.getResources().getColor(R.color.color_3c3c3c));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(helper.getPosition());
                    // The listener runs before select is updated. notifyDataSetChanged then
                    // rebinds all rows so convert can redraw the highlight.
                    select = (int) v.getTag();
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setOnSubProductItemClickListener(onSubProductItemClick listener) {
        this.listener = listener;
    }

    public interface onSubProductItemClick {
        public void onItemClick(int position);
    }
}
