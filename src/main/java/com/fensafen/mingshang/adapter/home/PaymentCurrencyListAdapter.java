/*
 * Lists currency names and colours the one whose id matches the stored currency id in orange,
 * leaving all others white. setCurrencyId changes the match and redraws all rows. A row tap sends
 * the position and currency entry to the listener, which can then call setCurrencyId to move the
 * highlight.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.PaymentBean;

import java.util.List;

public class PaymentCurrencyListAdapter extends BaseQuickAdapter<PaymentBean.CurrencyListBean,BaseViewHolder> {
    private Context mContext;
    private OnCurrencyItemClick onCurrencyItemClick;
    /**
     * Defaults to 0, so a currency with id 0 is highlighted until setCurrencyId is called.
     */
    private int currencyId;

    public void setOnCurrencyItemClick(OnCurrencyItemClick onCurrencyItemClick) {
        this.onCurrencyItemClick = onCurrencyItemClick;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
        notifyDataSetChanged();
    }

    public PaymentCurrencyListAdapter(Context context, @Nullable List<PaymentBean.CurrencyListBean> data) {
        super(R.layout.item_payment_currency, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PaymentBean.CurrencyListBean item) {
        TextView tvSymbol = helper.getView(R.id.tvSymbol);
        tvSymbol.setText(item.getCurrencyName());
        // With currencyId 2, only the row whose entry has id 2 turns orange. The colour is set on
        // every bind so that recycled rows never keep an old highlight.
        if (currencyId == item.getCurrencyId()) {
            tvSymbol.setTextColor(mContext.getResources().getColor(R.color.color_ffaa00));
        } else {
            tvSymbol.setTextColor(mContext.getResources().getColor(R.color.white));
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCurrencyItemClick != null) {
                    onCurrencyItemClick.onCurrencyItem(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnCurrencyItemClick {
        void onCurrencyItem(int pos, PaymentBean.CurrencyListBean currencyListBean);
    }
}
