/*
 * Shows the screen confirming that a pay password was recovered. initView makes both the back
 * arrow and the layout's button close the screen, and getContentViewLayoutID supplies that layout.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

public class RecoverPayPasswordSuccessActivity extends BaseActivity {
    private Button bt;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt = findViewById(R.id.btLogin);
        // The button uses the btLogin id from the layout, so its label is replaced with the back
        // text and it closes the screen just as the arrow does.
        bt.setText(R.string.back);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recover_pay_password_success;
    }
}
