/*
 * The member list and the selected-id list are passed by reference to the adapter, together with
 * the confirm view, so the activity changes them in place and then asks the adapter to redraw.
 * Members arrive from an asynchronous group request started at the end of initView, and the list
 * stays empty until that request succeeds. Confirm returns the ids list as it stands at that
 * moment.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.SelectGroupMembersAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks members of group "groupId" (everyone but me), with a "select all" row on top, and returns
 * their user ids as the string list "ids".
 */
public class SelectGroupMembersActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Assigned only in initView from the inflated header, so calling isAllChoose before initView
     * throws a NullPointerException.
     */
    private CheckBox cbAll;
    /**
     * The adapter holds these same list objects, so they must be cleared and refilled, never
     * reassigned.
     */
    private List<GetGroupAndMemberInfoBean.MemberListBean> list = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    private SelectGroupMembersAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_group_members;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_a_select_group_members);
        // Confirm starts hidden, and nothing in this class shows it again; only the adapter, which
        // receives tvRight, can.
        tvRight.setVisibility(View.INVISIBLE);
        adapter = new SelectGroupMembersAdapter(list, ids, tvRight);
        rv.setLayoutManager(new LinearLayoutManager(this));
        View header = LayoutInflater.from(this).inflate(R.layout.header_select_all, rv, false);
        cbAll = header.findViewById(R.id.cb_all);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new flag is the inverse of the checkbox's current state. For example, an
                // unchecked box selects every member. The box itself and ids are not changed here.
                boolean all = !cbAll.isChecked();
                for (GetGroupAndMemberInfoBean.MemberListBean member : list) {
                    member.setSelected(all);
                }
                notifyDataSetChanged();
            }
        });
        // The header takes the first adapter position, ahead of all member rows.
        adapter.addHeaderView(header);
        rv.setAdapter(adapter);
        // A missing "groupId" extra sends null as the group id.
        ContactSubscribe.getGroupAndMemberInfo(getIntent().getStringExtra("groupId"), new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                // The own id comes from stored preferences, and the matching member is skipped.
                // Each member's getUserId must be non-null, or equals throws.
                String userId = SPUtils.fetchUserString(mContext, "UserId");
                // Clearing first means a repeated success replaces the rows instead of appending
                // duplicates.
                list.clear();
                for (GetGroupAndMemberInfoBean.MemberListBean member : result.getMemberList()) {
                    if (!member.getUserId().equals(userId)) {
                        list.add(member);
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                // On fault the list keeps its old content, which is empty on the first load.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Only sets the header checkbox; member flags are left as they are.
     */
    public void isAllChoose(boolean isAll) {
        cbAll.setChecked(isAll);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Back finishes without setResult, so the caller then receives the default
                // cancelled result with no ids.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("ids", ids));
                finish();
                break;
        }
    }
}
