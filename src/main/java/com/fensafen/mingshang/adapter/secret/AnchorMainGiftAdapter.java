/*
 * Fills item_anchor_gift rows with received-gift records through BaseQuickAdapter. Each row shows
 * the gift icon loaded through GlideUtil, the gift name, and the received count.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorReceiveGiftBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AnchorMainGiftAdapter extends BaseQuickAdapter<AnchorReceiveGiftBean, BaseViewHolder> {
    private Context context;

    public AnchorMainGiftAdapter(Context context, @Nullable List<AnchorReceiveGiftBean> data) {
        super(R.layout.item_anchor_gift, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorReceiveGiftBean bean) {
        GlideUtil.displayImage(bean.getIconUrl(), (ImageView) helper.getView(R.id.ivGift));
        helper.setText(R.id.tvName, bean.getName());
        // The count is prefixed with "x", so a gift received 3 times shows "x3".
        helper.setText(R.id.tvNum, "x" + bean.getGiftNum());
    }
}
