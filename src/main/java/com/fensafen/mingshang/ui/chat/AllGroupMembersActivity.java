/*
 * Lists every member of one group in a five-column grid. The group id arrives as the "groupId"
 * intent extra and is passed to the adapter. initView then requests the group and member info. The
 * success callback copies the members into the list the adapter already holds and records whether
 * the current user is group main.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.GroupChatSettingAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class AllGroupMembersActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<GetGroupAndMemberInfoBean.MemberListBean> list;
    private GroupChatSettingAdapter settingAdapter;

    /**
     * Public, and false until the response arrives; the adapter receives this activity, so
     * anything that reads the field earlier sees false.
     */
    public boolean isGroupMain;
    private String groupId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and the value goes straight to
        // both the adapter and the request.
        groupId = getIntent().getStringExtra("groupId");

        list = new ArrayList<>();
        settingAdapter = new GroupChatSettingAdapter(list, this,groupId);
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(settingAdapter);

        getData();
    }

    private void getData() {
        ContactSubscribe.getGroupAndMemberInfo(groupId,new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean bean, BaseResponse baseResponse) {
                isGroupMain=bean.isIsGroupMain();
                // Members are appended to the shared list, so the adapter shows them after the
                // notify without being rebuilt.
                list.addAll(bean.getMemberList());

                settingAdapter.notifyDataSetChanged();
            }

            // A failed request leaves the grid empty and isGroupMain false.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_all_group_members;
    }


    /**
     * Only the back button is bound, and it simply closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
