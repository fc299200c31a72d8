/*
 * Shows a scanned place's address and lets the user register a visit to it with one network call,
 * then swaps the buttons according to the outcome. initView reads the id and address extras that
 * the scanner puts on the intent. The click handler sends the register button to register(), whose
 * callbacks choose which of the register, exit and success views are visible. The views are bound
 * by ButterKnife.bind in onCreate, after super.onCreate has run.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

public class ScanCodeRegistrationActivity extends BaseActivity {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvSuccessful)
    TextView tvSuccessful;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvExit)
    TextView tvExit;

    private String address;

    /**
     * Starts empty, but initView replaces it with the extra, which is null when the intent has no
     * "epidemicid"; register() skips the call only on null, so an empty id is still sent.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("epidemicid");
        address = getIntent().getStringExtra("address");
        tvAddress.setText(address);
    }

    /**
     * The close icon and the exit button both just finish the activity; only the register button
     * starts a request.
     */
    @OnClick({R.id.iv_close, R.id.tvRegister, R.id.tvExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tvRegister:
                register();
                break;
            case R.id.tvExit:
                finish();
                break;
            default:
                break;
        }
    }

    private void register() {
        if (null == id) return;
        // On success the register button is hidden and the exit button and success text are shown.
        // On failure the error is toasted and the layout goes back to register-visible, so the
        // user can tap again to retry.
        SubSubscribe.registerAddLocus(id, new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {

            @Override
            public void onSuccess(CommonRequestBean result, BaseResponse response) {
                tvRegister.setVisibility(View.GONE);
                tvExit.setVisibility(View.VISIBLE);
                tvSuccessful.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                tvExit.setVisibility(View.GONE);
                tvRegister.setVisibility(View.VISIBLE);
                tvSuccessful.setVisibility(View.GONE);
            }
        }));
    }
}
