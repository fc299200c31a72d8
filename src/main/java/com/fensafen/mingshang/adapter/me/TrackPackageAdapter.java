/*
 * Draws a parcel's logistics trace as timeline rows in item_track_package. Each row shows the
 * entry's time, reformatted to month-day above hour:minute, its description, and a marker and
 * connector line styled by the row's position. Positions 0 and 1 get their own 15dp icons, and
 * every other row gets a 3dp dot. The connector is hidden on the row at dataSize-1. dataSize comes
 * from the list passed to the constructor and changes only through setDataSize, so callers that
 * change the data must update it too.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrackPackageAdapter extends BaseQuickAdapter<OrderLogisticsBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Times must match "yyyy-MM-dd HH:mm:ss" to be parsed. This formatter belongs to the adapter
     * instance.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The count used to find the last row, whose connector line is hidden.
     */
    private int dataSize=0;

    /**
     * data must be non-null, since its size is read here.
     */
    public TrackPackageAdapter(Context mContext, @Nullable List<OrderLogisticsBean.DataBean> data) {
        super(R.layout.item_track_package, data);
        this.dataSize=data.size();
        this.mContext = mContext;
    }

    /**
     * Must be called with the new count whenever the list changes; otherwise the connector is
     * hidden on the wrong row.
     */
    public void setDataSize(int dataSize){
        this.dataSize=dataSize;
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsBean.DataBean item) {
        // An empty or missing time shows as blank text.
        String time = "";
        try {
            if (!TextUtils.isEmpty(item.getTime())) {
                Date date = simpleDateFormat.parse(item.getTime());
                // Date.getMonth() is zero-based
                time += String.format("%02d", date.getMonth() + 1) + "-" + String.format("%02d", date.getDate()) + "\n" + String.format("%02d", date.getHours()) + ":" + String.format("%02d", date.getMinutes());
            }
            helper.setText(R.id.tvTime, time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TextView tvAddress = (TextView) helper.getView(R.id.tvAddress);
        tvAddress.setText(item.getContext());
        ImageView imageview = helper.getView(R.id.imageview);
        View view = helper.getView(R.id.view);
        // Each branch sets the icon, the text colour and the marker size, so a recycled row does
        // not keep the styling of another position. Position 1 gets a selected icon, white text
        // and a solid connector.
        if (helper.getPosition() == 1) {
            imageview.setImageResource(R.drawable.btn_choose_selected);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.white));
            ViewGroup.LayoutParams params = imageview.getLayoutParams();
            params.width = UIUtils.dp2px(15);
            params.height = UIUtils.dp2px(15);
            imageview.setLayoutParams(params);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_b4b4b4));
        } else if (helper.getPosition() == 0) {
            imageview.setImageResource(R.drawable.icon_address_track);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_909090));
            ViewGroup.LayoutParams params = imageview.getLayoutParams();
            params.width = UIUtils.dp2px(15);
            params.height = UIUtils.dp2px(15);
            imageview.setLayoutParams(params);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setBackground(mContext.getDrawable(R.drawable.shape_dash_line));
            }
        } else {
            imageview.setImageResource(R.drawable.shape_full_black);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_909090));
            ViewGroup.LayoutParams params = imageview.getLayoutParams();
            params.width = UIUtils.dp2px(3);
            params.height = UIUtils.dp2px(3);
            imageview.setLayoutParams(params);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_b4b4b4));
        }
        // The connector is hidden on the last row; for example, with dataSize 4 that is position
        // 3. INVISIBLE keeps the line's layout space, so rows stay aligned.
        if (helper.getPosition() == dataSize-1) {
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
