/*
 * Shows earnings history in the same item_point_exchange layout used for coin details, with every
 * row labeled as income. isIsIncome picks the sign, and it also decides whether the row names the
 * rewarding user or shows the Withdrawal label. Every row, whatever its flag, opens
 * IncomeDetailsActivity with type 3.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.AnchorIncomeBean;
import com.fensafen.mingshang.ui.me.secret.IncomeDetailsActivity;

import java.util.List;

public class CoinIncomeAdapter extends BaseQuickAdapter<AnchorIncomeBean.DetailListBean, BaseViewHolder> {
    private Context context;

    public CoinIncomeAdapter(Context context, @Nullable List<AnchorIncomeBean.DetailListBean> data) {
        super(R.layout.item_point_exchange, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnchorIncomeBean.DetailListBean item) {
        helper.setText(R.id.tv, context.getString(R.string.income));
        helper.setText(R.id.tvTime, item.getAddtime());
        // The sign comes from isIsIncome and the number from getAmount, so an income record with
        // amount 12 shows "+12".
        helper.setText(R.id.tvPointsNum, (item.isIsIncome() ? "+" : "-") + item.getAmount());
        // Income rows append the rewarding user's id and a full-width closing bracket to the
        // chat_from text.
        helper.setText(R.id.tvExchange, item.isIsIncome() ? context.getString(R.string.chat_from) + item.getRewardUserId() + "）" : context.getString(R.string.Withdrawal));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 is sent for both income and withdrawal rows, unlike the coin details
                // list, which sends 1 or 2.
                context.startActivity(new Intent(context, IncomeDetailsActivity.class)
                        .putExtra("id", item.getId())
                        .putExtra("type", 3));
            }
        });
    }
}
