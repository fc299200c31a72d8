/*
 * Turns each ArrivalRateLocalBean into one item_promoter row whose single TextView holds HTML: the
 * user name, then the member count and the arrival count in orange, joined by two localized
 * strings. BaseQuickAdapter handles the list and calls convert for each row it binds.
 */
package com.fensafen.mingshang.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateLocalBean;

import java.util.List;

public class PromoterListAdapter extends BaseQuickAdapter<ArrivalRateLocalBean, BaseViewHolder> {
    public PromoterListAdapter(@Nullable List<ArrivalRateLocalBean> data) {
        super(R.layout.item_promoter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrivalRateLocalBean item) {
        TextView tv = helper.getView(R.id.tv);
        // Html.fromHtml below turns the font tags into colour spans; because the values are
        // concatenated, a null field shows as the text null.
        String text = item.getUserName() + "："
                + "<font color='#FFaa00'>" + item.getUserNum() + "</font>"
                + mContext.getResources().getString(R.string.vip_members)
                + mContext.getResources().getString(R.string.arriving_at_the_store)
                + "<font color='#FFaa00'>" + item.getUserArrivalNum() + "</font>";
        tv.setText(Html.fromHtml(text));
    }


}
