/*
 * Binds wallet transfers as item_wallet_list rows showing the status name, a signed amount with a
 * leading point icon, the transfer order number and the date part of the add time. An outgoing
 * transfer (islose) is shown with "-" in white with a white icon, and an incoming one with "+" in
 * color_ff9f00 with a yellow icon. The icon is chosen from the language code that CommonUtils
 * reports. A row tap passes the transfer order number to the listener set by the host.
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
import com.fensafen.mingshang.bean.me.WalletTransferListBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.text.NumberFormat;
import java.util.List;

public class WalletTransferListAdapter extends BaseQuickAdapter<WalletTransferListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Formats amounts in the default locale with no grouping and at most two fraction digits; one
     * instance serves every row.
     */
    private final NumberFormat numberFormat;

    public void setOnTransferItemClickListener(OnTransferItemClickListener onTransferItemClickListener) {
        this.onTransferItemClickListener = onTransferItemClickListener;
    }

    private OnTransferItemClickListener onTransferItemClickListener;


    public WalletTransferListAdapter(Context context, @Nullable List<WalletTransferListBean> data) {
        super(R.layout.item_wallet_list, data);
        this.mContext = context;
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletTransferListBean item) {
        helper.setText(R.id.tvName, item.getStatusName());
        // Both cases carry a sign: an outgoing 12.5 shows "-12.5" and an incoming 30.456 shows
        // "+30.46".
        helper.setText(R.id.tvCurrentBalance, item.isIslose() ? "-" + numberFormat.format(item.getTfaAmount()) : "+" + numberFormat.format(item.getTfaAmount()));
        // The colour is set for every row, so a recycled view never keeps the previous row's
        // colour.
        helper.setTextColor(R.id.tvCurrentBalance, item.isIslose() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_ff9f00));

        if (item.isIslose()) {
            Drawable drawable = null;
            // Language codes 1, 2 and 3 choose their own white icon, and any other code gets the
            // same icon as code 1, so drawable is never null.
            switch (CommonUtils.getCurrentLanguageCode()) {
                case 1:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                    break;
                case 2:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_epoint_white);
                    break;
                case 3:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_starpoint_white);
                    break;
                default:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                    break;
            }

            // Bounds must be set before setCompoundDrawables, which uses the drawable's own
            // bounds; here they are set to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tvCurrentBalance = helper.getView(R.id.tvCurrentBalance);
            tvCurrentBalance.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = null;
            // The incoming side uses the yellow icons, with the same fallback to the code-1 icon
            // for unknown codes.
            switch (CommonUtils.getCurrentLanguageCode()) {
                case 1:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_yellow);
                    break;
                case 2:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_epoint_yellow);
                    break;
                case 3:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_starpoint_yellow);
                    break;
                default:
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_yellow);
                    break;
            }

            // The yellow icon is sized the same way before it is placed to the left of the amount.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tvCurrentBalance = helper.getView(R.id.tvCurrentBalance);
            tvCurrentBalance.setCompoundDrawables(drawable, null, null, null);
        }
        // The tvOrderNum view shows the transfer order number, which is also the key passed on
        // when the row is tapped.
        helper.setText(R.id.tvOrderNum, item.getTfaOrderSn());
        // Shows only the text before the first space of the add time; an add time with no space is
        // shown whole, and the value must not be null.
        helper.setText(R.id.tvTime, item.getAddtime().split(" ")[0]);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTransferItemClickListener != null) {
                    // The host gets only the order number and must look up the transfer by it; if
                    // no listener is set, the tap is ignored.
                    onTransferItemClickListener.onTransferClick(item.getTfaOrderSn());
                }
            }
        });
    }

    public interface OnTransferItemClickListener {
        void onTransferClick(String tfaOrderSn);
    }
}
