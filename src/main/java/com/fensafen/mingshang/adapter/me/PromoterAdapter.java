/*
 * Fills one row per user with a code name, nickname, phone number and an arrival flag. Users who
 * have not arrived show "No" in the ffaa00 colour with the time string; users who have arrived
 * show "Yes" in white with the time. Both branches set the colour, so a recycled row never keeps
 * the other state's colour.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.seveneleven.PromoterBean;

import java.util.List;

/**
 * 到货状态 adapter
 */

public class PromoterAdapter extends BaseQuickAdapter<PromoterBean.HandleModelBean.UserArrivalListBean, BaseViewHolder> {

    private Context mContext;

    public PromoterAdapter(Context context, @Nullable List<PromoterBean.HandleModelBean.UserArrivalListBean> data) {
        super(R.layout.item_stadetails_promoter, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PromoterBean.HandleModelBean.UserArrivalListBean item) {
        helper.setText(R.id.tvCode,item.getCodeName());
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvPhone,item.getPhone());
        // The two branches read different time fields: getTimeString when the user has not
        // arrived, getTime when they have.
        if(!item.isIsArrive()){
            helper.setText(R.id.tvArrival,"No");
            TextView tvArrival= helper.getView(R.id.tvArrival);
            tvArrival.setTextColor(mContext.getResources().getColor(R.color.color_ffaa00));
            helper.setText(R.id.tvTime,item.getTimeString());
        }else{
            helper.setText(R.id.tvArrival,"Yes");
            TextView tvArrival= helper.getView(R.id.tvArrival);
            tvArrival.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.tvTime,item.getTime());
        }

    }


}
