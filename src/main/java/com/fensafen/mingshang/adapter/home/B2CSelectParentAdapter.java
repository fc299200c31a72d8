/*
 * Builds the specification picker of a B2C product detail. Each row shows a spec name and a
 * FlowLayout holding one TextView chip per attribute, with the chips recreated on every bind. Each
 * chip's style comes from two attribute flags checked in order: isClicked gives the chosen style,
 * otherwise isCanClick gives the grey disabled style, otherwise the normal style. Chip taps are
 * forwarded to an optional listener with the spec row, the attribute index, the spec and its
 * attribute list. The adapter never changes the flags itself, so new states show only after the
 * data changes and the rows rebind.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CProductDetailBean;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayout;

import java.util.List;

public class B2CSelectParentAdapter extends BaseQuickAdapter<B2CProductDetailBean.SpecsBean,
        BaseViewHolder> {


    private Context mContext;
    private OnSpecItemClickListener onSpecItemClickListener;

    public void setOnSpecItemClickListener(OnSpecItemClickListener onSpecItemClickListener) {
        this.onSpecItemClickListener = onSpecItemClickListener;
    }

    public B2CSelectParentAdapter(Context context, @Nullable List<B2CProductDetailBean
            .SpecsBean> data) {
        super(R.layout.item_b2c_select_specifications, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final B2CProductDetailBean.SpecsBean item) {

        helper.setText(R.id.tvSpecificationName, item.getSpecName());
        FlowLayout flLayout = (FlowLayout) helper.getView(R.id.flowLayout);
        // Rows are recycled, so old chips must be removed first or the attributes of a previously
        // shown spec would pile up in front of these.
        flLayout.removeAllViews();
        for (int i = 0; i < item.getAttributes().size(); i++) {
            // Each chip gets its own params, with 10dp right and bottom margins for spacing inside
            // the flow.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = UIUtils.dp2px(10);
            params.rightMargin = UIUtils.dp2px(10);
            TextView tv = new TextView(mContext);
            tv.setPadding(UIUtils.dp2px(10), UIUtils.dp2px(5), UIUtils.dp2px(10), UIUtils
                    .dp2px(5));
            tv.setLayoutParams(params);
            tv.setText(item.getAttributes().get(i).getAttrName());
            // isClicked is checked first, so an attribute with both flags true shows the chosen
            // style.
            if (item.getAttributes().get(i).isClicked()) {
                tv.setEnabled(true);
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_product_choose));
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (item.getAttributes().get(i).isCanClick()) {
                // A disabled TextView does not deliver clicks, so the listener set below never
                // fires for these chips.
                tv.setEnabled(false);
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_product_disable));
                tv.setTextColor(mContext.getResources().getColor(R.color.color_909090));
            } else {
                // The normal style re-enables the view, which matters because setEnabled is called
                // explicitly on every chip.
                tv.setEnabled(true);
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_product_normal));
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            flLayout.addView(tv);
            // The anonymous listener can only capture a final variable, so the loop index is
            // copied for each chip.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSpecItemClickListener != null) {
                        // The row position is read when the tap happens, and finalI indexes into
                        // the attribute list passed alongside it.
                        onSpecItemClickListener.onSpecItemClick(helper.getPosition(), finalI,
                                item, item.getAttributes());
                    }
                }
            });
        }

    }

    /**
     * Callback carrying the spec's row, the tapped attribute's index within that spec, the spec
     * itself and its attributes.
     */
    public interface OnSpecItemClickListener {
        void onSpecItemClick(int position, int childPos, B2CProductDetailBean.SpecsBean
                specs, List<B2CProductDetailBean.SpecsBean.AttributesBean> list);
    }
}
