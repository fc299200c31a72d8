/*
 * Runs a contact picker whose behaviour is chosen by the integer intent extra "flag", with
 * seventeen modes numbered 1 to 17. These include creating, filling or trimming a group, sending
 * cards, sharing content and forwarding messages. initView reads the extras each mode needs.
 * getFriendList then fetches friends (and, for modes 2 and 3, the group list) and filters them
 * into list. generateAddressBook and initDatas then build an indexed RecyclerView with section
 * titles over copies of those rows. The adapter shares the ids, headUrls and names lists, and the
 * tv_right click dispatches on flag to one action method. Most actions send JSON to ids.get(0),
 * then store chat rows, post UpdateLastMsgEvent and finish.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.msg.SelectContactsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.bean.msg.AddGroupBean;
import com.fensafen.mingshang.bean.msg.FriendDetailsBean;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.bean.msg.GetGroupAndMemberInfoBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.bean.secret.AnchorInfoByIdbean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.FinishAddOrRemoveEvent;
import com.fensafen.mingshang.event.SearchSelectContactsEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.im.imUtil.SPUtils;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.search.SearchContactsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One screen serves every mode; which requests run and what tv_right does both depend on flag, so
 * a new mode needs a branch in initView, in getFriendList and in the tv_right switch of
 * onViewClicked.
 */
public class SelectContactsActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Read from the "ShareModel" extra only for flags 8, 9, 10, 11, 15 and 17. It stays null for
     * every other flag, and the share builders (shareNews, productsDetailShare, dynamicShare,
     * videoAd, shopShare, SendMsgLive) read its fields without a null check, so they must only run
     * in their own modes.
     */
    private ShareModel mShareModel;
    /**
     * Mode selector, read in initView to pick extras, in getFriendList to pick which rows appear,
     * and in onViewClicked to pick the action. It defaults to 1, the create-group mode, when the
     * intent carries no "flag".
     */
    public int flag;
    /**
     * Group being edited in modes 2 and 3. It is matched as text against getGroupId() + "" from
     * the group list, so a numeric id 42 matches the extra "42". It is also sent to
     * invitationGroup and removeGroupMember, and is passed on to SelectGroupsActivity as
     * "otherGroupId".
     */
    private String groupId;
    /**
     * Current user's id, read once in initView from the "UserId" key. It is the sender and the
     * first half of the fromandto key in every message built here, except sendMapToFriend, which
     * reads the same key again into a local.
     */
    private String userId;
    /**
     * Rows shown in the picker. getFriendList only appends to it and nothing clears it, so each
     * successful callback adds to what is already there.
     */
    private List<FriendListBean> list;
    /**
     * Messages chosen for a multi-forward, read from the extras only in mode 13 and walked by
     * checkBoxForward.
     */
    private List<DBConversation> dbConversations;
    /**
     * These three list objects are handed to every SelectContactsAdapter built in
     * generateAddressBook, so they keep the same identity for the life of the screen. The action
     * methods read them, and most use only index 0.
     */
    private List<String> ids;   //选中的id
    private List<String> headUrls;//选中的头像
    private List<String> names;//选中的名字

    /**
     * Section-title decoration over the RecyclerView. generateAddressBook removes the old one
     * before adding a new one, so repeated builds do not stack decorations. A new one is only
     * created on API 19 and up.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Copies of the rows in list, built in initDatas. The adapter, the index bar, the decoration,
     * the index-press scroll and the search-selection event all work on these copies, not on list
     * itself.
     */
    private ArrayList<FriendListBean> mDatas;

    /**
     * Wraps adapter so the list can carry header views. Its header count is fed to the decoration
     * and the index bar so their positions line up with the wrapped items.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SelectContactsAdapter adapter;

    private LinearLayoutManager mManager;
    /**
     * Meaning depends on flag. In modes 4 and 6 it is a friend left out of the list, and in mode 6
     * it is also the friend whose card is sent. In mode 7 it is the group whose card is sent, and
     * in mode 16 it is the anchor looked up. It is also forwarded to SelectGroupsActivity.
     */
    private String targetId;
    /**
     * Scratch buffer rebuilt from ids each time removeUser, inviteUserToGroup or the createGroup
     * callback joins the picked ids.
     */
    private StringBuffer inviteUserIdStr;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private List<GroupListBean> groupList;
    /**
     * Single message to forward in mode 12, read from the "DBConversation" extra and parsed by
     * forwardUser. It is also handed to SelectGroupsActivity from tv_invite.
     */
    private DBConversation dbConversation;
    private boolean isPressed;
    /**
     * lat, lon and address come from the "lat", "lon" and "name" extras in mode 14 and become the
     * location message's lat, lng and title in sendMapToFriend.
     */
    private String lat;
    private String lon;
    private String address;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing. onDestroy undoes this with a matching guarded unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //接收传过来的值
        flag = getIntent().getIntExtra("flag", 1);
        groupId = getIntent().getStringExtra("groupId");
        userId = SPUtils.fetchUserString(this, "UserId");

        // tv_invite stays visible only for flags 1, 2 and 12, with flag 12 relabelling it. Every
        // other flag handled below hides it, and flags 4 and 5 set a label first and then hide the
        // button anyway.
        if (flag == 3) //踢人群
        {
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 4) //发送好友名片给好友
        {
            // Only modes 4, 5, 6, 7 and 16 read "targetId"; in every other mode it stays null.
            targetId = getIntent().getStringExtra("targetId");
            tvInvite.setText(R.string.groups);
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 5) //发送好友名片给群组
        {
            targetId = getIntent().getStringExtra("targetId");
            tvInvite.setText(R.string.groups);
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 6) //推荐好友名片给好友
        {
            tvInvite.setVisibility(View.GONE);
            targetId = getIntent().getStringExtra("targetId");
        }
        if (flag == 7) //推荐群名片给好友
        {
            tvInvite.setVisibility(View.GONE);
            targetId = getIntent().getStringExtra("targetId");
        }
        if (flag == 8 || flag == 9) {
            mShareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 10) {
            mShareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 11) {
            mShareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 12) {
            // The whole conversation row arrives as a Serializable extra, so forwardUser can
            // reread its stored JSON data, type and path without a database lookup.
            dbConversation = (DBConversation) getIntent().getSerializableExtra("DBConversation");
            tvInvite.setText("群好友");
        }
        if (flag == 13) {
            // Unchecked cast of the "DBConversations" extra; if mode 13 is started without that
            // extra, getSerializable returns null and checkBoxForward would fail when it reads
            // size().
            dbConversations = (List<DBConversation>) getIntent().getExtras().getSerializable("DBConversations");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 14) {
            lat = getIntent().getStringExtra("lat");
            lon = getIntent().getStringExtra("lon");
            address = getIntent().getStringExtra("name");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 15) {
            mShareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            tvInvite.setVisibility(View.GONE);
        }
        if (flag == 16) {
            tvInvite.setVisibility(View.GONE);
            targetId = getIntent().getStringExtra("targetId");
        }
        if (flag == 17) {
            tvInvite.setVisibility(View.GONE);
            mShareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
        }
        // The lists must exist before getFriendList, because the adapter built from its callback
        // takes these exact objects and the action methods read ids afterwards.
        list = new ArrayList<>();
        ids = new ArrayList<>();
        headUrls = new ArrayList<>();
        names = new ArrayList<>();
        getFriendList();
    }

    /**
     * 获取好友
     */
    private void getFriendList() {
        // Fetches the friend list and fills list according to flag. Most modes use the friends
        // directly. Modes 2 and 3 start a second request for the group list and build the rows
        // inside that callback. Whatever list holds at the end of this callback is then shown
        // through generateAddressBook and initDatas. Failures are ignored, leaving the picker
        // empty.
        ContactSubscribe.getFriendList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FriendListBean>>() {
            @Override
            public void onSuccess(List<FriendListBean> friendListBeans, BaseResponse baseResponse) {
                // Mode 1, create a group: any friend can be picked.
                if (SelectContactsActivity.this.flag == 1) {
                    list.addAll(friendListBeans);
                }
                // Mode 2, invite to a group: only friends who are not yet members of groupId are
                // listed, which needs the group's member list from a second request.
                if (SelectContactsActivity.this.flag == 2) {
                    ContactSubscribe.getGroupList(true, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<GroupListBean>>() {
                        @Override
                        public void onSuccess(List<GroupListBean> groupListBeans, BaseResponse baseResponse) {
                            // Scans every group for the one whose id equals groupId. For that
                            // group, each friend is checked against every member. For example,
                            // with friends A, B, C and members B and D, A and C are added and B is
                            // skipped. If groupId matches no group, nothing is added and the list
                            // shows empty.
                            for (int i = 0; i < groupListBeans.size(); i++) {
                                if (TextUtils.equals(groupId, groupListBeans.get(i).getGroupId() + "")) {
                                    for (int j = 0; j < friendListBeans.size(); j++) {
                                        // Starts true for each friend and is set false on any
                                        // member with the same user id, so a single match is
                                        // enough to exclude that friend.
                                        boolean isIn = true;
                                        for (int k = 0; k < groupListBeans.get(i).getMemberList().size(); k++) {
                                            if (TextUtils.equals(friendListBeans.get(j).getUserId(), groupListBeans.get(i).getMemberList().get(k).getUserId())) {
                                                isIn = false;
                                            }
                                        }
                                        if (isIn) {  //不是群成员   (邀请好友选择)
                                            list.add(friendListBeans.get(j));
                                        }
                                    }
                                }
                            }
                            // Rebuilds the whole picker from inside the group callback, with the
                            // same steps as the shared tail of the outer callback. A zero-size
                            // list hides the RecyclerView.
                            rv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            generateAddressBook(list);
                            String[] data = new String[list.size()];
                            for (int i = 0; i < data.length; i++) {
                                data[i] = list.get(i).getNickName();
                            }
                            initDatas(data, list);
                        }

                        @Override
                        public void onFault(String errorMsg) {
                        }
                    }));
                }
                // Mode 3, remove from a group: the rows are the group's members, not friends, so
                // the outer friend list is fetched but not used for this mode.
                if (SelectContactsActivity.this.flag == 3) //踢人群  (踢出选择 群列表)
                {
                    ContactSubscribe.getGroupList(true, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<GroupListBean>>() {
                        @Override
                        public void onSuccess(List<GroupListBean> groupListBeans, BaseResponse baseResponse) {
                            for (int i = 0; i < groupListBeans.size(); i++) {
                                //判断群id和邀请群bean的群id是否一致
                                if (TextUtils.equals(groupId, groupListBeans.get(i).getGroupId() + "")) {
                                    for (int j = 0; j < groupListBeans.get(i).getMemberList().size(); j++) {
                                        // Each member becomes a FriendListBean holding only user
                                        // id, display name and head URL. Sex, user name and
                                        // company logo stay unset, and initDatas copies them as
                                        // they are.
                                        FriendListBean friendListBean = new FriendListBean();
                                        friendListBean.setUserId(groupListBeans.get(i).getMemberList().get(j).getUserId());
                                        // The member's remarks become the shown nickname, so the
                                        // index letter and the sort-by-name both come from remarks
                                        // in this mode.
                                        friendListBean.setNickName(groupListBeans.get(i).getMemberList().get(j).getRemarks());
                                        friendListBean.setHeadUrl(groupListBeans.get(i).getMemberList().get(j).getHeadUrl());
                                        list.add(friendListBean);
                                    }
                                }
                            }
                            rv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            generateAddressBook(list);
                            String[] data = new String[list.size()];
                            for (int i = 0; i < data.length; i++) {
                                data[i] = list.get(i).getNickName();
                            }
                            initDatas(data, list);
                        }

                        @Override
                        public void onFault(String errorMsg) {
                        }
                    }));
                }
                // Modes 4 and 6 list every friend except the one named by targetId, the friend
                // whose card is being sent or recommended, so a card is not offered back to its
                // own subject. getUserId() is read for each friend and compared with equals.
                if (SelectContactsActivity.this.flag == 4)//发送好友名片给好友
                {
                    for (int i = 0; i < friendListBeans.size(); i++) {
                        if (!(friendListBeans.get(i).getUserId().equals(targetId))) {
                            list.add(friendListBeans.get(i));
                        }
                    }
                }
                // Mode 5 lists every friend without filtering.
                if (SelectContactsActivity.this.flag == 5) //发送好友名片给群组
                {
                    for (int i = 0; i < friendListBeans.size(); i++) {
                        list.add(friendListBeans.get(i));
                    }
                }
                if (SelectContactsActivity.this.flag == 6) //推荐好友名片给好友
                {
                    for (int i = 0; i < friendListBeans.size(); i++) {
                        if (!(friendListBeans.get(i).getUserId().equals(targetId))) {
                            list.add(friendListBeans.get(i));
                        }
                    }
                }
                // Modes 7 to 17 all list every friend unfiltered; they differ only in what
                // tv_right does with the picks.
                if (SelectContactsActivity.this.flag == 7) //推荐群名片给好友
                {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 8 || SelectContactsActivity.this.flag == 9) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 10) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 11) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 12) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 13) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 14) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 15) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 16) {
                    list.addAll(friendListBeans);
                }
                if (SelectContactsActivity.this.flag == 17) {
                    list.addAll(friendListBeans);
                }
                // Runs for every mode, including 2 and 3. For those two, list here holds only what
                // their group callbacks have added so far, and the picker is built again when the
                // group callback runs.
                rv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                generateAddressBook(list);
                // Only the length of this nickname array is used by initDatas, which reads the row
                // fields from list itself, so data and list must have the same size.
                String[] data = new String[list.size()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = list.get(i).getNickName();
                }
                initDatas(data, list);
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /*
     * 生成通讯录
     * */
    private void generateAddressBook(List<FriendListBean> list) {
        // Creates a new adapter each call over the shared selection lists and tvRight, so a
        // rebuild keeps earlier picks in ids, headUrls and names.
        adapter = new SelectContactsAdapter(list, ids, headUrls, names, tvRight);

        //Header
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };

        mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        rv.setAdapter(mHeaderAdapter);

        // Detaches the decoration from a previous build before a new one is created.
        rv.removeItemDecoration(mDecoration);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The decoration is built over the field list, which is the same object as the
            // parameter here. initDatas later swaps its data to mDatas. Titles are 25 dp tall and
            // the header count keeps title positions in step with the wrapper.
            mDecoration = new SuspensionDecoration(Objects.requireNonNull(this), this.list)
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                    .setmTitleHeight(UIUtils.dp2px(25));
            rv.addItemDecoration(mDecoration);
        }

        //indexbar初始化
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // While a letter is held, the hint view shows that letter and the screen scrolls to the
        // first row starting with it; releasing hides the hint.
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String indexStr) {
                isPressed = true;
                tvSideBarHint.setText(indexStr);
                tvSideBarHint.setVisibility(View.VISIBLE);
                // Finds the first row in mDatas whose base index pinyin starts with the pressed
                // letter, then stops. If no row matches, nothing scrolls.
                for (int i = 0; i < mDatas.size(); i++) {
                    int position1 = mDatas.get(i).getBaseIndexPinyin().substring(0, 1).equals(indexStr) ? i : -1;
                    if (position1 != -1) {
                        int jin = UIUtils.dp2px(25);//悬停标题的高度
                        int num = index + 1;
                        int h = UIUtils.dp2px(60);//条目的高度
                        int num2 = i + 1;
                        // Estimates the offset as one 25 dp title per index slot up to the pressed
                        // one, one 60 dp row per row up to the match, plus 40 dp. For index 2 and
                        // a first match at i = 5 that gives 25*3 + 60*6 + 40 = 475 dp, converted
                        // to pixels by dp2px.
                        int y = jin * num + h * num2 + UIUtils.dp2px(40);
                        // The outer NestedScrollView is scrolled, not the RecyclerView, so the
                        // offset is measured from the top of the scroll view's content.
                        scrollView.scrollTo(0, y);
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

    /*
     * 数据处理
     * */
    private void initDatas(final String[] data, final List<FriendListBean> list) {
        // Builds new beans that copy nickname, head URL, sex, user name, user id and company logo
        // from list. Other fields, such as the selected flag, start at their defaults in the
        // copies, and later changes touch only mDatas.
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            FriendListBean cityBean = new FriendListBean();
            cityBean.setNickName(list.get(i).getNickName());
            cityBean.setHeadUrl(list.get(i).getHeadUrl());
            cityBean.setSex(list.get(i).getSex());
            cityBean.setUserName(list.get(i).getUserName());
            cityBean.setUserId(list.get(i).getUserId());
            cityBean.setCompanyLogo(list.get(i).getCompanyLogo());
            mDatas.add(cityBean);
        }

        // The index bar gets the copies and the header count, and is then redrawn.
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        // Adapter and decoration both switch to mDatas, so the shown rows, their section titles
        // and the index all read the same objects.
        adapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
        // The index bar becomes visible only after data is set, so an empty fetch still shows it
        // but with no rows behind it.
        indexBar.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes both the inner adapter and the header wrapper, so whichever one a caller's
     * positions refer to is redrawn.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        mHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws one wrapper position; pos is a position in mHeaderAdapter, which counts header views
     * too.
     */
    public void notifyDataPositionSetChanged(int pos) {
        mHeaderAdapter.notifyItemRangeChanged(pos, 1);
    }

    //推荐群给好友
    private void recommendGroup() {
        // Sends the group named by targetId as a card (card type 1) to the first picked friend,
        // then this screen closes.
        ContactSubscribe.getGroupAndMemberInfo(targetId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<GetGroupAndMemberInfoBean>() {
            @Override
            public void onSuccess(GetGroupAndMemberInfoBean getGroupAndMemberInfoBean, BaseResponse baseResponse) {
                // Group image, group name and targetId become the card head, name and id. There is
                // no picked-contact check here, and SendMsgSecret reads ids.get(0), so at least
                // one contact must be picked before tapping.
                SendMsgSecret(getGroupAndMemberInfoBean.getGroupImgUrl(), getGroupAndMemberInfoBean.getGroupName(), targetId, "1");
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    //推荐好友给好友
    private void recommendFriend() {
        // With no contact picked nothing is requested and the tap does nothing.
        if (ids.size() > 0) {
            // Looks up the friend being recommended (targetId), not the recipient. The recipient
            // is ids.get(0), read inside SendMsgSecret.
            ContactSubscribe.getFriendDetails(targetId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
                @Override
                public void onSuccess(FriendDetailsBean friendDetailsBean, BaseResponse baseResponse) {
                    // Card type "0" marks a friend card; SendMsgSecret stores and sends it and
                    // then closes the screen.
                    SendMsgSecret(friendDetailsBean.getHeadUrl(), friendDetailsBean.getNickName(), targetId, "0");
                }

                @Override
                public void onFault(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            }, mContext, true));
        }

    }

    //发送好友名片给好友
    private void sendFriendsCardToFriend() {
        // Sends the first picked friend's card. It is not sent over the network here but posted
        // locally as a MessageInfo, and the screen closes right after posting.
        if (ids.size() > 0) {
            ContactSubscribe.getFriendDetails(ids.get(0), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
                @Override
                public void onSuccess(FriendDetailsBean friendDetailsBean, BaseResponse baseResponse) {
                    MessageInfo messageInfo = new MessageInfo();
                    // The card's content is the friend's nickname, its file path the head URL, and
                    // its user id the picked id. Card type 0 and ope 0 mark a friend card in a
                    // one-to-one chat.
                    messageInfo.setContent(friendDetailsBean.getNickName());
                    messageInfo.setFilepath(friendDetailsBean.getHeadUrl());
                    messageInfo.setFileType("card");
                    messageInfo.setUserId(ids.get(0));
                    messageInfo.setCardType(0);
                    messageInfo.setOpe(0);
                    EventBus.getDefault().post(messageInfo);
                    finish();
                }

                @Override
                public void onFault(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            }, mContext, true));
        }

    }

    //发送好友名片给群组
    private void sendFriendsCardToGroup() {
        if (ids.size() > 0) {
            ContactSubscribe.getFriendDetails(ids.get(0), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FriendDetailsBean>() {
                @Override
                public void onSuccess(FriendDetailsBean friendDetailsBean, BaseResponse baseResponse) {
                }

                @Override
                public void onFault(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            }, mContext, true));
        }

    }

    //踢人
    private void removeUser() {
        // Joins the picked ids with commas and drops the trailing one: ids ["7", "9"] gives "7,9,"
        // and then "7,9". With nothing picked the joined text is empty and the request is still
        // made.
        inviteUserIdStr = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            inviteUserIdStr.append(ids.get(i)).append(",");
        }
        String inviteUserId = inviteUserIdStr.toString();
        if (inviteUserIdStr.length() > 0) {
            inviteUserId = (inviteUserIdStr.substring(0, inviteUserIdStr.length() - 1));
        }
        // Removes the listed users from groupId in one request; on failure the server message is
        // toasted and the screen stays open.
        ContactSubscribe.removeGroupMember(groupId, inviteUserId,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String msg, BaseResponse baseResponse) {
                        Toast.makeText(SelectContactsActivity.this, R.string.update_success, Toast.LENGTH_SHORT).show();
                        // Closes the screen 500 ms after the success toast rather than at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    //邀请用户进入群
    private void inviteUserToGroup() {
        Log.e("sendFriendsCardToFriend", "2222222222222");
        // Joins the picked ids the same way removeUser does, for example "3,5,8" for three picks.
        inviteUserIdStr = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            inviteUserIdStr.append(ids.get(i)).append(",");
        }
        String inviteUserId = inviteUserIdStr.toString();
        if (inviteUserIdStr.length() > 0) {
            inviteUserId = (inviteUserIdStr.substring(0, inviteUserIdStr.length() - 1));
        }
        // Invites every picked user to groupId in one request. On success it toasts and closes; on
        // failure it toasts the server message.
        ContactSubscribe.invitationGroup(groupId, inviteUserId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String msg, BaseResponse baseResponse) {
                Toast.makeText(SelectContactsActivity.this, R.string.update_success, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    //创建群
    private void createGroup() {
        Log.e("sendFriendsCardToFriend", "headUrl = " + headUrls);
        Log.e("sendFriendsCardToFriend", "names = " + names);
        // The combined avatar uses at most nine heads and the group name at most four names.
        // The capped lists are copies, so the lists the adapter holds stay untouched.
        List<String> pickedHeads = headUrls;
        if (headUrls.size() > 9) {
            pickedHeads = new ArrayList<>(headUrls.subList(0, 9));
        }
        List<String> pickedNames = names;
        if (names.size() > 4) {
            pickedNames = new ArrayList<>(names.subList(0, 4));
        }
        final List<String> groupNames = pickedNames;
        // Only the capped heads go into the combined avatar, in the order they were picked.
        final String[] urls = new String[pickedHeads.size()];
        pickedHeads.toArray(urls);
        // Builds one avatar from up to nine head URLs at 180 px with 3 px gaps in a light grey.
        // build() starts the loading, and onComplete receives the combined bitmap, where the rest
        // of the group creation happens.
        CombineBitmap.init(mContext).setLayoutManager(new WechatLayoutManager()).setSize(180)
                .setGap(3).setGapColor(Color.parseColor("#E8E8E8")).setUrls(urls).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Bitmap bitmap) {
                // Saves the combined bitmap and gets back a local path, or null, which the check
                // below turns into an empty upload list.
                String url = CommonUtils.saveBitmap(bitmap);
                Log.e("sendFriendsCardToFriend", "url = " + url);
                List<String> list = new ArrayList<>();
                // A head that could not be saved is not uploaded; the group is created without one.
                if (url != null) {
                    list.add(url);
                }
                // UploadoicToAliyun takes the list of local paths. The string form of its result,
                // with every comma removed, becomes the group head sent to addGroup.
                String head = CommonUtils.UploadoicToAliyun(mContext, list).toString().replace(",", "");

                Log.e("sendFriendsCardToFriend", "yun url = " + head);
                // Joins all picked ids, not only the capped nine, so every picked user is added
                // even when the avatar shows fewer heads.
                inviteUserIdStr = new StringBuffer();
                for (int i = 0; i < ids.size(); i++) {
                    inviteUserIdStr.append(ids.get(i)).append(",");
                }
                String inviteUserId = inviteUserIdStr.toString();
                if (inviteUserIdStr.length() > 0) {
                    inviteUserId = (inviteUserIdStr.substring(0, inviteUserIdStr.length() - 1));
                }
                // The group name is up to four picked names joined by commas, for example
                // "Ann,Bo,Cy,Di" for six picks, with the trailing comma dropped.
                StringBuffer stringBuffer = new StringBuffer();

                for (int i = 0; i < groupNames.size(); i++) {
                    stringBuffer.append(groupNames.get(i));
                    stringBuffer.append(",");
                }
                String name = stringBuffer.toString();
                if (stringBuffer.length() > 0) {
                    name = (stringBuffer.substring(0, stringBuffer.length() - 1));
                }

                // Creates the group from name, head and member ids. On success it opens
                // ChatActivity for the returned group id with chatType 1 and closes this screen;
                // on failure the server message is toasted.
                ContactSubscribe.addGroup(name, head, inviteUserId,new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AddGroupBean>() {
                    @Override
                    public void onSuccess(AddGroupBean addGroupBean, BaseResponse baseResponse) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(SelectContactsActivity.this.mContext, ChatActivity.class);
                        intent.putExtra("toUserId", addGroupBean.getGroupId());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, SelectContactsActivity.this.mContext, true));
            }
        }).build();

    }


    //动态分享
    private void dynamicShare() {
        // Dynamic share sent as custom type "6" in a type 1000 message to the first pick. There is
        // no check that a contact was picked, so ids.get(0) throws when ids is empty.
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("6");
        // The share's id, content, image and title become the dynamic id, text, image URL and name
        // inside the message data.
        dataBean.setDynamicId(mShareModel.getId());
        dataBean.setGoalContext(mShareModel.getContent());
        dataBean.setGoalImageUrl(mShareModel.getImageUrl());
        dataBean.setGoalName(mShareModel.getTitle());
        messageBean.setData(dataBean);

        Gson gson = new Gson();
        // The same JSON that is sent is later stored as the conversation row's data, so the sent
        // and stored forms match.
        String json = gson.toJson(messageBean).trim();


        // The messageBean passed to onSuccess is the server's reply and shadows the local one; its
        // s_msgid and timestamp are used for the stored rows.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        // Stores the sent message as the user's own (is_me true, status 1). It
                        // keeps the server id and time and the sent JSON, with an empty timestamp
                        // and path.
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(json);
                        dbConversation.setTimestamp("");
                        // The pair key is sender and receiver joined by "&", for example "u1&u2".
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setPath("");
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        // Looks up the recent-chat row by c_id alone, without a chat_type filter,
                        // unlike the card, location and forward paths below.
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).build().findFirst();
                        // An existing row gets only its two preview texts changed; its last_time,
                        // chat_id and unread count stay as they were.
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.dynamic_sharing));
                            dbRecentChat.setTxtLastMsg(getString(R.string.dynamic_sharing));
                        } else {
                            // A new row is a single chat (chat_type 0) whose c_id, fromId and toId
                            // are all the recipient, with the server's id and time, message type
                            // "1000" and zero unread.
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.dynamic_sharing));
                            dbRecentChat.setTxtLastMsg(getString(R.string.dynamic_sharing));
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                        }
                        // Writes the row whether it was found or created, since put inserts a new
                        // object and updates one loaded from the box.
                        dbRecentChatBox.put(dbRecentChat);
                        // Tells listeners to refresh last-message views after both rows are
                        // written, then toasts the server message and closes.
                        EventBus.getDefault().post(new UpdateLastMsgEvent());

                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    //视频广告链接
    private void videoAd() {
        // Video link sent as custom type "5", with the share's id, title and image as the video
        // id, title and image. Like the other shares it reads ids.get(0) without a check.
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("5");
        dataBean.setVideoId(mShareModel.getId());
        dataBean.setVideoTitle(mShareModel.getTitle());
        dataBean.setVideoImg(mShareModel.getImageUrl());
        messageBean.setData(dataBean);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();


        String finalJson = json;
        // On success it stores the same rows as dynamicShare, with the video preview text in the
        // recent chat.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(finalJson);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setPath("");
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.video_sharing));
                            dbRecentChat.setTxtLastMsg(getString(R.string.video_sharing));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.video_sharing));
                            dbRecentChat.setTxtLastMsg(getString(R.string.video_sharing));
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());

                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    //新闻分享
    private void shareNews() {
        // News share sent as custom type "4". The share's id becomes hostID, its content the
        // digest, plus its image URL and link, with messagePushType "1".
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("4");
        dataBean.setHostID(mShareModel.getId());
        dataBean.setDigest(mShareModel.getContent());
        dataBean.setImageURL(mShareModel.getImageUrl());
        dataBean.setMessagePushType("1");
        dataBean.setUrl(mShareModel.getUrl());
        messageBean.setData(dataBean);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();


        String finalJson = json;
        // On success it stores the same rows as the other shares with the news preview text, but
        // closes without a toast.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(finalJson);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setPath("");
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.news_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.news_share));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.news_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.news_share));
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setSendsource(1);
                            dbRecentChat.setUnRead(0);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());

                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    //发送商品详情信息给好友
    private void productsDetailShare() {
        // Goods detail share sent as custom type "3" with the goods id, its numeric goods type as
        // text (5 becomes "5"), the link, the image and the content as title, and an empty extra.
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("3");
        dataBean.setGoodsID(mShareModel.getId());
        dataBean.setExtra("");
        dataBean.setGoodsType(mShareModel.getGoodsType() + "");
        dataBean.setUrl(mShareModel.getUrl());
        dataBean.setGoodsURL(mShareModel.getImageUrl());
        dataBean.setGoodsTitle(mShareModel.getContent());
        messageBean.setData(dataBean);

        //是否离线消息   ture 离线
        messageBean.setIsoffline(true);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();


        String finalJson = json;
        // On success it stores the same rows as the other shares, with the goods preview text.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(finalJson);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setPath("");
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.goods_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.goods_share));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.goods_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.goods_share));
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setSendsource(1);
                            dbRecentChat.setUnRead(0);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());

                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    //商城分享给好友
    private void shopShare() {
        // Shop share sent as custom type "8" with only the goods id, link and title; sendsource is
        // set after the data but before serialising, so the JSON still carries it.
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(1000);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("8");
        dataBean.setGoodsID(mShareModel.getId());
        dataBean.setUrl(mShareModel.getUrl());
        dataBean.setGoodsTitle(mShareModel.getTitle());
        messageBean.setData(dataBean);
        messageBean.setSendsource(1);
        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();


        String finalJson = json;
        // On success it stores the same rows as the other shares, with the shop preview text.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(finalJson);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setPath("");
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.shop_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.shop_share));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.shop_share));
                            dbRecentChat.setTxtLastMsg(getString(R.string.shop_share));
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());

                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /*
     * 转发
     * */
    private void checkBoxForward() {
        // Forwards each chosen message separately to the first pick, rebuilding its data from the
        // stored JSON. Each send is its own request with its own success callback.
        for (int i = 0; i < dbConversations.size(); i++) {
            Gson gson = new Gson();
            MessageBean mBean;
            // The stored data column holds the message's JSON, so parsing it gives back the fields
            // needed to rebuild the payload.
            mBean = gson.fromJson(dbConversations.get(i).getData(), MessageBean.class);
            MessageBean messageBean = new MessageBean();
            messageBean.setFrom(userId);
            messageBean.setTo(ids.get(0));
            // The sent message keeps the original's ope and type, but the row stored after success
            // gets ope 0.
            messageBean.setOpe(dbConversations.get(i).getOpe());
            messageBean.setType(dbConversations.get(i).getType());
            messageBean.setSendsource(1);
            MessageBean.DataBean dataBean = new MessageBean.DataBean();


            // Plain messages (any type other than 1000) always pass. Custom type-1000 messages
            // pass only as cards, custom type "1". A stored type 1 text passes without reading
            // getData(); a type 1000 dynamic share with custom type "6" is skipped.
            if (dbConversations.get(i).getType() != 1000 || mBean.getData().getCustomType().equals("1")) {
                // Only the fields each type needs are copied into a fresh data bean. Text keeps
                // msg; types 2, 3 and 4 keep URL, extension and size, plus duration and
                // width/height as listed; type 5 keeps the coordinates and title; a card keeps its
                // head, nickname, id and type.
                switch (dbConversations.get(i).getType()) {
                    case 1:
                        dataBean.setMsg(mBean.getData().getMsg());
                        break;
                    case 2:
                        dataBean.setUrl(mBean.getData().getUrl());
                        dataBean.setDur(mBean.getData().getDur());
                        dataBean.setExt(mBean.getData().getExt());
                        dataBean.setSize(mBean.getData().getSize());
                        break;
                    case 3:
                        dataBean.setUrl(mBean.getData().getUrl());
                        dataBean.setExt(mBean.getData().getExt());
                        dataBean.setSize(mBean.getData().getSize());
                        dataBean.setW(mBean.getData().getW());
                        dataBean.setH(mBean.getData().getH());
                        break;
                    case 4:
                        dataBean.setUrl(mBean.getData().getUrl());
                        dataBean.setExt(mBean.getData().getExt());
                        dataBean.setSize(mBean.getData().getSize());
                        dataBean.setW(mBean.getData().getW());
                        dataBean.setH(mBean.getData().getH());
                        dataBean.setDur(mBean.getData().getDur());
                        break;
                    case 5:
                        dataBean.setLat(mBean.getData().getLat());
                        dataBean.setLng(mBean.getData().getLng());
                        dataBean.setTitle(mBean.getData().getTitle());
                        break;
                    case 1000:
                        dataBean.setCardHeadUrl(mBean.getData().getCardHeadUrl());
                        dataBean.setCardNickName(mBean.getData().getCardNickName());
                        dataBean.setCustomType("1");
                        dataBean.setCardUserId(mBean.getData().getCardUserId());
                        // The card type is stored as text in the new data bean, so a numeric 2
                        // becomes "2".
                        dataBean.setCardType(mBean.getData().getCardType() + "");
                        break;
                }


                messageBean.setData(dataBean);

                Gson gson1 = new Gson();
                String json = gson1.toJson(messageBean).trim();

                // Copy of the loop index for the callback, which runs after the request returns
                // and needs the matching stored conversation.
                int finalI = i;
                ContactSubscribe.SendMsg(userId, json,
                        new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                            @Override
                            public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                                //获取会话表
                                //插入一条会话
                                Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                                DBConversation dbConversation = new DBConversation();
                                dbConversation.setIs_me(true);
                                dbConversation.setFrom(userId);
                                dbConversation.setTo(ids.get(0));
                                dbConversation.setS_msgid(messageBean.getS_msgid());
                                dbConversation.setTempTime(messageBean.getTimestamp());
                                dbConversation.setStatus(1);
                                dbConversation.setData(json);
                                dbConversation.setTimestamp("");
                                dbConversation.setFromandto(userId + "&" + ids.get(0));
                                dbConversation.setOpe(0);
                                dbConversation.setSendsource(1);
                                // The stored row keeps the original's type and local path, so
                                // forwarded media rows point at the same path.
                                dbConversation.setType(dbConversations.get(finalI).getType());
                                dbConversation.setPath(dbConversations.get(finalI).getPath());

                                conversationBox.put(dbConversation);

                                //更新最后一条消息  最新对话的处理
                                Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                                // The lookup matches only single chats (chat_type 0). A new row
                                // below is created as a single chat too.
                                DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                                if (dbRecentChat != null) {
                                    // Picks the preview text by type. Text shows the message
                                    // itself, and types 2, 3 and 4 and cards show fixed strings.
                                    // Any other type, such as 5, leaves last_msg unchanged on an
                                    // existing row and unset on a new one.
                                    switch (dbConversations.get(finalI).getType()) {
                                        case 1:
                                            dbRecentChat.setLast_msg(mBean.getData().getMsg());
                                            break;
                                        case 2:
                                            dbRecentChat.setLast_msg(getString(R.string.Picture_message));
                                            break;
                                        case 3:
                                            dbRecentChat.setLast_msg(getString(R.string.Voice_message));
                                            break;
                                        case 4:
                                            dbRecentChat.setLast_msg(getString(R.string.Video_message));
                                            break;
                                        case 1000:
                                            // dataBean always has custom type "1" in the 1000
                                            // case, since it was set when building the card.
                                            if (dataBean.getCustomType().equals("1")) {
                                                dbRecentChat.setLast_msg(getString(R.string.Card_message));
                                            }
                                            break;
                                    }
                                } else {
                                    dbRecentChat = new DBRecentChat();
                                    dbRecentChat.setUid(userId);
                                    dbRecentChat.setChat_id(messageBean.getS_msgid());
                                    dbRecentChat.setC_id(ids.get(0));
                                    dbRecentChat.setFromId(ids.get(0));
                                    dbRecentChat.setToId(ids.get(0));
                                    switch (dbConversations.get(finalI).getType()) {
                                        case 1:
                                            dbRecentChat.setLast_msg(mBean.getData().getMsg());
                                            break;
                                        case 2:
                                            dbRecentChat.setLast_msg(getString(R.string.Picture_message));
                                            break;
                                        case 3:
                                            dbRecentChat.setLast_msg(getString(R.string.Voice_message));
                                            break;
                                        case 4:
                                            dbRecentChat.setLast_msg(getString(R.string.Video_message));
                                            break;
                                        case 1000:
                                            if (dataBean.getCustomType().equals("1")) {
                                                dbRecentChat.setLast_msg(getString(R.string.Card_message));
                                            }
                                            break;
                                    }
                                    // A new row gets the server time, chat type 0, the forwarded
                                    // type as text, zero unread and send source 1.
                                    dbRecentChat.setLast_time(messageBean.getTimestamp());
                                    dbRecentChat.setChat_type(0);
                                    dbRecentChat.setMsg_type(dbConversations.get(finalI).getType() + "");
                                    dbRecentChat.setUnRead(0);
                                    dbRecentChat.setSendsource(1);
                                    dbRecentChatBox.put(dbRecentChat);
                                }
                                dbRecentChatBox.put(dbRecentChat);
                                EventBus.getDefault().post(new UpdateLastMsgEvent());

                                Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                // Each successful send closes the screen, so the first success for
                                // any of the forwarded messages ends the screen.
                                finish();

                            }

                            @Override
                            public void onFault(String errorMsg) {
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        }));
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * 转发消息给好友
     * */
    private void forwardUser() {

        Gson gson = new Gson();
        MessageBean mBean;
        // Rebuilds the single message from the stored JSON, sending it to the first pick with ope
        // 0 and the original type.
        mBean = gson.fromJson(dbConversation.getData(), MessageBean.class);
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        messageBean.setType(dbConversation.getType());
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        // Copies per type as in checkBoxForward, but with no custom-type filter. A type 1000
        // message is always rebuilt as a card with custom type "1", whatever its stored custom
        // type.
        switch (dbConversation.getType()) {
            case 1:
                dataBean.setMsg(mBean.getData().getMsg());
                break;
            case 2:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setDur(mBean.getData().getDur());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                break;
            case 3:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                dataBean.setW(mBean.getData().getW());
                dataBean.setH(mBean.getData().getH());

                Log.e("jsonjsonjson", "mBean.getData().getW() = " + mBean.getData().getW());
                Log.e("jsonjsonjson", "mBean.getData().getH() = " + mBean.getData().getH());

                break;
            case 4:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                dataBean.setW(mBean.getData().getW());
                dataBean.setH(mBean.getData().getH());
                dataBean.setDur(mBean.getData().getDur());
                break;
            case 5:
                dataBean.setLat(mBean.getData().getLat());
                dataBean.setLng(mBean.getData().getLng());
                dataBean.setTitle(mBean.getData().getTitle());
                break;
            case 1000:
                dataBean.setCardHeadUrl(mBean.getData().getCardHeadUrl());
                dataBean.setCardNickName(mBean.getData().getCardNickName());
                dataBean.setCustomType("1");
                dataBean.setCardUserId(mBean.getData().getCardUserId());
                dataBean.setCardType(mBean.getData().getCardType() + "");
                break;
        }

        messageBean.setData(dataBean);

        Gson gson1 = new Gson();
        String json = gson1.toJson(messageBean).trim();
        Log.e("jsonjsonjson", "json = " + json);

        // The callback's dbConversation local shadows the field, so the field is reached through
        // SelectContactsActivity.this below.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(messageBean.getTimestamp());
                        dbConversation.setStatus(1);
                        dbConversation.setData(json);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        // Stored row keeps the forwarded message's type and local path.
                        dbConversation.setType(SelectContactsActivity.this.dbConversation.getType());
                        dbConversation.setPath(SelectContactsActivity.this.dbConversation.getPath());
                        dbConversation.setSendsource(1);
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        Log.e("jsonjsonjson", "fffffff");
                        // Only a single chat (chat_type 0) with this contact is reused; otherwise
                        // a new row is made.
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                        Log.e("jsonjsonjson", "ggggggg");
                        if (dbRecentChat != null) {
                            Log.e("jsonjsonjson", "111111111");
                            // Unlike the multi-forward, type 5 also gets a preview here, the
                            // location string.
                            switch (SelectContactsActivity.this.dbConversation.getType()) {
                                case 1:
                                    dbRecentChat.setLast_msg(mBean.getData().getMsg());
                                    break;
                                case 2:
                                    dbRecentChat.setLast_msg(getString(R.string.Picture_message));
                                    break;
                                case 3:
                                    dbRecentChat.setLast_msg(getString(R.string.Voice_message));
                                    break;
                                case 4:
                                    dbRecentChat.setLast_msg(getString(R.string.Video_message));
                                    break;
                                case 5:
                                    dbRecentChat.setLast_msg(getString(R.string.geographical_position));
                                    break;
                                case 1000:
                                    if (dataBean.getCustomType().equals("1")) {
                                        dbRecentChat.setLast_msg(getString(R.string.Card_message));
                                    }
                                    break;
                            }
                        } else {
                            Log.e("jsonjsonjson", "22222222");
                            Log.e("jsonjsonjson", "ids.get(0) = " + ids.get(0));
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            switch (SelectContactsActivity.this.dbConversation.getType()) {
                                case 1:
                                    dbRecentChat.setLast_msg(mBean.getData().getMsg());
                                    break;
                                case 2:
                                    dbRecentChat.setLast_msg(getString(R.string.Picture_message));
                                    break;
                                case 3:
                                    dbRecentChat.setLast_msg(getString(R.string.Voice_message));
                                    break;
                                case 4:
                                    dbRecentChat.setLast_msg(getString(R.string.Video_message));
                                    break;
                                case 5:
                                    dbRecentChat.setLast_msg(getString(R.string.geographical_position));
                                    break;
                                case 1000:
                                    if (dataBean.getCustomType().equals("1")) {
                                        dbRecentChat.setLast_msg(getString(R.string.Card_message));
                                    }
                                    break;
                            }
                            dbRecentChat.setLast_time(messageBean.getTimestamp());
                            // Here dbConversation is the local row stored above, whose ope was set
                            // to 0, so a new recent chat gets chat_type 0 and msg_type the
                            // forwarded type as text, for example "3".
                            dbRecentChat.setChat_type(dbConversation.getOpe());
                            dbRecentChat.setMsg_type(dbConversation.getType() + "");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());
                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    /*
     * 发送地址信息给好友
     * */
    private void sendMapToFriend() {
        // Reads the user id again from the same "UserId" key that initView used for userId.
        String uid = SPUtils.fetchUserString(mContext, "UserId");
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(uid);
        messageBean.setTo(ids.get(0));
        messageBean.setOpe(0);
        // Sends a type 5 location message with latitude, longitude and the place name taken from
        // the mode-14 extras.
        messageBean.setType(5);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setLat(lat);
        dataBean.setLng(lon);
        dataBean.setTitle(address);
        messageBean.setData(dataBean);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();

        ContactSubscribe.SendMsg(uid, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(uid);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        // Both stored times here come from the device clock in milliseconds, not
                        // from the server reply as in the share paths.
                        dbConversation.setTempTime(System.currentTimeMillis() + "");
                        dbConversation.setStatus(1);
                        dbConversation.setData(json);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(uid + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(5);
                        dbConversation.setSendsource(1);
                        dbConversation.setPath("");
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        // Reuses only the contact's single-chat row; an existing row just gets its
                        // preview set to the location text.
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.geographical_position));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(uid);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.geographical_position));
                            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("5");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                            dbRecentChatBox.put(dbRecentChat);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());
                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /*
     * 获取主播信息后发送其名片
     * */
    private void sendSecretFriend() {
        // Looks up the anchor named by targetId and sends the first result's card. If the reply
        // list is empty, get(0) throws.
        SecretSubscribe.getAnchorInfoById(targetId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<AnchorInfoByIdbean>>() {
            @Override
            public void onSuccess(List<AnchorInfoByIdbean> anchorInfoByIdbeans, BaseResponse baseResponse) {
                // The card id is the anchor id from the reply, not targetId itself, and card type
                // "2" marks an anchor card.
                SendMsgSecret(anchorInfoByIdbeans.get(0).getHeadUrl(), anchorInfoByIdbeans.get(0).getAnchorName(), anchorInfoByIdbeans.get(0).getId(), "2");
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /*
     * 发送名片给好友
     * */
    private void SendMsgSecret(String headUrl, String nickName, String cardUserId, String cardType) {
        // Card: custom type "1" with card type 0 friend, 1 group, 2 anchor, sent as a push and offline message.
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        // Builds a card message with push and offline flags set, sends it to ids.get(0), then
        // stores a type 1000 conversation row and a single-chat recent row with the card preview
        // and closes. Card fields come from the arguments.
        pushBean.setAlert(getString(R.string.Card_message));
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setType(1000);
        messageBean.setOpe(0);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCardHeadUrl(headUrl);
        dataBean.setCardNickName(nickName);
        dataBean.setCustomType("1");
        dataBean.setCardUserId(cardUserId);
        dataBean.setCardType(cardType);
        messageBean.setIspush(true);
        // The push title is the user's name, read through the other SPUtils class (the one in the
        // utils package), from its "userName" key.
        pushBean.setTitle(com.fensafen.mingshang.utils.SPUtils.fetchString(mContext, "userName"));
        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
        // The push extras carry the sender id followed by ",1", for example "u1,1".
        extrasBean.setIMInfo(SPUtils.fetchString(mContext, "UserId") + ",1");
        pushBean.setExtras(extrasBean);
        messageBean.setPayload(pushBean);
        messageBean.setData(dataBean);

        //是否离线消息   ture 离线
        messageBean.setIsoffline(true);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();
        Log.e("zbl", "自己发送的json分享 = " + json);
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        // Stored times use the device clock, so these rows are ordered by local
                        // time rather than the server timestamp.
                        dbConversation.setTempTime(System.currentTimeMillis() + "");
                        dbConversation.setStatus(1);
                        dbConversation.setData(json);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setSendsource(1);
                        dbConversation.setPath("");
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.Card_message));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.Card_message));
                            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                            dbRecentChatBox.put(dbRecentChat);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());
                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
    }

    /**
     * Shares a live stream as a card: the same push, offline and storage steps as SendMsgSecret,
     * with the ShareModel's image, title and id as the card and card type "3".
     */
    private void SendMsgLive() {
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        pushBean.setAlert(getString(R.string.Card_message));
        MessageBean messageBean = new MessageBean();
        messageBean.setFrom(userId);
        messageBean.setTo(ids.get(0));
        messageBean.setType(1000);
        messageBean.setOpe(0);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCardHeadUrl(mShareModel.getImageUrl());
        dataBean.setCardNickName(mShareModel.getTitle());
        dataBean.setCustomType("1");
        dataBean.setCardUserId(mShareModel.getId());
        dataBean.setCardType("3");
        messageBean.setIspush(true);
        pushBean.setTitle(com.fensafen.mingshang.utils.SPUtils.fetchString(mContext, "userName"));
        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
        extrasBean.setIMInfo(SPUtils.fetchString(mContext, "UserId") + ",1");
        pushBean.setExtras(extrasBean);
        messageBean.setPayload(pushBean);
        messageBean.setData(dataBean);

        //是否离线消息   ture 离线
        messageBean.setIsoffline(true);

        Gson gson = new Gson();
        String json = gson.toJson(messageBean).trim();
        Log.e("zbl", "自己发送的json分享 = " + json);
        // On success it stores a type 1000 row and a single-chat recent row with the card preview,
        // posts UpdateLastMsgEvent, toasts and closes; failures are ignored.
        ContactSubscribe.SendMsg(userId, json,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean, BaseResponse baseResponse) {
                        //获取会话表
                        //插入一条会话
                        Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                        DBConversation dbConversation = new DBConversation();
                        dbConversation.setIs_me(true);
                        dbConversation.setFrom(userId);
                        dbConversation.setTo(ids.get(0));
                        dbConversation.setS_msgid(messageBean.getS_msgid());
                        dbConversation.setTempTime(System.currentTimeMillis() + "");
                        dbConversation.setStatus(1);
                        dbConversation.setData(json);
                        dbConversation.setTimestamp("");
                        dbConversation.setFromandto(userId + "&" + ids.get(0));
                        dbConversation.setOpe(0);
                        dbConversation.setType(1000);
                        dbConversation.setSendsource(1);
                        dbConversation.setPath("");
                        conversationBox.put(dbConversation);

                        //更新最后一条消息  最新对话的处理
                        Box<DBRecentChat> dbRecentChatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                        DBRecentChat dbRecentChat = dbRecentChatBox.query().equal(DBRecentChat_.c_id, ids.get(0)).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                        if (dbRecentChat != null) {
                            dbRecentChat.setLast_msg(getString(R.string.Card_message));
                        } else {
                            dbRecentChat = new DBRecentChat();
                            dbRecentChat.setUid(userId);
                            dbRecentChat.setChat_id(messageBean.getS_msgid());
                            dbRecentChat.setC_id(ids.get(0));
                            dbRecentChat.setFromId(ids.get(0));
                            dbRecentChat.setToId(ids.get(0));
                            dbRecentChat.setLast_msg(getString(R.string.Card_message));
                            dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                            dbRecentChat.setChat_type(0);
                            dbRecentChat.setMsg_type("1000");
                            dbRecentChat.setUnRead(0);
                            dbRecentChat.setSendsource(1);
                            dbRecentChatBox.put(dbRecentChat);
                        }
                        dbRecentChatBox.put(dbRecentChat);
                        EventBus.getDefault().post(new UpdateLastMsgEvent());
                        Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFault(String errorMsg) {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registered, pairing with the guarded register in initView so
        // neither call throws.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //finish选择通讯录界面
    @Subscribe
    public void onEventMainThread(FinishAddOrRemoveEvent finishAddOrRemoveEvent) {
        // Closes this picker whenever a FinishAddOrRemoveEvent is posted. With @Subscribe and no
        // threadMode, EventBus runs it on the posting thread.
        finish();
    }

    //搜索选择的人名
    @Subscribe
    public void onEventMainThread(SearchSelectContactsEvent searchSelectContactsEvent) {
        // Marks every row in mDatas whose user id equals the searched one as selected, then
        // redraws both adapters. Only the flag on the copies changes here; ids, headUrls and names
        // are not touched.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getUserId().equals(searchSelectContactsEvent.getUserId())) {
                mDatas.get(i).setSelected(true);
            }
        }
        mHeaderAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * One handler for the four title and footer views, bound by view id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_invite, R.id.tv_right, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Opens the contact search with "isAdd" true.
                startActivity(new Intent(this, SearchContactsActivity.class).putExtra("isAdd", true));
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_invite:
                // A forward (flag 12) goes on as the group picker's forward (flag 2) with its
                // message; other flags pass on unchanged. ShareModel may be null for flags that
                // never read it.
                startActivity(new Intent(this, SelectGroupsActivity.class).putExtra("flag", flag == 12 ? 2 : flag)
                        .putExtra("otherGroupId", groupId).putExtra("targetId", targetId)
                        .putExtra("ShareModel", mShareModel).putExtra("DBConversation", dbConversation));
                break;
            case R.id.tv_right:
                // Runs the action for the current mode; a flag outside 1 to 17 does nothing.
                switch (flag) {
                    case 1://创建群
                        createGroup();
                        break;
                    case 2://邀请用户进入群
                        inviteUserToGroup();
                        break;
                    case 3://踢人
                        removeUser();
                        break;
                    case 4://发送好友名片给好友
                        sendFriendsCardToFriend();
                        break;
                    case 5://发送好友名片给群组
                        sendFriendsCardToGroup();
                        break;
                    case 6://推荐好友名片给好友
                        recommendFriend();
                        break;
                    case 7://推荐群名片给好友
                        recommendGroup();
                        break;
                    case 8://新闻分享
                        shareNews();
                        break;
                    case 9://发送商品详情信息给好友
                        productsDetailShare();
                        break;
                    case 10://动态分享
                        dynamicShare();
                        break;
                    case 11://视频广告链接
                        videoAd();
                        break;
                    case 12://转发消息给好友
                        forwardUser();
                        break;
                    case 13://转发多条信息给好友
                        checkBoxForward();
                        break;
                    case 14://发送位置给好友
                        sendMapToFriend();
                        break;
                    case 15://商城分享
                        shopShare();
                        break;
                    case 16://主播名片
                        sendSecretFriend();
                        break;
                    case 17://分享直播
                        SendMsgLive();
                        break;
                }

                break;

        }
    }

    @Override
    public int getContentViewLayoutID() {
        // The layout must contain every view bound above, including the scrollView that the index
        // press scrolls.
        return R.layout.activity_select_contacts;
    }
}
