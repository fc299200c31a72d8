/*
 * Binds each point-earning record to an item_get_point_record row; BaseQuickAdapter calls convert
 * once per bound row with the matching bean, and the Context is kept only to read a string
 * resource.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.GetPointRecordBean;

import java.util.List;

/*
 * 获取积分记录
 * */
public class GetPointRecordAdapter extends BaseQuickAdapter<GetPointRecordBean, BaseViewHolder> {
    private Context context;

    public GetPointRecordAdapter(Context context, @Nullable List<GetPointRecordBean> data) {
        super(R.layout.item_get_point_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPointRecordBean item) {
        // Every row shows the same watch-video label; only the time and the points differ per
        // record.
        helper.setText(R.id.tv, context.getResources().getString(R.string.watch_video));
        helper.setText(R.id.tvTime, item.getAddTime());
        // Earned points get a plus prefix, e.g. 5 is shown as "+5".
        helper.setText(R.id.tvPointsNum, "+" + item.getPoints());
        // Position 0 hides the divider view, so separators appear only between rows and not above
        // the first one.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
