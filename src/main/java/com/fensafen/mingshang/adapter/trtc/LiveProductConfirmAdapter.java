/*
 * Shows the products chosen for a live broadcast for confirmation. Each row has a price with a
 * yuan sign in front, a title, an image and its one-based place in the list.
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

public class LiveProductConfirmAdapter extends BaseQuickAdapter<CreateLiveBean.ListModelBean, BaseViewHolder> {
    private Context mContext;

    public interface OnLinkItemClickListener {
        void onDeletedItem(int position, CreateLiveBean.ListModelBean item);

        void onEditClick(int position, CreateLiveBean.ListModelBean item);
    }

    private OnLinkItemClickListener onLinkItemClickListener;

    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        this.onLinkItemClickListener = onLinkItemClickListener;
    }

    public LiveProductConfirmAdapter(Context context, @Nullable List<CreateLiveBean.ListModelBean> data) {
        super(R.layout.item_live_product_confirm, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final CreateLiveBean.ListModelBean item) {
        // A yuan sign and a space are put in front of the bean's price string, which is otherwise
        // used as it is.
        helper.setText(R.id.price, "¥ " + item.getProductPrice());
        helper.setText(R.id.title, item.getProductName());
        // Java adds left to right, so position 0 first becomes 0 + 1 = 1, and the empty string
        // then turns it into the text "1".
        helper.setText(R.id.index, helper.getAdapterPosition()+1 + "");

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.img));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

}
