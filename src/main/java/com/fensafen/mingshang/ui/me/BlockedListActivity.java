/*
 * Lists the users on the blacklist and lets each entry be deleted as a friend or taken off the
 * blacklist. initView builds an empty list that it shares with the adapter, fills it from a server
 * request, and registers the adapter's two row callbacks. Both actions find the entry in the
 * shared list and send a request. On success they remove the entry and hide the RecyclerView when
 * nothing is left.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.BlockedListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.GetBlackFriendsBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户黑名单
 */
public class BlockedListActivity extends BaseActivity {

    private RecyclerView rv;
    private BlockedListAdapter listAdapter;
    /**
     * This activity owns the backing list and hands it to the adapter, so every add or remove here
     * must be followed by an adapter notify call.
     */
    private List<GetBlackFriendsBean> list;
    private String friendId;
    private DBUserDetails first;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.blacklist);
        rv = (RecyclerView) findViewById(R.id.rv);
        list = new ArrayList<>();
        listAdapter = new BlockedListAdapter(this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(listAdapter);

        ContactSubscribe.getBlackFriends(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<GetBlackFriendsBean>>() {
            @Override
            public void onSuccess(List<GetBlackFriendsBean> ChatFriendList, BaseResponse baseResponse) {
                // Results are appended rather than replaced, so the list starts empty and is
                // filled once per initView. An empty response leaves the view hidden.
                list.addAll(ChatFriendList);
                listAdapter.notifyDataSetChanged();
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));

        listAdapter.setOnItemClickListener(new BlockedListAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClicked(int userId) {
                delFriend(userId);
            }

            @Override
            public void onRemoveClicked(int userId) {
                setBlack(0, userId);
            }
        });
    }


    /**
     * 删除好友
     */
    private void delFriend(final int position) {
        // The entry is captured before the request so the success handler can find it again even
        // if the list has shifted while waiting.
        final GetBlackFriendsBean item = list.get(position);
        friendId = item.getUserId() + "";
        ContactSubscribe.deleteFriend(friendId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                // The index is looked up again when the response arrives. If the entry is already
                // gone, for example because setBlack removed it, nothing is changed.
                int index = list.indexOf(item);
                if (index < 0) {
                    return;
                }
                list.remove(index);
                listAdapter.notifyItemRemoved(index);
                // Rebinding rows 0 to size-1 after the removal keeps the positions bound to each
                // row in step with the shorter list.
                listAdapter.notifyItemRangeChanged(0, list.size());
                rv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }


    private void setBlack(int isBlack, final int position) {
        final GetBlackFriendsBean item = list.get(position);
        // Sends 0 as the isBlack value for this user. On success the server message is shown and
        // the entry is removed from the list by object, not by index.
        ContactSubscribe.updateIsBlack(item.getUserId() + "", isBlack, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {

            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMsg());
                list.remove(item);
                listAdapter.notifyDataSetChanged();
                rv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_blocked_list;
    }
}
