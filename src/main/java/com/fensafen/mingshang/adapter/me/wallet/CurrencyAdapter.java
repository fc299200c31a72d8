/*
 * A plain RecyclerView adapter that shows a list of strings in item_payment_currency rows and
 * reports a tap on a symbol only by its position. The constructor stores the caller's list itself,
 * not a copy, so later changes to it appear only after the caller notifies the adapter.
 */
package com.fensafen.mingshang.adapter.me.wallet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The constructor replaces this empty default with the caller's list, which must not be null
     * because getItemCount reads its size.
     */
    private List<String> list = new ArrayList<>();

    public void setOnCurrencyItemClick(OnCurrencyItemClick onCurrencyItemClick) {
        this.onCurrencyItemClick = onCurrencyItemClick;
    }

    private OnCurrencyItemClick onCurrencyItemClick;

    public CurrencyAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_currency, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only ever creates MyHolder, so this check always passes.
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            holder.tvSymbol.setText(list.get(position));
            // Only the symbol text is clickable, so taps elsewhere in the row are not reported;
            // the position passed on is the one captured when the row was bound.
            holder.tvSymbol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCurrencyItemClick != null) {
                        onCurrencyItemClick.onCurrencyItem(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up tvSymbol once per holder so binding does not search the view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvSymbol;

        public MyHolder(View itemView) {
            super(itemView);
            tvSymbol = (TextView) itemView.findViewById(R.id.tvSymbol);
        }
    }

    public interface OnCurrencyItemClick {
        void onCurrencyItem(int position);
    }
}
