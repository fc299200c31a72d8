/*
 * Runs the order confirmation screen for a cart order (status 1) or a buy-now order (status 2),
 * chosen from the launching intent's extras. It loads a preview of shops, address and platform
 * coupons from the server and shows it in a RecyclerView with an address header and a
 * platform-coupon footer. Address, shop coupon, platform coupon and invoice are picked in other
 * activities started for result, and onActivityResult folds their replies into fields and into
 * per-shop beans keyed by adapter position. On submit, those beans, the address and the platform
 * coupon are sent as Gson JSON, and success opens the payment screen.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.CheckoutAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.bean.home.BuyNowBean;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
import com.fensafen.mingshang.bean.home.ShoppingCartOrderBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.PaymentSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：确认订单页
 */
public class ProductCheckoutActivity extends BaseActivity implements CheckoutAdapter.OnCheckoutClickListener, View.OnClickListener {
    @BindView(R.id.rlCart)
    RelativeLayout rlCart;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleBar)
    TextView tvTitleBar;
    @BindView(R.id.rlbar)
    RelativeLayout rlbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * The initializer 1 is overwritten in initView with the "status" extra, which defaults to 0.
     * With 0, neither the preview load nor the submit branch runs.
     */
    private int BUY_STATUS = 1;//1购物车下单 2非购物车(立即购买)
    private String stockId;//立即购买商品的库存id
    private int buyNum = 1;//立即购买的数量

    private CheckoutAdapter adapter;
    private List<ShopcartSubmitViewBean.ShopsBean> shopsBeanList;
    private ShopcartSubmitViewBean resultData;
    /**
     * Keyed by the adapter position reported in the listener callbacks. Only the map that matches
     * BUY_STATUS is filled and sent; a shop gets an entry only after a message, coupon or invoice
     * is set for it.
     */
    private Map<Integer, ShoppingCartOrderBean.BuyStoreInfosBean> buyStoreInfosBeanMap;//购物车  多个门店，消息留言
    private Map<Integer, BuyNowBean.BuyStoreInfosBean> buyNowbuyStoreInfosBeanMap;//非购物车  多个门店，消息留言

    /**
     * 融合title
     */
    private int distance;//距离
    /**
     * Set on every global layout pass of rlbar; it is the full horizontal slide of tvTitle once
     * scrolling reaches 100%.
     */
    private int mDex;//标题最大偏移量
    /**
     * Minimum height of rlCart in px, and also the scroll distance at which the title animation
     * reaches 100%.
     */
    private int MAX_HIGHT = UIUtils.dp2px(72);//展开状态时高度
    private int BAR_HIGHT = UIUtils.dp2px(130);//bar高度

    /**
     * Sent with both preview requests and both submits, and forwarded to the payment screen as
     * "shopType".
     */
    private int shopTypeId = 0; // 购物类型
    /**
     * "0" is what the first preview request sends before any address is known. The server's
     * address or a picker result replaces it.
     */
    private String addressId = "0";
    private LinearLayout addressRootView;
    private LinearLayout llHasAddress, llNoAddress;
    private TextView tvName;
    private TextView tvPhoneNum;
    private TextView tvDetailAddress;
    private TextView tvPlatformCoupon;//平台券
    private int couponClickPos = -1;
    /**
     * Remembers the last picked coupon position per shop, so the picker can reopen with that
     * choice marked; -1 means none.
     */
    private Map<Integer, Integer> couponClickPosMap = new HashMap<>();//每个店铺的优惠券选中position
    private int platformClickPos = -1;
    /**
     * Stays "0" when no platform coupon is chosen or the choice is cleared; sent as the order's
     * couponId.
     */
    private String platformCouponId = "0";//平台券 公共ID
    private double platformPrice;//平台券价格
    private String shopCouponId = "0";//每组的店铺优惠券 店铺ID
    /**
     * mInvoicePos, mCouponPos and mShopId are saved when a picker starts, so its result is written
     * to the bean of the shop that opened it.
     */
    private int mInvoicePos;//发票点击position
    private int mCouponPos;//店铺券点击position
    /**
     * Taken from the first product of the first shop in the preview; stays 0 if that list is
     * empty. It is passed on to the payment screen.
     */
    private int currencyId;//当前活动相应币种
    private String mShopId;//发票点击店铺


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_checkout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras fall back to status 0, buyNum 1 and shopTypeId 0, and stockId to
            // null.
            BUY_STATUS = getIntent().getIntExtra("status", 0);
            //   立即购买传递过来的库存id
            stockId = getIntent().getStringExtra("stockId");
            //   立即购买传递过来的购买数量
            buyNum = getIntent().getIntExtra("buyNum", 1);
            //   购物类型
            shopTypeId = getIntent().getIntExtra("shopTypeId", 0);
        }
        initBar();
        initData();
    }

    /**
     * Builds the adapter over an empty list and starts the preview load for the current mode. It
     * then adds two headers and a footer. The load callbacks write to addressRootView, the address
     * views and tvPlatformCoupon, which are assigned here.
     */
    private void initData() {
        shopsBeanList = new ArrayList<>();
        adapter = new CheckoutAdapter(mContext, shopsBeanList);
        adapter.setOnCheckoutClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        buyStoreInfosBeanMap = new HashMap<>();
        buyNowbuyStoreInfosBeanMap = new HashMap<>();
        if (BUY_STATUS == 1) {
            getShoppingCartSubmitview();
        } else if (BUY_STATUS == 2) {
            getOrderBuyNowSubmitview();
        }
        //空布局
        View topView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_view, recyclerView, false);
        // Added before the address view, so it is the first header row.
        adapter.addHeaderView(topView);
        //地址
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_checkout_has_address, null);
        addressRootView = view.findViewById(R.id.addressRootView);
        // INVISIBLE keeps the header's space until a successful load makes it VISIBLE.
        addressRootView.setVisibility(View.INVISIBLE);
        llHasAddress = view.findViewById(R.id.llHasAddress);
        // The cast requires llHasAddress to sit in a LinearLayout; its 16dp side margins are set
        // here, not in the layout file. llNoAddress gets the same margins below.
        LinearLayout.LayoutParams hasAddressLayoutParams = (LinearLayout.LayoutParams) llHasAddress.getLayoutParams();
        int marginLeft = UIUtils.dp2px(16);
        int marginRight = UIUtils.dp2px(16);
        hasAddressLayoutParams.leftMargin = marginLeft;
        hasAddressLayoutParams.rightMargin = marginRight;
        llHasAddress.setLayoutParams(hasAddressLayoutParams);
        llHasAddress.setOnClickListener(this);
        tvName = view.findViewById(R.id.tvName);
        tvPhoneNum = view.findViewById(R.id.tvPhoneNum);
        tvDetailAddress = view.findViewById(R.id.tvDetailAddress);

        llNoAddress = view.findViewById(R.id.llNoAddress);
        LinearLayout.LayoutParams noAddressLayoutParams = (LinearLayout.LayoutParams) llNoAddress.getLayoutParams();
        noAddressLayoutParams.leftMargin = marginLeft;
        noAddressLayoutParams.rightMargin = marginRight;
        llNoAddress.setLayoutParams(noAddressLayoutParams);
        llNoAddress.setOnClickListener(this);
        adapter.addHeaderView(view);
        //底部平台券
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_plateform_coupon, null);
        tvPlatformCoupon = footerView.findViewById(R.id.tvPlatformCoupon);
        RelativeLayout rlPlatformCoupon = footerView.findViewById(R.id.rlPlatformCoupon);
        rlPlatformCoupon.setOnClickListener(this);
        adapter.addFooterView(footerView);
    }

    private void initBar() {
        rlbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移动的距离
                mDex = tvTitleBar.getLeft() - UIUtils.dp2px(14);
            }
        });
        //滑动的距离
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // distance is the running sum of every dy, so it tracks how far the list has
                // scrolled from the top.
                distance = distance + dy;
                //高度的变化
                float percentage = (float) distance / MAX_HIGHT;
                int HAR = (int) (BAR_HIGHT - distance);
                ViewGroup.LayoutParams layoutParams = rlCart.getLayoutParams();
                if (HAR >= MAX_HIGHT) {
                    //第一种情况高度大于HAR
                    layoutParams.height = HAR;
                    rlCart.setLayoutParams(layoutParams);
                } else {
                    //第二种情况高度小于HAR
                    layoutParams.height = MAX_HIGHT;
                    rlCart.setLayoutParams(layoutParams);
                }
                if (percentage >= 1) {
                    percentage = 1;
                }
                if (percentage <= 0) {
                    percentage = 0;
                }
                //移动居中
                tvTitle.setTranslationX(mDex * percentage);
                //字体变化
                tvTitle.setTextSize(32 - 14 * percentage);
            }
        });
    }

    /**
     * 购物车下单
     */
    private void getShoppingCartSubmitview() {
        // The user id is read from the stored "UserId" preference and sent with the preview
        // request.
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        PaymentSubscribe.getShoppingCartSubmitview(userId, shopTypeId, addressId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ShopcartSubmitViewBean>() {
                    @Override
                    public void onSuccess(ShopcartSubmitViewBean result, BaseResponse response) {
                        // Kept because the platform-coupon click later reads its coupon list.
                        resultData = result;
                        shopsBeanList.clear();
                        shopsBeanList.addAll(result.getShops());
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        addressRootView.setVisibility(View.VISIBLE);
                        if (resultData.getAddressInfo() != null) {
                            // A server-supplied address replaces addressId, so submit uses it
                            // unless the user picks another.
                            addressId = resultData.getAddressInfo().getID();
                        }
                        // Exactly one of the two address rows is shown, depending on whether the
                        // preview has an address.
                        llHasAddress.setVisibility(result.getAddressInfo() != null ? View.VISIBLE : View.GONE);
                        llNoAddress.setVisibility(result.getAddressInfo() == null ? View.VISIBLE : View.GONE);
                        if (result.getAddressInfo() != null) {
                            tvName.setText(result.getAddressInfo().getConsignee());
                            tvPhoneNum.setText(result.getAddressInfo().getPhone());
                            tvDetailAddress.setText(result.getAddressInfo().getAddress());
                        }
                        // Guards against an empty shop or product list; in that case currencyId
                        // keeps its earlier value.
                        if (!resultData.getShops().isEmpty() && !resultData.getShops().get(0).getProducts().isEmpty()) {
                            currencyId = resultData.getShops().get(0).getProducts().get(0).getCurrencyId();
                        }
                        //显示总价和底边的总价
                        for (int i = 0; i < resultData.getShops().size(); i++) {
                            // Adds each shop's goods total plus postage to totalPrice, which this
                            // method does not reset. Starting from 0, shops of 100+10 and 50+0
                            // give 160.
                            totalPrice += resultData.getShops().get(i).getTotalPrice() + resultData.getShops().get(i).getPostagePrice();
                        }
                        // String concatenation of a double, so 160 shows as "160.0".
                        tvTotalPrice.setText(totalPrice + "");
                        /*设置平台券*/
                        if (resultData.getPlatformCoupons() == null || resultData.getPlatformCoupons().isEmpty()) {
                            adapter.removeAllFooterView();
                        } else {
                            tvPlatformCoupon.setText(R.string.Coupons_can_be_used);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);

                    }

                }));

    }

    /**
     * 立即购买
     */
    private void getOrderBuyNowSubmitview() {
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        // Same handling as the cart preview; only the request differs, adding the buy-now stock id
        // and quantity.
        PaymentSubscribe.getBuyNowView(userId, stockId, buyNum, shopTypeId, addressId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ShopcartSubmitViewBean>() {
                    @Override
                    public void onSuccess(ShopcartSubmitViewBean result, BaseResponse response) {
                        resultData = result;
                        shopsBeanList.clear();
                        shopsBeanList.addAll(result.getShops());
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        addressRootView.setVisibility(View.VISIBLE);
                        if (resultData.getAddressInfo() != null) {
                            addressId = resultData.getAddressInfo().getID();
                        }
                        llHasAddress.setVisibility(result.getAddressInfo() != null ? View.VISIBLE : View.GONE);
                        llNoAddress.setVisibility(result.getAddressInfo() == null ? View.VISIBLE : View.GONE);
                        if (result.getAddressInfo() != null) {
                            tvName.setText(result.getAddressInfo().getConsignee());
                            tvPhoneNum.setText(result.getAddressInfo().getPhone());
                            tvDetailAddress.setText(result.getAddressInfo().getAddress());
                        }
                        if (!resultData.getShops().isEmpty() && !resultData.getShops().get(0).getProducts().isEmpty()) {
                            currencyId = resultData.getShops().get(0).getProducts().get(0).getCurrencyId();
                        }
                        //显示总价和底边的总价
                        for (int i = 0; i < resultData.getShops().size(); i++) {
                            totalPrice += resultData.getShops().get(i).getTotalPrice() + resultData.getShops().get(i).getPostagePrice();
                        }
                        tvTotalPrice.setText(totalPrice + "");
                        /*设置平台券*/
                        if (resultData.getPlatformCoupons() == null || resultData.getPlatformCoupons().isEmpty()) {
                            adapter.removeAllFooterView();
                        } else {
                            tvPlatformCoupon.setText(R.string.Coupons_can_be_used);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHasAddress:/*回调获取地址 返回key*/
                // Request codes: 101 address list, 102 new address, 103 shop coupon, 104 platform
                // coupon, 105 invoice.
                // onActivityResult tells the returns apart by these codes.
                startActivityForResult(new Intent(mContext, AddressBookListActivity.class), 101);
                break;
            case R.id.llNoAddress:/*跳转添加地址*/
                startActivityForResult(new Intent(mContext, EditAddressActivity.class), 102);
                break;
            case R.id.rlPlatformCoupon:/*平台券: the shop-coupon picker, over the platform coupons*/
                Intent intent = new Intent(mContext, CheckoutShopSelectCouponActivity.class);
                // The platform coupons are copied through a Gson round trip into a List of the
                // shop-coupon type, so the same picker can take them. Gson builds an ArrayList for
                // a List type, which is why the Serializable cast holds.
                intent.putExtra("coupon", (Serializable) new Gson().fromJson(new Gson().toJson(resultData.getPlatformCoupons()), new TypeToken<List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean>>() {
                }.getType()));
                // The platform picker gets the whole totalPrice including postage; shop pickers
                // get only their goods sum.
                intent.putExtra("userPrice", totalPrice);
                intent.putExtra("position", platformClickPos);
                startActivityForResult(intent, 104);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Each branch runs whenever its request code matches and data
        // is present.
        super.onActivityResult(requestCode, resultCode, data);
        /* 从地址列表拿到地址回调*/
        if (requestCode == 101 && data != null) {
            // The address list returns the chosen entry as a Serializable "data" extra; its ID
            // becomes the order's addressId.
            AddressBookListBean bean = (AddressBookListBean) data.getSerializableExtra("data");
            addressId = bean.getID();
            tvName.setText(bean.getConsignee());
            tvPhoneNum.setText(bean.getPhone());
            tvDetailAddress.setText(bean.getAddress());
        }
       /* 从添加新地址拿到地址回调*/
        if (requestCode == 102 && data != null) {
            // A newly added address comes back as separate string extras. The rows are then
            // flipped, because llNoAddress was showing until now.
            addressId = data.getStringExtra("addressId");
            String Consignee = data.getStringExtra("Consignee");
            String Phone = data.getStringExtra("Phone");
            String Address = data.getStringExtra("Address");
            tvName.setText(Consignee);
            tvPhoneNum.setText(Phone);
            tvDetailAddress.setText(Address);
            llHasAddress.setVisibility(View.VISIBLE);
            llNoAddress.setVisibility(View.GONE);
        }
        /* 平台券回调: position -1 means the coupon was deselected*/
        if (requestCode == 104 && data != null) {
            ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean coupon = (ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean) data.getSerializableExtra("item");
            platformClickPos = data.getIntExtra("position", -1);
            // Clearing the choice restores the "0" id and the default label.
            platformCouponId = platformClickPos == -1 ? "0" : coupon.getId();
            tvPlatformCoupon.setText(platformClickPos == -1 ? getString(R.string.Coupons_can_be_used) : coupon.getCouponName());
        }
        /* 从店铺优惠券拿到回调: position -1 means the coupon was deselected*/
        if (requestCode == 103 && data != null) {
            ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean coupon = (ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean) data.getSerializableExtra("item");
            couponClickPos = data.getIntExtra("position", -1);
            // Saves the picked position under the shop that opened the picker, for the next time
            // it opens.
            couponClickPosMap.put(mCouponPos, couponClickPos);
            shopCouponId = couponClickPos == -1 ? "0" : coupon.getId();
            // Writes to the coupon TextView that the adapter passed in onCouponClick.
            mTvCoupon.setText(couponClickPos == -1 ? "" : coupon.getCouponName());
            if (BUY_STATUS == 1) {
                // Creates the shop's bean if absent. The shop id is set only when a coupon came
                // back, so clearing a coupon keeps an earlier shop id and sets couponId to "0".
                if (buyStoreInfosBeanMap.get(mCouponPos) == null) buyStoreInfosBeanMap.put(mCouponPos, new ShoppingCartOrderBean.BuyStoreInfosBean());
                if (coupon != null) buyStoreInfosBeanMap.get(mCouponPos).setShopId(coupon.getShopId());
                buyStoreInfosBeanMap.get(mCouponPos).setCouponId(shopCouponId);
            } else if (BUY_STATUS == 2) {
                if (buyNowbuyStoreInfosBeanMap.get(mCouponPos) == null) buyNowbuyStoreInfosBeanMap.put(mCouponPos, new BuyNowBean.BuyStoreInfosBean());
                if (coupon != null) buyNowbuyStoreInfosBeanMap.get(mCouponPos).setShopId(coupon.getShopId());
                buyNowbuyStoreInfosBeanMap.get(mCouponPos).setCouponId(shopCouponId);
            }
        }
        if (requestCode == 105 && data != null) {
            // Missing invoice extras default to 1; RiseName can be null.
            int InvoiceType = data.getIntExtra("InvoiceType", 1);
            int RiseType = data.getIntExtra("RiseType", 1);
            String RiseName = data.getStringExtra("RiseName");
            int InvoiceContent = data.getIntExtra("InvoiceContent", 1);
            // Type 1 is shown as a printed invoice; any other value is shown as electronic.
            tvInvoiceInformation.setText(InvoiceType == 1 ? getString(R.string.Printed_Invoice) : getString(R.string.Electronic_Invoice));
            if (BUY_STATUS == 1) {
                // An existing bean is updated in place, so a message or coupon already set for
                // this shop is kept. Otherwise a new bean holds only the invoice and shop id.
                if (buyStoreInfosBeanMap.get(mInvoicePos) != null) {
                    buyStoreInfosBeanMap.get(mInvoicePos).setRiseName(RiseName);
                    buyStoreInfosBeanMap.get(mInvoicePos).setInvoiceType(InvoiceType);
                    buyStoreInfosBeanMap.get(mInvoicePos).setRiseType(RiseType);
                    buyStoreInfosBeanMap.get(mInvoicePos).setInvoiceContent(InvoiceContent);
                    buyStoreInfosBeanMap.get(mInvoicePos).setShopId(mShopId);
                } else {
                    ShoppingCartOrderBean.BuyStoreInfosBean bean = new ShoppingCartOrderBean.BuyStoreInfosBean();
                    bean.setRiseName(RiseName);
                    bean.setInvoiceType(InvoiceType);
                    bean.setRiseType(RiseType);
                    bean.setInvoiceContent(InvoiceContent);
                    bean.setShopId(mShopId);
                    buyStoreInfosBeanMap.put(mInvoicePos, bean);
                }
            } else if (BUY_STATUS == 2) {
                if (buyNowbuyStoreInfosBeanMap.get(mInvoicePos) != null) {
                    buyNowbuyStoreInfosBeanMap.get(mInvoicePos).setRiseName(RiseName);
                    buyNowbuyStoreInfosBeanMap.get(mInvoicePos).setInvoiceType(InvoiceType);
                    buyNowbuyStoreInfosBeanMap.get(mInvoicePos).setRiseType(RiseType);
                    buyNowbuyStoreInfosBeanMap.get(mInvoicePos).setInvoiceContent(InvoiceContent);
                    buyNowbuyStoreInfosBeanMap.get(mInvoicePos).setShopId(mShopId);
                } else {
                    BuyNowBean.BuyStoreInfosBean bean = new BuyNowBean.BuyStoreInfosBean();
                    bean.setRiseName(RiseName);
                    bean.setInvoiceType(InvoiceType);
                    bean.setRiseType(RiseType);
                    bean.setInvoiceContent(InvoiceContent);
                    bean.setShopId(mShopId);
                    buyNowbuyStoreInfosBeanMap.put(mInvoicePos, bean);
                }
            }
        }

    }


    @OnClick({R.id.btnSubmit, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnSubmit:
                if (BUY_STATUS == 1) {/*购物车下单*/
                    // The submit path follows the same mode as the preview load; with status 0,
                    // submit does nothing.
                    shoppingCartOrder();
                } else if (BUY_STATUS == 2) {/*立即购买下单*/
                    orderBuyNowShoppingCartOrder();
                }
                break;
        }
    }

    /**
     * 立即购买下单
     */
    public void orderBuyNowShoppingCartOrder() {
        // Request body: address, shop type, platform coupon, stock id, quantity, and one entry per
        // shop that has data.
        BuyNowBean bean = new BuyNowBean();
        bean.setAddressId(addressId);
        bean.setShopTypeId(shopTypeId);
        bean.setCouponId(platformCouponId);
        bean.setBuyNum(buyNum);
        bean.setStockId(stockId);
        List<BuyNowBean.BuyStoreInfosBean> list = new ArrayList<>();
        // The list follows HashMap iteration order, not shop position order. Shops with no
        // message, coupon or invoice are omitted.
        Iterator<Map.Entry<Integer, BuyNowBean.BuyStoreInfosBean>> iterator = buyNowbuyStoreInfosBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, BuyNowBean.BuyStoreInfosBean> next = iterator.next();
            list.add(next.getValue());
        }
        bean.setBuyStoreInfos(list);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The full request JSON is written to the error log under the "devtag" tag.
        Log.e("devtag", "json:" + json);
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        PaymentSubscribe.buyNowSubmit(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        // On success, opens payment with pay_type 1, the shop type and currency,
                        // then finishes so the checkout screen leaves the back stack. On failure,
                        // the server message is toasted and the screen stays.
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra("pay_type", 1);
                        intent.putExtra("shopType", shopTypeId);
                        intent.putExtra("currencyId", currencyId);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);

                    }

                }, mContext, true));
    }

    /**
     * 购物车下单
     */
    private void shoppingCartOrder() {
        // Same as the buy-now submit, but the body carries no stock id or quantity and it is
        // posted to the cart endpoint.
        ShoppingCartOrderBean bean = new ShoppingCartOrderBean();
        bean.setAddressId(addressId);
        bean.setShopTypeId(shopTypeId);
        bean.setCouponId(platformCouponId);
        List<ShoppingCartOrderBean.BuyStoreInfosBean> list = new ArrayList<>();
        Iterator<Map.Entry<Integer, ShoppingCartOrderBean.BuyStoreInfosBean>> iterator = buyStoreInfosBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, ShoppingCartOrderBean.BuyStoreInfosBean> next = iterator.next();
            list.add(next.getValue());
        }
        bean.setBuyStoreInfos(list);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        Log.e("devtag", "json:" + json);
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        PaymentSubscribe.shopCartSubmit(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra("pay_type", 1);
                        intent.putExtra("shopType", shopTypeId);
                        intent.putExtra("currencyId", currencyId);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);

                    }

                }, mContext, true));
    }

    /**
     * Accumulated in the preview callbacks, and passed as userPrice to the platform coupon picker.
     */
    private double totalPrice;//总价
    private double PostagePrice;
    private double couponUserPrice;//优惠价

    /**
     * The coupon label of the shop whose picker is open; the 103 result writes into it.
     */
    private TextView mTvCoupon;

    @Override
    public void onCouponClick(int position, List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean> shopCoupons, TextView mTvCoupon, List<ShopcartSubmitViewBean.ShopsBean.ProductsBean> products) {
        // The shop picker gets this shop's goods sum without postage; for example, 2 × 30 plus 1 ×
        // 15 gives 75.
        double userPrice = 0.00f;
        for (int i = 0; i < products.size(); i++) {
            userPrice += products.get(i).getProductPrice() * products.get(i).getBuyNum();
        }
        Intent intent = new Intent(mContext, CheckoutShopSelectCouponActivity.class);
        intent.putExtra("coupon", (Serializable) shopCoupons);
        intent.putExtra("userPrice", userPrice);
        // Reopens the picker with this shop's last choice, or -1 if none was made.
        intent.putExtra("position", couponClickPosMap.containsKey(position) ? couponClickPosMap.get(position) : -1);
        startActivityForResult(intent, 103);
        // Stored after startActivityForResult returns; the result arrives later, so these are set
        // by then.
        this.mTvCoupon = mTvCoupon;
        mCouponPos = position;
    }

    private TextView tvInvoiceInformation;

    @Override
    public void invoiceClick(int position, TextView tvInvoiceInformation, String shopId) {
        // The invoice result handler writes its label into this view and the data into the bean at
        // this position.
        this.tvInvoiceInformation = tvInvoiceInformation;
        mInvoicePos = position;
        mShopId = shopId;
        if (BUY_STATUS == 1) {//购物车
            // An existing bean is passed so the invoice editor can show earlier choices. The extra
            // key differs by mode: "buyStoreInfosBean" or "buyNowStoreInfosBean".
            ShoppingCartOrderBean.BuyStoreInfosBean bean = buyStoreInfosBeanMap.get(position);
            if (bean != null) {
                Intent intent = new Intent(mContext, InvoicePreferencesActivity.class);
                intent.putExtra("buyStoreInfosBean", bean);
                startActivityForResult(intent, 105);
            } else {
                startActivityForResult(new Intent(mContext, InvoicePreferencesActivity.class), 105);
            }
        } else if (BUY_STATUS == 2) {//非购物车
            BuyNowBean.BuyStoreInfosBean bean = buyNowbuyStoreInfosBeanMap.get(position);
            if (bean != null) {
                Intent intent = new Intent(mContext, InvoicePreferencesActivity.class);
                intent.putExtra("buyNowStoreInfosBean", bean);
                startActivityForResult(intent, 105);
            } else {
                startActivityForResult(new Intent(mContext, InvoicePreferencesActivity.class), 105);
            }
        }
    }

    @Override
    public void onMessage(int position, String msg, String shopId) {

        // Sets the message and shop id on the bean at this position, made only when there is none,
        // so a coupon or invoice already chosen for that shop is kept.
        mShopId = shopId;
        if (BUY_STATUS == 1) {//1购物车下单 2非购物车
            ShoppingCartOrderBean.BuyStoreInfosBean bean = buyStoreInfosBeanMap.get(position);
            if (bean == null) bean = new ShoppingCartOrderBean.BuyStoreInfosBean();
            bean.setMsg(msg);
            bean.setShopId(mShopId);
            // The bean is put back even when it already existed; that only replaces it with
            // itself.
            buyStoreInfosBeanMap.put(position, bean);
        } else if (BUY_STATUS == 2) {
            BuyNowBean.BuyStoreInfosBean bean = buyNowbuyStoreInfosBeanMap.get(position);
            if (bean == null) bean = new BuyNowBean.BuyStoreInfosBean();
            bean.setMsg(msg);
            bean.setShopId(mShopId);
            buyNowbuyStoreInfosBeanMap.put(position, bean);
        }
    }

}
