/*
 * Fetches the signed-in user's groups once, while the screen is being built, and shows one row per
 * group. The list field is shared by reference with the adapter. The network callback clears and
 * refills it in place and then notifies the adapter, so the adapter never needs a new list. A row
 * tap reads the same list by position, so the tapped row and the group id in the intent agree as
 * long as every change to the list is followed by a notify.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.GroupChatAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My group chats, from the server; a row opens that group's chat.
 */
public class GroupChatActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Handed to the adapter at construction. Change it only in place, never by reassigning it, or
     * the adapter keeps drawing the old list object.
     */
    private List<GroupListBean> list = new ArrayList<>();
    private GroupChatAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_group_chat;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.group_chat);
        adapter = new GroupChatAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The group id travels under the key "toUserId" together with chatType 1, and both
                // keys must match what ChatActivity reads.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", list.get(position).getGroupId()).putExtra("chatType", 1));
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // On failure the list keeps its current contents, which are empty on first load, and only
        // a toast with the server's message appears.
        ContactSubscribe.getGroupList(true, new OnSuccessAndFaultSub<List<GroupListBean>>(new OnSuccessAndFaultListener<List<GroupListBean>>() {
            @Override
            public void onSuccess(List<GroupListBean> result, BaseResponse response) {
                // Clearing before addAll makes a reload replace the rows instead of appending
                // duplicates.
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
