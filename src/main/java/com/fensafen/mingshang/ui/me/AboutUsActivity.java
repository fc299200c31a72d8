package com.fensafen.mingshang.ui.me;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * 关于我们：应用名称和当前版本号
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_about_us);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText(getString(R.string.app_name) + " V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText(R.string.app_name);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
