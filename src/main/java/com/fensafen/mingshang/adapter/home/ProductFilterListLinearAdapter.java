/*
 * Shows products as list rows with image, name and price, sending the position and product id to
 * the listener on tap. It matches the grid adapter except for its row layout and listener type. A
 * product type of 2 given to the three-argument constructor makes each row load a second-hand
 * label into ivCart with Glide. The two-argument constructor leaves the type at 0, so no label is
 * loaded.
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

public class ProductFilterListLinearAdapter extends BaseQuickAdapter<ProductListBean,BaseViewHolder> {
    private Context mContext;
    private OnProductLinearFilterClickListener onProductClickListener;
    /**
     * Set only by the three-argument constructor and never changed after.
     */
    private int productTypeId;


    public void setOnProductClickListener(OnProductLinearFilterClickListener onProductClickListener) {
        this.onProductClickListener = onProductClickListener;
    }

    //带有参数的构造函数 其中productTypeId 主要是区分商品的是否是2手的
    public ProductFilterListLinearAdapter(Context context, List<ProductListBean> data, int productTypeId) {
        super(R.layout.item_product_filter_linear, data);
        mContext = context;
        this.productTypeId=productTypeId;
    }

    /**
     * Without a type, productTypeId stays 0 and rows show no second-hand label.
     */
    public ProductFilterListLinearAdapter(Context context, List<ProductListBean> data) {
        super(R.layout.item_product_filter_linear, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductListBean item) {
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayEspImage(item.getMainPicUrl(), image);
        // The label image is a local drawable, so it is loaded without GlideUtil. Only type 2 gets
        // it; other types leave ivCart unchanged.
        if (productTypeId==2){
            Glide.with(mContext).load(R.drawable.pic_label_secondhand_homepage).into((ImageView) helper.getView(R.id.ivCart));
        }
        helper.setText(R.id.tvProductName, item.getProductName());
        helper.setText(R.id.tvProductPrice,item.getProductPrice());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onProductClickListener!=null){
                    // The listener is null-checked at tap time, so a row tapped before
                    // setOnProductClickListener is called does nothing.
                    onProductClickListener.onProductLinearClick(helper.getPosition(),item.getProductId());
                }
            }
        });
    }


    public interface OnProductLinearFilterClickListener{
        void onProductLinearClick(int pos, String productId);
    }
}
