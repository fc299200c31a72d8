/*
 * Shows a row of category names and highlights one as selected. The selected name is colored and
 * disabled, while the others are white and enabled. The constructor preselects the first name, and
 * setSelectMainClassId changes the choice and redraws the row. Taps go to the listener with
 * position, name and the type fixed at construction. The adapter never changes the selection
 * itself on a tap, so the listener must call setSelectMainClassId.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;

import java.util.List;

public class LivePageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private OnTextClickListener onTextClickListener;
    /**
     * Compared with equals against each string, so duplicate names would all appear selected
     * together.
     */
    private String selectMainClassId;
    private int type;

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public void setSelectMainClassId(String name) {
        this.selectMainClassId = name;
        // Full redraw so the old and new selected labels both update their color and enabled
        // state.
        notifyDataSetChanged();
    }

    public LivePageAdapter(Context mContext, List<String> list, int type) {
        super(R.layout.item_main_class, list);
        this.mContext = mContext;
        this.type = type;
        // With an empty list the selection stays null; equals against null is false, so every name
        // shows unselected.
        if (list.size() != 0)
            selectMainClassId = list.get(0);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        TextView tvName = (TextView) helper.getView(R.id.text);
        tvName.setText(item);
        if (item.equals(selectMainClassId)) {
            // A disabled view does not perform clicks, so tapping the already selected name is not
            // forwarded to the listener.
            tvName.setEnabled(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_ff9f00));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setEnabled(true);
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextClickListener != null) {
                    // type lets one listener tell apart several instances of this adapter.
                    onTextClickListener.onTextClick(helper.getPosition(), item, type);//点击分类
                }
            }
        });
    }

    public interface OnTextClickListener {
        void onTextClick(int position, String const1, int type);
    }

}
