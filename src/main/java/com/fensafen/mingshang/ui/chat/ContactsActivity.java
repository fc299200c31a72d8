/*
 * Shows the user's friend list as a letter-indexed contact book with a side index bar and section
 * titles, plus shortcut rows that open related screens. On start it renders the list cached as
 * JSON under "CacheFriendList" through SPUtils, then fetches the current list from the server,
 * caches it and renders again; an UpdateContactsEvent runs the same fetch. Each render calls
 * generateAddressBook, which builds the adapter, header wrapper and decoration, and then
 * initDatas, which fills mDatas and hands that one list to the adapter, index bar and decoration,
 * so a position means the same friend in all three. Pressing a letter on the index bar scrolls the
 * outer scroll view to the first friend under that letter.
 */
package com.fensafen.mingshang.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.msg.FriendListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.event.UpdateContactsEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.customer.CustomerServiceActivity;
import com.fensafen.mingshang.ui.search.SearchContactsActivity;
import com.fensafen.mingshang.ui.subnumber.SubNumberListActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.ll_new_friends)
    RelativeLayout llNewFriends;
    @BindView(R.id.ll_group_chat)
    LinearLayout llGroupChat;
    @BindView(R.id.ll_recommend_friends)
    LinearLayout llRecommendFriends;
    @BindView(R.id.ll_assistance)
    LinearLayout llAssistance;
    @BindView(R.id.ll_sub)
    LinearLayout llSub;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Rebuilt by each initDatas call and shared by the adapter, the index bar and the decoration;
     * click handlers and the letter lookup index into it by position.
     */
    private ArrayList<FriendListBean> mDatas;
    private FriendListAdapter adapter;
    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;
    private Handler handler1;
    /**
     * Raw friend list: filled from the cache in initView, then cleared and refilled with each
     * server result.
     */
    private List<FriendListBean> list;

    @SuppressLint("HandlerLeak")
    private Handler handler;

    private boolean isPressed;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        list = new ArrayList<>();

        // The cached JSON is written by getFriendList's success handler, so the screen can show
        // the last known friends before the network call returns.
        if (!TextUtils.isEmpty(SPUtils.fetchString(this, "CacheFriendList"))) {
            String friendInfo = SPUtils.fetchString(this, "CacheFriendList");
            Gson gson = new Gson();
            List<FriendListBean> list = gson.fromJson(friendInfo, new TypeToken<List<FriendListBean>>() {
            }.getType());
            this.list.addAll(list);
        }
        // initDatas reads only this array's length, so it has to match list.size(), which it does
        // here.
        final String[] mIndexStrings = new String[list.size()];
        for (int ii = 0; ii < mIndexStrings.length; ii++) {
            mIndexStrings[ii] = list.get(ii).getNickName();
        }
        // Order matters: initDatas uses adapter, mHeaderAdapter and mDecoration, which only
        // generateAddressBook creates.
        generateAddressBook(list);
        initDatas(mIndexStrings, list);

        getFriendList();

        if (getIntent() != null) {
            // A missing extra defaults to 0, which hides the badge.
            int unreadCount = getIntent().getIntExtra("unreadCount", 0);
            tvUnread.setText(unreadCount + "");
            tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String letter) {
                isPressed = true;
                tvSideBarHint.setText(letter);
                tvSideBarHint.setVisibility(View.VISIBLE);
                for (int i = 0; i < mDatas.size(); i++) {
                    // Only the first character of each entry's index pinyin is compared, and the
                    // first match ends the search.
                    if (mDatas.get(i).getBaseIndexPinyin().substring(0, 1).equals(letter)) {

                        // Adds one 25dp step per letter up to and including the pressed one (the
                        // same 25dp as the section title height set on the decoration), a 64dp
                        // step per friend up to and including this one, and a fixed 240dp; e.g.
                        // index 2 and i 3 give 3*25 + 4*64 + 240 = 571dp, converted to pixels.
                        int offset = (index + 1) * UIUtils.dp2px(25) + (i + 1) * UIUtils.dp2px(64) + UIUtils.dp2px(240);

                        scrollView.scrollTo(0, offset);
                        break;
                    }
                }
            }

            @Override
            public void onMotionEventEnd() {
                isPressed = false;
                tvSideBarHint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On success it replaces the cache and the shown list; on failure it only shows the error, so
     * whatever is already on screen stays.
     */
    private void getFriendList() {
        ContactSubscribe.getFriendList(new OnSuccessAndFaultSub<List<FriendListBean>>(new OnSuccessAndFaultListener<List<FriendListBean>>() {
            @Override
            public void onSuccess(List<FriendListBean> bean, BaseResponse baseResponse) {
                String friendInfo = new Gson().toJson(bean);
                SPUtils.putString(ContactsActivity.this, "CacheFriendList", friendInfo);
                // The list is cleared and refilled rather than replaced, so the field keeps
                // pointing at the same list object.
                list.clear();
                list.addAll(bean);
                final String[] mIndexStrings = new String[list.size()];
                for (int ii = 0; ii < mIndexStrings.length; ii++) {
                    mIndexStrings[ii] = list.get(ii).getNickName();
                }
                generateAddressBook(list);
                initDatas(mIndexStrings, list);
                // The search row gets its click listener only here, so it does nothing until a
                // server load has succeeded at least once.
                rlSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(SearchContactsActivity.class);
                    }
                });

            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Runs on every render, so each call makes a new adapter and wrapper and swaps the decoration;
     * the data is filled in afterwards by initDatas.
     */
    private void generateAddressBook(List<FriendListBean> data) {
        adapter = new FriendListAdapter(this, data);
        adapter.setOnItemClickListener(new FriendListAdapter.OnItemClickListener() {

            @Override
            public void onItemClicked(int position, FriendListBean friendListBean) {
                // The friend is read from mDatas by position instead of from the passed bean,
                // which works because initDatas gives the adapter mDatas itself.
                startActivity(new Intent(ContactsActivity.this, ProfileActivity.class)
                        .putExtra("UserId", mDatas.get(position).getUserId()));
            }

            @Override
            public void onFriendContactsClicked(int pos) {
                startActivity(new Intent(ContactsActivity.this, FriendsContactActivity.class)
                        .putExtra("friendId", mDatas.get(pos).getUserId()));
            }

            @Override
            public void onRemarkClicked(int pos) {
                startActivity(new Intent(ContactsActivity.this, RemarksActivity.class)
                        .putExtra("UserId", mDatas.get(pos).getUserId()));
            }
        });

        // The wrapper binds nothing into header views; its header count is passed to the
        // decoration and the index bar so they can offset positions by it.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        rv.setAdapter(mHeaderAdapter);
        // Drops the decoration added by the previous call, so repeated renders don't stack several
        // section-title decorations.
        rv.removeItemDecoration(mDecoration);
        Log.e("xsacascsacsaxsa", "mHeaderAdapter.getHeaderViewCount() = " + mHeaderAdapter.getHeaderViewCount());
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, list)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .setmTitleHeight(UIUtils.dp2px(25)));
        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);
    }


    /**
     * Copies only the seven listed fields into new FriendListBean objects; any other field of the
     * source entries is not carried over. The loop runs to mIndexStrings.length, which both
     * callers set to data.size().
     */
    private void initDatas(final String[] mIndexStrings, List<FriendListBean> data) {

        mDatas = new ArrayList<>();
        for (int i = 0; i < mIndexStrings.length; i++) {
            FriendListBean friendListBean = new FriendListBean();
            friendListBean.setNickName(data.get(i).getNickName());
            friendListBean.setHeadUrl(data.get(i).getHeadUrl());
            friendListBean.setSex(data.get(i).getSex());
            friendListBean.setUserName(data.get(i).getUserName());
            friendListBean.setUserId(data.get(i).getUserId());
            friendListBean.setCompanyLogo(data.get(i).getCompanyLogo());
            friendListBean.setRemarks(data.get(i).getRemarks());
            mDatas.add(friendListBean);
        }
        // The index bar, adapter and decoration all get the same mDatas, so a position names the
        // same friend in each.
        indexBar.setmSourceDatas(mDatas)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
        indexBar.setVisibility(View.VISIBLE);
    }







    @OnClick({R.id.iv_back, R.id.ll_new_friends, R.id.ll_group_chat, R.id.ll_recommend_friends, R.id.ll_assistance, R.id.iv_add, R.id.ll_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_new_friends:
                // Request code 101 is what onActivityResult checks to clear the unread badge.
                startActivityForResult(new Intent(mContext, NewFriendsActivity.class), 101);
                break;
            case R.id.ll_group_chat:
                startActivity(GroupChatActivity.class);
                break;
            case R.id.ll_recommend_friends:
                startActivity(new Intent(mContext, RecommendFriendsActivity.class).putExtra("isShowAdd", true));
                break;
            case R.id.ll_assistance:
                startActivity(CustomerServiceActivity.class);
                break;
            case R.id.iv_add:
                startActivity(AddFriendsActivity.class);
                break;
            case R.id.ll_sub:
                startActivity(SubNumberListActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any return from the new-friends screen stores an
        // unread count of 0 and hides the badge, whatever the result code.
        if (requestCode == 101) {
            SPUtils.putUserInt(mContext, "unreadCount", 0);
            tvUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_contacts;
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread; the method name has no
     * effect on that.
     */
    @Subscribe
    public void onEventMainThread(UpdateContactsEvent event) {
        getFriendList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }




}
