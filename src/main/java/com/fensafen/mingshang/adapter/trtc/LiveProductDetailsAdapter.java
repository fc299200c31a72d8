/*
 * Shows the products of an existing live broadcast, each with a one-based index, a yuan-prefixed
 * price, a title, an image, and edit and delete icons. Both icons only pass the row's current
 * adapter position and its item to the registered listener. The adapter never changes its own
 * list, so what an edit or delete does is up to that listener.
 */
package com.fensafen.mingshang.adapter.trtc;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class LiveProductDetailsAdapter extends BaseQuickAdapter<CreateLiveBean.ListModelBean, BaseViewHolder> {
    private Context context;
    private List<CreateLiveBean.ListModelBean> data;

    public LiveProductDetailsAdapter(Context context, @Nullable List<CreateLiveBean.ListModelBean> data) {
        super(R.layout.item_live_product_details, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CreateLiveBean.ListModelBean item) {
        helper.setText(R.id.title, item.getProductName());
        helper.setText(R.id.price, "¥ " + item.getProductPrice());
        // Left to right, position 0 gives 0 + 1 = 1 and then the text "1".
        helper.setText(R.id.index, helper.getAdapterPosition()+1 + "");
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.img));

        helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both icon handlers call the listener without a null check, so
                // setOnLinkItemClickListener must run before either icon is tapped. The position
                // is read at click time rather than bind time, so it reflects any moves since the
                // row was bound.
                onLinkItemClickListener.onEditClick(helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLinkItemClickListener.onDeleteClick(helper.getAdapterPosition(), item);
            }
        });
    }

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    private OnLinkItemClickListener onLinkItemClickListener;

    public interface OnLinkItemClickListener {
        void onDeleteClick(int position, CreateLiveBean.ListModelBean item);

        void onEditClick(int position, CreateLiveBean.ListModelBean item);
    }


}
