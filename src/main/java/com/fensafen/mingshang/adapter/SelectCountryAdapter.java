/*
 * Fills the item_select_country rows from CountryBean entries and, unlike the other selectors,
 * shows both the country name and its code. A tap passes the country's code, name and id to an
 * optional OnItemCountryClickListener instead of the bean itself. setDatas can swap the list in
 * place. Because each bind sets the text, the divider visibility and the click handler, recycled
 * holders show the current row.
 */
package com.fensafen.mingshang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CountryBean;

import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CountryBean> mData;
    private OnItemCountryClickListener onItemCountryClickListener;

    public SelectCountryAdapter(Context mContext, List<CountryBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * The raw List parameter is not checked against CountryBean; a mismatched element type would
     * fail only when a row is bound.
     */
    public SelectCountryAdapter setDatas(List mData) {
        this.mData = mData;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CountryViewHolder) {
            final CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.tvCountry.setText(mData.get(position).getCountryName());
            // Concatenating with an empty string makes a String whatever the getter returns; a
            // null code shows as null.
            countryHolder.tvAreaCode.setText(mData.get(position).getCountryCode() + "");
            // Hides the separator under the final row only; with 5 countries, position 4 gets
            // INVISIBLE and positions 0 to 3 get VISIBLE.
            if (position == mData.size() - 1) {
                countryHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                countryHolder.divider.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemCountryClickListener != null) {
                        // The three values are read from mData when the click happens, so they
                        // reflect the list present at click time at the bound index.
                        onItemCountryClickListener.onCountryItemClick(mData.get(position).getCountryCode(),
                                mData.get(position).getCountryName(),mData.get(position).getCountryId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mData == null ? 0 : mData.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCountry;
        private TextView tvAreaCode;
        private View divider;

        public CountryViewHolder(View view) {
            super(view);
            tvCountry = (TextView) view.findViewById(R.id.tv_county);
            tvAreaCode = (TextView) view.findViewById(R.id.tv_area_code);
            divider = view.findViewById(R.id.view);

        }
    }

    public void setOnItemCountryClickListener(OnItemCountryClickListener onItemCountryClickListener) {
        this.onItemCountryClickListener = onItemCountryClickListener;
    }

    public interface OnItemCountryClickListener {
        /**
         * Receives the fields separately, so callers do not need CountryBean; countryId is a
         * primitive int.
         */
        void onCountryItemClick(String countryCode, String countryName,int countryId);
    }
}
