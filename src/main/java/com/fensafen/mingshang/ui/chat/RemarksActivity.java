/*
 * Lets the user edit their remark name for another user, along with that user's company, phone and
 * email; the user id comes from the UserId intent extra. On start the screen fetches that user's
 * details and fills the four fields, and a failed fetch shows the error and closes the screen.
 * Each clear icon empties its field, and Save sends all four fields to the server. On success the
 * remark is also written into the local UserInfo record, an UpdateLastMsgEvent is posted, and the
 * screen closes.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

public class RemarksActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name_)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.tv_company_)
    TextView tvCompany;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.iv_del_company)
    ImageView ivDelCompany;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_phone_)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_email_)
    TextView tvEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.iv_del_email)
    ImageView ivDelEmail;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Set in initView before any request is made, and used by both the fetch and the save.
     */
    private String userId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_remarks;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        userId = getIntent().getStringExtra("UserId");

        getFriendDetails();
    }

    private void getFriendDetails() {

        ContactSubscribe.getFriendDetails(userId, new OnSuccessAndFaultSub<FriendDetailsBean>(new OnSuccessAndFaultListener<FriendDetailsBean>() {

            @Override
            public void onSuccess(FriendDetailsBean result, BaseResponse BaseResponse) {
                // The name field holds the remark, while company name, email and phone come from
                // the nested company info object.
                etName.setText(result.getRemarks());
                etCompany.setText(result.getCompanyInfo().getCompanyName());
                etEmail.setText(result.getCompanyInfo().getCompanyEmail());
                etPhone.setText(result.getCompanyInfo().getCompanyPhone());
            }

            @Override
            public void onFault(String errorMsg) {
                // Without the details the form cannot be prefilled, so the screen closes after
                // showing the error.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                finish();
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the superclass's onCreate has run.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back,R.id.iv_del_name, R.id.iv_del_company, R.id.iv_del_phone, R.id.iv_del_email,R.id.bt_save})
    public void onViewClicked(View view) {
        // One handler serves all six clickable views and dispatches on the clicked view's id.
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del_name:
                // Clearing only changes the text on screen; nothing is sent until Save is pressed.
                etName.setText("");
                break;
            case R.id.iv_del_company:
                etCompany.setText("");
                break;
            case R.id.iv_del_phone:
                etPhone.setText("");
                break;
            case R.id.iv_del_email:
                etEmail.setText("");
                break;
            case R.id.bt_save:
                saveRemarks();
                break;
        }
    }

    private void saveRemarks() {

       // Sends the current text of all four fields as it stands, including empty strings for any
       // cleared field.
       ContactSubscribe.updateFriendInfo(userId, etName.getText().toString(), etCompany.getText().toString(), etPhone.getText().toString(), etEmail.getText().toString(), new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
            @Override
            public void onSuccess(CommonRequestBean result, BaseResponse BaseResponse) {

                Toast.makeText(mContext, R.string.success,Toast.LENGTH_SHORT).show();

                // The local copy is written only after the server accepts the change, so a failed
                // save leaves it untouched.
                Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                UserInfo userInfo = box.query().equal(UserInfo_.userId, userId).build().findFirst();
                // If no UserInfo is stored for this id, nothing is created and only the server
                // copy changes.
                if (userInfo != null) {
                    userInfo.setRemarks(etName.getText().toString());
                    box.put(userInfo);
                }

                // Posted after the local write, so a subscriber that reloads the remark sees the
                // new value.
                EventBus.getDefault().post(new UpdateLastMsgEvent());

                finish();

            }

            @Override
            public void onFault(String errorMsg) {
                // The screen stays open after a failed save, so the entered values remain for
                // another try.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
