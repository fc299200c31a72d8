/*
 * Shows the function-setting entries of a SelfAdvIconBean as an icon and a name. Each tap goes to
 * an optional OnSettingItemClickListener, along with the row position and the bean itself. What a
 * tap does is left entirely to that listener, and taps are ignored when none is set.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SelfAdvIconBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SelfMarketItemAdapter extends BaseQuickAdapter<SelfAdvIconBean.FunctionSettingsBean, BaseViewHolder> {
    private Context context;
    private OnSettingItemClickListener onSettingItemClickListener;

    public SelfMarketItemAdapter(Context context, List<SelfAdvIconBean.FunctionSettingsBean> data) {
        super(R.layout.item_item, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelfAdvIconBean.FunctionSettingsBean item) {
        GlideUtil.displayImage(item.getIconURL(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.getName());
        // Each rebind replaces this handler, so the captured item is always the one currently
        // bound to the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingItemClickListener != null) {
                    // Passing the whole item lets the receiver use any of its fields without
                    // looking it up by position.
                    onSettingItemClickListener.onSettingClick(helper.getPosition(), item);
                }
            }
        });
    }

    public void setOnSettingItemClickListener(OnSettingItemClickListener onSettingItemClickListener) {
        this.onSettingItemClickListener = onSettingItemClickListener;
    }

    /**
     * The receiver gets the tapped row's position and the setting bean shown in that row.
     */
    public interface OnSettingItemClickListener {
        void onSettingClick(int position, SelfAdvIconBean.FunctionSettingsBean item);
    }
}
