package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.UpdateProfileEvent;
import com.fensafen.mingshang.event.UpdateSexEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改性别：0女 1男，选中即保存
 */
public class GenderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivMale)
    ImageView ivMale;
    @BindView(R.id.ivFemale)
    ImageView ivFemale;
    private int sex;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_gender;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.sex);
        sex = getIntent().getIntExtra("sex", 2);
        showSex();
    }

    private void showSex() {
        ivMale.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
        ivFemale.setVisibility(sex == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.rlMale, R.id.rlFemale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlMale:
                updateSex(1);
                break;
            case R.id.rlFemale:
                updateSex(0);
                break;
        }
    }

    private void updateSex(final int newSex) {
        UserManageSubscribe.updateSex(newSex, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                sex = newSex;
                showSex();
                EventBus.getDefault().post(new UpdateProfileEvent());
                EventBus.getDefault().post(new UpdateSexEvent(newSex));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
