/*
 * Lets the user withdraw wallet balance to a bound bank card. initView sets the title, prepares
 * the amount field and fetches the user's bank cards. getBankCardData builds two index-aligned
 * lists, resultData and mBandCardNames, so a name picked in showCardList or matched in the card
 * label maps back to its card and bankId at the same index. The text watcher enables the continue
 * button once an amount is entered and a bankId is set. Pressing continue while logged in opens a
 * password dialog; its onPayment callback submits the withdrawal and opens a success screen. With
 * no cards bound, tapping the card label opens the add-card screen with request code 101, and
 * onActivityResult re-fetches the list so the returned name can be matched to its bankId.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.BalanceListBean;
import com.fensafen.mingshang.bean.me.WalletBankCardListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.InputPasswordDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包提现页面
 */

public class WalletWithdrawActivity extends BaseActivity implements InputPasswordDialog.OnPaymentListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.etTopupAmount)
    EditText etTopupAmount;
    @BindView(R.id.ivCard)
    ImageView ivCard;
    @BindView(R.id.tv_selected_card)
    TextView tvSelectedCard;
    @BindView(R.id.rlCard)
    RelativeLayout rlCard;
    @BindView(R.id.tvContinue)
    TextView tvContinue;


    /**
     * Both are passed once to the card list request and never changed here, so a single page of up
     * to 20 cards is requested.
     */
    private int pageSize=20,page=1;
    /**
     * Names of cards whose bank name is non-empty, in the same order as resultData; the picker
     * lists exactly these strings.
     */
    private List<String> mBandCardNames;
    /**
     * Stays null until the first successful card fetch; onViewClicked treats null as "not loaded
     * yet" and fetches again instead of opening the picker.
     */
    private List<WalletBankCardListBean> resultData;
    private InputPasswordDialog inputPasswordDialog;
    /**
     * Read from the launching intent's "resultDataBean" extra; it is null if the extra is absent.
     */
    private BalanceListBean resultDataBean;
    /**
     * Id of the chosen card. It stays null until a card is picked or the name returned from the
     * add-card screen is matched, and while it is null the text watcher keeps continue disabled.
     */
    private String bankId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_withdraw;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.Withdraw));
        // initEdittext must run before getBankCardData because it creates mBandCardNames, which
        // the fetch callback clears and fills.
        initEdittext();
        getBankCardData();
    }

    private void initEdittext() {
        mBandCardNames=new ArrayList<>();
        Drawable mTopupMoneyDrawable ;
        resultDataBean= (BalanceListBean) getIntent().getSerializableExtra("resultDataBean");
        // The language code picks the currency icon shown beside the amount; codes 1, 2 and 3 each
        // map to their own icon and any other code falls back to the code-1 icon.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                mTopupMoneyDrawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
            case 2:
                mTopupMoneyDrawable = mContext.getResources().getDrawable(R.drawable.icon_epoint_white);
                break;
            case 3:
                mTopupMoneyDrawable = mContext.getResources().getDrawable(R.drawable.icon_starpoint_white);
                break;
            default:
                mTopupMoneyDrawable = mContext.getResources().getDrawable(R.drawable.icon_upoint_white);
                break;
        }
        // 这一步必须要做,否则不会显示.
        mTopupMoneyDrawable.setBounds(0, 0, mTopupMoneyDrawable.getMinimumWidth(), mTopupMoneyDrawable.getMinimumHeight());
        tvSymbol.setCompoundDrawables(mTopupMoneyDrawable, null, null, null);
        // Every edit of the amount passes through this filter before the watcher below sees the
        // text.
        InputFilter[] filters = {new EdittextCashierInputFilter()};
        etTopupAmount.setFilters(filters);

        etTopupAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Background and enabled state come from the same test: with amount "10" but
                // bankId still null, the button gets the disabled drawable and is disabled.
                tvContinue.setBackground(TextUtils.isEmpty(s) || bankId == null ? getResources().getDrawable(R.drawable.shape_bt_login_disable) : getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                tvContinue.setEnabled(!TextUtils.isEmpty(s) && bankId != null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getBankCardData() {
        // The request is asynchronous, so the lists are only filled once onSuccess runs.
        WalletSubscribe.getBankCardList(page, pageSize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<WalletBankCardListBean>>() {
            @Override
            public void onSuccess(List<WalletBankCardListBean> result, BaseResponse response) {
                // A fresh list on each success replaces the previous one, and mBandCardNames is
                // cleared, so a re-fetch after adding a card does not duplicate entries.
                resultData = new ArrayList<>();
                mBandCardNames.clear();
                // Cards with an empty bank name are skipped in both lists together, keeping them
                // aligned: for results [A, "", B] both lists become [A, B], so index 1 maps to B.
                for (int i = 0; i < result.size(); i++) {
                    if (!TextUtils.isEmpty(result.get(i).getBankName())){
                        resultData.add(result.get(i));
                        mBandCardNames.add(result.get(i).getBankName());
                    }
                }
                // With no named cards the label shows the unbound text, and the next tap on it
                // goes to the add-card screen because mBandCardNames is empty.
                if (mBandCardNames.isEmpty()){
                    tvSelectedCard.setText(R.string.Unbound_bank_card);
                } else if (mBandCardNames.contains(tvSelectedCard.getText().toString())) {
                    // Matches the name the label already shows, for example one returned from the
                    // add-card screen; with duplicate names indexOf takes the first.
                    bankId = resultData.get(mBandCardNames.indexOf(tvSelectedCard.getText().toString())).getBankId();
                    tvContinue.setEnabled(!TextUtils.isEmpty(etTopupAmount.getText()));
                }

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the add-card screen is started from onViewClicked.
        if (requestCode == 101) {
            if (data != null) {
                String bankName = data.getStringExtra("BankName");
                if (!TextUtils.isEmpty(bankName)) {
                    // The name is set before re-fetching so that onSuccess can find it in the
                    // refreshed list and resolve its bankId.
                    tvSelectedCard.setText(bankName);
                    getBankCardData();
                    if (!TextUtils.isEmpty(etTopupAmount.getText())){
                        // Only the background changes here; the enabled state is set when the
                        // fetch matches the name.
                        tvContinue.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                    }
                }
            }
        }
    }

    private void showCardList() {
        SinglePicker<String> picker = new SinglePicker<>(this, mBandCardNames);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);
        picker.setTextSize(14);

        // If the label shows anything other than the choose-bank prompt, that name is preselected;
        // otherwise the first item is.
        if (!tvSelectedCard.getText().equals(getString(R.string.Choose_the_Bank_of_cash))) {
            picker.setSelectedItem(tvSelectedCard.getText().toString());
        } else {
            picker.setSelectedIndex(0);
        }
        //设置是否显示权重，自动根据item内容数量设置权重比，也可通过setWeightWidth（）设置权重比。
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setCanLinkage(true);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
            }
        });
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, final String item) {
                // The picker's index points into mBandCardNames, which lines up with resultData,
                // so resultData.get(index) supplies the picked card's icon and bankId.
                tvSelectedCard.setText(item);
                GlideUtil.displayEspImage(resultData.get(index).getBank_ico(), ivCard);
                tvContinue.setBackground(!TextUtils.isEmpty(etTopupAmount.getText()) ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvContinue.setEnabled(!TextUtils.isEmpty(etTopupAmount.getText()));
                bankId = resultData.get(index).getBankId();
            }
        });
        picker.show();
    }

    @Override
    public void onPayment(String pwd) {
        // Only the MD5 hash of the password is sent, never the raw text.
        String md5pwd = EncoderData.EncoderByMd5(pwd);
        short lang = CommonUtils.getCurrentLanguageCode();
        // Sends the chosen bankId, the amount exactly as typed, the hash and the language code.
        WalletSubscribe.addWithdraw(bankId, etTopupAmount.getText().toString(), md5pwd, lang, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // Finishing after opening the success screen means the back key does not return to
                // the filled-in form.
                startActivity(new Intent(WalletWithdrawActivity.this, AddWithdrawSuccessActivity.class));
                finish();
            }
            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }


    @OnClick({R.id.iv_back, R.id.tv_selected_card, R.id.tvContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_selected_card:
                // Three cases: cards not loaded yet, so fetch again; loaded but none named, so go
                // add one; otherwise pick from the list.
                if (resultData == null) {
                    getBankCardData();
                } else if (mBandCardNames.isEmpty()) {
                    Intent intent = new Intent(this, WalletAddBankCardActivity.class);
                    startActivityForResult(intent, 101);
                }else{
                    showCardList();
                }
                break;
            case R.id.tvContinue:
                // Login state comes from the "isLogin" preference, defaulting to false, so users
                // without that flag are sent to the phone login screen.
                if (SPUtils.fetchUserBooble(this,"isLogin",false)){
                    inputPasswordDialog = new InputPasswordDialog(this);
                    inputPasswordDialog.show();
                    // The dialog reports the entered password back through onPayment on this
                    // activity.
                    inputPasswordDialog.setOnPaymentListener(this);
                }else {
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                    overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                }


                break;
        }
    }

    @Override
    public void onFogetPwd() {

    }
}
