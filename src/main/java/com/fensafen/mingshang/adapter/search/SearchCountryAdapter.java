/*
 * Lists countries and their phone area codes while the user types a search term, colouring the
 * matching part of each country name with color_f74940. convert reads the EditText's current text
 * at bind time, so highlights follow the term only once the rows are rebound. A row tap reports
 * just its layout position to the listener from setOnItemClickedListener. The divider is hidden
 * under the last row.
 */
package com.fensafen.mingshang.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

/**
 * 手机号区号适配器
 *
 */
public class SearchCountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    private Context context;
    private List<CountryBean> data;
    private EditText editText;
    private OnItemClickListener listener;
    public SearchCountryAdapter(List<CountryBean>  data, EditText editText , Context context) {
        super(R.layout.item_search_country, data);
        this.editText = editText;
        this.data = data;
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, CountryBean item) {
        helper.setText(R.id.tv_area_code, item.getCountryCode());
        TextView tvName = (TextView) helper.getConvertView().findViewById(R.id.tv_county);
        String text = item.getCountryName();
        // matcherSearchText gets the highlight colour, the full country name and the typed term,
        // and returns the styled text shown in tv_county.
        tvName.setText(CommonUtils.matcherSearchText(helper.getConvertView().getContext().getResources().getColor(R.color.color_f74940), text, editText.getText().toString()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the layout position is passed, so the caller maps it back to its own list.
                // It is read at click time, so it stays correct after rows move.
                listener.onItemClicked(helper.getLayoutPosition());
            }
        });


        // Compares against the list captured in the constructor: with 3 countries, the row at
        // position 2 hides its divider.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != data.size() - 1);
    }

    public interface OnItemClickListener {
        void onItemClicked(int layoutPosition);
    }

    public void setOnItemClickedListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
