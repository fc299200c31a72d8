/*
 * Fetches a group's details and member list using the groupId extra, fills in the card, and checks
 * the member list to decide whether the current user already belongs. That check, kept in isIn,
 * sets both the button label and what a tap on the button does. A member goes straight to the
 * group chat. Anyone else first sends a join request, and the chat opens only when that request
 * succeeds. Opening the chat posts an event, starts the chat screen for the group and closes the
 * card.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.event.ExitGroupEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * A group card received in a chat: picture, name, member count and announcement of "groupId".
 * A member opens the group chat; anyone else joins the group first (POST /api/Group/PlusGroup).
 */
public class GroupCardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_group_notice)
    TextView tvGroupNotice;
    @BindView(R.id.bt_send)
    Button btSend;

    /**
     * Read from the extra in initView, then reused both for the join request and as the chat's
     * target id.
     */
    private String groupId;
    /**
     * Stays false until the details request returns, so a tap on the button before then takes the
     * join path.
     */
    private boolean isIn;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_card;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                GlideUtil.displayEspImage(result.getGroupImgUrl(), ivAvatar, R.drawable.icon_group_normal);
                tvName.setText(result.getGroupName());
                // The member count is shown in parentheses, e.g. "(12)" for a count of 12.
                tvNum.setText("(" + result.getPeopleNum() + ")");
                tvGroupNotice.setText(result.getGroupNotice());
                // The stored user id is compared with each member's id by equals. The loop keeps
                // going after a match, which does not change the result.
                String userId = SPUtils.fetchUserString(mContext, "UserId");
                isIn = false;
                for (GetGroupAndMemberInfoBean.MemberListBean member : result.getMemberList()) {
                    if (member.getUserId().equals(userId)) {
                        isIn = true;
                    }
                }
                // The label is set from isIn, so it matches the action the next tap will take.
                btSend.setText(isIn ? R.string.send_message : R.string.join_group_chatting);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                if (isIn) {
                    openChat();
                } else {
                    // For a non-member, the chat opens only from the success callback. On failure
                    // a toast shows and the card stays open.
                    ContactSubscribe.plusGroup(groupId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                        @Override
                        public void onSuccess(String result, BaseResponse response) {
                            openChat();
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }));
                }
                break;
        }
    }

    /**
     * The chat the card came from is closed first (ExitGroupEvent), since only one chat screen is
     * open at a time.
     */
    private void openChat() {
        EventBus.getDefault().post(new ExitGroupEvent());
        // The group id is passed as toUserId with chatType 1, and the card then finishes, so
        // pressing back does not return to it.
        startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", groupId).putExtra("chatType", 1));
        finish();
    }
}
