/*
 * Shows products in a grid cell with image, name and price, and sends the position and product id
 * to the listener on tap. When the adapter is built with a product type of 2, each cell also loads
 * a second-hand label image into the ivCart view with Glide. The two-argument constructor leaves
 * the type at 0, so no label is loaded.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ProductFilterListGrideAdapter extends BaseQuickAdapter<ProductListBean,BaseViewHolder> {
    private Context mContext;
    private OnProductGrideFilterClickListener onProductClickListener;
    /**
     * Fixed at construction; no setter changes it later.
     */
    private int productTypeId;

    public void setOnProductClickListener(OnProductGrideFilterClickListener onProductClickListener) {
        this.onProductClickListener = onProductClickListener;
    }

    //带有参数的构造函数 其中productTypeId 主要是区分商品的是否是2手的

    public ProductFilterListGrideAdapter(Context context, List<ProductListBean> data, int productTypeId) {
        super(R.layout.item_product_filter_gride, data);
        mContext = context;
        this.productTypeId=productTypeId;

    }

    /**
     * productTypeId keeps its default of 0 here, so the second-hand label branch in convert is
     * never taken.
     */
    public ProductFilterListGrideAdapter(Context context, List<ProductListBean> data) {
        super(R.layout.item_product_filter_gride, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductListBean item) {
        ImageView image = helper.getView(R.id.image);
        // The main image goes through GlideUtil, while the label below uses Glide directly with a
        // drawable resource.
        GlideUtil.displayEspImage(item.getMainPicUrl(), image);
        // Only the exact value 2 triggers the label; any other type, including the default 0,
        // leaves ivCart as the layout or an earlier bind left it.
        if (productTypeId==2){
            Glide.with(mContext).load(R.drawable.pic_label_secondhand_homepage).into((ImageView) helper.getView(R.id.ivCart));
        }
        helper.setText(R.id.tvProductName, item.getProductName());
        helper.setText(R.id.tvProductPrice,item.getProductPrice());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onProductClickListener!=null){
                    // The product id is passed as a String, matching the listener's signature.
                    onProductClickListener.onProductGrideClick(helper.getPosition(),item.getProductId());
                }
            }
        });
    }


    public interface OnProductGrideFilterClickListener{
        void onProductGrideClick(int pos, String productId);
    }
}
