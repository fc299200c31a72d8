/*
 * Settings screen for one group chat, whose id comes from the launching Intent. Each time the
 * screen resumes it fetches group and member info from the server and fills the notice, name, the
 * user's own remark and a member grid capped at 12 or 13 entries. Owner-only actions are gated on
 * isGroupMain and OwnerUserId, which stay at false and null until that first response arrives. A
 * new avatar goes from the gallery picker through onActivityResult and an upload to uploadPic,
 * which updates the server and then the local UserInfo row. Leaving the group goes through a popup
 * to exitGroup, which clears the local ObjectBox data for the group and posts EventBus events for
 * other screens.
 */
package com.fensafen.mingshang.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.GroupChatSettingAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.db.GroupMembers;
import com.fensafen.mingshang.db.GroupMembers_;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ClearHistoryEvent;
import com.fensafen.mingshang.event.ExitGroupEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.PermissionListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupChatSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_group_img_url)
    RelativeLayout rlGroupImgUrl;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.rl_group_qrcode)
    RelativeLayout rlGroupQrcode;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rl_my_nickname)
    RelativeLayout rlMyNickname;
    @BindView(R.id.rl_share_this_group)
    RelativeLayout rlShareThisGroup;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_see_more)
    RelativeLayout rlSeeMore;
    @BindView(R.id.rl_clear_chat_history)
    RelativeLayout rlClearChatHistory;
    @BindView(R.id.rl_search_chat_file)
    RelativeLayout rlSearchChatFile;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_report)
    RelativeLayout rlReport;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.sc_set_top)
    SwitchCompat scSetTop;
    @BindView(R.id.sc_mute_notifications)
    SwitchCompat scMuteNotifications;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvNoticeEmpty)
    TextView tvNoticeEmpty;
    @BindView(R.id.tv_remark_)
    TextView tvRemark_;
    /**
     * The adapter holds this same list instance, so getGroupMembers refills it in place and calls
     * notifyDataSetChanged; assigning a new list here would leave the grid showing stale data.
     */
    private GroupChatSettingAdapter settingAdapter;
    private List<GetGroupAndMemberInfoBean.MemberListBean> list;
    private GetGroupAndMemberInfoBean infoBean;
    /**
     * groupId is the raw Intent extra. OwnerUserId stays null until the first successful response,
     * so the notice click shows a toast until then.
     */
    private String groupId, OwnerUserId;
    private List<LocalMedia> newSelectList;
    private String url;
    /**
     * False until the server answers. It decides the grid size, which popup variant appears, and
     * whether the avatar and name can be edited.
     */
    public boolean isGroupMain;
    /**
     * Both permissions must be granted before the gallery picker opens for a new group avatar.
     */
    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Filled by the clear-history action with the rows it is about to delete.
     */
    private List<DBConversation> dbConversations = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_chat_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The report action runs Long.parseLong on this value, so that path needs groupId to be a
        // numeric string.
        groupId = getIntent().getStringExtra("groupId");
        list = new ArrayList<>();
        settingAdapter = new GroupChatSettingAdapter(list, GroupChatSettingActivity.this, groupId);
        // Five members per grid row; 13 members fill two full rows and three cells of a third.
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(settingAdapter);
    }

    //获取群成员信息，昵称
    private void getGroupMembers() {

        // Runs on every onResume. The callback writes shared fields and views, and it refreshes
        // the grid only on success.
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean data, BaseResponse response) {
                Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                // Local cached record for this group, matched on tid. It supplies the notice text
                // and the fallback group name.
                UserInfo userInfo = userInfoBox.query().equal(UserInfo_.tid, groupId).build().findFirst();
                infoBean = data;
                // Appending "" turns the owner id into a String, so it can be compared with the
                // UserId string stored in SPUtils.
                OwnerUserId = data.getOwnerUserId() + "";
                // Three cases: a non-empty server notice shows the notice view, although its text
                // comes from the local record; an empty server notice with no local notice shows
                // the empty placeholder; otherwise the local notice is shown.
                if (data.getGroupNotice() != null && !data.getGroupNotice().equals("")) {
                    tvNoticeEmpty.setVisibility(View.GONE);
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.setText(userInfo.getNotice());
                } else if (userInfo.getNotice() == null) {
                    tvNoticeEmpty.setVisibility(View.VISIBLE);
                    tvNotice.setVisibility(View.GONE);
                } else {
                    tvNoticeEmpty.setVisibility(View.GONE);
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.setText(userInfo.getNotice());
                }
                // Finds the current user's own row by UserId to show their group remark. The loop
                // stops at the first match, so duplicates after it are ignored.
                String userId = SPUtils.fetchUserString(mContext, "UserId");
                for (int i = 0; i < data.getMemberList().size(); i++) {
                    if (userId.equals(data.getMemberList().get(i).getUserId())) {
                        tvRemark.setText(data.getMemberList().get(i).getRemarks());
                        break;
                    }
                }
                isGroupMain = data.isIsGroupMain();
                if (data.getGroupName() == null) tvGroupName.setText(userInfo.getTname());
                else tvGroupName.setText(data.getGroupName());
                // The owner gets "see more" above 11 members, others above 12. For example, 12
                // members shows it to the owner but not to a regular member.
                if (isGroupMain ? data.getMemberList().size() > 11 : data.getMemberList().size() > 12)
                    rlSeeMore.setVisibility(View.VISIBLE);
                else rlSeeMore.setVisibility(View.GONE);
                // Cleared first because this runs on every resume; without it, members would pile
                // up on each return to the screen.
                list.clear();
                for (int i = 0; i < data.getMemberList().size(); i++) {
                    // Keeps indices 0 to 11 (12 members) for the owner and 0 to 12 (13 members)
                    // for others. With 20 members, the owner sees 12 and the "see more" row.
                    if (isGroupMain ? i <= 11 : i <= 12) {
                        list.add(data.getMemberList().get(i));
                    }
                }
                settingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here lets edits made in the name, remarks, notice or transfer screens show up
        // when the user comes back.
        getGroupMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class has run its
        // onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_group_img_url, R.id.rl_group_name, R.id.rl_group_qrcode,
            R.id.rl_my_nickname, R.id.rl_share_this_group, R.id.rl_search_history, R.id.rl_see_more,
            R.id.rl_clear_chat_history, R.id.rl_report, R.id.bt_delete, R.id.rl_group_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_group_img_url:
                // If either permission is denied, onDenied does nothing, so the tap has no visible
                // effect.
                requestPermissions(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (isGroupMain) {
                            // Request code CHOOSE_REQUEST must match the check in onActivityResult; only one
                            // image can be picked.
                            PictureSelector.create(GroupChatSettingActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else
                            Toast.makeText(GroupChatSettingActivity.this, R.string.no_group_main_not_update_group_head, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });

                break;
            case R.id.rl_group_name:
                // Only the owner may open the rename screen; everyone else gets a toast.
                if (!isGroupMain) {
                    Toast.makeText(this, getResources().getString(R.string.no_group_main_can_update_group_name), Toast.LENGTH_SHORT).show();
                } else
                    startActivity(new Intent(this, GroupNameActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.rl_group_qrcode:
                // PostType 2 and the group id as a string select the group QR code in
                // NewQRCodeActivity.
                startActivity(new Intent(this, NewQRCodeActivity.class).putExtra("PostType", 2).putExtra("id", groupId + ""));
                break;
            case R.id.rl_group_notice://群公告
                // Only the group owner may edit the notice. Until getGroupMembers succeeds,
                // OwnerUserId is null and the toast is shown.
                if (OwnerUserId != null && OwnerUserId.equals(SPUtils.fetchUserString(mContext, "UserId")))
                    startActivity(new Intent(mContext, GroupNoticeActivity.class).putExtra("GroupId", groupId));
                else ToastUtils.showShort(getString(R.string.not_group_send));
                break;
            case R.id.rl_my_nickname:
                startActivity(new Intent(this, GroupRemarksActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.rl_share_this_group:
                startActivity(new Intent(this, SelectContactsActivity.class).putExtra("flag", 7).putExtra("targetId", groupId + ""));
                break;
            case R.id.rl_search_history:
                // chatType 1 together with the group id as toUserId scopes the search to this
                // group's messages.
                startActivity(new Intent(mContext, SearchChatRecordActivity.class).putExtra("toUserId", groupId).putExtra("chatType", 1));
                break;
            case R.id.rl_see_more:
                startActivity(new Intent(this, AllGroupMembersActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.rl_clear_chat_history:
                // Deletes only the locally stored messages whose fromandto equals the group id;
                // the shown code makes no server call. ClearHistoryEvent lets open chat views
                // refresh.
                Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                dbConversations = conversationBox.query().equal(DBConversation_.fromandto, groupId).build().find();
                conversationBox.remove(dbConversations);
                EventBus.getDefault().post(new ClearHistoryEvent());
                ToastUtils.showShort(R.string.clear_success);
                break;
            case R.id.rl_report:
                // The group id is passed as a long; a non-numeric groupId throws
                // NumberFormatException here.
                startActivity(new Intent(this, ReportActivity.class).putExtra("groupId", Long.parseLong(groupId)).putExtra("type", 2));
                break;
            case R.id.bt_delete:
                // Dims the window before the popup opens; the popup's dismiss listener sets the
                // alpha back to 1.
                backgroundAlpha(0.7f);
                showPopupWindow();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves everything unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    rv.setVisibility(View.VISIBLE);
                    // maxSelectNum(1) was set on the picker, so only the first entry is used.
                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    if (newSelectList.size() > 0) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(newSelectList.get(0).getPath());
                        // The upload result is turned into a String and every comma is removed,
                        // leaving a single value to store as the new avatar.
                        url = CommonUtils.UploadoicToAliyun(GroupChatSettingActivity.this, urlList).toString().replace(",", "");
                        // uploadPic runs off the main thread. It receives url as an argument
                        // rather than reading the field later.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                uploadPic(url);
                            }
                        }).start();
                    }
                }
                break;
        }
    }

    private void uploadPic(String url) {
        // Changes the avatar on the server first; the local record is updated only after success.
        ContactSubscribe.updateGroupImgUrl(groupId, url, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                // Writing the new icon into the cached group record lets screens that read
                // UserInfo show the new picture.
                UserInfo user = userInfoBox.query().equal(UserInfo_.tid, groupId).build().findFirst();
                user.setIcon(url);
                userInfoBox.put(user);
                Toast.makeText(mContext, R.string.Save_success, Toast.LENGTH_SHORT).show();
            }

            // Failures are silent: no toast, and the local icon stays unchanged.
            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    private void showPopupWindow() {
        View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_group_chat_setting, null);
        // The popup is focusable, and together with setOutsideTouchable a touch outside or Back
        // dismisses it, which restores the background alpha.
        PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(btDelete, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tvFriends = pop_view.findViewById(R.id.title);
        TextView yes = pop_view.findViewById(R.id.tv_yes);
        TextView no = pop_view.findViewById(R.id.tv_no);

        // For the owner, the title becomes a red "transfer manager" link and the confirm button
        // becomes "exit directly"; for others the layout's own texts stay.
        if (isGroupMain) {
            tvFriends.setClickable(true);
            tvFriends.setText(R.string.transfer_of_the_group_manager);
            tvFriends.setTextSize(17f);
            tvFriends.setTextColor(getResources().getColor(R.color.color_f74940));
            yes.setText(R.string.directly_exit);
        }
        tvFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached in both modes, so this guard makes the title a no-op
                // for non-owners.
                if (!isGroupMain) return;
                startActivity(new Intent(GroupChatSettingActivity.this, TransferGroupMainActivity.class).putExtra("groupId", groupId));
                popupWindow.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes at once; the quit request finishes later, and the screen closes
                // only if it succeeds.
                exitGroup();
                popupWindow.dismiss();
            }
        });
    }

    private void exitGroup() {
        // On success the local cleanup runs in a fixed order: messages, then ExitGroupEvent, the
        // recent-chat entry, UpdateLastMsgEvent, the cached member rows, the server message as a
        // toast, and finish.
        ContactSubscribe.quitGroup(groupId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                Box<DBConversation> boxConversation = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                List<DBConversation> dbConversationList = boxConversation.query().equal(DBConversation_.fromandto, groupId).build().find();
                // The query's find result is checked for null before its rows are removed.
                if (dbConversationList != null)
                    boxConversation.remove(dbConversationList);
                EventBus.getDefault().post(new ExitGroupEvent());
                Box<DBRecentChat> recentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                DBRecentChat re = recentChatBox.query().equal(DBRecentChat_.toId, groupId).build().findFirst();
                // There may be no recent-chat row for this group, so removal is skipped when none
                // is found.
                if (re != null)
                    recentChatBox.remove(re.getId());
                EventBus.getDefault().post(new UpdateLastMsgEvent());
                Box<GroupMembers> box = App.getApplication().getBoxStore().boxFor(GroupMembers.class);
                List<GroupMembers> find = box.query().equal(GroupMembers_.groupId, groupId).build().find();
                box.remove(find);
                Toast.makeText(GroupChatSettingActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the server's error text is shown and the user stays in the group and
                // on this screen.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
