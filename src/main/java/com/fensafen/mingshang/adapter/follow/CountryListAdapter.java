/*
 * Lists countries as text rows and marks the one whose id matches the current country id by
 * disabling its TextView. Callers change that id through setmCountryId, which rebinds all rows so
 * the old match is re-enabled and the new one disabled. Taps are passed to an optional listener
 * along with the row position and the country.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CountryBean;

import java.util.List;

public class CountryListAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    private OnCountryItemClickListener onCountryItemClickListener;

    public void setOnCountryItemClickListener(OnCountryItemClickListener onCountryItemClickListener) {
        this.onCountryItemClickListener = onCountryItemClickListener;
    }

    private Context mContext;
    /**
     * Stays 0 until setmCountryId is called, so before then a country whose id is 0 would show as
     * the match.
     */
    private int mCountryId;

    public void setmCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
        // A full refresh is needed because both the previously matched row and the newly matched
        // row change state.
        notifyDataSetChanged();
    }

    public CountryListAdapter(Context context, @Nullable List<CountryBean> data) {
        super(R.layout.item_main_class, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CountryBean item) {
        TextView text = helper.getView(R.id.text);
        text.setText(item.getCountryName());

        // For example, with mCountryId 3 only the row whose country id is 3 is disabled and every
        // other row is enabled.
        if (item.getCountryId() == mCountryId) {
            text.setEnabled(false);
        } else {
            text.setEnabled(true);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and taps are ignored until one is set.
                if (onCountryItemClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound.
                    onCountryItemClickListener.onCountryItemClick(helper.getPosition(), item);
                }
            }
        });

    }

    public interface OnCountryItemClickListener {
        void onCountryItemClick(int postion, CountryBean item);
    }
}
