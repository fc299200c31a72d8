/*
 * Lists the gifts that can be sent in chat, with each row showing the icon, name and gold price. A
 * tap on a row reports only the row's position to the OnItemClickListener, so the listener has to
 * look the gift up in the data list itself.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorGiftBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ChatGiftAdapter extends BaseQuickAdapter<AnchorGiftBean, BaseViewHolder> {
    private Context context;

    public ChatGiftAdapter(Context context, @Nullable List<AnchorGiftBean> data) {
        super(R.layout.item_chat_gift, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AnchorGiftBean item) {
        GlideUtil.displayImage(item.getIconUrl(), (ImageView) helper.getView(R.id.ivGift));
        helper.setText(R.id.tvName, item.getName());
        // Adding "" turns the number into text. Passing a bare int to setText would select the
        // overload that reads it as a string resource id.
        helper.setText(R.id.tvNum, item.getGoldNum() + "");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the tap happens rather than when the row is bound,
                    // so it follows the row if rows have moved since binding.
                    listener.itemClick(helper.getPosition());
                }
            }
        });
    }
    public interface OnItemClickListener {
        void itemClick(int position);

    }

    /**
     * While this is null, taps on rows are ignored.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
