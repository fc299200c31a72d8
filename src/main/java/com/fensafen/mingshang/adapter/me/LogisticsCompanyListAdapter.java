/*
 * Binds each ExpressListBean's name into the country-row layout and reports taps through
 * OnItemClickListener with the row's position and bean. The list is kept by reference and replaced
 * through setDatas.
 */
package com.fensafen.mingshang.adapter.me;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.ExpressListBean;

import java.util.List;

/**
 * A-Z list of logistics companies in the return drawer; a tap reports the company.
 */
public class LogisticsCompanyListAdapter extends RecyclerView.Adapter<LogisticsCompanyListAdapter.CompanyViewHolder> {

    private List<ExpressListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public LogisticsCompanyListAdapter(List<ExpressListBean> datas) {
        // The list is stored by reference, so later edits by the caller show on the next refresh.
        this.mDatas = datas;
    }

    /**
     * Swaps the list without notifying; the caller refreshes the view.
     */
    public void setDatas(List<ExpressListBean> datas) {
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets the parent's layout
        // params.
        return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, final int position) {
        holder.tvName.setText(mDatas.get(position).getExpName());
        // The layout's selected mark is hidden on every bind, so no company ever shows as selected
        // in this list.
        holder.ivSelected.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (onItemClickListener != null) {
                    // The position is the one captured when the row was bound, and the bean is
                    // looked up in the current list at tap time.
                    onItemClickListener.onItemClicked(position, mDatas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or from setDatas, shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, ExpressListBean bean);
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final View ivSelected;

        CompanyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_county);
            ivSelected = itemView.findViewById(R.id.ivSelected);
        }
    }
}
