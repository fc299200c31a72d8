/*
 * Reads the friend id from the launching intent, asks the server for that friend's current
 * settings, and only after that reply attaches one shared listener to all four switches. Each flip
 * sends one update request chosen by which switch fired. A failed request puts the switch back
 * without firing the listener again. Clicks either open the remarks, card-share or report screen
 * with the same id, or delete the friend on the server and then in the local ObjectBox store,
 * posting events so the contact and recent-chat lists reload.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.UpdateContactsEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings for one friend ("UserId"): remark, share the card, the four switches (friend may see my
 * phone and company info, I look at the friend's circle, the friend looks at mine, blacklist),
 * report and delete. Each switch is saved as soon as the user flips it.
 */
public class ProfileSettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_set_remarks)
    TextView tvSetRemarks;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.sc_1)
    SwitchCompat sc1;
    @BindView(R.id.sc_2)
    SwitchCompat sc2;
    @BindView(R.id.sc_3)
    SwitchCompat sc3;
    @BindView(R.id.sc_4)
    SwitchCompat sc4;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * Set once in initView from the "UserId" extra, and used by every request and every screen
     * launched from here. It is null if the extra is missing.
     */
    private String userId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_profile_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("UserId");
        ContactSubscribe.getFriendDetails(userId, new OnSuccessAndFaultSub<FriendDetailsBean>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
            @Override
            public void onSuccess(FriendDetailsBean result, BaseResponse response) {
                // 先显示当前设置，再监听开关，避免回显时又提交一次
                sc1.setChecked(result.getFriend().isIsOpen());
                sc2.setChecked(result.getFriend().isIsMyLookFriendCircle());
                sc3.setChecked(result.getFriend().isIsFriendLookMyCircle());
                sc4.setChecked(result.getFriend().isIsBlack());
                setListeners();
            }

            @Override
            public void onFault(String errorMsg) {
                // Because setListeners runs only in onSuccess, after a failed load the switches
                // have no listener and flipping them sends nothing.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * One listener instance serves all four switches, and buttonView tells it which one fired.
     */
    private void setListeners() {
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, turning sc2 on sends updateIsMyLookFriendCircle(userId, 1), and
                // turning it off sends 0.
                int value = isChecked ? 1 : 0;
                // Inside the inner callback "this" is the result listener, so the switch listener
                // is captured here for onFault to reattach.
                CompoundButton.OnCheckedChangeListener self = this;
                OnSuccessAndFaultSub<String> observer = new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        ToastUtils.showShort(response.getMsg());
                        // Only a successful change of sc4, the one sent through updateIsBlack,
                        // posts UpdateContactsEvent so the contact list reloads.
                        if (buttonView == sc4) {
                            EventBus.getDefault().post(new UpdateContactsEvent());
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        // Detaching first keeps the revert from calling onCheckedChanged and
                        // sending a second request with the old value.
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(!isChecked);
                        buttonView.setOnCheckedChangeListener(self);
                    }
                });
                if (buttonView == sc1) {
                    ContactSubscribe.updateIsOpen(userId, value, observer);
                } else if (buttonView == sc2) {
                    ContactSubscribe.updateIsMyLookFriendCircle(userId, value, observer);
                } else if (buttonView == sc3) {
                    ContactSubscribe.updateIsFriendLookMyCircle(userId, value, observer);
                } else {
                    // Only four switches are registered, so reaching this branch means sc4 fired.
                    ContactSubscribe.updateIsBlack(userId, value, observer);
                }
            }
        };
        sc1.setOnCheckedChangeListener(listener);
        sc2.setOnCheckedChangeListener(listener);
        sc3.setOnCheckedChangeListener(listener);
        sc4.setOnCheckedChangeListener(listener);
    }

    @OnClick({R.id.iv_back, R.id.tv_set_remarks, R.id.tv_share, R.id.tv_report, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_remarks:
                startActivity(new Intent(this, RemarksActivity.class).putExtra("UserId", userId));
                break;
            case R.id.tv_share:
                // Passes this friend as targetId, with flag 6, to the contact picker.
                startActivity(new Intent(this, SelectContactsActivity.class).putExtra("flag", 6).putExtra("targetId", userId));
                break;
            case R.id.tv_report:
                startActivity(new Intent(this, ReportActivity.class).putExtra("UserId", userId).putExtra("type", 1));
                break;
            case R.id.bt_delete:
                deleteFriend();
                break;
        }
    }

    /**
     * 删除好友：服务器删除成功后，移除本地好友与会话
     */
    private void deleteFriend() {
        ContactSubscribe.deleteFriend(userId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                // The query removes every UserInfo row with this userId, not only the first match.
                userInfoBox.query().equal(UserInfo_.userId, userId).build().remove();
                Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // Only rows with chat_type 0 from this user are removed, so entries of other chat
                // types with the same fromId stay.
                recentChatBox.query().equal(DBRecentChat_.fromId, userId).and().equal(DBRecentChat_.chat_type, 0).build().remove();
                // The events are posted after both removals, so listeners that reload see the data
                // without this friend.
                EventBus.getDefault().post(new UpdateContactsEvent());
                EventBus.getDefault().post(new UpdateLastMsgEvent());
                ToastUtils.showShort(getString(R.string.delete_success));
                // The screen closes only after a successful delete. On fault it stays open with
                // the local data unchanged.
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
