/*
 * Shows the secret-chat wallet and lets the user switch between a user view and an anchor view of
 * the balance. initView starts two separate requests. isGetAnchor decides whether the anchor
 * toggle works and stores the anchor id, while getSecretWallet fills userCoin and anchorCoin.
 * onViewClicked relies on the shared fields defalutUser and isAnchorChecked that those callbacks
 * set, so the anchor toggle does nothing until the anchor check has succeeded. Switching to the
 * anchor view calls getAnchorDetails, which reads the stored anchor id and prompts the user to
 * finish their profile if it is not marked perfect.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.bean.secret.IsAnchorBean;
import com.fensafen.mingshang.bean.secret.SecretWalletbean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.UserAgreementActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.reactivex.observers.DisposableObserver;

/**
 * 我的秘聊页面
 */

public class MySecretActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btUser)
    RelativeLayout btUser;
    @BindView(R.id.btAnchor)
    RelativeLayout btAnchor;
    @BindView(R.id.tvAmountofMoney)
    TextView tvAmountofMoney;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.rlUser)
    RelativeLayout rlUser;
    @BindView(R.id.rlAnchor)
    RelativeLayout rlAnchor;
    @BindView(R.id.tvIdentification)
    TextView tvIdentification;
    @BindView(R.id.rlApplyAll)
    RelativeLayout rlApplyAll;
    @BindView(R.id.tvUserAgreement)
    TextView tvUserAgreement;
    /**
     * Both balances are cached from the wallet response, so the toggle can swap the shown amount
     * without a new request. Each stays empty until that response arrives.
     */
    private String userCoin = "";
    private String anchorCoin = "";
    /**
     * The wallet callback reads this to choose which balance to show when the response arrives
     * after the user has already toggled.
     */
    private int defalutUser = 1;//1是用户模式，2是主播模式
    /**
     * This is set only when the anchor check returns a value other than "0". It guards the anchor
     * branch of the click handler.
     */
    private boolean isAnchorChecked = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(getString(R.string.my_secret));

        // The two requests run independently and their callbacks may come back in either order,
        // which is why the wallet callback checks defalutUser.
        isGetAnchor();

        getSecretWallet();

        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.secret_agreement));
        // The offsets index characters of the string resource. Characters 8 to 17 open the
        // agreement page with the secret flag, and 21 to the end open it without the flag. They
        // must change with the resource text, because setSpan throws if an end goes past the text
        // length.
        ssb.setSpan(new TextAgreementClick(), 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TextPrivacyClick(), 21, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());//只下这行点击事件才生效
        // A transparent highlight removes the default pressed background from the clickable spans.
        tvUserAgreement.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        tvUserAgreement.setText(ssb);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_secret;
    }

    /**
     * Draws its span in the accent colour with no underline, and opens the agreement page with
     * IsSecret set to true.
     */
    private class TextAgreementClick extends ClickableSpan {//文字点击事件
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getColor(R.color.color_ffaa00));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("IsSecret", true));
        }
    }

    /**
     * Uses the same styling as TextAgreementClick but opens the agreement page by class alone,
     * with no IsSecret extra.
     */
    private class TextPrivacyClick extends ClickableSpan {//文字点击事件
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getColor(R.color.color_ffaa00));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            startActivity(UserAgreementActivity.class);
        }
    }

    @OnClick({R.id.btUser, R.id.btAnchor, R.id.tvRecharge, R.id.tvWithdraw, R.id.tvIncome, R.id.tvDetails, R.id.iv_back, R.id.rlApply, R.id.rlSetting, R.id.tvIdentification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btUser:
                // User mode shows the gold balance and the user panel, hides the identification
                // link, and moves the highlight background onto the user button.
                defalutUser = 1;
                tvAmountofMoney.setText(userCoin);
                rlAnchor.setVisibility(View.GONE);
                rlUser.setVisibility(View.VISIBLE);
                tvIdentification.setVisibility(View.GONE);
                btUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_e63782_fa64a5_circle));
                btAnchor.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_c8c8c8_14));
                break;
            case R.id.btAnchor:
                // Without a confirmed anchor id the tap is ignored and the mode stays at 1.
                if (!isAnchorChecked)
                    break;
                defalutUser = 2;
                tvAmountofMoney.setText(anchorCoin);
                rlAnchor.setVisibility(View.VISIBLE);
                rlUser.setVisibility(View.GONE);
                tvIdentification.setVisibility(View.VISIBLE);
                btUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_c8c8c8_14));
                btAnchor.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_e63782_fa64a5_circle));

                // Every switch into anchor mode queries the details again, so the completion
                // prompt can appear on each toggle.
                getAnchorDetails();
                break;
            case R.id.tvRecharge:
                startActivity(CoinRechargeActivity.class);
                break;
            case R.id.tvWithdraw:
                // Passes whichever amount is on screen. That is the anchor balance only in anchor
                // mode, and an empty string if the wallet has not loaded yet.
                startActivity(new Intent(mContext, CoinWithdrawActivity.class).putExtra("Money", tvAmountofMoney.getText().toString()));
                break;
            case R.id.tvIncome:
                startActivity(CoinIncomeActivity.class);
                break;
            case R.id.tvDetails:
                startActivity(new Intent(mContext, CoinDetailActivity.class).putExtra("GoldNum", tvAmountofMoney.getText().toString()));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlApply:
                // Applying is blocked until the agreement checkbox is ticked.
                if (checkbox.isChecked())
                    startActivity(ApplySceretAnchorActivity.class);
                else
                    ToastUtils.showShort("请勾选用户协议");
                break;
            case R.id.rlSetting:
                startActivity(MySecretSettingActivity.class);
                break;
            case R.id.tvIdentification:
                // Opens the same apply screen as rlApply, with CantChange set to true.
                startActivity(new Intent(mContext, ApplySceretAnchorActivity.class).putExtra("CantChange", true));
                break;
        }
    }

    //检测是否有完善过信息
    private void getAnchorDetails() {
        // The anchor id is read from preferences, where isGetAnchor stores it after a successful
        // check.
        SecretSubscribe.getAnchorDetails(SPUtils.fetchUserString(mContext, "AnchorId"), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AnchorDetailsBean>() {
            @Override
            public void onSuccess(AnchorDetailsBean model, BaseResponse response) {
                // Only an incomplete profile opens the dialog; a complete one leads to no action.
                if (!model.isIsPerfect()) {
                    WLAlertDialog dialog = new WLAlertDialog(MySecretActivity.this);
                    dialog.Builder();
                    // The back key can dismiss the dialog but a touch outside it cannot.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setAlertTitle(getString(R.string.Tips));
                    dialog.setMessage(getString(R.string.anchor_info_setting));
                    dialog.setOnlyPositiveButton(getString(R.string.to_finish), new WLAlertDialog.OnPostitiveClickListener() {
                        @Override
                        public void onPostitiveClick() {
                            startActivity(AnchorInfoSettingActivity.class);
                        }
                    });
                    dialog.show();
                }
            }

            // On failure nothing is shown and the screen stays in anchor mode without a prompt.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Asks the server whether the current user is an anchor. A resultData of "0" means not, and
     * any other value is treated as the anchor id.
     */
    private void isGetAnchor() {
        SecretSubscribe.isGetAnchor(new DisposableObserver<IsAnchorBean>() {
            @Override
            public void onNext(IsAnchorBean isAnchorBean) {
                if (isAnchorBean.getResultData().equals("0")) {
                    rlApplyAll.setVisibility(View.VISIBLE);
                    btAnchor.setClickable(false);
                } else {
                    rlApplyAll.setVisibility(View.GONE);
                    btAnchor.setClickable(true);
                    // Saving the id lets getAnchorDetails, here and in the settings screen, look
                    // it up later.
                    SPUtils.putUserString(mContext, "AnchorId", isAnchorBean.getResultData());
                    isAnchorChecked = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                // After a failed request the toggle stays unclickable and isAnchorChecked keeps
                // its false default.
                btAnchor.setClickable(false);
                ToastUtils.showShort(getString(R.string.Network_exception_please_check_your_network_status));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads both balances in one call: goldNum becomes the user balance and profitAmount the
     * anchor balance.
     */
    private void getSecretWallet() {
        SecretSubscribe.getSecretWallet(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<SecretWalletbean>() {
            @Override
            public void onSuccess(SecretWalletbean model, BaseResponse response) {

                userCoin = model.getGoldNum();
                anchorCoin = model.getProfitAmount();
                // Shows the balance for whichever mode is active when the response lands. For
                // example, if the user has already switched to mode 2, anchorCoin is displayed.
                if (defalutUser == 1) {
                    tvAmountofMoney.setText(userCoin);
                } else {
                    tvAmountofMoney.setText(anchorCoin);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
