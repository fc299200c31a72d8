/*
 * Lets an anchor view and change the message and video fees for secret chat. initView sets up both
 * fields so the commit button is enabled only when each is non-empty, then loads the current
 * details using the stored anchor id. The response fills the fields, sets the status tag, may hide
 * the commit button, and is kept in bean. setInfo sends the edited fees with the unchanged audio
 * fee from bean and closes the screen on success. It does nothing until the details have loaded.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.Calendar;

/**
 * 我的秘聊设置
 */

public class MySecretSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etVideo)
    EditText etVideo;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.tvTag)
    TextView tvTag;
    /**
     * Holds the details from the last successful load and is null before that. setInfo depends on
     * it for the id and the audio fee.
     */
    private AnchorDetailsBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.secret_chat_setting);
        etVideo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both watchers check both fields rather than only the one that changed, so
                // clearing either field disables the button.
                btCommit.setEnabled(!TextUtils.isEmpty(etMessage.getText()) && !TextUtils.isEmpty(etVideo.getText()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btCommit.setEnabled(!TextUtils.isEmpty(etMessage.getText()) && !TextUtils.isEmpty(etVideo.getText()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getAnchorDetails();
    }

    //加载主播当前的资费设置
    private void getAnchorDetails() {
        // The anchor id comes from preferences written by MySecretActivity's anchor check.
        SecretSubscribe.getAnchorDetails(SPUtils.fetchUserString(mContext, "AnchorId"), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AnchorDetailsBean>() {
            @Override
            public void onSuccess(AnchorDetailsBean model, BaseResponse response) {
                bean = model;
                etVideo.setText(model.getVideoFee() + "");
                etMessage.setText(model.getMessageFee() + "");
                // When a fee update is on record, its date is compared with the current year and
                // month.
                if (model.isIsUpdateCost()) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    //Calendar的月份从0开始
                    int month = calendar.get(Calendar.MONTH) + 1;
                    // Parsing expects a four-digit year at characters 0 to 3 and a two-digit month
                    // at 5 to 6. Any other layout makes substring or parseInt throw inside this
                    // callback.
                    String date = model.getUpdateDateTime();
                    Log.e("datedate", "Integer.parseInt(date.substring(5,7)) = " + Integer.parseInt(date.substring(5, 7)));
                    Log.e("datedate", "Integer.parseInt(date.substring(0,4)) = " + Integer.parseInt(date.substring(0, 4)));
                    // A stored year below the current one counts as not set this month, whatever
                    // the month. In the same year, stored month 2 with current month 3 hits the
                    // month test, while stored month 3 with current month 3 passes neither test,
                    // so the tag says set and the commit button is hidden.
                    if (year > Integer.parseInt(date.substring(0, 4)))
                        tvTag.setText(R.string.this_month_no_setted);
                    else if (month > Integer.parseInt(date.substring(5, 7)))
                        tvTag.setText(R.string.this_month_no_setted);
                    else {
                        tvTag.setText(R.string.this_month_had_setted);
                        btCommit.setVisibility(View.GONE);
                    }
                } else
                    tvTag.setText(R.string.no_setted);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_secret_setting;
    }

    @OnClick({R.id.iv_back, R.id.tvInfoSetting, R.id.btCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvInfoSetting:
                startActivity(AnchorInfoSettingActivity.class);
                break;
            case R.id.btCommit:
                setInfo();
                break;
        }
    }

    private void setInfo() {
        // Taps before the details have loaded are ignored, because the id and audio fee come from
        // bean.
        if (bean == null)
            return;
        // Arguments go in the order id, message fee, audio fee, video fee. The audio fee is sent
        // back unchanged from the loaded details.
        SecretSubscribe.setSecretFee(bean.getId(), etMessage.getText().toString(), bean.getAudioFee() + "", etVideo.getText().toString(), new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse response) {
                ToastUtils.showShort(response.getMsg());
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the screen stays open with the entered values still in place.
                ToastUtils.showShort(errorMsg);
            }
        }));

    }
}
