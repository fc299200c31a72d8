/*
 * Binds wallet transactions as item_wallet_list rows showing the title, a signed or unsigned
 * amount with a leading point icon, the status name and the date part of the add time. An outgoing
 * transaction (islose) is prefixed "-" and drawn white with a white icon, and any other is drawn
 * in color_ff9f00 with a yellow icon and no sign. The icon is picked from the language code that
 * CommonUtils reports. A row tap passes the transaction id to the listener set by the host.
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
import com.fensafen.mingshang.bean.me.WalletTradeListBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.text.NumberFormat;
import java.util.List;

public class WalletTradeListAdapter extends BaseQuickAdapter<WalletTradeListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Formats amounts in the default locale with no grouping and at most two fraction digits, so
     * 1500.256 shows "1500.26"; one instance is shared by every row.
     */
    private final NumberFormat numberFormat;

    public void setOnTradeItemClickListener(OnTradeItemClickListener onTradeItemClickListener) {
        this.onTradeItemClickListener = onTradeItemClickListener;
    }

    private OnTradeItemClickListener onTradeItemClickListener;


    public WalletTradeListAdapter(Context context, @Nullable List<WalletTradeListBean> data) {
        super(R.layout.item_wallet_list, data);
        this.mContext = context;
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletTradeListBean item) {
        helper.setText(R.id.tvName, item.getTrantitle());
        // The amount text, its colour and its icon are all set in both branches, so a recycled row
        // never keeps the sign or colour of the row it showed before.
        if (item.isIslose()) {
            helper.setText(R.id.tvCurrentBalance, "-" + numberFormat.format(item.getTranAmount()));
            helper.setTextColor(R.id.tvCurrentBalance, mContext.getResources().getColor(R.color.white));

            Drawable drawable = null;
            // Language codes 1, 2 and 3 each pick their own white icon, and any other code falls
            // back to the same icon as code 1, so drawable is never left null.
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

            // setCompoundDrawables draws a drawable at its own bounds, and a freshly loaded one
            // may have none, so they are set here to its minimum size before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tvCurrentBalance = helper.getView(R.id.tvCurrentBalance);
            tvCurrentBalance.setCompoundDrawables(drawable, null, null, null);
        } else {
            // A gain shows the bare formatted amount with no "+" sign; for example, 20 shows "20"
            // in orange.
            helper.setText(R.id.tvCurrentBalance, numberFormat.format(item.getTranAmount()));
            helper.setTextColor(R.id.tvCurrentBalance, mContext.getResources().getColor(R.color.color_ff9f00));

            Drawable drawable = null;
            // Same language choice as for losses but with yellow icons; any code other than 1, 2
            // or 3 gets the same icon as code 1.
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

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tvCurrentBalance = helper.getView(R.id.tvCurrentBalance);
            tvCurrentBalance.setCompoundDrawables(drawable, null, null, null);
        }
        // The second line shows the status name in the tvOrderNum view.
        helper.setText(R.id.tvOrderNum, item.getStatusName());
        // Keeps the text before the first space of the add time, and an add time with no space is
        // shown whole; the value must not be null.
        helper.setText(R.id.tvTime, item.getAddtime().split(" ")[0]);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTradeItemClickListener != null) {
                    // Only the transaction id reaches the host, and the listener is read at tap
                    // time, so it may be set after binding.
                    onTradeItemClickListener.onTradeItemClick(item.getTranId());
                }
            }
        });
    }

    public interface OnTradeItemClickListener {
        void onTradeItemClick(String tranId);
    }
}
