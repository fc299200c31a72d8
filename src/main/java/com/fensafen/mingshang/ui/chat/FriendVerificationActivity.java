/*
 * Lets the user send a friend request to the user whose id arrives in the "UserId" extra, together
 * with a reason, a name, a phone number, an email and two switch settings. The send button passes
 * these to ContactSubscribe.applyAddFriend; on success it shows a confirmation toast and closes
 * the screen, and on failure it shows the server's error message and keeps the form open.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

public class FriendVerificationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.sc1)
    SwitchCompat sc1;
    @BindView(R.id.sc2)
    SwitchCompat sc2;
    @BindView(R.id.tv_name_)
    TextView tvName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone_)
    TextView tvPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_email_)
    TextView tvEmail;
    @BindView(R.id.iv_del_email)
    ImageView ivDelEmail;
    private String userId;
    private Button bt;
    private Toast toast;
    /**
     * Forwarded unchanged to applyAddFriend.
     */
    private int sourceId;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("UserId");
        // Falls back to 1 when the launching intent has no "sourceId" extra.
        sourceId = getIntent().getIntExtra("sourceId", 1);
    }

    @OnClick({R.id.tv_cancel, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.bt_send:
                sendRequest();
                break;
        }
    }

    private void sendRequest() {
        // The switches are encoded in opposite senses: sc1 checked sends 1, while sc2 checked
        // sends 0 and unchecked sends 1. The sixth argument is always an empty string, and the
        // EditText contents go as typed, including empty strings.
        ContactSubscribe.applyAddFriend(userId, etReason.getText().toString(), sc1.isChecked() ? 1 : 0, !sc2.isChecked() ? 1 : 0, etName.getText().toString(), "", etPhone.getText().toString(), etEmail.getText().toString(), sourceId, new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean bean, BaseResponse baseResponse) {
                View toastView = LayoutInflater.from(FriendVerificationActivity.this).inflate(R.layout.toast_verification, null);
                toast = new Toast(FriendVerificationActivity.this);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(toastView);
                if (toast != null) {
                    toast.cancel();
                }
                // Confirms with the send_success string, then finish closes the form and returns
                // the user to the previous screen.
                Toast.makeText(FriendVerificationActivity.this, R.string.send_success, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // The form stays open with its input kept, so the user can retry.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_friend_verification;
    }


}
