/*
 * Binds currency balances as item_payment_currency rows, each showing its short name. The row
 * whose currency id equals the selected currencyId is coloured color_ff9f00 and every other row is
 * white. setCurrencyId moves the selection and rebinds the rows, and row taps go to the
 * OnCurrencyItemClick set by the host.
 */
package com.fensafen.mingshang.adapter.me.wallet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.BalanceListBean;

import java.util.List;

public class BalanceListAdapter extends BaseQuickAdapter<BalanceListBean.BalancesBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Selected currency id; it starts at 0, so no row is highlighted until it is set, unless an
     * item's id is 0.
     */
    private int currencyId;

    public void setOnCurrencyItemClick(OnCurrencyItemClick onCurrencyItemClick) {
        this.onCurrencyItemClick = onCurrencyItemClick;
    }

    private OnCurrencyItemClick onCurrencyItemClick;

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
        // Rebinds every visible row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public BalanceListAdapter(Context context, @Nullable List<BalanceListBean.BalancesBean> data) {
        super(R.layout.item_payment_currency, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BalanceListBean.BalancesBean item) {
        TextView tvSymbol = (TextView) helper.getView(R.id.tvSymbol);
        tvSymbol.setText(item.getShortName());
        // Both branches set a colour, so a recycled row never keeps its old one; with currencyId
        // 2, an item with id 2 is orange and one with id 5 is white.
        if (currencyId == item.getCurrencyId()) {
            tvSymbol.setTextColor(mContext.getResources().getColor(R.color.color_ff9f00));
        } else {
            tvSymbol.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCurrencyItemClick != null) {
                    // The position is read when the tap happens, and the bean for that row is
                    // passed along with it.
                    onCurrencyItemClick.onCurrencyItem(helper.getPosition(),item);
                }
            }
        });
    }

    public interface OnCurrencyItemClick {
        void onCurrencyItem(int position,BalanceListBean.BalancesBean item);
    }
}
