/*
 * Shows coin transaction history in item_point_exchange rows. Each row's isIsIncome flag decides
 * its sign, text color, labels and which detail type it opens. Top-ups show "+" in color_ffaa00,
 * while spending shows "-" in white together with the counterpart user id. Tapping a row opens
 * IncomeDetailsActivity with the record id and a type of 1 for a top-up or 2 for spending.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.secret.CoinDetailsBean;
import com.fensafen.mingshang.ui.me.secret.IncomeDetailsActivity;

import java.util.List;

public class CoinDetailsAdapter extends BaseQuickAdapter<CoinDetailsBean.DetailListBean, BaseViewHolder> {
    private Context context;

    public CoinDetailsAdapter(Context context, @Nullable List<CoinDetailsBean.DetailListBean> data) {
        super(R.layout.item_point_exchange, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CoinDetailsBean.DetailListBean item) {
        helper.setText(R.id.tvTime, item.getAddtime());
        // An income record with goldNum 50 shows "+50", and a spending record with the same number
        // shows "-50".
        helper.setText(R.id.tvPointsNum, (item.isIsIncome() ? "+" : "-") + item.getGoldNum());
        if (item.isIsIncome()) {
            ((TextView) helper.getView(R.id.tvPointsNum)).setTextColor(mContext.getResources().getColor(R.color.color_ffaa00));
        } else {
            ((TextView) helper.getView(R.id.tvPointsNum)).setTextColor(mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv, item.isIsIncome() ? context.getString(R.string.Top_up) : context.getString(R.string.expend));
        // Top-up rows repeat the Top_up label here. Spending rows append the counterpart user id
        // and a full-width closing bracket to the chat_from text.
        helper.setText(R.id.tvExchange, item.isIsIncome() ? context.getString(R.string.Top_up) : context.getString(R.string.chat_from) + item.getUserId() + "）");
        // The view with id "view" is hidden only on the first row. Both branches set visibility
        // explicitly because recycled rows keep whatever state they were last given.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record's kind reaches IncomeDetailsActivity only as the numeric "type"
                // extra, 1 here and 2 in the else branch, together with the record id.
                if (item.isIsIncome()) { //充值类型
                    context.startActivity(new Intent(context, IncomeDetailsActivity.class)
                            .putExtra("id", item.getId())
                            .putExtra("type", 1));
                } else {//消耗类型
                    context.startActivity(new Intent(context, IncomeDetailsActivity.class)
                            .putExtra("id", item.getId())
                            .putExtra("type", 2));
                }

            }
        });
    }
}
