/*
 * Binds user arrival records to item_stadetails_promoter rows, showing the code, nickname, phone
 * and an arrival flag. StatisticsDetailsAdapter uses it for at most the first five records of each
 * promoter.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;

import java.util.List;

/**
 *  推广人
 */
public class StaDetailsPromoterAdapter extends BaseQuickAdapter<ShopOwnerBean.ManagerModelBean.HandleListBean.UserArrivalListBean, BaseViewHolder> {

    /**
     * Used only to resolve the arrival flag's text colours.
     */
    private Context mContext;

    public StaDetailsPromoterAdapter(Context context, @Nullable List<ShopOwnerBean.ManagerModelBean.HandleListBean.UserArrivalListBean> data) {
        super(R.layout.item_stadetails_promoter, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOwnerBean.ManagerModelBean.HandleListBean.UserArrivalListBean item) {
        helper.setText(R.id.tvCode, item.getCodeName());
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvPhone, item.getPhone());
        // Each branch sets the flag text, its colour and the time field, so a recycled row is
        // fully reset. A record that has not arrived shows "No" in color_ffaa00 with
        // getTimeString(); an arrived record shows "Yes" in white with getTime().
        if(!item.isIsArrive()){
            helper.setText(R.id.tvArrival, "No");
            TextView tvArrival=helper.getView(R.id.tvArrival);
            tvArrival.setTextColor(mContext.getResources().getColor(R.color.color_ffaa00));
            helper.setText(R.id.tvTime, item.getTimeString());
        }else{
            helper.setText(R.id.tvArrival, "Yes");
            TextView tvArrival=helper.getView(R.id.tvArrival);
            tvArrival.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.tvTime, item.getTime());
        }
    }
}
