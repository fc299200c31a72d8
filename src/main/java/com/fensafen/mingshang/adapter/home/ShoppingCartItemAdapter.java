/*
 * Binds shopping-cart products into rows and routes every row action to one optional
 * OnCheckBoxCheckedChangeListener: selection, add to favourites, delete, opening details, and
 * raising or lowering the quantity. Each bind fills image, name, joined attribute names, price and
 * quantity, and shows an extra icon when productTypeId equals 2. It then sets row state from
 * errorNum: zero gives a selectable row with quantity buttons limited by stock, and any other
 * value greys the price and disables the checkbox and both buttons. Quantity taps update the shown
 * number at once and leave saving it to the listener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.CartProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ShoppingCartItemAdapter extends BaseQuickAdapter<CartProductListBean.ProductsBean, BaseViewHolder> {


    private Context mContext;
    /**
     * One listener receives all six row actions; each callback is skipped while it is null.
     */
    private OnCheckBoxCheckedChangeListener onCheckBoxCheckedChangeListener;

    public void setOnCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener onCheckBoxCheckedChangeListener) {
        this.onCheckBoxCheckedChangeListener = onCheckBoxCheckedChangeListener;
    }

    public ShoppingCartItemAdapter(Context mContext, @Nullable List<CartProductListBean.ProductsBean> data) {
        super(R.layout.item_cart_select_product, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CartProductListBean.ProductsBean item) {


        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvProductName, item.getProductName());


        // Attribute names are joined with the separator 、 between them and none after the last, so
        // names Red and XL give Red、XL. A null or empty list writes blank text so a recycled row
        // loses the previous product's attributes.
        if (item.getAttributes() != null && !item.getAttributes().isEmpty()) {
            String str = "";
            for (int i = 0; i < item.getAttributes().size(); i++) {

                if (i != item.getAttributes().size() - 1) {
                    str = str + item.getAttributes().get(i).getAttrName() + "、";
                } else {
                    str = str + item.getAttributes().get(i).getAttrName();
                }
            }
            helper.setText(R.id.tvType, str);
        } else {

            helper.setText(R.id.tvType, "");
        }

        helper.setText(R.id.tvProductPrice, item.getProductPrice() + "");
        helper.setText(R.id.tvProductNumber, item.getBuyNum() + "");


        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // later in this bind does not trigger a callback. The isChecked value reported is the
        // state after the tap toggled it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onCheckBoxCheckedChangeListener(helper.getPosition(), checkBox.isChecked(), item);
                }
            }
        });

        helper.getView(R.id.tvAddtoFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onAddtoFavorite(helper.getPosition(), checkBox.isChecked(), item);
                }
            }
        });


        // Set on every bind, both shown and hidden, because rows are recycled.
        helper.setVisible(R.id.ivProductTwo, item.getProductTypeId() == 2);
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onDelete(helper.getPosition(), checkBox.isChecked(), item);
                }
            }
        });

        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onProductDetail(helper.getPosition(), item);
                }
            }
        });



        ImageButton subButton = (ImageButton) helper.getView(R.id.ibSub);
        ImageButton addButton = (ImageButton) helper.getView(R.id.ibAdd);
        final TextView tvProductNumber = (TextView) helper.getView(R.id.tvProductNumber);

        // Only errorNum 0 allows selection and quantity changes.
        int errorNum = item.getErrorNum();
        if (errorNum == 0) {
            helper.setTextColor(R.id.tvProductPrice, mContext.getResources().getColor(R.color.color_ff9f00));
            helper.setTextColor(R.id.tvProductNumber, mContext.getResources().getColor(R.color.white));

            checkBox.setChecked(item.isIsCheck());
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.selector_cart_choose));

            // Minus is enabled only above one, so the quantity cannot be lowered below 1 from
            // here. Plus is enabled only while buyNum is under stockNum. For buyNum 1 and stockNum
            // 3, minus is disabled and plus enabled; at buyNum 3, plus is disabled too.
            subButton.setEnabled(item.getBuyNum() > 1);
            subButton.setImageResource(item.getBuyNum() > 1 ? R.drawable.btn_minus_normal : R.drawable.btn_minus_disabled);

            addButton.setEnabled(item.getBuyNum() < item.getStockNum() ? true : false);
            addButton.setImageResource(item.getBuyNum() < item.getStockNum() ? R.drawable.btn_plus_normal : R.drawable.btn_plus_disabled);


        } else {

            // Disabled rows keep the white quantity colour but switch the price to grey and block
            // all selection and quantity input.
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.icon_toupiao_circle_dischoose));
            helper.setTextColor(R.id.tvProductPrice, mContext.getResources().getColor(R.color.color_909090));
            helper.setTextColor(R.id.tvProductNumber, mContext.getResources().getColor(R.color.white));

            subButton.setEnabled(false);
            subButton.setImageResource(R.drawable.btn_minus_disabled);
            addButton.setEnabled(false);
            addButton.setImageResource(R.drawable.btn_plus_disabled);
        }

        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is responsible for updating the bean's buyNum. This handler only
                // computes buyNum − 1 and shows it, so the button limits apply again only after
                // the row is rebound.
                int num = item.getBuyNum() - 1;
                tvProductNumber.setText(num + "");
                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onSubProductNum(num, item);
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works like the minus handler but with buyNum + 1. The stock limit is enforced
                // only through the button's enabled state set during the bind.
                int num = item.getBuyNum() + 1;
                tvProductNumber.setText(num + "");

                if (onCheckBoxCheckedChangeListener != null) {
                    onCheckBoxCheckedChangeListener.onAddProductNum(num, item);
                }
            }
        });


    }


    public interface OnCheckBoxCheckedChangeListener {

        void onCheckBoxCheckedChangeListener(int pos, boolean isChecked, CartProductListBean.ProductsBean item);

        void onAddProductNum(int num, CartProductListBean.ProductsBean item);

        void onSubProductNum(int num, CartProductListBean.ProductsBean item);

        void onDelete(int pos, boolean isChecked, CartProductListBean.ProductsBean item);

        void onAddtoFavorite(int pos, boolean isChecked, CartProductListBean.ProductsBean item);

        void onProductDetail(int pos, CartProductListBean.ProductsBean item);
    }
}
