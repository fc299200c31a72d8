/*
 * Loads the group info for the id in the intent, then fills in the announcement and its update
 * time. Editing is enabled only when the group's owner id equals the stored "UserId". Clear and
 * save call the server first and, only on success, copy the new text into the local UserInfo row
 * whose tid is the group id, so the cached group data follows the server. Save then closes the
 * screen, while clear stays open with an empty field. Both actions send the groupId that initView
 * set, so they depend on initView having run.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.GroupNoticeFinishEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the announcement of group "GroupId". The owner may edit, save or clear it; the others read
 * it. Opened from the chat ("FromChat"), reading the to-do announcement marks it read, which lets
 * the chat offer "finish".
 */
public class GroupNoticeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Read from the "GroupId" extra (capital G). It is null when the extra is missing and is
     * passed as is to every request and to the local lookup.
     */
    private String groupId;
    /**
     * Defaults to false, so opening the screen without the extra never posts the event.
     */
    private boolean fromChat;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.notice);
        groupId = getIntent().getStringExtra("GroupId");
        fromChat = getIntent().getBooleanExtra("FromChat", false);
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                etNotice.setText(result.getGroupNotice());
                tvTime.setText(result.getOpeNoticeUpdateTime());
                // 只有群主可以编辑
                boolean isOwner = (result.getOwnerUserId() + "").equals(SPUtils.fetchUserString(mContext, "UserId"));
                // Non-owners can read the text but not change it, and both buttons are hidden, so
                // clear and save can only be reached from the owner's view.
                etNotice.setEnabled(isOwner);
                tvSave.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                tvClear.setVisibility(isOwner ? View.VISIBLE : View.GONE);
                // Posted only after the info has loaded, not when the screen opens, so a failed
                // load never posts the event.
                if (fromChat) {
                    EventBus.getDefault().post(new GroupNoticeFinishEvent());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick({R.id.iv_back, R.id.tv_clear, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                ContactSubscribe.clearGroupNotice(groupId, new OnSuccessAndFaultSub<CommonRequestBean>(new OnSuccessAndFaultListener<CommonRequestBean>() {
                    @Override
                    public void onSuccess(CommonRequestBean result, BaseResponse response) {
                        // The local copy is set to "" only after the server accepted the clear; on
                        // failure both the field and the local row keep their text.
                        saveLocalNotice("");
                        etNotice.setText("");
                        ToastUtils.showShort(getString(R.string.cancel_group_notice));
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
                break;
            case R.id.tv_save:
                // Captured before the request, so the text saved locally is exactly the text sent,
                // even if the field changes while the request is pending.
                final String notice = etNotice.getText().toString();
                ContactSubscribe.updateGroupNotice(groupId, notice, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        saveLocalNotice(notice);
                        ToastUtils.showShort(getString(R.string.Save_success));
                        // Closing happens only on success; a failure leaves the edited text in
                        // place for another try.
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

    /**
     * 同步本地群资料中的公告
     */
    private void saveLocalNotice(String notice) {
        Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // Takes the first cached row whose tid equals the group id. If the group is not cached,
        // nothing is written locally, but the server change still stands.
        UserInfo userInfo = box.query().equal(UserInfo_.tid, groupId).build().findFirst();
        if (userInfo != null) {
            userInfo.setNotice(notice);
            // The entity comes from the box with its id set, so put overwrites that row instead of
            // adding a new one.
            box.put(userInfo);
        }
    }
}
