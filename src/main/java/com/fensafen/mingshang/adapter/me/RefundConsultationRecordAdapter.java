/*
 * Shows one row per entry in a refund's consultation history: the time, a status line and the
 * message text.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.RefundConsultativelistBean;

import java.util.List;

/**
 * 退款 咨询记录 adapter
 */

public class RefundConsultationRecordAdapter extends BaseQuickAdapter<RefundConsultativelistBean, BaseViewHolder> {

    private Context mContext;

    public RefundConsultationRecordAdapter(Context context, @Nullable List<RefundConsultativelistBean> data) {
        super(R.layout.item_refund_consultation_record, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RefundConsultativelistBean item) {
        helper.setText(R.id.tvTime,item.getAddtime());//时间
        // TextUtils.isEmpty treats null and "" the same, so both show only the status name.
        // Otherwise the role name comes first, then two spaces, then the status; for example,
        // "Buyer" and "Applied" give "Buyer  Applied".
        if(!TextUtils.isEmpty(item.getRoleTypeName())){
            helper.setText(R.id.tvStatus,item.getRoleTypeName()+"  "+item.getStatusName());
        }else{
            helper.setText(R.id.tvStatus,item.getStatusName());
        }
        helper.setText(R.id.tvDetail,item.getMsgContent());

    }


}
