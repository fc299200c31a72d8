/*
 * Screen for trading points. On open it fetches the points total, an explanation and an exchange
 * ratio. As the user types an amount, it shows the amount times the ratio. Save opens a confirm
 * dialog, and confirming sends the amount to the server. A success closes that dialog, shows a
 * success dialog and lowers the displayed total locally. The isExchanging flag allows only one
 * exchange request to be pending at a time.
 */
package com.fensafen.mingshang.ui.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.videoad.PointsInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import java.text.DecimalFormat;

public class PointsExchangeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvPointsNum)
    TextView tvPointsNum;
    @BindView(R.id.tvExchangeRatio)
    TextView tvExchangeRatio;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.tvResult)
    TextView tvResult;
    /**
     * Holds whichever dialog was built last: first the confirm dialog, then the success dialog
     * after an exchange succeeds.
     */
    private WLCommonDialog dialog;
    /**
     * Ratio as server text. It stays empty until getPointsInfo succeeds, and while it is empty the
     * result line stays blank.
     */
    private String ratio = "";
    /**
     * True while an exchange request is in flight, so a second confirm tap sends nothing. A new
     * confirm dialog clears it, since a reply that is neither success nor fault never clears it.
     */
    private boolean isExchanging;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.points_exchange);
        getPointsInfo();
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only while the field holds at least one character.
                btSave.setEnabled(s.length() > 0);

                // No result is computed until both the ratio and the amount are present. Clearing
                // the field also lands here.
                if (ratio.equals("") || et.getText().toString().equals("")) {
                    tvResult.setText("");
                    return;
                }
                // Integer.parseInt needs the field to hold a whole number within int range.
                // Example: ratio "0.5" and input 7 give 3.5.
                double result = Double.parseDouble(ratio) * Integer.parseInt(et.getText().toString());
                // "##.##" keeps at most two decimals and drops trailing zeros, so 3.5 shows as
                // "3.5", 2.0 as "2", and 3.456 as "3.46".
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                String initMoney = decimalFormat.format(result) + getResources().getString(R.string.u_point);

                tvResult.setText(getString(R.string.exchange_result) + ":" + initMoney);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the total and explanation from the first entry of the explanation list and takes that
     * entry's ratio. A fault changes nothing, so the ratio stays empty and no result is ever
     * shown.
     */
    private void getPointsInfo() {
        VideoAdSubscribe.getPointsInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<PointsInfoBean>() {
            @Override
            public void onSuccess(PointsInfoBean pointsInfoBean, BaseResponse baseResponse) {
                tvPointsNum.setText(pointsInfoBean.getAdvIntegralTotal());
                tvExplain.setText(pointsInfoBean.getAdvExplainList().get(0).getExplain());
                ratio = pointsInfoBean.getAdvExplainList().get(0).getRatio();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {

        return R.layout.activity_points_exchange;

    }

    /**
     * One handler for three views, told apart by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ivCancel, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                // Setting empty text fires onTextChanged, which disables Save and blanks the
                // result.
                et.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSave:
                isExchanging = false;
                // The message repeats the typed amount. Cancel only dismisses. Confirm calls
                // ComfrmExchange, and it stays tappable while the dialog is open, which is why
                // that method checks isExchanging.
                dialog = new WLCommonDialog.Builder(this) {
                    @Override
                    public void onViewCreated(View v, final Dialog dialog) {
                        ((TextView) dialog.findViewById(R.id.tvContent)).setText(getString(R.string.exchange_warn) + et.getText().toString() + ".");
                        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
                        tvCancel.setText(getResources().getString(R.string.Cancel));
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
                        tvOk.setText(getResources().getString(R.string.confirm));
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ComfrmExchange();
                            }
                        });
                    }
                }.build(R.layout.dialog_comfirm_exchange);
                // Back or an outside tap closes the dialog, but a request already sent still runs
                // and its callbacks still fire.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;

        }
    }

    /**
     * Builds a dialog with no wiring of its own. It is closed by back or an outside tap, and it
     * replaces the confirm dialog in the dialog field.
     */
    private void successDialog() {
        dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View v, Dialog dialog) {
            }
        }.build(R.layout.dialog_exchange_success);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sends the field's text as the amount. The early return drops extra confirm taps while a
     * request is pending.
     */
    private void ComfrmExchange() {
        if (isExchanging) {
            return;
        }
        isExchanging = true;
        VideoAdSubscribe.addExchange(et.getText().toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                isExchanging = false;
                // At this point dialog still refers to the confirm dialog, so it must be dismissed
                // before successDialog overwrites the field.
                dialog.dismiss();
                successDialog();
                // Lowers the total locally instead of refetching it. For example, 120 shown with
                // 30 entered becomes "90". Both texts must be whole numbers.
                tvPointsNum.setText(Integer.parseInt(tvPointsNum.getText().toString()) - Integer.parseInt(et.getText().toString()) + "");
            }

            @Override
            public void onFault(String errorMsg) {
                isExchanging = false;
                // The confirm dialog stays open after a fault, so the user can confirm again.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
