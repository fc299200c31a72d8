/*
 * Renders HomeBean function-setting entries as icon-and-label rows, using the same row layout as
 * SelfSettingListAdapter, and passes a tapped row's position and entry to one optional listener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SettingListAdapter extends BaseQuickAdapter<HomeBean.FunctionSettingsBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Receives row taps; taps are dropped while it is null.
     */
    private OnSettingItemClickListener onSettingItemClickListener;

    public void setOnSettingItemClickListener(OnSettingItemClickListener onSettingItemClickListener) {
        this.onSettingItemClickListener = onSettingItemClickListener;
    }

    public SettingListAdapter(Context mContext, @Nullable List<HomeBean.FunctionSettingsBean> data) {
        super(R.layout.item_b2c_setting_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.FunctionSettingsBean item) {

        // Each bind sets name and icon and installs a fresh click listener, replacing the one left
        // on a recycled row so it refers to this entry.
        helper.setText(R.id.text, item.getName());
        GlideUtil.displayEspImage(item.getIconURL(), (ImageView) helper.getView(R.id.image));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingItemClickListener != null) {

                    // The holder position is taken at tap time rather than at bind time.
                    onSettingItemClickListener.onSettingClick(helper.getPosition(), item);
                }
            }
        });
    }


    public interface OnSettingItemClickListener {

        void onSettingClick(int pos, HomeBean.FunctionSettingsBean item);
    }
}
