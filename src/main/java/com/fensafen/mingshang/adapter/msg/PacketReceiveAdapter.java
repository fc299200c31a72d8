/*
 * Binds each received red packet row with the name, time, amount, and avatar. A best badge is
 * shown only for the optimum grab. A coin icon is picked from the currency id.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.RobRedPacketListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PacketReceiveAdapter extends BaseQuickAdapter<RobRedPacketListBean, BaseViewHolder> {

    public PacketReceiveAdapter(@Nullable List<RobRedPacketListBean> data) {
        super(R.layout.item_packet_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RobRedPacketListBean item) {
        helper.setText(R.id.tvName,item.getNickName());
        helper.setText(R.id.tvTime,item.getAddTime());
        // The amount is appended to an empty string so setText receives text rather than a
        // resource id.
        helper.setText(R.id.tvMoney,item.getAmount()+"");
        GlideUtil.displayEspImage(item.getHeadUrl(),(CircleImageView)helper.getView(R.id.iv_head));
        // The best badge is removed from layout unless this grab is marked optimum.
        helper.getView(R.id.tvBest).setVisibility(item.isIsOptimum()?View.VISIBLE:View.GONE);
        // Currency 1 uses the upoint icon and 2 the epoint icon; any other id falls through to the
        // star point icon, set as the view's background.
        if (item.getCurrencyId() == 1){
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_upoint_white);
        }else if (item.getCurrencyId() == 2){
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_epoint_white);
        }else {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_starpoint_white);
        }
    }
}
