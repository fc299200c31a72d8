/*
 * Shows a single switch for message notifications. Its state is kept through SPUtils under the key
 * "ISOPENNOTIFICATION" and defaults to off when nothing is stored. Each toggle writes the new
 * value back at once and shows it in a short toast.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

public class NotificationsActivity extends BaseActivity {
    private SwitchCompat sc;
    private boolean isOpen=true;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.message_notifications);
        sc = findViewById(R.id.sc);
        // Set before the listener is attached, so loading the stored value neither writes it back
        // nor shows a toast.
        sc.setChecked(SPUtils.fetchBooble(mContext,"ISOPENNOTIFICATION",false));
        sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBooble(mContext,"ISOPENNOTIFICATION",isChecked);
                // Shows the boolean as the text "true" or "false".
                ToastUtils.showShort(isChecked+"");
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_notifications;
    }
}
