/*
 * Lets the user set up and pay for a red packet in a chat. initView reads the "OPE" extra. Value 0
 * shows the one-to-one layout with an ordinary packet. Value 1 shows the group layout, which has a
 * count field, defaults to the lucky-draw type and loads the member count from the server. Text
 * watchers keep tvMoney, the total that is shown and later sent, in step with the amount and count
 * fields, and they enable the send button only when the input is complete. Tapping send opens
 * InputPasswordDialog, whose onPayment callback hashes the password, checks the total and calls
 * sendRedPacket; on success it posts a MessageInfo on EventBus and closes the screen.
 */
package com.fensafen.mingshang.ui.chat.redpacket;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.me.RecoverPayPasswordActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.InputPasswordDialog;
import com.fensafen.mingshang.view.WLDialogMap;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements InputPasswordDialog.OnPaymentListener so that the password dialog opened from the
 * send button calls back into onPayment or onFogetPwd.
 */
public class SendRedPacketActivity extends BaseActivity implements InputPasswordDialog.OnPaymentListener {

    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.et_red_packet_num)
    EditText etRedPacketNum;
    @BindView(R.id.card_red_packet_num)
    CardView cardRedPacketNum;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvMoneyText)
    TextView tvMoneyText;
    @BindView(R.id.rlTips_1)
    RelativeLayout rlTips1;
    @BindView(R.id.rlTips_2)
    RelativeLayout rlTips2;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * Kept as a field so onFogetPwd can dismiss the dialog that the most recent send tap created.
     */
    private InputPasswordDialog inputPasswordDialog;
    /**
     * groupMemberNum stays 0 until the member list arrives, so until then the cap in the count
     * watcher turns any positive count into 0.
     */
    private int ope, groupMemberNum = 0;//0：单聊 1：群聊
    /**
     * The default here is always overwritten by initView from ope, and later by the two tip
     * toggles.
     */
    private int redPacketType = 2;//1：普通红包 2：拼手气红包
    private String toUserId;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; the rest of the class
        // reads those fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The default of 0 means a missing extra gives the one-to-one layout and the ordinary
        // packet type.
        ope = getIntent().getIntExtra("OPE", 0);
        if (ope == 0) {
            redPacketType = 1;
        } else {
            redPacketType = 2;
        }
        // In group mode the same id is passed to getGroupAndMemberInfo, and in both modes it is
        // the target of sendRedPacket.
        toUserId = getIntent().getStringExtra("toUserId");
        //设置输入限制
        InputFilter[] filters = {new EdittextCashierInputFilter()};
        etMoney.setFilters(filters);
        // Send starts disabled; only the text watchers turn it on once the required fields hold
        // text.
        tvSendMoney.setEnabled(false);
        if (ope == 1) {
            cardRedPacketNum.setVisibility(View.VISIBLE);
            tvGroupNum.setVisibility(View.VISIBLE);
            tvMoneyText.setText(getString(R.string.Amount_of_money));
            // setCompoundDrawables draws a drawable using its existing bounds, so the bounds are
            // set to the drawable's own size first; otherwise the icon would not appear.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pin_redbag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoneyText.setCompoundDrawables(drawable, null, null, null);
            rlTips1.setVisibility(View.VISIBLE);
            // Group mode gets the two-field watchers from addListener, while one-to-one mode gets
            // the single watcher below.
            addListener();
            ContactSubscribe.getGroupAndMemberInfo(toUserId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
                @Override
                public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse baseResponse) {
                    // The member count becomes the upper limit for the packet count field.
                    groupMemberNum = result.getMemberList().size();
                    tvGroupNum.setText(getString(R.string.group_person_num, result.getMemberList().size()));
                }

                @Override
                public void onFault(String errorMsg) {

                    ToastUtils.showShort(errorMsg);
                    // Without the member list there is no limit for the count, so the screen
                    // closes after showing the error.
                    finish();
                }
            }));
        } else {
            etMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // In one-to-one mode the amount field alone decides whether send is enabled.
                    if (!s.toString().equals("")) {
                        tvSendMoney.setAlpha(1);
                        tvSendMoney.setEnabled(true);
                    } else {
                        tvSendMoney.setAlpha((float) 0.5);
                        tvSendMoney.setEnabled(false);
                    }
                    if (etMoney.getText().toString().equals("")) {
                        tvMoney.setText("0.00");
                    } else {
                        // The total mirrors the amount to two decimals, so typing "5" shows
                        // "5.00".
                        BigDecimal bigDecimal = new BigDecimal(etMoney.getText().toString()).setScale(2);
                        tvMoney.setText(bigDecimal + "");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_more, R.id.tvSendMoney, R.id.tvClickTips1, R.id.tvClickTips2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_more:
                moreDialog();
                break;
            // Switches to the ordinary type, where the amount field means the amount per packet,
            // and converts the current total to that meaning.
            case R.id.tvClickTips1:
                redPacketType = 1;
                rlTips2.setVisibility(View.VISIBLE);
                rlTips1.setVisibility(View.GONE);
                tvMoneyText.setText(R.string.single_amount);
                tvMoneyText.setCompoundDrawables(null, null, null, null);

                if (etRedPacketNum.getText().toString().equals("")) {
                    tvMoney.setText("0.00");
                } else {
                    if (!tvMoney.getText().toString().equals("0.00")) {
                        // For example, a total of 10.00 with 3 packets divides to 3.33. That value
                        // goes into the amount field, and 3.33 × 3 shows 9.99 as the new total.
                        double money = CommonUtils.divide((Double.parseDouble(tvMoney.getText().toString())), Double.parseDouble(etRedPacketNum.getText().toString()), 2);
                        etMoney.setText(money + "");
                        double tvAmount = CommonUtils.multiply(money, Double.parseDouble(etRedPacketNum.getText().toString()), 2, null);
                        BigDecimal bigDecimal = new BigDecimal(tvAmount + "").setScale(2);
                        tvMoney.setText(bigDecimal + "");
                    }
                }
                break;
            // Switches back to the lucky-draw type, where the amount field holds the total. The
            // current total is copied into it, so 9.99 becomes the amount and the watcher shows
            // 9.99 again.
            case R.id.tvClickTips2:
                redPacketType = 2;
                rlTips1.setVisibility(View.VISIBLE);
                rlTips2.setVisibility(View.GONE);
                tvMoneyText.setText(getString(R.string.Amount_of_money));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pin_redbag);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMoneyText.setCompoundDrawables(drawable, null, null, null);
                if (etRedPacketNum.getText().toString().equals("")) {
                    tvMoney.setText("0.00");
                } else {
                    if (!tvMoney.getText().toString().equals("0.00")) {
                        etMoney.setText(tvMoney.getText().toString());
                    }
                }
                break;
            case R.id.tvSendMoney:
                // A new dialog is created on each tap, and its listener routes the entered
                // password to onPayment.
                inputPasswordDialog = new InputPasswordDialog(this);
                inputPasswordDialog.show();
                inputPasswordDialog.setOnPaymentListener(this);
                break;
        }
    }

    /**
     * Adds the group-mode watchers. Each one recomputes send-enabled state, the displayed total
     * and the per-share tip from both fields, so an edit to either field reaches the same checks.
     */
    private void addListener() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etMoney.getText().toString().equals("") || etRedPacketNum.getText().toString().equals("")) {
                    tvSendMoney.setAlpha((float) 0.5);
                    tvSendMoney.setEnabled(false);
                } else {
                    tvSendMoney.setAlpha(1);
                    tvSendMoney.setEnabled(true);
                }
                // For the ordinary type, the total is per-packet amount × count: 1.5 with 4
                // packets shows "6.00". For the lucky-draw type, the total is the amount field
                // itself.
                if (etMoney.getText().toString().equals("")) {
                    tvMoney.setText("0.00");
                } else if (redPacketType == 1) {
                    if (etRedPacketNum.getText().toString().equals("")) {
                        tvMoney.setText("0.00");
                    } else {
                        Double money = (Double.parseDouble(etMoney.getText().toString())) * Integer.parseInt(etRedPacketNum.getText().toString());
                        BigDecimal bigDecimal = new BigDecimal(money + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvMoney.setText(bigDecimal + "");
                    }
                } else {
                    BigDecimal bigDecimal = new BigDecimal(etMoney.getText().toString()).setScale(2);
                    tvMoney.setText(bigDecimal + "");
                }
                // Divides the amount field by the count. Below 0.01, it shows tvTips and disables
                // send, overriding the enable above. For example, 0.05 over 6 packets gives about
                // 0.0083.
                if (!etMoney.getText().toString().equals("") && !etRedPacketNum.getText().toString().equals("") && ope == 1) {
                    double divide = CommonUtils.divide(Double.parseDouble(etMoney.getText().toString()), Double.parseDouble(etRedPacketNum.getText().toString()));
                    if (divide < 0.01) {
                        tvTips.setVisibility(View.VISIBLE);
                        tvSendMoney.setAlpha((float) 0.5);
                        tvSendMoney.setEnabled(false);
                    } else {
                        tvTips.setVisibility(View.GONE);
                        tvSendMoney.setAlpha(1);
                        tvSendMoney.setEnabled(true);
                    }
                } else {
                    tvTips.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only the ordinary type's total depends on the count, so the lucky-draw total is left as
        // the amount watcher set it.
        etRedPacketNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", "s = " + s);
                Log.e("onTextChanged", "count = " + count);
                if (etRedPacketNum.getText().toString().equals("") || etMoney.getText().toString().equals("")) {
                    tvSendMoney.setAlpha((float) 0.5);
                    tvSendMoney.setEnabled(false);
                } else {
                    tvSendMoney.setAlpha(1);
                    tvSendMoney.setEnabled(true);
                }

                if (redPacketType == 1) {
                    if (etRedPacketNum.getText().toString().equals("") || etMoney.getText().toString().equals("")) {
                        tvMoney.setText("0.00");
                    } else {
                        String totalAmount = Double.parseDouble(etMoney.getText().toString()) * Integer.parseInt(etRedPacketNum.getText().toString()) + "";
                        BigDecimal bigDecimal = new BigDecimal(totalAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvMoney.setText(bigDecimal + "");
                    }
                }
                if (ope == 1) {
                    // Caps the count at the group size. setText re-enters this watcher with the
                    // capped value, which then passes, so typing 45 in a 30-member group leaves
                    // "30".
                    if (!etRedPacketNum.getText().toString().equals("") && Integer.parseInt(etRedPacketNum.getText().toString()) > groupMemberNum) {
                        etRedPacketNum.setText(groupMemberNum + "");
                    }
                }

                // Repeats the amount watcher's per-share check, so changing the count alone can
                // also show or hide the tip and toggle send.
                if (!etMoney.getText().toString().equals("") && !etRedPacketNum.getText().toString().equals("") && ope == 1) {
                    double divide = CommonUtils.divide(Double.parseDouble(etMoney.getText().toString()), Double.parseDouble(etRedPacketNum.getText().toString()));
                    if (divide < 0.01) {
                        tvTips.setVisibility(View.VISIBLE);
                        tvSendMoney.setAlpha((float) 0.5);
                        tvSendMoney.setEnabled(false);
                    } else {
                        tvTips.setVisibility(View.GONE);
                        tvSendMoney.setAlpha(1);
                        tvSendMoney.setEnabled(true);
                    }
                } else {
                    tvTips.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows a sheet whose single item opens RedpacketRecordActivity.
     */
    private void moreDialog() {
        new WLDialogMap(mContext)
                .Builder()
                .addSheetItem(getString(R.string.packet_record), WLDialogMap.SheetItemColor.Gray, new WLDialogMap.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(RedpacketRecordActivity.class);
                    }
                })
                .show();
    }

    @Override
    public void onPayment(String pwd) {
        String md5pwd = EncoderData.EncoderByMd5(pwd);
        String packetNum;
        if (ope == 0) {
            // A one-to-one packet always has a count of one.
            packetNum = "1";
        } else {
            packetNum = etRedPacketNum.getText().toString();
        }
        String remarks = etRemarks.getText().toString();
        String finalRemarks;
        if (remarks.equals("")) {
            // An empty remark is replaced with the default greeting string, and that text is used
            // for both the request and the posted message.
            finalRemarks = getString(R.string.congraturations);
        } else {
            finalRemarks = remarks;
        }
        // Checks tvMoney, the sent total: "0.00" and anything above 2000, such as "2000.01", are
        // rejected with a toast before any request is made.
        if (Double.parseDouble(tvMoney.getText().toString()) > 2000 || Double.parseDouble(tvMoney.getText().toString()) == 0) {
            ToastUtils.showShort(getString(R.string.min_001_max_2000));
        } else {
            // ope is sent as the chat kind and redPacketType as the packet type, both as strings,
            // with the language code cast to int before it is converted to text.
            ContactSubscribe.sendRedPacket(ope + "", toUserId, "1", redPacketType + "",
                    tvMoney.getText().toString(), packetNum, finalRemarks, (int) CommonUtils.getCurrentLanguageCode() + "", md5pwd, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String result, BaseResponse baseResponse) {
                    // On success, the returned packet id and the stored "UserId" of the sender go
                    // into a MessageInfo. The message is posted on EventBus for subscribers, and
                    // then the screen closes.
                    String userId = SPUtils.fetchUserString(mContext, "UserId");
                    MessageInfo messageInfo = new MessageInfo();
                    messageInfo.setRemark(finalRemarks);
                    messageInfo.setOperation("add");
                    messageInfo.setPacketid(result);
                    messageInfo.setPacketuid(userId);
                    messageInfo.setStatus(1);
                    messageInfo.setFileType("red_packet");
                    EventBus.getDefault().post(messageInfo);

                    finish();
                }

                @Override
                public void onFault(String errorMsg) {
                    // On failure, the screen stays open so the user can retry.
                    ToastUtils.showShort(errorMsg);
                }
            }));
        }
    }

    @Override
    public void onFogetPwd() {
        inputPasswordDialog.dismiss();
        startActivity(new Intent(mContext, RecoverPayPasswordActivity.class));
    }
}
