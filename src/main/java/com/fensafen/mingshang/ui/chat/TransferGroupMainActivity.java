/*
 * Loads the members of the group named by the "groupId" extra, drops the current user from them
 * and shows the rest through an adapter that shares this activity's list. The confirm button
 * starts hidden. Clicking it sends groupId and selectedId to changeGroupMain. Only when that call
 * succeeds is the cached UserInfo row for the group given the new owner id, and only then does the
 * screen close.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.TransferGroupMainAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner of group "groupId" picks one other member (the adapter keeps a single tick and writes
 * selectedId) and hands the group over to them.
 */
public class TransferGroupMainActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Public and null until something sets it; it is read only when confirm is clicked.
     */
    public String selectedId;
    private String groupId;
    /**
     * The same list instance is handed to the adapter, so it is changed in place (clear, add) and
     * never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<GetGroupAndMemberInfoBean.MemberListBean> list = new ArrayList<>();
    private TransferGroupMainAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_transfer_group_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer_of_the_group_manager);
        tvRight.setText(R.string.confirm);
        // tvRight is passed to the adapter below, so showing the button again is left to that
        // code.
        tvRight.setVisibility(View.GONE);
        // A missing extra gives null, which is then sent unchanged to both requests.
        groupId = getIntent().getStringExtra("groupId");
        adapter = new TransferGroupMainAdapter(list, tvRight);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        ContactSubscribe.getGroupAndMemberInfo(groupId, new OnSuccessAndFaultSub<GetGroupAndMemberInfoBean>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean result, BaseResponse response) {
                // Members are compared with this id by exact string equality.
                String userId = SPUtils.fetchUserString(mContext, "UserId");
                // Clearing first keeps a repeated callback from listing members twice.
                list.clear();
                // 群主自己不在可选列表中
                for (GetGroupAndMemberInfoBean.MemberListBean member : result.getMemberList()) {
                    if (!member.getUserId().equals(userId)) {
                        list.add(member);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the list keeps its previous contents, which is empty on first load.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Public so code holding this activity can redraw the list after changing its state.
     */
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
                ContactSubscribe.changeGroupMain(groupId, selectedId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        Box<UserInfo> box = App.getApplication().getBoxStore().boxFor(UserInfo.class);
                        // The cached group row is the first UserInfo whose tid equals groupId. If
                        // none is cached, only the server side changes.
                        UserInfo userInfo = box.query().equal(UserInfo_.tid, groupId).build().findFirst();
                        if (userInfo != null) {
                            userInfo.setOwnerid(selectedId);
                            box.put(userInfo);
                        }
                        // The screen closes only on success. On failure it stays open with
                        // selectedId unchanged, so confirm can be retried.
                        ToastUtils.showShort(getString(R.string.transfer_success));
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
