/*
 * Lists the ticket specs of an activity as buttons labelled with price and ticket name, and keeps
 * exactly one of them selected by disabling its button. A tap moves the selection, rebinds all
 * rows, and then passes the position and spec to OnTicketAreaClickListener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;

import java.util.List;

public class ActivitiesPopupWindowAdapter extends BaseQuickAdapter<ActivitiesDetailBean.StarGoodsTicketSpecListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Defaults to 0 as an int field, so the first spec starts out selected.
     */
    private int selectedPos;

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // A full refresh lets the previously selected button become enabled again.
        notifyDataSetChanged();
    }

    private OnTicketAreaClickListener onTicketAreaClickListener;

    public void setOnTicketAreaClickListener(OnTicketAreaClickListener onTicketAreaClickListener) {
        this.onTicketAreaClickListener = onTicketAreaClickListener;
    }

    public ActivitiesPopupWindowAdapter(Context context, List<ActivitiesDetailBean.StarGoodsTicketSpecListBean> data) {
        super(R.layout.item_activities_pop, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivitiesDetailBean.StarGoodsTicketSpecListBean item) {
        Button btSubmit = helper.getView(R.id.btSubmit);
        // The label is price followed by the name in parentheses; a price of 180 and a ticket name
        // of VIP give "180(VIP)".
        btSubmit.setText(item.getGoodsPrice() + "(" + item.getTicketName() + ")");
        if (helper.getPosition() == selectedPos)
            btSubmit.setEnabled(false);
        else
            btSubmit.setEnabled(true);
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is registered.
                if (onTicketAreaClickListener != null) {
                    setSelectedPos(helper.getPosition());
                    onTicketAreaClickListener.onAreaClick(helper.getPosition(), item);
                }
            }
        });

    }

    public interface OnTicketAreaClickListener {
        void onAreaClick(int pos, ActivitiesDetailBean.StarGoodsTicketSpecListBean bean);
    }

}
