/*
 * Shows the bond price for an auction and lets the user pick a shipping address, then submits it
 * for payment once the checkbox is ticked. initView reads the auction details from the
 * "resultData" or "item" extra and loads the user's address book, filling the address from the
 * entry marked default. A different address can be chosen in AddressBookListActivity and comes
 * back through onActivityResult with request code 101. On submit, a known order number goes to
 * updatePaySn and otherwise addOrder is called, and both pass the returned pay number to
 * PaymentActivity with pay_type 3 and the currency id, then finish.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.AddressBookListActivity;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.List;

public class AuctionMoneyActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;


    /**
     * Bond amount from whichever extra was present; addOrder sends it as a Java string, so 50.0
     * becomes "50.0".
     */
    private double bondPrice;
    private AuctionOrderListBean item;
    private AuctionProductInfoBean auctionProductInfoBean;


    /**
     * These identifiers stay null, and currencyId stays 0, when neither extra is given.
     */
    private String auctionId;
    private String shopId;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 支付金额的币种
     */
    private int currencyId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_money;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.auction_money);
        auctionProductInfoBean = (AuctionProductInfoBean) getIntent().getSerializableExtra("resultData");
        item = (AuctionOrderListBean) getIntent().getSerializableExtra("item");
        if (auctionProductInfoBean != null) {
            tvPrice.setText(auctionProductInfoBean.getBondPrice() + "");
            bondPrice = auctionProductInfoBean.getBondPrice();
            auctionId = auctionProductInfoBean.getAuctionId();
            shopId = auctionProductInfoBean.getShopId();
            orderSn = auctionProductInfoBean.getOrderSn();
            currencyId = auctionProductInfoBean.getCurrencyId();
        }

        // Runs after the resultData block, so when both extras are present every value, the shown
        // price included, comes from item.
        if (item != null) {
            tvPrice.setText(item.getBondPrice() + "");
            bondPrice = item.getBondPrice();
            auctionId = item.getAuctionId();
            shopId = item.getShopId();
            orderSn = item.getOrderSn();
            currencyId = item.getCurrencyId();
        }
        // Ticking or unticking the checkbox enables or disables the submit button.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btLogin.setEnabled(isChecked);
            }
        });

        getAddressData();
    }

    private void getAddressData() {
        HomeSubscribe.getAddressBookList(1, 20, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AddressBookListBean>>() {
            @Override
            public void onSuccess(List<AddressBookListBean> result, BaseResponse response) {
                // Every entry is scanned and each default one overwrites the fields, so with
                // several defaults the last one wins; with none the fields stay null and submit
                // asks for an address.
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).isDefault()) {
                        rlAddress.setVisibility(View.VISIBLE);
                        tvName.setText(result.get(i).getConsignee());
                        consignee = result.get(i).getConsignee();
                        phone = result.get(i).getPhone();
                        tvPhoneNumber.setText(result.get(i).getPhone());
                        tvAddress.setText(result.get(i).getAddress());
                        address = result.get(i).getAddress();
                        id = result.get(i).getID();
                    }

                }
            }

            // A failed fetch shows nothing, and the empty address fields make submit show the
            // address toast.
            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext, true));
    }

    /**
     * Shipping details of the chosen entry, set from the default entry or from onActivityResult;
     * submit needs consignee, address and phone to be non-empty.
     */
    private String consignee;
    private String phone;
    private String address;
    private String id;

    @OnClick({R.id.iv_back, R.id.tvSelectAddress, R.id.rlAddress, R.id.btLogin})
    public void onViewClicked(View view) {
        // Login state is read on every click, but only the address and submit branches use it.
        boolean isLogin = SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlAddress:
            case R.id.tvSelectAddress:
                // A logged-out user goes to the login screen instead of the address list.
                if (isLogin) {
                    Intent intent = new Intent(mContext, AddressBookListActivity.class);
                    startActivityForResult(intent, 101);
                } else {
                    startActivity(LoginByPhoneActivity.class);
                }
                break;
            case R.id.btLogin:
                {
                    // The address is checked before login, so a logged-out user with no address
                    // sees the address toast, not the login screen.
                    if (TextUtils.isEmpty(consignee) || TextUtils.isEmpty(address) || TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort(getString(R.string.Please_select_the_shipping_address));
                        return;
                    }
                    // Both the resultData and the item paths submit once an address is set.
                    {
                        if (isLogin) {
                            // With an order number on hand, updatePaySn is called with it; without
                            // one, addOrder sends auctionId, shopId, the price and the address.
                            if (!TextUtils.isEmpty(orderSn)) {
                                updatePaySn();
                            } else {
                                addOrder();
                            }
                        } else {
                            startActivity(LoginByPhoneActivity.class);
                        }
                    }

                }
                break;
        }
    }

    private void updatePaySn() {
        // On failure the server message is shown as a toast and the screen stays open for another
        // try.
        AuctionSubscribe.updatePaySn(orderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // The result string is passed on as the pay number along with pay_type 3 and
                // currencyId, and finishing removes this screen from the back stack.
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("payNumber", result);
                intent.putExtra("pay_type", 3);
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

    private void addOrder() {
        // Same success and failure handling as updatePaySn, so both paths lead to the same payment
        // screen.
        AuctionSubscribe.addOrder(auctionId, shopId, bondPrice + "", consignee, address, phone, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("payNumber", result);
                intent.putExtra("pay_type", 3);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present, so the "data" extra must hold an
        // AddressBookListBean.
        if (requestCode == 101 && data != null) {
            AddressBookListBean addressBookListBeans = (AddressBookListBean) data.getSerializableExtra("data");
            // The chosen address replaces the default one in both the views and the fields that
            // submit checks.
            rlAddress.setVisibility(View.VISIBLE);
            tvName.setText(addressBookListBeans.getConsignee());
            consignee = addressBookListBeans.getConsignee();
            phone = addressBookListBeans.getPhone();
            tvPhoneNumber.setText(addressBookListBeans.getPhone());
            tvAddress.setText(addressBookListBeans.getAddress());
            address = addressBookListBeans.getAddress();
            id = addressBookListBeans.getID();
        }
    }
}
