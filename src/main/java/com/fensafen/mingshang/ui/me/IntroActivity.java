/*
 * Edits the user's intro text. The field is filled from the "intro" extra. A watcher shows the
 * length against 120 and disables Save when the text is empty. Save sends the text through
 * updateAbstract. On success it posts UpdateIntroEvent with the same text and closes.
 */
package com.fensafen.mingshang.ui.me;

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
import com.fensafen.mingshang.event.UpdateIntroEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import org.greenrobot.eventbus.EventBus;

public class IntroActivity extends BaseActivity implements View.OnClickListener {


    private Button btSave;
    private EditText editText;
    private String intro;
    private TextView tvLimit;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_intro;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The caller must supply this extra, because intro.length() below is called without a null
        // check.
        intro = getIntent().getStringExtra("intro");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Intro);
        btSave = (Button) findViewById(R.id.btSave);
        editText = (EditText) findViewById(R.id.et);
        tvLimit = (TextView) findViewById(R.id.tv_limit);
        editText.setText(intro);
        // Places the cursor at the end of the existing text.
        editText.setSelection(intro.length());
        btSave.setOnClickListener(this);
        // The watcher is added after setText, so the prefilled text does not update the button or
        // the counter; they first change on the next edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btSave.setEnabled(s.length() > 0);
                tvLimit.setText(s.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btSave) {
            UserManageSubscribe.updateAbstract(editText.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String data, BaseResponse response) {
                    //更新成功
                    EventBus.getDefault().post(new UpdateIntroEvent(editText.getText().toString()));
                    finish();
                    Toast.makeText(IntroActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFault(String errorMsg) {
                    // On failure the screen stays open with the text, so the user can try again.
                    Toast.makeText(IntroActivity.this, errorMsg, Toast.LENGTH_SHORT).show();

                }
            }));
        }
    }

}
