/*
 * Binds top-up records as item_charge rows showing the status name, a fixed offline-charge title,
 * the amount and the date part of the add time. A tap on a row passes the record's recharge id and
 * recharge type to the OnTopupItemClickListener set by the host.
 */
package com.fensafen.mingshang.adapter.me.wallet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.WalletTopupListBean;

import java.text.NumberFormat;
import java.util.List;

public class WalletTopupListAdapter extends BaseQuickAdapter<WalletTopupListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Formatter for the default locale with no grouping separators and at most two fraction
     * digits; 1500.256 shows "1500.26" and 1234.5 shows "1234.5". One instance is shared by every
     * row.
     */
    private final NumberFormat numberFormat;

    public void setOnTopupItemClickListener(OnTopupItemClickListener onTopupItemClickListener) {
        this.onTopupItemClickListener = onTopupItemClickListener;
    }

    private OnTopupItemClickListener onTopupItemClickListener;

    public WalletTopupListAdapter(Context context, @Nullable List<WalletTopupListBean> data) {
        super(R.layout.item_charge, data);
        this.mContext = context;
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletTopupListBean item) {
        helper.setText(R.id.tvStatus, item.getStatusName());
        // The title and the order-number label are fixed resource strings, the same for every
        // record.
        helper.setText(R.id.tvName, R.string.offline_charge);
        helper.setText(R.id.tvCurrentBalance, numberFormat.format(item.getRAmount()));
        helper.setText(R.id.tvOrderNum, R.string.transfer_into);
        // Keeps only the text before the first space; an add time with no space is shown whole.
        // The value must not be null.
        helper.setText(R.id.tvTime, item.getAddtime().split(" ")[0]);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTopupItemClickListener != null) {
                    // Only the two ids are passed, not the bean, so the host has to look up
                    // anything else it needs by recharge id.
                    onTopupItemClickListener.onTopupItemClick(item.getRechargeId(), item.getRechargeType());
                }
            }
        });
    }

    public interface OnTopupItemClickListener {
        void onTopupItemClick(int rechargeId, int rechargeType);
    }
}
