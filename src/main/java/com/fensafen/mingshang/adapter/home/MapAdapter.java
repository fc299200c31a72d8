/*
 * Lists installed apps by name, one text row per entry. A row tap sends the row's adapter
 * position, app name and package name to the listener, if one is set.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.PackageInfBean;

import java.util.List;

public class MapAdapter extends BaseQuickAdapter<PackageInfBean,BaseViewHolder> {
    private Context mContext;
    private OnMapItemClickListener onMapItemClickListener;

    public void setOnMapItemClickListener(OnMapItemClickListener onMapItemClickListener) {
        this.onMapItemClickListener = onMapItemClickListener;
    }

    public MapAdapter(Context context, List<PackageInfBean> data) {
        super(R.layout.item_textview_map, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PackageInfBean item) {
        helper.setText(R.id.tvMapName, item.getAppName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMapItemClickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
                    // tapped while a data change is waiting for layout. The listener receives that
                    // value unchanged.
                    onMapItemClickListener.onMapItemClick(helper.getAdapterPosition(), item.getAppName(), item.getPackageName());
                }
            }
        });
    }

    public interface OnMapItemClickListener {
        void onMapItemClick(int position, String appName, String packageName);
    }
}
