/*
 * Binds each withdrawal record into an item_wallet_list row: status name, total amount, an icon
 * picked by the current language code, order number and the date part of the add time. One
 * NumberFormat is built in the constructor and reused on every bind. Tapping a row passes the
 * record's withdrawal id to the listener set through setOnWithdrawItemClickListener; with no
 * listener set, taps do nothing.
 */
package com.fensafen.mingshang.adapter.me.wallet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.WalletWithdrawListBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * 钱包提现列表适配器
 */
public class WalletWithdrawListAdapter extends BaseQuickAdapter<WalletWithdrawListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Uses the default locale, with no grouping separators and at most two fraction digits, so
     * 12345.678 shows as 12345.68 and 1500 shows as 1500.
     */
    private final NumberFormat numberFormat;
    private OnWithdrawItemClickListener onWithdrawItemClickListener;

    public void setOnWithdrawItemClickListener(OnWithdrawItemClickListener onWithdrawItemClickListener) {
        this.onWithdrawItemClickListener = onWithdrawItemClickListener;
    }

    public interface OnWithdrawItemClickListener {

        /**
         * Receives the getWithId() value of the tapped record.
         */
        void onWithdrawClick(int id);
    }

    public WalletWithdrawListAdapter(Context context, @Nullable List<WalletWithdrawListBean> data) {
        super(R.layout.item_wallet_list, data);
        this.mContext = context;
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);// 放置小数位
    }

    @Override
    protected void convert(BaseViewHolder helper, final WalletWithdrawListBean item) {
        helper.setText(R.id.tvName, item.getStatusName());
        helper.setText(R.id.tvCurrentBalance , numberFormat.format(item.getWithTotalAmount()));
        helper.setTextColor(R.id.tvCurrentBalance, mContext.getResources().getColor(R.color.white));
        Drawable drawableRight = null;
        // Codes 1, 2 and 3 each pick their own white icon. Any other code falls back to the icon
        // used for code 1, so drawableRight is never null below.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                drawableRight = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
            case 2:
                drawableRight = mContext.getResources().getDrawable(R.drawable.icon_epoint_white);
                break;
            case 3:
                drawableRight = mContext.getResources().getDrawable(R.drawable.icon_starpoint_white);
                break;
            default:
                drawableRight = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
        }
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to the
        // minimum size here. It is passed in the first slot, so it is drawn to the left of the
        // amount.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        TextView tvCurrentBalance = helper.getView(R.id.tvCurrentBalance);
        tvCurrentBalance.setCompoundDrawables(drawableRight, null, null, null);
        helper.setText(R.id.tvOrderNum, item.getWithOrderSn());
        // Keeps only the text before the first space; a value with no space is shown whole.
        helper.setText(R.id.tvTime, item.getAddTime().split(" ")[0]);
        // The listener is replaced on every bind, so a recycled row reports the record it now
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWithdrawItemClickListener != null) {
                    onWithdrawItemClickListener.onWithdrawClick(item.getWithId());
                }
            }
        });
    }

}
