/*
 * Binds each point exchange record to an item_point_exchange row; BaseQuickAdapter calls convert
 * per bound row, and the Context is used only to read string resources for the labels.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.ExchangeRecordBean;

import java.util.List;

/*
 * 积分兑换记录
 * */
public class PointExchangeAdapter extends BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder> {

    private Context context;

    public PointExchangeAdapter(Context context, @Nullable List<ExchangeRecordBean> data) {
        super(R.layout.item_point_exchange, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordBean item) {
        helper.setText(R.id.tvTime, item.getAddtime());
        // Spent points get a minus prefix, e.g. 20 is shown as "-20".
        helper.setText(R.id.tvPointsNum, "-" + item.getPoints());
        // Joins the exchange string, a space, the u_point string and the amount, with no separator
        // between the last two.
        helper.setText(R.id.tvExchange, context.getResources().getString(R.string.exchange) + " "
                + context.getResources().getString(R.string.u_point) + item.getAmount());

        // As in the earning list, the first row hides its divider so lines appear only between
        // rows.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
