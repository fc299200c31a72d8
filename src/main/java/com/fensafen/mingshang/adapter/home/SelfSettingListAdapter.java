/*
 * Binds function-setting entries from SelfBean into icon-and-label rows and forwards a row tap,
 * with its position and entry, to one optional listener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.SelfBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SelfSettingListAdapter extends BaseQuickAdapter<SelfBean.FunctionSettingsBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Null until setOnSettingItemClickListener is called; taps before that do nothing.
     */
    private OnSettingItemClickListener onSettingItemClickListener;

    public void setOnSettingItemClickListener(OnSettingItemClickListener onSettingItemClickListener) {
        this.onSettingItemClickListener = onSettingItemClickListener;
    }

    public SelfSettingListAdapter(Context mContext, @Nullable List<SelfBean.FunctionSettingsBean> data) {
        super(R.layout.item_b2c_setting_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfBean.FunctionSettingsBean item) {

        // Label and icon come from the entry's name and icon URL. The click listener is reset on
        // each bind so a recycled row reports its current entry.
        helper.setText(R.id.text, item.getName());
        GlideUtil.displayEspImage(item.getIconURL(), (ImageView) helper.getView(R.id.image));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingItemClickListener != null) {

                    // The position is read when tapped, so it reflects where the row sits at that
                    // moment.
                    onSettingItemClickListener.onSettingClick(helper.getPosition(),item);
                }
            }
        });
    }


    public interface OnSettingItemClickListener {

        void onSettingClick(int pos,SelfBean.FunctionSettingsBean item);
    }
}
