/*
 * Collects a meeting time, address, contact name, phone and optional remark for the shop passed in
 * the intent's data extra, and posts them as one JSON string. initView reads that shop and uses
 * its star name as the title. The time field is filled only through a date-time picker. submit()
 * validates the input, builds a PostInDtoBean and hands it to FollowSubscribe.starShopInfoContact.
 * Only a successful reply closes the screen; a failure toasts the server's message and leaves the
 * form filled.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.bean.home.PostInDtoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 联系民星：填写见面时间、地址、联系人、电话和简介，提交给民星店铺
 */
public class StarContactInputInforActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvAboutTime)
    TextView tvAboutTime;
    @BindView(R.id.etAboutAddress)
    EditText etAboutAddress;
    @BindView(R.id.etContacts)
    EditText etContacts;
    @BindView(R.id.etContactsPhone)
    EditText etContactsPhone;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    /**
     * Null when the intent carries no data extra; submit() then refuses to send and shows the
     * fill-all toast.
     */
    private StarShopInfoBean.ShopInfoBean shopInfo;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_contact_input_infor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        shopInfo = (StarShopInfoBean.ShopInfoBean) getIntent().getSerializableExtra("data");
        // Falls back to the generic Contact string when no shop was passed, so the title is never
        // left blank.
        tvTitle.setText(shopInfo != null ? shopInfo.getStarName() : getString(R.string.Contact));
    }

    @OnClick({R.id.iv_back, R.id.tvAboutTime, R.id.btSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAboutTime:
                // A new picker is built on every tap. Passing tvAboutTime to show() makes it the v
                // handed to onTimeSelect, which is why v can be cast to TextView. The boolean
                // array turns on year, month, day, hour and minute but not seconds, matching the
                // yyyy-MM-dd HH:mm text written back.
                new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        ((TextView) v).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .build()
                        .show(tvAboutTime);
                break;
            case R.id.btSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        // The time is read from tvAboutTime's text, which onTimeSelect sets. All four values are
        // trimmed, so input made only of spaces counts as empty.
        String aboutTime = tvAboutTime.getText().toString().trim();
        String aboutAddress = etAboutAddress.getText().toString().trim();
        String contacts = etContacts.getText().toString().trim();
        String contactsPhone = etContactsPhone.getText().toString().trim();
        // The remark is the only field allowed to be empty; it is still trimmed and sent.
        if (shopInfo == null || aboutTime.isEmpty() || aboutAddress.isEmpty() || contacts.isEmpty() || contactsPhone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.screens_b_fill_all));
            return;
        }
        PostInDtoBean bean = new PostInDtoBean();
        bean.setShopId(shopInfo.getShopId());
        // The user id comes from stored preferences, not from the form.
        bean.setUserId(SPUtils.fetchUserString(mContext, "UserId"));
        bean.setAboutTime(aboutTime);
        bean.setAboutAddress(aboutAddress);
        bean.setContacts(contacts);
        bean.setContactsPhone(contactsPhone);
        bean.setRemark(etRemark.getText().toString().trim());
        // The bean goes out as a Gson JSON string. Only onSuccess finishes the activity, so after
        // onFault the entered values stay for another try.
        FollowSubscribe.starShopInfoContact(new Gson().toJson(bean), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                ToastUtils.showShort(getString(R.string.Submit_success));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
