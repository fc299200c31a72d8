/*
 * Lets the user change the login password. Three text watchers keep one flag per field and enable
 * the save button only while all three fields hold text. The clear icons empty a field, which
 * fires its watcher and turns the button off again. A save tap checks the new password against the
 * old one and against the repeat, then sends both old and new through EncoderData.EncoderByMd5 to
 * the update request and closes the screen on success.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.RecoverLoginPasswordFirstActivity;
import com.fensafen.mingshang.utils.ToastUtils;

public class ChangeLoginPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText etOriginalPassword;
    private EditText etNewPassword;
    private EditText etRepeatPassword;
    /**
     * Each flag is true while its field is non-empty. All three start false and are read together
     * by every watcher.
     */
    private boolean isOriginal;
    private boolean isNew;
    private boolean isRepeat;
    private int userId;
    private String token;

    private Button btSave;
    private ImageView ivDelete1;
    private ImageView ivDelete2;
    private ImageView ivDelete3;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        etOriginalPassword = (EditText) findViewById(R.id.et_original_password);
        etNewPassword = (EditText) findViewById(R.id.et_new_password);
        etRepeatPassword = (EditText) findViewById(R.id.et_repeat_password);
        btSave = (Button) findViewById(R.id.bt_save);
        ivDelete1 = (ImageView) findViewById(R.id.iv_delete_1);
        ivDelete2 = (ImageView) findViewById(R.id.iv_delete_2);
        ivDelete3 = (ImageView) findViewById(R.id.iv_delete_3);
        ivDelete1.setOnClickListener(this);
        ivDelete2.setOnClickListener(this);
        ivDelete3.setOnClickListener(this);
        btSave.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.change_login_password);

        etOriginalPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change sets this flag and then re-evaluates all three, so the button state
                // follows the latest edit in any field. For example, text in original and new but
                // not in repeat leaves it disabled.
                isOriginal = s.length() > 0;
                btSave.setEnabled(isOriginal && isNew && isRepeat);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNew = s.length() > 0;
                btSave.setEnabled(isOriginal && isNew && isRepeat);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRepeatPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isRepeat = s.length() > 0;
                btSave.setEnabled(isOriginal && isNew && isRepeat);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_1:
                // Setting empty text fires onTextChanged with length 0, which clears the matching
                // flag and disables save.
                etOriginalPassword.setText("");
                break;
            case R.id.iv_delete_2:
                etNewPassword.setText("");
                break;
            case R.id.iv_delete_3:
                etRepeatPassword.setText("");
                break;
            case R.id.bt_save:
                // The checks run in order and stop at the first failure, and a new password equal
                // to the old one is rejected first. For example, old "abc" and new "abc" shows the
                // same-password toast even if the repeat differs.
                if (TextUtils.equals(etOriginalPassword.getText().toString(), etNewPassword.getText().toString())) {
                    Toast.makeText(this, R.string.new_old_password_can_not_same, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only when old and new differ does the repeat have to match the new password.
                // TextUtils.equals compares the full strings.
                if (!TextUtils.equals(etNewPassword.getText().toString(), etRepeatPassword.getText().toString())) {
                    Toast.makeText(this, R.string.twice_new_password_different, Toast.LENGTH_SHORT).show();
                    return;
                }
                save();
                break;
            case R.id.tv_forget:
                // The forgotten-password link opens the recovery flow instead of validating
                // anything here.
                startActivity(RecoverLoginPasswordFirstActivity.class);
                break;
        }
    }

    private void save() {
        // The old password is sent as well, so the request depends on what the user typed in the
        // first field, not on any stored value.
        UserManageSubscribe.updatePassword(EncoderData.EncoderByMd5(etOriginalPassword.getText().toString()), EncoderData.EncoderByMd5(etNewPassword.getText().toString()), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {

            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                // On success the server's message is shown and the screen closes. On failure the
                // screen stays open with the entered text so the user can retry.
                ToastUtils.showShort(baseResponse.getMsg());
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_change_login_password;
    }
}
