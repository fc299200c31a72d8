/*
 * Changes the user's bound phone number. The user picks a country, enters the new number, requests
 * a verification code, and confirms with that code. The country comes back as a
 * FinishCountryEvent, which updates the shown name and area code and the countryId sent with both
 * requests. Confirm is enabled only while both fields are non-empty, and a successful update
 * stores the number in preferences and closes the screen.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.TimeCountUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewPhoneNumberActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvCode;
    private EditText etCode;
    private Button btSend;
    private EditText etPhone;
    private Button btConfirm;
    private String token;
    private int userId;
    private String mAreaCode;
    private static final int SEL_COUNTRY_CODE = 1000;
    /**
     * Each flag tracks whether its field is non-empty; the confirm button needs both.
     */
    private boolean isPhone, isCode;
    /**
     * Sent with both requests; stays 1 until a FinishCountryEvent replaces it.
     */
    private int countryId = 1;
    /**
     * Taken from the launching intent's "verStr" extra and forwarded unchanged by updatePhone;
     * getStringExtra returns null when the extra is absent.
     */
    private String verStr = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_new_phone_number;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        verStr = getIntent().getStringExtra("verStr");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btSend = (Button) findViewById(R.id.bt_send);
        btConfirm = (Button) findViewById(R.id.bt_confirm);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character counts, so a field holding only spaces still enables confirm.
                isPhone = charSequence.length() > 0;
                btConfirm.setEnabled(isPhone && isCode);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isCode = charSequence.length() > 0;
                btConfirm.setEnabled(isPhone && isCode);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btSend.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // No result code is used; the choice returns through the FinishCountryEvent
                // handler below.
                startActivity(new Intent(mContext, SelectCountryActivity.class));
                break;
            case R.id.bt_confirm:
                updatePhone();
                break;
            case R.id.bt_send:
                sendCode();
                break;
        }
    }

    private void updatePhone() {
        // The phone number is not checked locally, so whatever text is in the field is sent; on
        // failure nothing happens and the screen stays open.
        UserManageSubscribe.updatePhone(etCode.getText().toString(), verStr, countryId, etPhone.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                // finish only schedules the close, so the phone field can still be read on the
                // next line.
                finish();
                SPUtils.putString(NewPhoneNumberActivity.this, "Phone", etPhone.getText().toString());
            }
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FinishCountryEvent finishCountryEvent) {
        mAreaCode = finishCountryEvent.getAreaCode();
        // The area code is appended directly after the country name, with no separator.
        tvCode.setText(finishCountryEvent.getCountryName() + mAreaCode);
        countryId = finishCountryEvent.getCountryId();
    }

    private void sendCode() {
        // On success, btSend gets a 60-second countdown ticking every second through
        // TimeCountUtils; on failure there is no toast and no countdown, so the button can be
        // pressed again at once.
        UserManageSubscribe.sendCode(etPhone.getText().toString(), 3, 1, countryId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                Toast.makeText(NewPhoneNumberActivity.this, R.string.Verify_code_has_been_sent, Toast.LENGTH_SHORT).show();
                new TimeCountUtils(60000, 1000, NewPhoneNumberActivity.this, btSend).start();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }
}
