/*
 * Shows a scanned group's card and lets the user open its chat or join it. initView reads the
 * group id extra and calls getGroupDetails, which fills the card from the server and sets isIn by
 * looking for the current user among the members. The button then either opens ChatActivity or
 * calls plusGroup. A successful join leads to insertMembersToGroup, which fetches the member list
 * again, stores it locally, posts ExitGroupEvent and opens the chat. isClick records that a join
 * was requested, so a later refresh that finds the user already inside closes this screen.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.db.DBGroups;
import com.fensafen.mingshang.db.GroupMembers;
import com.fensafen.mingshang.event.ExitGroupEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;

public class ScanGroupResultActivity extends BaseActivity implements View.OnClickListener {

    private String groupId;
    private String userId;
    private CircleImageView ivAvatar;
    private TextView tvGroupName;
    private TextView tvNum;
    private TextView tvAbstract;
    private TextView tvGroupNotice;
    private Button bt;
    /**
     * Set just before a join request. getGroupDetails finishes the activity when this is still
     * true and the user turns out to be a member; the refresh after a failed member fetch clears
     * it first.
     */
    private boolean isClick;
    private Box<DBGroups> dbGroupsBox;
    /**
     * Stays false until the first member list arrives, so a tap before then takes the join path.
     */
    private boolean isIn;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        userId = SPUtils.fetchUserString(this, "UserId");
        groupId = getIntent().getStringExtra("groupId");
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        bt = (Button) findViewById(R.id.bt_send);
        tvGroupName = (TextView) findViewById(R.id.tv_name);
        tvNum = (TextView) findViewById(R.id.tv_via);
        tvAbstract = (TextView) findViewById(R.id.tv_abstract);
        tvGroupNotice = (TextView) findViewById(R.id.tv_group_notice);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getGroupDetails();
        bt.setOnClickListener(this);
    }

    /**
     * 获取群详细信息
     */
    private void getGroupDetails() {
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                GlideUtil.displayEspImage(result.getGroupImgUrl(), ivAvatar, R.drawable.icon_group_normal);
                tvGroupName.setText(result.getGroupName());
                // Prefixing "" selects the String overload of setText; passing the int directly
                // would be read as a string resource id.
                tvNum.setText("" + result.getPeopleNum());
                tvAbstract.setText(result.getAddtime());
                tvGroupNotice.setText(result.getGroupNotice());
                isIn = false;
                // Compares every member's id with the stored user id and does not stop at a match;
                // one match anywhere in the list is enough to set isIn.
                for (int i = 0; i < result.getMemberList().size(); i++) {
                    if (result.getMemberList().get(i).getUserId().equals(SPUtils.fetchUserString(ScanGroupResultActivity.this, "UserId"))) {
                        isIn = true;
                    }
                }
                if (isIn) {
                    bt.setText(R.string.send_message);
                    if (isClick) {
                        isClick = false;
                        finish();
                    }
                } else {
                    bt.setText(R.string.join_group_chatting);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_scan_group_result;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_send) {
            if (isIn) {
                // Passes the group id under toUserId with chatType 1, the same extras that
                // insertMembersToGroup uses after a join.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", groupId).putExtra("chatType", 1));
                finish();
            } else {
                isClick = true;
                plusGroup();
            }
        }
    }

    private void plusGroup() {
        // Only a successful join goes on to fetch and store members. A failed join only shows a
        // toast, leaving isClick true and the button text unchanged.
        ContactSubscribe.joinGroupChat(groupId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                insertMembersToGroup();

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Stores every member, the current user too, as GroupMembers of this group, then posts the
     * event and opens the chat.
     */
    private void insertMembersToGroup() {
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                // A new GroupMembers row tagged with the group's id is built for each entry, and
                // put() runs once per member, so a group of 3 writes 3 rows.
                Box<GroupMembers> boxFor = App.getApplication().getBoxStore().boxFor(GroupMembers.class);
                for (int i = 0; i < result.getMemberList().size(); i++) {
                        GroupMembers groupMembers = new GroupMembers();
                        groupMembers.setGroupId(result.getGroupId());
                        groupMembers.setHeadUrl(result.getMemberList().get(i).getHeadUrl());
                        groupMembers.setMemberId(result.getMemberList().get(i).getUserId());
                        groupMembers.setUserName(result.getMemberList().get(i).getUserName());
                        boxFor.put(groupMembers);
                }
                EventBus.getDefault().post(new ExitGroupEvent());
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", groupId).putExtra("chatType", 1));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Clearing isClick before refreshing means the refresh only updates the button and
                // does not close the screen, even if the join has already made the user a member.
                isClick = false;
                getGroupDetails();
            }
        }));
    }
}
