package com.fensafen.mingshang.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * Shows the user agreement, or with "IsSecret" the secret-chat agreement.
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        boolean isSecret = getIntent().getBooleanExtra("IsSecret", false);
        tvTitle.setText(isSecret ? R.string.secret_agreement : R.string.screens_a_user_agreement);
        tvContent.setText(isSecret ? R.string.screens_a_secret_agreement_content : R.string.screens_a_user_agreement_content);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
