/*
 * Draws the parent category list with exactly one highlighted row, the one whose position equals
 * mClickPos. That row gets a visible indicator line, the lighter background, a disabled root and
 * its image in full colour. Every other row gets an invisible line, the dark background and a
 * greyscale image. Taps on enabled rows go to an optional listener, and the highlight moves only
 * when setmClickPos is called, which rebinds all rows.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CClassParentBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class B2CClassParentAdapter extends BaseQuickAdapter<B2CClassParentBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Position of the highlighted row. It defaults to 0, so the first row starts highlighted.
     */
    private int mClickPos;
    private OnParentItemClickListener onParentItemClickListener;
    public void setOnParentItemClickListener(OnParentItemClickListener onParentItemClickListener) {
        this.onParentItemClickListener = onParentItemClickListener;
    }
    public void setmClickPos(int mClickPos) {
        this.mClickPos = mClickPos;
        // A full rebind is needed because both the old and the new highlighted rows change their
        // look.
        notifyDataSetChanged();
    }

    public B2CClassParentAdapter(Context context, @Nullable List<B2CClassParentBean> data) {
        super(R.layout.item_b2c_class_parent, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final B2CClassParentBean item) {

        // INVISIBLE rather than GONE keeps the line's space, so row content does not shift when
        // the selection moves.
        helper.getView(R.id.line).setVisibility(helper.getPosition() == mClickPos ? View
                .VISIBLE : View.INVISIBLE);
        helper.getView(R.id.rootView).setBackgroundColor(helper.getPosition() == mClickPos ?
                mContext.getResources().getColor(R.color.color_909090) : mContext.getResources()
                .getColor(R.color.color_282828));
        // A disabled root view does not perform clicks, so tapping the already selected row does
        // not call the listener.
        helper.getView(R.id.rootView).setEnabled(helper.getPosition() == mClickPos ? false : true);
        helper.setText(R.id.tvName,item.getClassName());
        ImageView imageview = (ImageView) helper.getView(R.id.imageview);
        GlideUtil.displayEspImage(item.getImgUrl(), imageview);
        if (helper.getPosition() == mClickPos) {
            // Clearing the filter matters for recycled views that were greyed while showing
            // another row.
            imageview.setColorFilter(null);
        } else {
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 removes all colour, turning the image greyscale.
            cm.setSaturation(0);
            imageview.setColorFilter(new ColorMatrixColorFilter(cm));
        }
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onParentItemClickListener != null) {
                    onParentItemClickListener.onParentItemClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnParentItemClickListener {
        void onParentItemClick(int position, B2CClassParentBean bean);
    }
}
