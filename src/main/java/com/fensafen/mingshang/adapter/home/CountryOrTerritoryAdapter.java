/*
 * Shows a selectable list of countries or territories, with a tick beside the entry whose id
 * equals countryId. Tapping a row reports its position, name and id to OnItemCountryClickListener.
 * The host then usually calls setCountryId, which redraws all rows to move the tick.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CountryBean;

import java.util.List;

public class CountryOrTerritoryAdapter extends RecyclerView.Adapter {

    public void setCountryId(int countryId) {
        // countryId starts at 0, so until this is called only an entry with id 0 would be ticked.
        this.countryId = countryId;
        notifyDataSetChanged();

    }

    private int countryId;

    private Context mContext;
    private List<CountryBean> mData;

    public CountryOrTerritoryAdapter(Context context, List<CountryBean> datas) {
        this.mContext = context;
        this.mData = datas;
    }

    /**
     * Replaces the list and returns this for chaining. It does not redraw, so the new data appears
     * only on the next refresh.
     */
    public CountryOrTerritoryAdapter setDatas(List datas) {
        this.mData = datas;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_country, parent, false);
        RecyclerView.ViewHolder viewHolder = new CountryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates CountryViewHolder, so this check always passes here.
        if (holder instanceof CountryViewHolder) {
            ((CountryViewHolder) holder).tvCountry.setText(mData.get(position).getCountryName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemCountryClickListener != null) {
                        // The name and id are read from the list at tap time, using the position
                        // from this bind.
                        onItemCountryClickListener.onCountryItemClick(position, mData.get(position).getCountryName(), mData.get(position).getCountryId());
                    }
                }
            });
            // Both branches set visibility, so a recycled row drops a tick from its previous
            // country.
            if (countryId == mData.get(position).getCountryId()) {
                ((CountryViewHolder) holder).ivSelected.setVisibility(View.VISIBLE);
            } else {
                ((CountryViewHolder) holder).ivSelected.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    private OnItemCountryClickListener onItemCountryClickListener;


    public interface OnItemCountryClickListener {
        void onCountryItemClick(int pos, String countryName, int countryId);

    }

    public void setOnItemCountryClickListener(OnItemCountryClickListener onItemCountryClickListener) {
        this.onItemCountryClickListener = onItemCountryClickListener;
    }

    /**
     * Caches the name label and tick image once per inflated row.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCountry;
        private ImageView ivSelected;

        public CountryViewHolder(View itemView) {
            super(itemView);
            tvCountry = itemView.findViewById(R.id.tv_county);
            ivSelected = itemView.findViewById(R.id.ivSelected);
        }
    }


}
