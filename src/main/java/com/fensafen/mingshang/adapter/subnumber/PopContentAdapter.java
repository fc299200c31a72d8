/*
 * Binds each child category of a ShopTypeBean to a row that shows the category name and logo. Taps
 * go to a single OnPopContentClickListener. The click handler is attached on every bind and reads
 * the listener field only when a tap happens, so setOnItemPopContentListener can be called before
 * or after the list is shown.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.ShopTypeBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class PopContentAdapter extends BaseQuickAdapter<ShopTypeBean.ChildNodesBean, BaseViewHolder> {
    private Context context;
    private OnPopContentClickListener listener;

    public PopContentAdapter(Context context, @Nullable List<ShopTypeBean.ChildNodesBean> data) {
        super(R.layout.item_pop_content, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopTypeBean.ChildNodesBean item) {
        helper.setText(R.id.tvProduct, item.getClassName());
        GlideUtil.displayImage(item.getClassLogo(), (ImageView) helper.getView(R.id.ivProduct));

        // A recycled row gets a new handler on each bind, so a tap always refers to the item most
        // recently bound to that row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The class id is held as a string and parsed to int here. The position is
                    // read from the holder when the tap happens, not when the row was bound.
                    listener.OnItemPopContentClick(helper.getPosition(), Integer.parseInt(item.getClassId()));
                }
            }
        });
    }

    public void setOnItemPopContentListener(OnPopContentClickListener listener) {
        this.listener = listener;
    }

    /**
     * The receiver gets the tapped row's position and its numeric class id.
     */
    public interface OnPopContentClickListener {
        public void OnItemPopContentClick(int position, int ClassId);
    }
}
