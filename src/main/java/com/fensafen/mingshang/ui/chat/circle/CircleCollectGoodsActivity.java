package com.fensafen.mingshang.ui.chat.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * Picks one of my collected goods for a circle post (or, with "isTemplate", for a template): the
 * mall tab and the wholesale tab each list them, and a tap hands the goods to the editor.
 */
public class CircleCollectGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.tv_wholesale)
    TextView tvWholesale;

    private boolean isTemplate;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_collect_goods;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isTemplate = getIntent().getBooleanExtra("isTemplate", false);
        showTab(false);
    }

    private void showTab(boolean wholesale) {
        tvMall.setSelected(!wholesale);
        tvWholesale.setSelected(wholesale);
        showFragment(R.id.container, wholesale ? CircleWholesalesFragment.newInstance(isTemplate) : CircleMallFragment.newInstance(isTemplate));
    }

    @OnClick({R.id.iv_back, R.id.tv_mall, R.id.tv_wholesale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mall:
                showTab(false);
                break;
            case R.id.tv_wholesale:
                showTab(true);
                break;
        }
    }
}
