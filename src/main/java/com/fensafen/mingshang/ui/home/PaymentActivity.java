/*
 * Runs a checkout screen for one payment number. It either waits for the server to issue that
 * number, polling once a second for at most 30 ticks, or loads the payment details straight away.
 * The user can then pay from the wallet balance with a password, through Alipay, or through an
 * Omise authorization page. Each details load from WalletSubscribe.doPay fills the shared fields
 * PayNo, PayAmount, PayTime, PayTrantitle, orderSn, type and currencyId, and the pay paths read
 * those fields, so a payment should start only after a load has succeeded. Alipay's pay call runs
 * on a worker thread and reports back through mHandler; results and the back button lead to order
 * screens chosen by PAY_TYPE and type.
 */
package com.fensafen.mingshang.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import co.omise.android.models.Token;
import co.omise.android.ui.AuthorizingPaymentActivity;

import com.alipay.sdk.app.PayTask;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.PaymentCurrencyListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AlipayConfigInformationBean;
import com.fensafen.mingshang.bean.home.PaymentBean;
import com.fensafen.mingshang.bean.home.PollingWaitingPayNoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netApi.URLConstant;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.PaymentSubscribe;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.HttpMethods;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.alipay.AuthResult;
import com.fensafen.mingshang.ui.alipay.OrderInfoUtil2_0;
import com.fensafen.mingshang.ui.alipay.PayResult;
import com.fensafen.mingshang.ui.home.auction.AuctionOrderDetailActivity;
import com.fensafen.mingshang.ui.login.LoginByIdActivity;
import com.fensafen.mingshang.ui.me.ChangePaymentPasswordActivity;
import com.fensafen.mingshang.ui.me.RecoverPayPasswordActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderDetailActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderListActivity;
import com.fensafen.mingshang.ui.me.auction.AuctionOrderListActivity;
import com.fensafen.mingshang.ui.me.productt.OrderDetailActivity;
import com.fensafen.mingshang.ui.me.productt.OrderListActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.InputPasswordDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity implements InputPasswordDialog.OnPaymentListener {

    /**
     * Request code that ties the permission prompt from requestPermission to its answer in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPay)
    TextView tvPay;
    private InputPasswordDialog inputPasswordDialog;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.rlFensafen)
    RelativeLayout rlFensafen;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.rlSymbol)
    RelativeLayout rlSymbol;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvSelectedSymbol)
    TextView tvSelectedSymbol;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cardViewSymbol)
    CardView cardViewSymbol;
    @BindView(R.id.rlOmisePay)
    RelativeLayout rlOmisePay;

    /**
     * Drives only the countdown. Setting it to null stops the loop, because both the tick and the
     * poll callbacks check it before doing anything.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left in the wait, starting at 30. Each countdown tick lowers it by one.
     */
    private int flag = 30;//订单有效时长
    /**
     * Passed on as "shopTypeId" when an order list opens. It comes from the "shopType" extra and
     * defaults to 1.
     */
    private int shopType = 1;//1_普通商品,2_拍卖商品
    /**
     * Set from the number of transactions in a details response: 2 or more gives 1, exactly one
     * gives 2. For mall orders it picks the list or the detail screen.
     */
    private int type = 1;//1_多笔交易，2_单笔交易
    /**
     * Comes from the "pay_type" extra and defaults to 1. It chooses where results, failures and
     * the back button lead; auction orders (3) skip the result screen after a wallet payment.
     */
    private int PAY_TYPE = 0;//1-商城订单；2-活动订单；3-拍卖订单
    private String PayNo;
    private String orderSn;
    private String PayTrantitle;
    private String PayAmount;
    private String PayTime;
    private String topupAmount;

    /**
     * Whether the currency list is open. The arrow rotation in onViewClicked depends on it
     * matching the list's visibility.
     */
    private boolean isShow = false;
    private List<PaymentBean.CurrencyListBean> currencyList;
    private PaymentCurrencyListAdapter adapter;
    /**
     * The currency sent with each details load and with a wallet payment. When a currency is
     * picked, the Omise row is shown only for id 3.
     */
    private int currencyId = 1;
    /**
     * Empty until getAliPayConfig fills APPID and RSA2_PRIVATE; aliPay refuses to pay while APPID
     * is empty or both keys are empty.
     */
    private String RSA2_PRIVATE = "";
    private String RSA_PRIVATE = "";
    private String APPID = "";
    /**
     * Asynchronous notify URL from the Alipay config, passed into the order parameters.
     */
    private String asynchCallbackUrl;//后台回调的url
    /**
     * Message codes that mHandler uses to tell the pay result from the auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Return URL given to the Omise authorization page as the pattern that ends it, and sent again
     * in omiseMovePay.
     */
    private String return_uri = "https://www.baidu.com";//支付结果回调url

    /**
     * Built on the main thread, so the result map from the Alipay worker thread is handled here,
     * where views and activity starts are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" counts as success here. Any other status leaves the
                    // user on this screen with nothing shown.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(mContext, PaymentResultActivity.class);
                        intent.putExtra("orderSN", orderSn);
                        intent.putExtra("pay_type", PAY_TYPE);
                        intent.putExtra("paySuccess", true);
                        startActivity(intent);
                        finish();

                    }
                    break;
                }
                // Auth results only show a toast that includes the full result text; success needs
                // status "9000" and result code "200" together.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.getResultCode(), "200")) {
                        ToastUtils.showShort(PaymentActivity.this,getString(R.string.auth_success) + authResult);

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showShort(PaymentActivity.this,getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
            }
        }
    };

    /**
     * One countdown tick. It does not re-post itself: the next tick is posted by
     * pollingwaitingpayno's callback, so the loop goes on only while the server says "pending" or
     * the request fails. With flag at 30, the first tick makes it 29, polls, and shows "29S"; the
     * tick that reaches 0 shows "0S", hides the waiting card, opens the order list and finishes.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (handler != null) {
                flag = flag - 1;
                if (flag > 0) {
                    pollingwaitingpayno();
                    tvTime.setText(String.format("%02d", flag) + "S");
                } else {
                    tvTime.setText("0S");
                    cardView.setVisibility(View.INVISIBLE);
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("shopTypeId", shopType));
                    finish();
                }
            }
        }
    };

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_payment;
    }

    /**
     * Order of steps: ask for permissions, set the pay label, read the extras, attach the currency
     * adapter, then either start polling or load the details.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        requestPermission();

        // Language codes 1, 2 and 3 each get their own label; any other code uses the same label
        // as 1.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                tvPay.setText("R点支付");
                break;
            case 2:
                tvPay.setText("Pay in US dollar");
                break;
            case 3:
                tvPay.setText("ชำระด้วยเงินบาท");
                break;
            default:
                tvPay.setText("R点支付");
                break;
        }

        // Missing extras fall back to shopType 1, pay_type 1 and currencyId 1; PayNo, orderSn and
        // topupAmount stay null.
        if (getIntent() != null) {
            PayNo = getIntent().getStringExtra("payNumber");
            orderSn = getIntent().getStringExtra("orderSN");
            shopType = getIntent().getIntExtra("shopType", 1);
            PAY_TYPE = getIntent().getIntExtra("pay_type", 1);
            topupAmount = getIntent().getStringExtra("topupAmount");
            currencyId = getIntent().getIntExtra("currencyId", 1);
            Log.e("zhangsan", "PayNo:" + PayNo + " orderSn:" + orderSn);
            Log.e("axaxsaxsaxsaxas", "currencyId = " + currencyId);

        }

        currencyList = new ArrayList<>();
        adapter = new PaymentCurrencyListAdapter(this, currencyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Picking a currency marks it in the adapter, closes the list, turns the arrow back, and
        // reloads the details for that currency through the one-argument overload.
        adapter.setOnCurrencyItemClick(new PaymentCurrencyListAdapter.OnCurrencyItemClick() {
            @Override
            public void onCurrencyItem(int position, PaymentBean.CurrencyListBean bean) {
                adapter.setCurrencyId(bean.getCurrencyId());
                recyclerView.setVisibility(View.GONE);
                isShow = false;
                tvSelectedSymbol.setText(bean.getCurrencyName());
                currencyId = bean.getCurrencyId();
                Log.e("zbzbzb", "currencyId = " + currencyId);
                CommonUtils.rotate180To360(imageview);
                getDataToShowView(currencyId);
                int visible = currencyId == 3 ? View.VISIBLE : View.GONE;
                rlOmisePay.setVisibility(visible);
            }
        });


        // With no payment number yet, the waiting card shows "30S" and polling starts. The details
        // load only once the poll returns status 2.
        if (TextUtils.isEmpty(PayNo)) {
            cardView.setVisibility(View.VISIBLE);
            pollingwaitingpayno();
            tvTime.setText(flag + "S");
        } else {
            // A top-up shows the amount from the extra and hides both the wallet row and the
            // currency picker; both branches then load the details, and the response replaces
            // PayAmount.
            if (!TextUtils.isEmpty(topupAmount)) {
                tvAmount.setText(topupAmount);
                PayAmount = topupAmount;
                rlFensafen.setVisibility(View.GONE);
                cardViewSymbol.setVisibility(View.GONE);
                getDataToShowView();
            } else {
                getDataToShowView();
            }

        }
    }

    /*支付超时监听*/
    private void pollingwaitingpayno() {
        // Asks whether the pending payment number is ready. Status 1 schedules the next tick one
        // second later while flag is above 0. Status 2 stops the loop, because nothing re-posts,
        // and loads the details for the returned number. Statuses 3 to 6 stop polling, open the
        // order list and show a toast with the status. Any other status re-posts nothing, so the
        // countdown stops without a message.
        PaymentSubscribe.pollingwaitingpayno(SPUtils.fetchUserString(mContext, "UserId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PollingWaitingPayNoBean>() {
            @Override
            public void onSuccess(PollingWaitingPayNoBean bean, BaseResponse baseResponse) {
                switch (bean.getStatus()) {
                    case 1:// 待支付
                        if (flag > 0) {
                            if (handler != null) {
                                handler.postDelayed(runnable, 1000);
                            }
                        } else {
                            // Clearing handler makes any tick still queued return without acting.
                            handler = null;
                            gotoOrderList();
                            finish();
                        }
                        break;
                    case 2:
                        cardView.setVisibility(View.INVISIBLE);
                        PayNo = bean.getData();
                        getDataToShowView();
                        break;
                    case 3:// 支付失败
                    case 4:// 支付拒绝
                    case 5:// 支付撤销
                    case 6:// 支付超时
                        handler = null;
                        cardView.setVisibility(View.INVISIBLE);
                        gotoOrderList();
                        ToastUtils.showShort(mContext, getString(R.string.Order_failure_) + bean.getStatus());
                        finish();
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // A failed poll is retried one second later, and it still uses up countdown
                // seconds.
                if (handler != null) {
                    handler.postDelayed(runnable, 1000);
                }
            }
        }));
    }

    /**
     * Opens the order list for PAY_TYPE 1, 2 or 3; any other value opens nothing, and the callers
     * still finish.
     */
    private void gotoOrderList() {
        switch (PAY_TYPE) {
            case 1:
                startActivity(OrderListActivity.class);
                break;
            case 2:
                startActivity(ActivitiesOrderListActivity.class);
                break;
            case 3:
                startActivity(AuctionOrderListActivity.class);
                break;
        }
    }

    /**
     * Reload used after a currency pick. The parameter hides the field of the same name, so the
     * match loop compares against the picked id. Unlike the no-argument overload, it does not take
     * the currency from the response, does not hide the Omise row, and ignores failures.
     */
    private void getDataToShowView(int currencyId) {
        WalletSubscribe.doPay(SPUtils.fetchUserString(mContext, "UserId"), PayNo, currencyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<PaymentBean>() {
            @Override
            public void onSuccess(PaymentBean paymentBean, BaseResponse baseResponse) {
                tvAmount.setText(paymentBean.getPayAmount());
                tvSymbol.setText(CommonUtils.getSymbol(paymentBean.getCurrencyId()));
                ll.setVisibility(View.VISIBLE);
                if (paymentBean.getTransactionList() != null && !paymentBean.getTransactionList().isEmpty()) {
                    PayTrantitle = paymentBean.getTransactionList().get(0).getTrantitle();
                }
                PayNo = paymentBean.getPayNo();
                PayAmount = paymentBean.getPayAmount();
                PayTime = baseResponse.getServerTime();
                // Two or more transactions give type 1 and keep orderSn. Exactly one gives type 2
                // and takes orderSn from that transaction. A null or empty list leaves both
                // unchanged.
                if (paymentBean.getTransactionList() != null) {
                    if (paymentBean.getTransactionList().size() >= 2) {
                        type = 1;
                    } else if (paymentBean.getTransactionList().size() >= 1) {
                        type = 2;
                        orderSn = paymentBean.getTransactionList().get(0).getForeignSn();
                    }
                }

                // The list is refilled in place, so the adapter built in initView sees the new
                // items after notifyDataSetChanged.
                if (paymentBean.getCurrencyList() != null) {

                    currencyList.clear();
                    currencyList.addAll(paymentBean.getCurrencyList());
                    for (int i = 0; i < PaymentActivity.this.currencyList.size(); i++) {
                        if (PaymentActivity.this.currencyList.get(i).getCurrencyId() == currencyId) {
                            tvSelectedSymbol.setText(PaymentActivity.this.currencyList.get(i).getCurrencyName());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Full details load for the current PayNo. It adopts the server's currency, fills the payment
     * fields and refreshes the currency list; failures show the error as a toast.
     */
    private void getDataToShowView() {
        WalletSubscribe.doPay(SPUtils.fetchUserString(mContext, "UserId"), PayNo, currencyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<PaymentBean>() {
            @Override
            public void onSuccess(PaymentBean paymentBean, BaseResponse baseResponse) {
                tvAmount.setText(paymentBean.getPayAmount());
                tvSymbol.setText(CommonUtils.getSymbol(paymentBean.getCurrencyId()));
                ll.setVisibility(View.VISIBLE);

                // The field is set before the match loop below, so the name and adapter selection
                // follow the server's currency, not the requested one.
                currencyId = paymentBean.getCurrencyId();
                if (paymentBean.getCurrencyList() != null) {
                    Log.e("zbzbzb", "" + paymentBean.getCurrencyList().size());
                    for(int i = 0; i< paymentBean.getCurrencyList().size(); i++){
                        Log.e("zbzbzb", "" + paymentBean.getCurrencyList().get(i).getCurrencyName());
                    }
                }

                // Every full load hides the Omise row; only a currency pick of id 3 shows it
                // again.
                rlOmisePay.setVisibility(View.GONE);
                if (paymentBean.getTransactionList() != null && !paymentBean.getTransactionList().isEmpty()) {
                    PayTrantitle = paymentBean.getTransactionList().get(0).getTrantitle();
                }
                PayNo = paymentBean.getPayNo();
                PayAmount = paymentBean.getPayAmount();
                PayTime = baseResponse.getServerTime();
                if (paymentBean.getTransactionList() != null) {
                    if (paymentBean.getTransactionList().size() >= 2) {
                        type = 1;
                    } else if (paymentBean.getTransactionList().size() >= 1) {
                        type = 2;
                        orderSn = paymentBean.getTransactionList().get(0).getForeignSn();
                    }
                }

                if (paymentBean.getCurrencyList() != null) {
                    currencyList.clear();
                    currencyList.addAll(paymentBean.getCurrencyList());

                    for (int i = 0; i < PaymentActivity.this.currencyList.size(); i++) {
                        if (PaymentActivity.this.currencyList.get(i).getCurrencyId() == PaymentActivity.this.currencyId) {
                            tvSelectedSymbol.setText(PaymentActivity.this.currencyList.get(i).getCurrencyName());
                            adapter.setCurrencyId(PaymentActivity.this.currencyId);
                        }
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick({R.id.tvBack, R.id.rlFensafen, R.id.rlAliPay, R.id.rlSymbol, R.id.rlOmisePay})
    public void onViewClicked(View view) {
        // Login is checked only for the wallet and Alipay rows; the back button and the Omise row
        // go ahead without it.
        boolean islogin = SPUtils.fetchUserBooble(mContext, "isLogin", false);
        switch (view.getId()) {
            // Toggles the currency list. The arrow rotates back when the list closes and half a
            // turn when it opens, then isShow flips to match.
            case R.id.rlSymbol:
                recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
                if (isShow) {
                    CommonUtils.rotate180To360(imageview);
                } else {
                    CommonUtils.rotate0To180(imageview);
                }
                isShow = !isShow;
                break;
            // Back leads to where the order can be seen. For mall orders, type 1 (several
            // transactions) opens the list and type 2 opens the single order. Activity orders pass
            // orderSn under both "payNumber" and "orderSN". Any other PAY_TYPE just finishes.
            case R.id.tvBack:
                Intent intent = new Intent();
                switch (PAY_TYPE) {
                    case 1:
                        if (type == 1) {
                            intent.setClass(mContext, OrderListActivity.class);
                            intent.putExtra("shopTypeId", shopType);
                            intent.putExtra("orderSN", orderSn);
                            startActivity(intent);
                            finish();
                        } else {
                            intent.setClass(mContext, OrderDetailActivity.class);
                            intent.putExtra("orderSN", orderSn);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 2:
                        intent.setClass(mContext, ActivitiesOrderDetailActivity.class);
                        intent.putExtra("payNumber", orderSn);
                        intent.putExtra("orderSN", orderSn);
                        startActivity(intent);
                        finish();
                        break;
                    case 3:
                        intent.setClass(mContext, AuctionOrderDetailActivity.class);
                        intent.putExtra("orderSN", orderSn);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // A wallet payment needs a payment password flag saved in preferences. With it set,
            // the password dialog reports back to onPayment or onFogetPwd through this activity;
            // without it, a warning dialog offers the screen for setting one.
            case R.id.rlFensafen://钱包支付
                if (islogin) {
                    boolean isSetPayPassword = SPUtils.fetchUserBooble(App.getApplication(), "IsPaySet", false);
                    if (isSetPayPassword) {
                        inputPasswordDialog = new InputPasswordDialog(this);
                        inputPasswordDialog.show();
                        inputPasswordDialog.setOnPaymentListener(this);
                    } else {
                        //未设置支付密码 跳转修改密码页面
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                        sweetAlertDialog.setTitleText(getString(R.string.Please_set_the_payment_password_first))
                                .setConfirmText(getString(R.string.Determine))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        startActivity(ChangePaymentPasswordActivity.class);
                                    }
                                })
                                .setCancelText(getString(R.string.Cancel));
                        sweetAlertDialog.setCancelable(true);
                        sweetAlertDialog.show();
                    }
                } else {
                    startActivity(new Intent(this, LoginByIdActivity.class));
                }
                break;
            // The Alipay config is fetched on the first tap and getAliPayConfig then pays by
            // itself. Later taps reuse the cached APPID and key.
            case R.id.rlAliPay://支付宝支付
                if (islogin) {
                    if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE))) {
                        getAliPayConfig();
                    } else {
                        aliPay();
                    }
                } else {
                    startActivity(new Intent(this, LoginByIdActivity.class));
                }
                break;
            // Each tap fetches the Omise config again before opening the authorization page.
            case R.id.rlOmisePay:
                getOmiseConfig();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result from the card entry screen. A cancel shows a toast; otherwise the token id is
            // sent to omiseMovePay.
            case REQUEST_CC:
                if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "cancelled", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Token tokenReturned = data.getParcelableExtra("CreditCardActivity.tokenObject");
                final String tokenId = data.getStringExtra("CreditCardActivity.token");
                final Token token = data.getParcelableExtra("CreditCardActivity.tokenObject");
                data.getParcelableExtra("CreditCardActivity.cardObject");
                omiseMovePay(tokenId);

                break;


            // Return from the Omise authorization page. resultCode is not read here, so every
            // return goes to the order screen chosen by PAY_TYPE and type, the same way as the
            // back button.
            case AUTHORIZING_PAYMENT_REQUEST_CODE:
                Log.e("zhangsan", "success");
                Intent in = new Intent();
                switch (PAY_TYPE) {
                    case 1:
                        if (type == 1) {
                            in.setClass(mContext, OrderListActivity.class);
                            in.putExtra("shopTypeId", shopType);
                        } else {
                            in.setClass(mContext, OrderDetailActivity.class);
                        }
                        break;
                    case 2:
                        in.setClass(mContext, ActivitiesOrderDetailActivity.class);
                        in.putExtra("payNumber", orderSn);
                        break;
                    case 3:
                        in.setClass(mContext, AuctionOrderDetailActivity.class);
                        break;
                    default:
                        finish();
                        return;
                }

                // Every case that breaks out of the switch above adds the order number before
                // starting the screen.
                in.putExtra("orderSN", orderSn);
                startActivity(in);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Request code for the authorization page, started in getOmiseConfig and matched in
     * onActivityResult.
     */
    private static final int AUTHORIZING_PAYMENT_REQUEST_CODE = 10002;
    public static final int REQUEST_CC = 100;
    public static final String EXTRA_PRODUCT_ID = "CheckoutActivity.productId";
    /**
     * Holds the key that getOmiseConfig receives.
     */
    public String OMISE_PKEY;


    /**
     * On success, puts PayNo into a fixed URL and opens AuthorizingPaymentActivity, which watches
     * for return_uri to know when it is done. The outcome comes back through onActivityResult
     * under AUTHORIZING_PAYMENT_REQUEST_CODE.
     */
    private void getOmiseConfig() {
        AppSubscribe.getOmiseConfig(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String pkey, BaseResponse baseResponse) {
                OMISE_PKEY = pkey;

                Intent intent = new Intent(mContext, AuthorizingPaymentActivity.class);
                intent.putExtra("AuthorizingPaymentActivity.authorizedURL", String.format("https://pay.shop.example/omise/wappaydo?payNo=%s&return_uri=https://www.baidu.com", PayNo));
                intent.putExtra("AuthorizingPaymentActivity.expectedReturnURLPatterns", new String[]{return_uri});
                startActivityForResult(intent, AUTHORIZING_PAYMENT_REQUEST_CODE);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Points the shared HttpMethods instance at the Omise base URL for this one call, then points
     * it back to BASE_URL in both the success and the fault callback. Any other request sent
     * before the callback also goes to the Omise base. The cancel URI is sent empty.
     */
    private void omiseMovePay(String return_token) {
        /*
         * 重新设置baseUrl
         * 调用支付接口
         * 支付信息:
         *  payNo
         *  return_uri
         *  cancel_uri
         *  return_token
         * */
        HttpMethods.getInstance().changeBaseUrl(URLConstant.OMISE_PAY_BASE_URL);
        PaymentSubscribe.omiseMovePay(PayNo, return_uri, "", return_token, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                HttpMethods.getInstance().changeBaseUrl(URLConstant.BASE_URL);
            }
        }, mContext, true));
    }

    /**
     * The password is passed through EncoderData.EncoderByMd5 before paymentByBalance sends it.
     */
    @Override
    public void onPayment(String password) {
        paymentByBalance(EncoderData.EncoderByMd5(password));
    }

    @Override
    public void onFogetPwd() {
        inputPasswordDialog.dismiss();
        startActivity(new Intent(mContext, RecoverPayPasswordActivity.class));
    }

    /**
     * Pays the current PayNo in the chosen currency from the wallet. Auction orders (PAY_TYPE 3)
     * just finish; other orders open the result screen with the order number, type, pay_type and
     * shopTypeId. A failure shows the server message in a dialog and keeps this screen open so the
     * user can try again.
     */
    private void paymentByBalance(String pwd) {
        WalletSubscribe.payByBalance(SPUtils.fetchUserString(mContext, "UserId"), PayNo, pwd, currencyId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                if (3 == PAY_TYPE) {
                    finish();
                } else {
                    Intent intent = new Intent(mContext, PaymentResultActivity.class);
                    intent.putExtra("orderSN", orderSn);
                    intent.putExtra("type", type);
                    intent.putExtra("pay_type", PAY_TYPE);
                    intent.putExtra("shopTypeId", shopType);
                    intent.putExtra("paySuccess", true);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText(errorMsg)
                        .setConfirmText(getString(R.string.Determine))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .show();
            }
        }));

    }


    /**
     * Clearing handler means a countdown tick already queued, or a poll answer that arrives late,
     * finds it null and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
        runnable = null;

        if (PAY_TYPE != 5) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 获取支付宝后台配置
     */
    private void getAliPayConfig() {
        // Stores the app id, private key and notify URL, then pays at once. On a failure the
        // fields stay empty, so the next tap fetches again.
        AppSubscribe.getAlipayConfig(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AlipayConfigInformationBean>() {
            @Override
            public void onSuccess(AlipayConfigInformationBean infoBean, BaseResponse baseResponse) {
                APPID = infoBean.getAppId();
                RSA2_PRIVATE = infoBean.getPrivateKey();
                asynchCallbackUrl = infoBean.getAsynchCallbackUrl();
                aliPay();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 请求读取手机状态和存储权限
     */
    private void requestPermission() {
        // Asks for both permissions if either is missing. The answer only produces a toast in
        // onRequestPermissionsResult and does not block payment.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                // 如果用户取消授权，则请求数组为空。
                ToastUtils.showShort(this, getString(R.string.permission_rejected));
                return;
            }
            // A single denied permission is enough to show the rejected message and stop.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    //如果用户拒绝某项权限，就弹Toast提示用户并结束该方法，不再往下走流程
                    ToastUtils.showShort(this, getString(R.string.permission_rejected));
                    return;
                }
            }
            ToastUtils.showShort(this, getString(R.string.permission_granted));
        }
    }


    //支付宝支付
    public void aliPay() {
        // Pays only with an app id and at least one private key; otherwise it shows an error
        // toast.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            ToastUtils.showShort(this, getString(R.string.error_missing_appid_rsa_private));
            return;
        }

        // A non-empty RSA2 key is used and flagged as RSA2; otherwise the RSA key is used. The
        // same flag goes to both the parameter map and the signer, so they always agree.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        // PayTime comes from the server time of the last details load. PayAmount, PayNo and
        // PayTrantitle come from that same load, so this must run after one has succeeded.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, PayTime, PayAmount, PayNo, PayTrantitle, asynchCallbackUrl);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The order string is the encoded parameters joined to the signature with "&".
        final String orderInfo = orderParam + "&" + sign;
        // PayTask.payV2 waits for the user to finish in Alipay, so it runs on a new thread. The
        // result map is posted to mHandler with SDK_PAY_FLAG, so the result is handled on the main
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
