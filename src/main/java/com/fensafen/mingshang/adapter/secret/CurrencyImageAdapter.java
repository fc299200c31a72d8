/*
 * Shows a list of drawable resource ids as images in a RecyclerView. Each row loads its drawable
 * through Resources.getDrawable. A tap reports the position bound at that time to the
 * OnCurrencyItemClick callback.
 */
package com.fensafen.mingshang.adapter.secret;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fensafen.mingshang.R;

import java.util.ArrayList;
import java.util.List;

public class CurrencyImageAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's own list reference.
     */
    private List<Integer> list = new ArrayList<>();
    private Context mContext;

    public CurrencyImageAdapter(Context mContext, List<Integer> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_currency_image, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            // Every entry must be a valid drawable resource id. Resources.getDrawable throws
            // Resources.NotFoundException for an id it cannot find.
            Drawable drawable = mContext.getResources().getDrawable(list.get(position));
            ((MyHolder) holder).imageView.setImageDrawable(drawable);
            ((MyHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until setOnCurrencyItemClick has been called with a
                    // non-null callback.
                    if (onCurrencyItemClick != null)
                        onCurrencyItemClick.onCurrencyItem(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // There is one row per resource id, with no extra slots.
        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    private OnCurrencyItemClick onCurrencyItemClick;

    public void setOnCurrencyItemClick(OnCurrencyItemClick onCurrencyItemClick) {
        this.onCurrencyItemClick = onCurrencyItemClick;
    }

    public interface OnCurrencyItemClick {
        void onCurrencyItem(int position);
    }
}
