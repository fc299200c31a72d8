/*
 * Binds each sent-packet record to an item_packet_send row, showing its type label, month and day,
 * total amount, coin icon and claimed count. The status text is chosen in order: a packet with no
 * remaining parts gets the fully-claimed label. Otherwise the expiry time is parsed and compared
 * with the current clock, giving the expired label or an empty string.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.PacketSendBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedPacketSendListAdapter extends BaseQuickAdapter<PacketSendBean, BaseViewHolder> {

    /**
     * Used only to resolve the packet_x_x format string for the claimed count.
     */
    private Context context;

    public RedPacketSendListAdapter(Context context, @Nullable List<PacketSendBean> data) {
        super(R.layout.item_packet_send, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketSendBean item) {
        if (item.getPacketType()==1){
            helper.setText(R.id.tvName, R.string.normal_packet);
        }else{
            helper.setText(R.id.tvName, R.string.lucky_packet);
        }
        // In a yyyy-MM-dd HH:mm:ss string, characters 5 to 9 are the MM-dd part; an addTime
        // shorter than 10 characters throws.
        helper.setText(R.id.tvDate, item.getAddTime().substring(5,10));
        TextView tvWalletAmount = helper.getView(R.id.tvWalletAmount);
        tvWalletAmount.setText(item.getTotalAmount());
        if (item.getCurrencyId() == 1) {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_upoint_white);
        } else if (item.getCurrencyId() == 2) {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_epoint_white);
        } else {
            helper.getView(R.id.ivCoin).setBackgroundResource(R.drawable.icon_starpoint_white);
        }
        // The claimed count is total minus remaining, so a packet split into 10 with 3 left
        // formats with 7 and 10.
        helper.setText(R.id.tvSum,
                context.getResources().getString(R.string.packet_x_x, item.getTotalPacket()-item.getRemainingPacket(),item.getTotalPacket()));
        if (item.getRemainingPacket() ==0){
            helper.setText(R.id.tvOutDate, "已领完");
        }else {
            Date curDate = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date outDate = simpleDateFormat.parse(item.getExpiresTime());
                if (curDate.getTime()>outDate.getTime()){
                    helper.setText(R.id.tvOutDate, "已过期");
                }else{
                    helper.setText(R.id.tvOutDate, "");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
