/*
 * Lets the user change their account name. The field starts with the name cached in shared
 * preferences under "userName", and the save button is enabled only while the field has text.
 * Saving sends the name to the server through UserManageSubscribe. A successful save posts an
 * UpdateAccountEvent, caches the new name locally and closes the screen, while a failure only
 * shows the message.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.UpdateAccountEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FensafenIDActivity extends BaseActivity implements View.OnClickListener {
    private Button btSave;
    private EditText editText;

    private String userId;
    private String token;
    private ImageView ivCancel;
    private ImageView imgBack;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_fensafen_id;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        editText = findViewById(R.id.et);
        ivCancel = findViewById(R.id.ivCancel);
        btSave = findViewById(R.id.btSave);
        imgBack = findViewById(R.id.iv_back);

        // The button state is set by hand here because the text watcher is added only after this
        // setText, so filling the field does not run it.
        editText.setText(SPUtils.fetchString(App.getApplication(), "userName"));
        btSave.setEnabled(editText.getText().length() > 0);
        ivCancel.setOnClickListener(this);
        btSave.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the save button in step with the field: any edit that empties it,
                // including the clear icon, disables saving, so saveId is never reached with an
                // empty name.
                btSave.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                // Clearing goes through the text watcher, which then disables the save button.
                editText.setText("");
                break;
            case R.id.btSave:
                // Text that CommonUtils.isNumber accepts is rejected with a toast before any
                // request is made; anything else goes to saveId.
                if (CommonUtils.isNumber(editText.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.can_not_be_only_number));
                } else {
                    saveId();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 保存用户名
     */
    private void saveId() {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        // The current field text is sent as the new name, and the outcome arrives in the listener
        // wrapped by OnSuccessAndFaultSub.
        UserManageSubscribe.updateUserName(editText.getText().toString(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                // Subscribers on the default EventBus get the new name first, then the cached copy
                // is replaced so that reopening this screen shows it.
                EventBus.getDefault().post(new UpdateAccountEvent(editText.getText().toString()));

                Toast.makeText(FensafenIDActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                SPUtils.putString(App.getApplication(), "userName", editText.getText().toString());
                finish();
            }

            @Override
            public void onFault(String msg) {
                // The screen stays open with the typed text kept, so the user can edit it and save
                // again.
                ToastUtils.showShort(msg);
            }
        }));
    }
}
