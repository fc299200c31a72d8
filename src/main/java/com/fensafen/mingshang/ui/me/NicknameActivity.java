/*
 * Lets the user edit their nickname. The current value arrives as the "nickName" intent extra and
 * is placed in the edit text, and the save button sends the edited text to the server through
 * UserManageSubscribe.updateNickName. The save button is enabled only while the field holds at
 * least one character, both at start and after each edit. On success the screen posts profile and
 * nickname events on the default EventBus, shows the server's message and closes. On failure it
 * stays open with the text unchanged.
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
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.UpdateNicknamEvent;
import com.fensafen.mingshang.event.UpdateProfileEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import org.greenrobot.eventbus.EventBus;

public class NicknameActivity extends BaseActivity implements View.OnClickListener {

    private EditText editText;
    private ImageView ivCancel;
    private Button btSave;
    private String nickName;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        nickName = getIntent().getStringExtra("nickName");

        editText = findViewById(R.id.et);
        ivCancel = findViewById(R.id.ivCancel);
        btSave = findViewById(R.id.btSave);

        editText.setText(nickName);
        // Places the cursor after the pre-filled text, ready for editing.
        editText.setSelection(nickName.length());
        // Sets the initial enabled state here because the text watcher is attached further down,
        // so the setText above never reaches it.
        btSave.setEnabled(editText.getText().length() > 0);

        ivCancel.setOnClickListener(this);
        btSave.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Nickname);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every change, so any edit that leaves the field empty disables
                // save.
                btSave.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_nickname;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                // Clearing the field fires the text watcher, which then disables the save button.
                editText.setText("");
                break;
            case R.id.btSave:
                saveId();
                break;
        }
    }

    private void saveId() {
        UserManageSubscribe.updateNickName(editText.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                EventBus.getDefault().post(new UpdateProfileEvent());
                // The nickname in the event is read from the field when the response arrives, not
                // captured when the request was sent.
                EventBus.getDefault().post(new UpdateNicknamEvent(editText.getText().toString()));
                Toast.makeText(NicknameActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
