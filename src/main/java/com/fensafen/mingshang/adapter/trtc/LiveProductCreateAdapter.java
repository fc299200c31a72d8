/*
 * Lists the products picked while creating a live broadcast, with title, price and image, and lets
 * each row be removed with its delete button. A removal edits the list given to the constructor
 * directly, then tells the RecyclerView which row went away and which rows to rebind.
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

public class LiveProductCreateAdapter extends BaseQuickAdapter<CreateLiveBean.ListModelBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Keeps the list given to the constructor. The delete handler removes items from it, so the
     * caller's list shrinks as well.
     */
    private List<CreateLiveBean.ListModelBean> data;

    public interface OnLinkItemClickListener {
        void onLinkItemClick(int position, CreateLiveBean.ListModelBean item);

        void onDeletedItem(int position, CreateLiveBean.ListModelBean item);
    }

    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    public LiveProductCreateAdapter(Context context, @Nullable List<CreateLiveBean.ListModelBean> data) {
        super(R.layout.item_live_product_create, data);
        this.mContext = context;
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CreateLiveBean.ListModelBean item) {

        helper.setText(R.id.title, item.getProductName());
        helper.setText(R.id.price, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.img));

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is removed, found by equals, before any notify call, because
                // RecyclerView expects the data to have changed already. getAdapterPosition is
                // read before the adapter learns of the removal, so it still gives the row's old
                // position. notifyItemRangeChanged then rebinds every remaining row so each one
                // shows its data at its new place.
                data.remove(item);
                notifyItemRemoved(helper.getAdapterPosition());//notifyItemRemoved（int position）用于RecyclerView的移除动画
                notifyItemRangeChanged(0, data.size());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

}
