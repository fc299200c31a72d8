/*
 * Builds one card per promoter entry in item_statistics_details: the promoter's name and code,
 * highlighted through HTML, the phone, and a nested list of arrival records. At most five records
 * are shown inline through StaDetailsPromoterAdapter. When there are more, tvNext appears and
 * opens PromoterWholeListActivity with the whole ShopOwnerBean and the row position.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;
import com.fensafen.mingshang.ui.me.PromoterWholeListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  统计明细适配器
 */
public class StatisticsDetailsAdapter extends BaseQuickAdapter<ShopOwnerBean.ManagerModelBean.HandleListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Replaced on every bind, so it only holds the nested adapter of the row bound most recently.
     */
    private StaDetailsPromoterAdapter adapter;
    /**
     * Passed unchanged as an Intent extra, so its type must be one that putExtra accepts, such as
     * Serializable or Parcelable.
     */
    private ShopOwnerBean shopOwnerBean;

    public StatisticsDetailsAdapter(Context context,ShopOwnerBean shopOwnerBean, @Nullable List<ShopOwnerBean.ManagerModelBean.HandleListBean> data) {
        super(R.layout.item_statistics_details, data);
        mContext=context;
        this.shopOwnerBean=shopOwnerBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOwnerBean.ManagerModelBean.HandleListBean item) {
        TextView tvShopPromoter=helper.getView(R.id.tvShopPromoter);
        // The name and code are placed inside a font tag coloured #FFaa00. A nickname N and code C
        // give "Promoter：N（C）", with "N（C）" highlighted.
        tvShopPromoter.setText(Html.fromHtml(mContext.getString(R.string.Promoter)+"："+"<font color='#FFaa00'>"+item.getHandleNickName()+"（"+item.getHandleCodeName()+"）"+"</font>"));
        helper.setText(R.id.tvPhone, item.getHandlePhone());
        View tvNext=helper.getView(R.id.tvNext);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens. It is passed with the whole bean so
                // the opened screen receives every entry, not only the five shown here.
                mContext.startActivity(new Intent(mContext, PromoterWholeListActivity.class).putExtra("ShopOwnerBean",shopOwnerBean).putExtra("Position",helper.getPosition()));
            }
        });
        RecyclerView recyclerView=helper.getView(R.id.rv);
        // A non-null list makes the nested RecyclerView visible again, in case a recycled row had
        // hidden it.
        if(item.getUserArrivalList()!=null){
            recyclerView.setVisibility(View.VISIBLE);
            List<ShopOwnerBean.ManagerModelBean.HandleListBean.UserArrivalListBean> list=new ArrayList<>();
            // At most the first five records are copied. With 8 records, indices 0 to 4 are shown
            // and tvNext appears. With exactly 5 records, all five are shown and tvNext is hidden.
            for(int i=0;i<5&&i<item.getUserArrivalList().size();i++){
                list.add(item.getUserArrivalList().get(i));
            }
            adapter=new StaDetailsPromoterAdapter(mContext,list);
            if(item.getUserArrivalList().size()>5){
                helper.getView(R.id.tvNext).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tvNext).setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }else{
            // With a null arrival list, the nested list and tvNext are both hidden.
            recyclerView.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        }
    }
}
