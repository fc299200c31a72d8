/*
 * Runs a form screen that either edits a bank card passed in the intent or adds a new one.
 * initView fills the form from the "BankCard" extra when present, and the field watchers keep the
 * submit button enabled only while the holder, bank, number and branch are all non-empty and the
 * checkbox is checked. Tapping the bank row loads the bank list once, then opens a one-column
 * picker whose choice sets both the shown name and BankMemberId. Submit calls updateBankCard in
 * edit mode or addBankCard otherwise, and on success hands the data back through setResult and
 * finishes.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.MemberBankListBean;
import com.fensafen.mingshang.bean.me.WalletBankCardListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包 添加银行卡
 */
public class WalletAddBankCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_name_)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.rlBank)
    RelativeLayout rlBank;
    @BindView(R.id.tvCardNum_)
    TextView tvCardNum;
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    @BindView(R.id.tvBranch_)
    TextView tvBranch;
    @BindView(R.id.etCardBranch)
    EditText etCardBranch;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Non-null means edit mode; it picks the title, the submit request, the back-dialog text and
     * the picker's preselected bank.
     */
    private WalletBankCardListBean bankCardInfo;
    /**
     * List position sent by the caller, 0 when absent, echoed back in the edit result so the
     * caller can find the item.
     */
    private int mClickPos;
    /**
     * Parallel to mBankMemberIdList: both get an entry in the same loop step, so index i of one
     * matches index i of the other.
     */
    private List<String> mBankName;
    private List<String> mBankMemberIdList;
    /**
     * Id of the chosen bank sent to the server; it comes from the existing card or from the
     * picker.
     */
    private String BankMemberId;
    /**
     * Only set in edit mode, from the card, and only sent by updateCardInfo.
     */
    private String BankId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Created before any click can reach onViewClicked, which tests mBankName.isEmpty().
        mBankName = new ArrayList<>();
        mBankMemberIdList = new ArrayList<>();

        // Watchers are attached before the fields are filled, so the setText calls below
        // re-evaluate the submit button, and setChecked(true) fires the checkbox listener if the
        // box was unchecked, at which point all fields are already set.
        initEditText();

        bankCardInfo = (WalletBankCardListBean) getIntent().getSerializableExtra("BankCard");
        mClickPos = getIntent().getIntExtra("position", 0);
        if (bankCardInfo != null) {
            tvTitle.setText(R.string.Edit_Card);
            etName.setText(bankCardInfo.getBankHolder());
            tvBankName.setText(bankCardInfo.getBankName());
            etCardNum.setText(bankCardInfo.getBankCode());
            etCardBranch.setText(bankCardInfo.getBranchName());
            BankMemberId = bankCardInfo.getBankMemberId();
            BankId = bankCardInfo.getBankId();
            checkbox.setChecked(true);
        } else {
            tvTitle.setText(R.string.Add_Card);
        }

    }

    private void initEditText() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is read from s and the other inputs straight from their views;
                // the same five-part condition appears in every listener, so a change to the rule
                // must be made in all of them.
                tvSubmit.setBackground(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etCardBranch.getText()) ?
                        getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                // Enabled state is computed with the same condition as the background so the look
                // and the clickability agree.
                tvSubmit.setEnabled(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etCardBranch.getText()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCardBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name watcher, with the branch text taken from s.
                tvSubmit.setBackground(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardNum.getText()) ?
                        getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvSubmit.setEnabled(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardNum.getText()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with the card number taken from s.
                tvSubmit.setBackground(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()) ?
                        getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvSubmit.setEnabled(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the new isChecked value passed in rather than reading the box again.
                tvSubmit.setBackground(isChecked && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()) ?
                        getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvSubmit.setEnabled(isChecked && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()));
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_add_bank_card;
    }

    /**
     * Reached through the debounced listeners set up in the binding class.
     */
    @OnClick({R.id.iv_back, R.id.tvSubmit, R.id.rlBank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showDialog();
                break;
            case R.id.rlBank:
                // An empty name list means the banks are not loaded yet, or none had a name; the
                // fetch opens the picker itself on success.
                if (mBankName.isEmpty()) {
                    getBankList();
                } else {
                    showCardList();
                }
                break;
            case R.id.tvSubmit:
                // Edit mode updates the existing card; otherwise a new card is added.
                if (bankCardInfo != null) {
                    updateCardInfo();
                } else {
                    addCardLink();
                }
                break;
        }
    }

    private void showCardList() {
        // The picker shows mBankName, and the index it reports is used to look up the matching id.
        SinglePicker<String> picker = new SinglePicker<>(this, mBankName);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(14);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1f);
        // Preselects the edited card's bank, else the bank currently shown, else the first entry.
        if (bankCardInfo != null) picker.setSelectedItem(bankCardInfo.getBankName());
        else if (!TextUtils.isEmpty(tvBankName.getText().toString())) {
            picker.setSelectedItem(tvBankName.getText().toString());
        } else {
            picker.setSelectedIndex(0);
        }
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
            public void onItemPicked(int index, String item) {
                tvBankName.setText(item);
                // The index maps straight into the id list because the two lists are filled in
                // step.
                BankMemberId = mBankMemberIdList.get(index);
                // Choosing a bank may complete the form, so the submit state is worked out again.
                tvSubmit.setBackground(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()) ?
                        getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvSubmit.setEnabled(checkbox.isChecked() && !TextUtils.isEmpty(tvBankName.getText()) && !TextUtils.isEmpty(etCardNum.getText()) && !TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etCardBranch.getText()));
            }
        });
        picker.show();
    }

    /**
     * Requests the member's bank list; on failure only the error text is shown as a toast.
     */
    private void getBankList() {
        WalletSubscribe.getMemberBankList(new OnSuccessAndFaultSub<List<MemberBankListBean>>(new OnSuccessAndFaultListener<List<MemberBankListBean>>() {
            @Override
            public void onSuccess(List<MemberBankListBean> result, BaseResponse response) {
                mBankName.clear();
                for (int i = 0; i < result.size(); i++) {
                    // Entries without a bank name are skipped for both lists, keeping them
                    // aligned: a reply of [A, "", C] gives names [A, C] and ids [idA, idC], so
                    // picking index 1 yields idC.
                    if (!TextUtils.isEmpty(result.get(i).getBankName())) {
                        mBankName.add(result.get(i).getBankName());
                        mBankMemberIdList.add(result.get(i).getId());
                    }
                }

                // With no named banks no picker opens, and the list stays empty, so the next tap
                // on the row fetches again.
                if (!mBankName.isEmpty()) {
                    showCardList();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Sends BankId, BankMemberId and the three typed fields to updateBankCard.
     */
    private void updateCardInfo() {
        WalletSubscribe.updateBankCard(BankId, BankMemberId, etName.getText().toString(), etCardNum.getText().toString(), etCardBranch.getText().toString(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // Copies the form back into the passed-in card and returns it with the original
                // position under result code 102, so the caller can replace that row.
                if (bankCardInfo != null) {
                    bankCardInfo.setBankHolder(etName.getText().toString());
                    bankCardInfo.setBankName(tvBankName.getText().toString());
                    bankCardInfo.setBankCode(etCardNum.getText().toString());
                    bankCardInfo.setBranchName(etCardBranch.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("BankCard", bankCardInfo);
                    intent.putExtra("position", mClickPos);
                    setResult(102, intent);
                    Toast.makeText(WalletAddBankCardActivity.this, R.string.Edit_bank_card_successful, Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick No, which
     * keeps the screen, or Yes, which finishes without setting a result.
     */
    private void showDialog() {
        String str = bankCardInfo != null ? getString(R.string.Whether_to_abandon_the_amendment) : getString(R.string.Whether_to_abandon_bank_card);
        new WLAlertDialog(this)
                .Builder()
                .setMessage(str)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {

                    }
                })
                .setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                    @Override
                    public void onPostitiveClick() {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Sends BankMemberId and the three typed fields to addBankCard; no BankId is sent.
     */
    private void addCardLink() {
        WalletSubscribe.addBankCard(BankMemberId, etName.getText().toString(), etCardNum.getText().toString(), etCardBranch.getText().toString(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // In edit mode this mirrors updateCardInfo and returns code 102 with the card and
                // position.
                if (bankCardInfo != null) {
                    bankCardInfo.setBankHolder(etName.getText().toString());
                    bankCardInfo.setBankName(tvBankName.getText().toString());
                    bankCardInfo.setBankCode(etCardNum.getText().toString());
                    bankCardInfo.setBranchName(etCardBranch.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("BankCard", bankCardInfo);
                    intent.putExtra("position", mClickPos);
                    setResult(102, intent);
                } else {
                    // For a new card only the bank name is returned, under result code 103.
                    Intent intent = new Intent();
                    intent.putExtra("BankName", tvBankName.getText().toString());
                    setResult(103, intent);
                }
                Toast.makeText(WalletAddBankCardActivity.this, R.string.add_success, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
