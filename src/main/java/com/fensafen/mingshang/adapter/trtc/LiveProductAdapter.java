/*
 * Shows products that can be picked for a live broadcast, each with a title, price, image and a
 * checkbox whose selected state mirrors the bean's select flag. Tapping a row flips that flag,
 * rebinds the row and reports the item to the registered listener.
 */
package com.fensafen.mingshang.adapter.trtc;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class LiveProductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    /**
     * Hides the base adapter's field of the same name and holds the context passed to the
     * constructor.
     */
    private Context mContext;

    public interface OnLinkItemClickListener {
        void onSelectItem(int position, ProductListBean item);
    }

    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    public LiveProductAdapter(Context context, @Nullable List<ProductListBean> data) {
        super(R.layout.item_live_product2, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductListBean item) {
        helper.setText(R.id.title, item.getProductName());
        helper.setText(R.id.price, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.img));
        ImageView loadImageView = helper.getView(R.id.checkbox);
        // The checkbox is set from the bean on each bind, so the selection lives in the data list
        // rather than the view and survives row recycling.
        loadImageView.setSelected(item.isSelect());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                // notifyItemChanged reruns convert for this row, which redraws the checkbox from
                // the flipped flag. The listener is called without a null check, so
                // setOnLinkItemClickListener must run before any row is tapped.
                notifyItemChanged(helper.getAdapterPosition());
                onLinkItemClickListener.onSelectItem(helper.getAdapterPosition(), item);
            }
        });

    }

}
