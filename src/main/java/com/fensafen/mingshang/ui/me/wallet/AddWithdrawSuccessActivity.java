/*
 * Confirmation screen shown after a withdrawal request: it sets the title and handles three click
 * targets, one opening the withdrawal record list and the other two just closing the screen.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * 提现申请已提交：可查看提现记录或返回
 */
public class AddWithdrawSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_add_withdraw_success;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Withdrawal);
    }

    @OnClick({R.id.iv_back, R.id.tvRecords, R.id.btDone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecords:
                // The record list is opened before this screen finishes, so back from the list
                // skips this confirmation.
                startActivity(new Intent(mContext, WalletWithdrawListActivity.class));
                finish();
                break;
            // Back and Done share one branch, and both only close the screen.
            case R.id.iv_back:
            case R.id.btDone:
                finish();
                break;
        }
    }
}
