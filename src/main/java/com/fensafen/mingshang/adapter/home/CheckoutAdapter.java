/*
 * Builds one card per shop on the checkout screen. Each card hosts a nested product list from
 * CheckoutChildAdapter, with a shop-name header and a footer showing postage, invoice support,
 * coupon status, product count, total price and a message box. Footer actions go to the single
 * OnCheckoutClickListener set through the setter, together with the card's adapter position and,
 * where relevant, the shop id. Typing a message also writes the text back into the shop bean, so
 * the bean carries the message for that shop.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

public class CheckoutAdapter extends BaseQuickAdapter<ShopcartSubmitViewBean.ShopsBean, BaseViewHolder> {

    private Context mContext;

    public void setOnCheckoutClickListener(OnCheckoutClickListener onCheckoutClickListener) {
        this.onCheckoutClickListener = onCheckoutClickListener;
    }

    private OnCheckoutClickListener onCheckoutClickListener;

    /**
     * The layout passed to the base adapter holds only the nested RecyclerView; all per-shop
     * content is built in convert.
     */
    public CheckoutAdapter(Context context, @Nullable List<ShopcartSubmitViewBean.ShopsBean> data) {
        super(R.layout.layout_b2c_checkout_recyclerview, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopcartSubmitViewBean.ShopsBean item) {
        if (!item.getProducts().isEmpty()) {
            item.getProducts().get(0).getCurrencyId();
        }
        // Every bind builds a new child adapter, header and footer, so a recycled card never keeps
        // views or text watchers from the shop it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The header is inflated without a parent and is added to the child adapter below, not to
        // this card's own layout.
        View shopNameView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_name, null);
        ((TextView) shopNameView.findViewById(R.id.tvShopName)).setText(item.getShopName());

        CheckoutChildAdapter adapter = new CheckoutChildAdapter(mContext, item.getProducts());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(shopNameView);
        View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_checkout_footer_certain_order_list, null);
        TextView tvPostagePrice = viewFooter.findViewById(R.id.tv_postage_price);
        RelativeLayout rl_invoice_information = viewFooter.findViewById(R.id.rl_invoice_information);
        TextView tv_invoice_information = viewFooter.findViewById(R.id.tv_invoice_information);
        EditText et_shopper_message = viewFooter.findViewById(R.id.et_shopper_message);
        RelativeLayout rl_shop_coupons = viewFooter.findViewById(R.id.rl_shop_coupons);
        TextView tv_coupons_shop_detail = viewFooter.findViewById(R.id.tv_coupons_shop_detail);
        TextView tvTotal = viewFooter.findViewById(R.id.tv_price);
        TextView tv_total = viewFooter.findViewById(R.id.tv_count);
        // Invoice support is shown only when the shop allows invoices and the current language
        // code is 1. In every other case the "does not support" text appears and the row is
        // disabled, so a disabled row does not deliver the click set further down.
        tv_invoice_information.setText(item.isIsInvoice() && CommonUtils.getCurrentLanguageCode()==1? "" : mContext.getString(R.string.Does_not_support_invoices));
        rl_invoice_information.setEnabled(item.isIsInvoice()&&
                CommonUtils.getCurrentLanguageCode()==1);
        tvPostagePrice.setText(item.getPostagePrice() + "");
        // The text depends only on whether the shop has any coupons. The listener receives this
        // TextView and may later overwrite it with the chosen coupon.
        tv_coupons_shop_detail.setText(item.getShopCoupons().isEmpty() ? mContext.getString(R.string.No_Coupons) : mContext.getString(R.string.Coupons_can_be_used));
        // The count is the number of product entries, not the sum of quantities. For example,
        // three products bought twice each still format as 3.
        tv_total.setText(String.format(mContext.getString(R.string.A_total_of_goods), item.getProducts().size()));
        tvTotal.setText(item.getTotalPrice() + "");
        adapter.addFooterView(viewFooter);

        //留言
        et_shopper_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change, including clearing the text, is passed on to item msg and
                // onMessage.
                if (charSequence != null) {
                    item.setMsg(charSequence.toString());
                    if (onCheckoutClickListener != null) {
                        // The position is read when the text changes, not when the card was bound.
                        onCheckoutClickListener.onMessage(helper.getPosition(), charSequence.toString(), item.getShopId());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rl_shop_coupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckoutClickListener != null) {
                    // The coupon list and products are passed so the listener can judge which
                    // coupons apply. The TextView is passed so it can show the result.
                    onCheckoutClickListener.onCouponClick(helper.getPosition(), item.getShopCoupons(), tv_coupons_shop_detail, item.getProducts());
                }
            }
        });
        rl_invoice_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckoutClickListener != null) {
                    // The invoice TextView is passed so the listener can write the chosen invoice
                    // details back into this card.
                    onCheckoutClickListener.invoiceClick(helper.getPosition(), tv_invoice_information, item.getShopId());

                }
            }
        });
    }


    /**
     * Callbacks for the footer. Each one receives the card position read at the moment of the
     * event.
     */
    public interface OnCheckoutClickListener {

        void onCouponClick(int position, List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean> shopcartCoupons, TextView couponsText, List<ShopcartSubmitViewBean.ShopsBean.ProductsBean> products);

        void invoiceClick(int position, TextView invoiceText, String shopId);

        void onMessage(int position, String msg, String shopId);

    }

}
