/*
 * Renders a shopping cart as one row per shop, and each row holds a nested product list driven by
 * a ShoppingCartItemAdapter. convert picks the shop icon from the first product's ShopTypeId. It
 * counts products with a nonzero error count to decide whether the shop checkbox is usable, and it
 * derives that checkbox's state from the products' check flags. Product events from the nested
 * adapter and the shop-level clicks all go to one optional OnCheckChangeListener, and each call is
 * guarded by a null check. Ticking the shop box writes its state into every product of that shop
 * and rebinds all rows, so the nested lists show the change.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.CartProductListBean;

import java.util.List;

public class ShoppingCartRecyclerViewAdapter extends BaseQuickAdapter<CartProductListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Every callback reads this field when the event fires, not when the row is bound, so the
     * listener can be set or replaced after the rows are shown.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    private OnCheckChangeListener onCheckChangeListener;

    public ShoppingCartRecyclerViewAdapter(Context mContext, @Nullable List<CartProductListBean> data) {
        super(R.layout.item_cart_recyclerview, data);
        this.mContext = mContext;
    }

    /**
     * Contract for all cart events. Child-level events also carry the shop row's nested adapter
     * and the shop bean along with the product bean. Quantity, detail and shop-home events carry
     * only a position with a product or a shop id.
     */
    public interface OnCheckChangeListener {
        void onParentCheckChange(int position, boolean isChecked, CartProductListBean data);

        void onChildCheckChange(int position, ShoppingCartItemAdapter adapter, CartProductListBean data, boolean isChecked, CartProductListBean.ProductsBean bean);

        void onAddtoFavorite(int position, ShoppingCartItemAdapter adapter, CartProductListBean data, boolean isChecked, CartProductListBean.ProductsBean bean);

        void onDelete(int position, ShoppingCartItemAdapter adapter, CartProductListBean data, boolean isChecked, CartProductListBean.ProductsBean bean);

        void onSubProductNum(int position, CartProductListBean.ProductsBean bean);

        void onAddProductNum(int position, CartProductListBean.ProductsBean bean);

        void onShopHome(int position, String shopid);

        void onProductDetail(int position, CartProductListBean.ProductsBean bean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CartProductListBean item) {
        helper.setText(R.id.tvShopName, item.getShopName());

        //根据第一个商品的ShopTypeId设置店铺图标：1 自营，4 订阅，其它 名店
        int temp = item.getProducts().get(0).getShopTypeId();
        // The get(0) above throws on an empty product list, so every shop bean must hold at least
        // one product. Only the first product's type sets the icon, even if others in the shop
        // differ.
        if (temp == 1) {
            ((ImageView) helper.getView(R.id.ivIcon)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_self));
        } else if (temp == 4) {
            ((ImageView) helper.getView(R.id.ivIcon)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_dingyue));
        } else {
            ((ImageView) helper.getView(R.id.ivIcon)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_famous));
        }

        // Declared final so the click listener below can read its checked state after the toggle.
        final CheckBox cbShop = helper.getView(R.id.cbShop);


        //统计店铺中失效的商品数量
        int temp2 = 0;
        int temp3 = 0;
        for (int ii = 0; ii < item.getProducts().size(); ii++) {
            // A product counts as failed when its error number is nonzero. With 3 products of
            // which 3 have errors, temp2 becomes 3 and equals the list size, so the shop is
            // treated as unusable.
            if (item.getProducts().get(ii).getErrorNum() != 0) {
                temp2++;
            }
            temp3++;
        }


        //设置店铺的是否可用
        cbShop.setEnabled(temp2 != item.getProducts().size());
        // When every product has failed, the checkbox is disabled, drawn with the unselectable
        // circle and the shop name is greyed. For example, 2 failed of 2 disables it, while 1
        // failed of 2 leaves it enabled with white text.
        cbShop.setButtonDrawable(
                temp2 != item.getProducts().size() ?
                        mContext.getResources().getDrawable(R.drawable.selector_cart_choose)
                        : mContext.getResources().getDrawable(R.drawable.icon_toupiao_circle_dischoose));
        helper.setTextColor(R.id.tvShopName,
                temp2 != item.getProducts().size() ?
                        mContext.getResources().getColor(R.color.white)
                        : mContext.getResources().getColor(R.color.color_909090));

        //刷新child的选择
        for (int i = 0; i < item.getProducts().size(); i++) {
            // The shop box is only updated when at least one product is usable. It is set checked
            // while the products are checked, then unchecked and the loop stops at the first
            // unchecked one. It therefore ends checked only when every product, failed ones
            // included, is checked. When all products have failed it keeps whatever state the view
            // already had.
            if (temp2 != item.getProducts().size()) {
                if (!item.getProducts().get(i).isIsCheck()) {
                    cbShop.setChecked(false);
                    break;
                } else {
                    if (temp3 == item.getProducts().size()) {
                        cbShop.setChecked(true);
                    }

                }
            }
        }


        // A new nested adapter and layout manager are built on every bind of the shop row, from
        // this shop's product list.
        final ShoppingCartItemAdapter shoppingCartItemAdapter = new ShoppingCartItemAdapter(mContext, item.getProducts());
        LinearLayoutManager llm = new LinearLayoutManager(mContext);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(shoppingCartItemAdapter);
        recyclerView.setLayoutManager(llm);


        shoppingCartItemAdapter.setOnCheckBoxCheckedChangeListener(new ShoppingCartItemAdapter.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckBoxCheckedChangeListener(int position, boolean isChecked, CartProductListBean.ProductsBean bean) {
                // Both adapters are refreshed so the products redraw and convert runs again for
                // the shop row, recomputing the shop checkbox from the new flags. The listener is
                // told afterwards, along with the nested adapter.
                shoppingCartItemAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onChildCheckChange(position, shoppingCartItemAdapter, item, isChecked, bean);
                }
            }

            @Override
            public void onAddtoFavorite(int position, boolean isChecked, CartProductListBean.ProductsBean bean) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onAddtoFavorite(position, shoppingCartItemAdapter, item, isChecked, bean);
                }
            }

            @Override
            public void onDelete(int position, boolean isChecked, CartProductListBean.ProductsBean bean) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onDelete(position, shoppingCartItemAdapter, item, isChecked, bean);
                }
            }

            @Override
            public void onSubProductNum(int position, CartProductListBean.ProductsBean bean) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onSubProductNum(position, bean);
                }
            }

            @Override
            public void onAddProductNum(int position, CartProductListBean.ProductsBean bean) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onAddProductNum(position, bean);
                }
            }

            @Override
            public void onProductDetail(int position, CartProductListBean.ProductsBean bean) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onProductDetail(position, bean);
                }
            }
        });


        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // made in convert do not fire it. By the time onClick runs, the box has already toggled,
        // so isChecked gives the new state.
        cbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Copies the new shop state into every product, failed ones included, before
                // rebinding all rows and notifying the listener.
                for (int i = 0; i < item.getProducts().size(); i++) {
                    item.getProducts().get(i).setIsCheck(cbShop.isChecked());
                }
                notifyDataSetChanged();
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onParentCheckChange(helper.getPosition(), cbShop.isChecked(), item);
                }

            }
        });

        //点击店铺进入店铺主页面
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onShopHome(helper.getPosition(), item.getShopId());
                }
            }
        });


    }


}
