/*
 * Lists CityListBean entries in the item_select_country layout, showing only the city name, and
 * passes the tapped bean to an optional OnItemCityClickListener. The data list can be replaced
 * through setDatas. Each bind sets the text, hides the code column, chooses the divider visibility
 * and attaches a fresh click handler, so a recycled row never keeps an earlier row's state.
 */
package com.fensafen.mingshang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.CityListBean;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CityListBean> mData;
    private OnItemCityClickListener onItemCityClickListener;

    public SelectCityAdapter(Context mContext, List<CityListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Replaces the list without notifying RecyclerView, so visible rows stay stale until the
     * caller triggers a refresh.
     */
    public SelectCityAdapter setDatas(List mData) {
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
            countryHolder.tvCityName.setText(mData.get(position).getCityName());
            countryHolder.tvAreaCode.setVisibility(View.GONE);
            // The last index, mData.size() - 1, hides its divider; for a one-item list that is
            // position 0.
            if (position == mData.size() - 1) {
                countryHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                countryHolder.divider.setVisibility(View.VISIBLE);
            }

            // A new listener replaces the old one on each bind; the closure reads mData at click
            // time with the bound position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemCityClickListener != null) {
                        onItemCityClickListener.onCityItemClick(mData.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set, so binding never runs against null.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the three views once per inflated row: tv_county for the name, tv_area_code, and
     * the divider with id view.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCityName;
        private TextView tvAreaCode;
        private View divider;

        public CountryViewHolder(View view) {
            super(view);
            tvCityName = (TextView) view.findViewById(R.id.tv_county);
            tvAreaCode = (TextView) view.findViewById(R.id.tv_area_code);
            divider = view.findViewById(R.id.view);

        }
    }

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    public interface OnItemCityClickListener {
        void onCityItemClick(CityListBean cityList);
    }
}
