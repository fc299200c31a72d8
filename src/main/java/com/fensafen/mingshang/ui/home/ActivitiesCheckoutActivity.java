/*
 * Shows the order summary for a ticket purchase, lets the user pick a shipping address, submits
 * the order, and hands the returned payment number to PaymentActivity. initView fills the screen
 * from intent extras when a detail object is passed. getData then asks the server for the summary
 * and overwrites the same views, adding freight to the total. Choosing an address goes through
 * AddressBookListActivity with request code 101 and updates AddressId. Pressing submit first
 * checks that the user has at least one saved address, then posts an order built from GoodsId,
 * SpecId, BuyNum, AddressId and IsFreight.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;
import com.fensafen.mingshang.bean.home.AddressBookListBean;
import com.fensafen.mingshang.bean.home.BuySubmitOrder;
import com.fensafen.mingshang.bean.home.TicketSubmitBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.List;

/*
 *本类的作用：演出活动详情里门票选择后的结算页
 * */

public class ActivitiesCheckoutActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvTicketPrice)
    TextView tvTicketPrice;
    @BindView(R.id.tvTicketNum)
    TextView tvTicketNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvAddressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvAddressSelect)
    TextView tvAddressSelect;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    /**
     * Kept as a string because getData sends it as-is; buySubmitOrder turns it into a boolean by
     * comparing it with "true". Nothing in this class changes it, so every order here requests
     * mailing.
     */
    private String IsFreight = "true";//是否选择邮寄
    /**
     * Stays "0" until an address is returned from AddressBookListActivity.
     */
    private String AddressId = "0";//地址id
    private String SpecId = "0";
    private String GoodsId;
    private String goodsPrice;

    private int BuyNum = 1;
    private ActivitiesDetailBean mActivitiesDetailBean;
    /**
     * Starts from the intent and is replaced by the server's value before it is passed to payment.
     */
    private int currencyId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_check_out;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hidden until either the intent data or the server response supplies content, so an empty
        // summary is not shown.
        scrollView.setVisibility(View.INVISIBLE);
        // Shown again only when a consignee is known, either from the server response or from a
        // chosen address.
        llAddress.setVisibility(View.GONE);
        tv_Title.setText(R.string.Checkout);
        GoodsId = getIntent().getStringExtra("goodsId");
        SpecId = getIntent().getStringExtra("attrId");
        goodsPrice = getIntent().getStringExtra("price");
        String ticketName = getIntent().getStringExtra("ticketName");
        // Defaults to 1 if the caller sent no count, the same as the field's initial value.
        BuyNum = getIntent().getIntExtra("buyNumber", 1);
        currencyId = getIntent().getIntExtra("currencyId", 1);
        // Optional; when it is absent the screen stays hidden until getData succeeds.
        mActivitiesDetailBean = (ActivitiesDetailBean) getIntent().getSerializableExtra("data");

        Log.e("TAG", " mAttrId:" + SpecId);

        if (mActivitiesDetailBean != null) {
            scrollView.setVisibility(View.VISIBLE);
            tvTitle.setText(mActivitiesDetailBean.getGoodsName());
            tvDate.setText(mActivitiesDetailBean.getStartTime());
            tvAddress.setText(mActivitiesDetailBean.getShowAddress());
            tvArea.setText(ticketName);
            tvTicketNum.setText("X" + BuyNum);
            // goodsPrice must be a parseable number whenever data is present. For example, price
            // "25.5" with buyNumber 2 shows 25.5 and a total of 51.0, before any freight is known.
            tvTicketPrice.setText(Double.parseDouble(goodsPrice) + "");
            tvTotalPrice.setText((Double.parseDouble(goodsPrice) * BuyNum) + "");
        }

        // Runs even when the intent already filled the screen, so the server's values replace the
        // local preview.
        getData();
    }

    private void getData() {
        // Sends the initial AddressId and IsFreight. This is the only call, so choosing an address
        // later does not refresh the summary or the freight.
        HomeSubscribe.getTicketSubmit(GoodsId, IsFreight, AddressId, SpecId, BuyNum, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<TicketSubmitBean>() {
            @Override
            public void onSuccess(TicketSubmitBean result, BaseResponse response) {
                scrollView.setVisibility(View.VISIBLE);
                tvTitle.setText(result.getGoodsName());
                tvDate.setText(result.getShowTime());
                tvAddress.setText(result.getShowAddress());
                tvArea.setText(result.getTicketName());
                tvTicketNum.setText("X" + result.getBuyNum());
                tvTicketPrice.setText(result.getGoodsPrice() + "");
                tvName.setText(result.getConsignee());
                // The address block appears only when the server already has a consignee for this
                // purchase.
                llAddress.setVisibility(TextUtils.isEmpty(result.getConsignee()) ? View.GONE : View.VISIBLE);
                tvAddressDetail.setVisibility(TextUtils.isEmpty(result.getAddress()) ? View.GONE : View.VISIBLE);
                tvPhoneNumber.setText(result.getPhone());
                tvAddressDetail.setText(result.getAddress());
                // Freight arrives as a string and is added once, not per ticket: price 25.5,
                // buyNum 2 and freight "10" give 61.0.
                tvTotalPrice.setText((result.getGoodsPrice() * result.getBuyNum() + Double.parseDouble(result.getFreight())) + "");
                // Overrides the value from the intent; this is the currency later sent to
                // PaymentActivity.
                currencyId = result.getCurrencyId();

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

        // 101 matches the request code used when opening AddressBookListActivity. resultCode is
        // not checked, so any returned intent that carries an address is accepted.
        if (requestCode == 101 && data != null) {
            AddressBookListBean addressBookListBean = (AddressBookListBean) data.getSerializableExtra("data");
            if (addressBookListBean != null) {
                tvName.setText(addressBookListBean.getConsignee());
                tvPhoneNumber.setText(addressBookListBean.getPhone());
                llAddress.setVisibility(View.VISIBLE);
                tvAddressDetail.setVisibility(View.VISIBLE);
                // Joins country, province, city, area and street with single spaces.
                tvAddressDetail.setText(addressBookListBean.getCountryName() + " "
                        + addressBookListBean.getProvinceName() + " " + addressBookListBean.getCityName()
                        + " " + addressBookListBean.getAreaName() + " " + addressBookListBean.getAddress());
                // Stored for buySubmitOrder; the totals on screen are left unchanged.
                AddressId = addressBookListBean.getID();

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.btSubmit, R.id.tvAddressSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSubmit:
                // Submission goes through an address-existence check first instead of posting the
                // order directly.
                getAddressListData();
                break;
            case R.id.tvAddressSelect:
                Intent intent = new Intent(mContext, AddressBookListActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    private void getAddressListData() {
        // Requests only the first page of up to 10 entries, and uses it just to test whether the
        // list is empty.
        HomeSubscribe.getAddressBookList(1, 10, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AddressBookListBean>>() {
            @Override
            public void onSuccess(List<AddressBookListBean> result, BaseResponse response) {
                // An empty list stops submission with a message. Any non-empty list lets the order
                // go ahead, whether or not an address was chosen on this screen.
                if (result.isEmpty()) {
                    ToastUtils.showShort(R.string.The_shipping_address_does_not_exist);
                } else {
                    buySubmitOrder();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void buySubmitOrder() {
        BuySubmitOrder buySubmitOrder = new BuySubmitOrder();
        buySubmitOrder.setAddressId(AddressId);
        buySubmitOrder.setBuyNum(BuyNum);
        buySubmitOrder.setGoodsId(GoodsId);
        buySubmitOrder.setSpecId(SpecId);
        // Converts the string flag into the boolean that the order object expects.
        buySubmitOrder.setFreight(IsFreight.equals("true"));
        // The order is sent as JSON that Gson builds from the bean's fields.
        String json = new Gson().toJson(buySubmitOrder);

        HomeSubscribe.postTicketSubmitOrder(json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {

                Intent intent = new Intent(mContext, PaymentActivity.class);
                // The success result is the payment number the payment screen needs; pay_type 2 is
                // passed alongside it.
                intent.putExtra("payNumber", result);
                intent.putExtra("pay_type", 2);
                intent.putExtra("currencyId", currencyId);
                startActivity(intent);
                // Closing checkout means that pressing back from payment does not return to a
                // screen whose order has already been placed.
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
