/*
 * Lets the user rename a group. The group id comes from the launching intent's "groupId" extra;
 * pressing save sends the edit field's text to the server through ContactSubscribe. When the
 * server reports success, the same text is written into the locally stored UserInfo record whose
 * tid equals the group id, a success toast is shown and the screen closes. The back icon closes
 * the screen without sending anything.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import io.objectbox.Box;

public class GroupNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.bt_save)
    Button btSave;
    private int userId;
    private String token;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_name;
    }
    /**
     * Null if the intent carries no "groupId" extra, since getStringExtra returns null for a
     * missing key.
     */
    private String groupId;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this call returns, and the OnClick mapping
        // is attached here too.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.bt_save})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides between leaving the screen
        // and saving.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                save();
                break;
        }
    }

    private void save() {
        // The group name is sent as the current text of et, which may be empty.
        ContactSubscribe.updateGroupName(groupId, et.getText()
                .toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // Keep the locally stored group name in sync with the server
                Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                // Looks up the first stored record whose tid matches the group id, the same key
                // sent to the server.
                UserInfo userInfo = box.query()
                        .equal(UserInfo_.tid, groupId)
                        .build()
                        .findFirst();
                userInfo.setTname(et.getText()
                        .toString());
                // Writing the changed object back to the box stores the new name locally, so other
                // screens reading UserInfo see it without another server call.
                box.put(userInfo);
                Toast.makeText(GroupNameActivity.this, R.string.Save_success, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }
}
