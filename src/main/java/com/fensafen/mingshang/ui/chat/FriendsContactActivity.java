/*
 * Loads the contacts of the user whose id arrives in the friendId extra and shows them in a
 * vertical list. The network callback refills the shared list and redraws the adapter. Both click
 * callbacks read a user from that same list by position and start the next screen with that user's
 * id.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.FriendContactListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendContactListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts of friend "friendId". A row opens that person's profile; "Add" asks them to be my
 * friend.
 */
public class FriendsContactActivity extends BaseActivity implements FriendContactListAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Filled only by the load callback, so it stays empty until the request returns, and also
     * stays empty if the request fails.
     */
    private List<FriendContactListBean> list = new ArrayList<>();
    private FriendContactListAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_friends_contact;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.address_book);
        adapter = new FriendContactListAdapter(this, list);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The request starts after the adapter is attached, so a reply that arrives at any point
        // has a list and an adapter to update.
        ContactSubscribe.getFriendListByFriendUserId(getIntent().getStringExtra("friendId"), new OnSuccessAndFaultSub<List<FriendContactListBean>>(new OnSuccessAndFaultListener<List<FriendContactListBean>>() {
            @Override
            public void onSuccess(List<FriendContactListBean> result, BaseResponse response) {
                // The list object given to the adapter is refilled in place instead of being
                // replaced, so the adapter keeps drawing from the same reference. An empty result
                // leaves the list empty.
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

    @Override
    public void onItemClicked(int position) {
        // position indexes list directly, so it must come from the adapter that was built on this
        // same list.
        startActivity(new Intent(this, ProfileActivity.class).putExtra("UserId", list.get(position).getUserId()));
    }

    @Override
    public void onAddClicked(int position, int sourceId) {
        // sourceId comes from the adapter and is passed on unchanged, together with the user's id.
        startActivity(new Intent(this, FriendVerificationActivity.class).putExtra("UserId", list.get(position).getUserId()).putExtra("sourceId", sourceId));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
