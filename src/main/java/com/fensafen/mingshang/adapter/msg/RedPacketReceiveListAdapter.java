/*
 * Binds each received-packet record to an item_red_packet row. The sender's nickname and the
 * amount go straight into text views, the currency id picks one of three coin icons, and the add
 * time is shortened by CommonUtils.toTimeMMDD. A pin icon is shown only for packet type 2.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.PacketReceiveBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

public class RedPacketReceiveListAdapter extends BaseQuickAdapter<PacketReceiveBean, BaseViewHolder> {

    public RedPacketReceiveListAdapter(@Nullable List<PacketReceiveBean> data) {
        super(R.layout.item_red_packet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketReceiveBean item) {
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvWalletAmount, item.getAmount());
        // Currency ids 1 and 2 each map to their own icon; any other id, including an unknown one,
        // falls back to the starpoint icon.
        if (item.getCurrencyId() == 1) {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_upoint_white);
        } else if (item.getCurrencyId() == 2) {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_epoint_white);
        } else {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_starpoint_white);
        }
        helper.setText(R.id.tvDate, CommonUtils.toTimeMMDD(item.getAddTime()));
        helper.getView(R.id.iv_pin).setVisibility(item.getPacketType() == 2 ? View.VISIBLE : View.GONE);
    }
}
