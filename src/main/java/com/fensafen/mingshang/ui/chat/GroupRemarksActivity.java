/*
 * Reads a group id from the "groupId" extra. When save is tapped, it sends that id with the edit
 * field's current text to updateGroupRemark. No current nickname is loaded, so the field starts in
 * whatever state the layout gives it. A successful save closes the screen; a failure shows the
 * server's message and keeps the screen open.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * Sets my nickname in group "groupId"; the text is sent as typed.
 */
public class GroupRemarksActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.bt_save)
    Button btSave;

    private String groupId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_remarks;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_a_my_group_nickname);
        // The key is spelled "groupId" with a lower-case g, unlike the "GroupId" read by
        // GroupNoticeActivity, so callers must use this exact spelling or the id arrives as null.
        groupId = getIntent().getStringExtra("groupId");
    }

    @OnClick({R.id.iv_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                // The text is read at tap time, so whatever is in the field at that moment is what
                // gets sent, including an empty string.
                ContactSubscribe.updateGroupRemark(groupId, et.getText().toString(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        ToastUtils.showShort(getString(R.string.Save_success));
                        // Finishing only on success means a failed save leaves the typed text in
                        // place to retry.
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
                break;
        }
    }
}
