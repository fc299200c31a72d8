/*
 * The per-user SPUtils value unreadCount is the state shared here. The receiver adds one to it for
 * each type 998 message, showUnread shows it on resume and after each increment, and the contacts
 * entry hands it on as an extra. The receiver lives from initView to onDestroy, so onDestroy
 * expects initView to have run. Clicks on the tabs and header items arrive through onViewClicked
 * and are told apart by view id. The add menu uses item ids 1 to 3.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.ui.chat.circle.CircleActivity;
import com.fensafen.mingshang.ui.chat.secret.SecretChatFragment;
import com.fensafen.mingshang.utils.SPUtils;

/**
 * The Chat tab: conversations (NormalChatFragment) or secret chats (SecretChatFragment), with the
 * entries to contacts, friend circle, notifications, search and the "+" menu (add friends, scan,
 * start a group chat). The contacts badge counts friend requests (type 998) that arrived since
 * the new-friends list was last opened.
 */
public class ChatFragment extends BaseFragment {
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_unread)
    TextView tvUnread;

    private ChatMessageReceiver chatMessageReceiver;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Created before registering, so the same instance can be unregistered in onDestroy.
        chatMessageReceiver = new ChatMessageReceiver();
        // The broadcast permission means only senders holding Constant.BROADCAST_PERMISSION reach
        // this receiver.
        mContext.registerReceiver(chatMessageReceiver, new IntentFilter("com.xch.servicecallback.content"), Constant.BROADCAST_PERMISSION, null);
        // The normal tab is shown first.
        showTab(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the counter each time the fragment resumes, so changes made by other screens
        // show up.
        showUnread();
    }

    private void showUnread() {
        int unreadCount = SPUtils.fetchUserInt(App.getApplication(), "unreadCount");
        // Appending "" turns the count into text. setText with a bare int would look it up as a
        // string resource id.
        tvUnread.setText(unreadCount + "");
        // Hides the badge when the count is zero or below.
        tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void showTab(boolean secret) {
        tvNormal.setSelected(!secret);
        tvSecret.setSelected(secret);
        // A new fragment is created on every tab click, even for the tab already shown.
        showFragment(R.id.fl_chat, secret ? SecretChatFragment.newInstance() : NormalChatFragment.newInstance());
    }

    @OnClick({R.id.tv_normal, R.id.tv_secret, R.id.iv_search, R.id.iv_add, R.id.ll_contacts, R.id.ll_circle, R.id.ll_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_normal:
                showTab(false);
                break;
            case R.id.tv_secret:
                showTab(true);
                break;
            case R.id.iv_search:
                startActivity(SearchMainActivity.class);
                break;
            case R.id.iv_add:
                showAddMenu();
                break;
            case R.id.ll_contacts:
                // ContactsActivity receives the current counter, read fresh at click time.
                startActivity(new Intent(getActivity(), ContactsActivity.class).putExtra("unreadCount", SPUtils.fetchUserInt(App.getApplication(), "unreadCount")));
                break;
            case R.id.ll_circle:
                startActivity(CircleActivity.class);
                break;
            case R.id.ll_notification:
                startActivity(NotificationActivity.class);
                break;
        }
    }

    private void showAddMenu() {
        PopupMenu popupMenu = new PopupMenu(getActivity(), ivAdd);
        // The second number is the item id matched in the listener below. The fourth sets the
        // display order.
        popupMenu.getMenu().add(0, 1, 0, R.string.screens_a_create_group_chat);
        popupMenu.getMenu().add(0, 2, 1, R.string.screens_a_add_friends);
        popupMenu.getMenu().add(0, 3, 2, R.string.screens_a_scan);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 1:
                        startActivity(new Intent(getActivity(), SelectContactsActivity.class).putExtra("flag", 1));
                        break;
                    case 2:
                        startActivity(AddFriendsActivity.class);
                        break;
                    case 3:
                        startActivity(ScanQRCodeActivity.class);
                        break;
                }
                // Returning true marks any item click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * 新的好友请求
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The data extra is read as JSON. Only type 998 affects the badge.
            MessageBean messageBean = new Gson().fromJson(intent.getStringExtra("data"), MessageBean.class);
            if (messageBean.getType() == 998) {
                // Read, add one, write: the counter grows by one per friend-request broadcast.
                SPUtils.putUserInt(App.getApplication(), "unreadCount", SPUtils.fetchUserInt(App.getApplication(), "unreadCount") + 1);
                showUnread();
            }
        }
    }

    @Override
    public void onDestroy() {
        mContext.unregisterReceiver(chatMessageReceiver);
        super.onDestroy();
    }
}
