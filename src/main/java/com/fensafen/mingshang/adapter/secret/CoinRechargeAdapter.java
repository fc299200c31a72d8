/*
 * Shows coin recharge packages. Each row has the coin count, a price whose currency letter depends
 * on the language code, the bonus coins and the total. The select field holds the position of the
 * one highlighted row. A tap calls the listener, moves select to the tapped row and rebinds every
 * row so the highlight follows.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.RechargeCoinBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

public class CoinRechargeAdapter extends BaseQuickAdapter<RechargeCoinBean, BaseViewHolder> {
    private Context context;
    /**
     * Position 0, the first package, is highlighted before any tap.
     */
    private int select = 0;

    public CoinRechargeAdapter(Context context, @Nullable List<RechargeCoinBean> data) {
        super(R.layout.item_coin_charge, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCoinBean item) {
        helper.setText(R.id.tvCoinNum, item.getGoldNum() + "");
        // CommonUtils.getCurrentLanguageCode chooses the suffix: 1 gives "R", 2 gives "U", and any
        // other value gives "B". So an amount of 30 under code 2 shows "30U".
        if (CommonUtils.getCurrentLanguageCode() == 1) { //人民币
            helper.setText(R.id.tvRmb, item.getAmount() + "R");
        } else if (CommonUtils.getCurrentLanguageCode() == 2) {//美元
            helper.setText(R.id.tvRmb, item.getAmount() + "U");
        } else {//泰铢
            helper.setText(R.id.tvRmb, item.getAmount() + "B");
        }
        helper.setText(R.id.tvGiveCoin, context.getString(R.string.free_send) + item.getGiveGoldNum() + context.getString(R.string.coin));
        // A package of 100 coins with a 20-coin bonus shows a total of 120.
        int totle = item.getGoldNum() + item.getGiveGoldNum();
        helper.setText(R.id.tvTotal, context.getString(R.string.true_get) + totle + context.getString(R.string.coin));

        // The row's position is stored as the itemView tag when it is bound.
        helper.itemView.setTag(helper.getPosition());
        // Both backgrounds are set explicitly so that a recycled row never keeps an old highlight.
        if (select == helper.getPosition()) {
            helper.getView(R.id.rlBackGround).setBackgroundResource(R.drawable.shape_4dffd278_4);
        } else {
            helper.getView(R.id.rlBackGround).setBackgroundResource(R.drawable.shape_282828_4);
        }
        helper.getView(R.id.rlRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClicked(v, (Integer) v.getTag());
                // select is updated after the listener has run. notifyDataSetChanged then rebinds
                // every row, which resets the previously highlighted row to shape_282828_4.
                select = (Integer) v.getTag();
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClicked(View view, int pos);

    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
