/*
 * Binds one product line inside a shop's checkout card. It shows the picture, name, the attribute
 * names joined into one line, the quantity prefixed with "X" and the price. A marker image is
 * shown only for products whose type id is 2.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class CheckoutChildAdapter extends BaseQuickAdapter<ShopcartSubmitViewBean.ShopsBean.ProductsBean, BaseViewHolder> {

    private Context mContext;

    public CheckoutChildAdapter(Context context, @Nullable List<ShopcartSubmitViewBean.ShopsBean.ProductsBean> data) {
        super(R.layout.item_checkout_product, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopcartSubmitViewBean.ShopsBean.ProductsBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvProductName, item.getProductName());
        // A null or empty attribute list clears the text, so a recycled row does not keep the
        // previous product's attributes.
        if (item.getAttributes() == null || item.getAttributes().isEmpty()) {
            helper.setText(R.id.tvType, "");
        } else {
            //规格name
            String spc = "";
            // Joins the names with "、" and adds no separator after the last one. For example, Red
            // and XL become "Red、XL".
            for (int i = 0; i < item.getAttributes().size(); i++) {
                if (i != item.getAttributes().size() - 1) {
                    spc += item.getAttributes().get(i).getAttrName() + "、";
                } else {
                    spc += item.getAttributes().get(i).getAttrName();
                }
            }
            helper.setText(R.id.tvType, spc);
        }
        helper.setText(R.id.tvProductNumber, "X" + item.getBuyNum());
        helper.setText(R.id.tvProductPrice, item.getProductPrice() + "");
        // Visibility is set in both branches because rows are recycled between products.
        if (item.getProductTypeId()==2){
            helper.setVisible(R.id.ivProductTwo,true);
        } else {
            helper.setVisible(R.id.ivProductTwo,false);
        }
    }
}
