/*
 * Shows the user's friends as an alphabetically indexed list and, when one is tapped, opens the
 * transfer-amount screen with the chosen currency id and that friend's user id. initView reads the
 * currency extras and requests the friend list from the server. The server response replaces the
 * shared list, marks those users as friends in the ObjectBox store, and rebuilds the list views.
 * onResume rebuilds the same views from the friends already stored. generateAddressBook must run
 * before initDatas, because initDatas uses the adapter, header wrapper and decoration that it
 * creates. The side index bar scrolls the enclosing scroll view by an offset computed from fixed
 * section and row heights.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.msg.FriendListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.db.DBUserDetails_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.WalletTransferAmountActivity;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.MyNestedScrollView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//转给好友
public class WalletTransferSelectFriendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private FriendListAdapter adapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private LinearLayoutManager mManager;
    private List<FriendListBean> list;
    private SuspensionDecoration mDecoration;
    private ArrayList<FriendListBean> mDatas;
    /**
     * True while a finger is on the index bar, so the scroll listener does not overwrite distance
     * with intermediate positions during an index jump.
     */
    private boolean isPressed;
    /**
     * Scroll offset the index jump assumes the scroll view is at; it starts at -340dp and then
     * follows scrollY or the last jump target.
     */
    private int distance;
    /**
     * Last scroll delta applied by an index jump.
     */
    private int realDistance;
    private String strSymbol;
    /**
     * Forwarded unchanged to the amount screen for the chosen friend.
     */
    private int currencyId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_transfer_select_friend;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer);
        list = new ArrayList<>();
        Intent intent = getIntent();
        // Falls back to currency id 1 when the caller supplied no extra.
        currencyId = intent.getIntExtra("currencyId",1);
        strSymbol = intent.getStringExtra("strSymbol");
        getData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches friends from the server; on failure the list and views are left as they were.
     */
    private void getData() {
        ContactSubscribe.getFriendList(new OnSuccessAndFaultSub<List<FriendListBean>>(new OnSuccessAndFaultListener<List<FriendListBean>>() {
            @Override
            public void onSuccess(List<FriendListBean> data, BaseResponse baseResponse) {
                list.clear();
                for (int i = 0; i < data.size(); i++) {
                    FriendListBean model = new FriendListBean();
                    String nickName = data.get(i).getNickName();
                    // An empty nickname becomes "#" so every row has a non-empty name for the
                    // index bar and the section titles.
                    model.setNickName(TextUtils.isEmpty(nickName) ? "#" : data.get(i).getNickName());
                    model.setHeadUrl(data.get(i).getHeadUrl());
                    model.setUserName(data.get(i).getUserName());
                    model.setCompanyLogo(data.get(i).getCompanyLogo());
                    model.setUserId(data.get(i).getUserId());
                    list.add(model);
                }
                // The store receives the raw server entries, with the original nicknames rather
                // than the "#" substitute.
                insertDataToDB(data);
                String[] strings = new String[list.size()];
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = list.get(i).getNickName();
                }
                generateAddressBook(list);
                initDatas(strings, list);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Clears the friend flag on every stored friend, then upserts each server entry by userId with
     * the flag set, so users dropped from the server list stay stored but are no longer treated as
     * friends.
     */
    private void insertDataToDB(List<FriendListBean> data) {
        Box<DBUserDetails> boxFriends = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        List<DBUserDetails> oldFriends = boxFriends.query().equal(DBUserDetails_.isFriend, true).build().find();
        for (DBUserDetails oldFriend : oldFriends) {
            oldFriend.setFriend(false);
        }
        boxFriends.put(oldFriends);
        for (int i = 0; i < data.size(); i++) {
            Box<DBUserDetails> boxUserDetails = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
            // Looks for an existing record with the same userId; if none is found, a new record is
            // created instead.
            DBUserDetails userDetails = boxUserDetails.query().equal(DBUserDetails_.userId, data.get(i).getUserId()).build().findFirst();
            if (userDetails != null) {
                userDetails.setUserId(data.get(i).getUserId());
                userDetails.setNickName(data.get(i).getNickName());
                userDetails.setSex(data.get(i).getSex());
                userDetails.setUserName(data.get(i).getUserName());
                userDetails.setHeadUrl(data.get(i).getHeadUrl());
                userDetails.setCompanyLogo(data.get(i).getCompanyLogo());
                userDetails.setFriend(true);
            } else {
                userDetails = new DBUserDetails();
                userDetails.setUserId(data.get(i).getUserId());
                userDetails.setNickName(data.get(i).getNickName());
                userDetails.setSex(data.get(i).getSex());
                userDetails.setUserName(data.get(i).getUserName());
                userDetails.setHeadUrl(data.get(i).getHeadUrl());
                userDetails.setCompanyLogo(data.get(i).getCompanyLogo());
                userDetails.setFriend(true);
            }
            boxUserDetails.put(userDetails);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDateFromDB();
    }


    /**
     * Rebuilds the list from stored friends, but only when at least one exists; an empty store
     * leaves the current list and views untouched.
     */
    private void loadDateFromDB() {
        Box<DBUserDetails> boxUserDetails = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        List<DBUserDetails> dbUserDetailsList = boxUserDetails.query().equal(DBUserDetails_.isFriend, true).build().find();
        if (dbUserDetailsList.size() > 0) {
            list.clear();
            for (int i = 0; i < dbUserDetailsList.size(); i++) {
                FriendListBean tempFriendListBean = new FriendListBean();
                tempFriendListBean.setUserId(dbUserDetailsList.get(i).getUserId());
                tempFriendListBean.setUserName(dbUserDetailsList.get(i).getUserName());
                tempFriendListBean.setNickName(dbUserDetailsList.get(i).getNickName());
                tempFriendListBean.setSex(dbUserDetailsList.get(i).getSex());
                tempFriendListBean.setHeadUrl(dbUserDetailsList.get(i).getHeadUrl());
                tempFriendListBean.setCompanyLogo(dbUserDetailsList.get(i).getCompanyLogo());
                list.add(tempFriendListBean);
            }
            String[] strings = new String[list.size()];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = list.get(i).getNickName();
            }
            generateAddressBook(list);
            initDatas(strings, list);
        }
    }

    /**
     * Creates a new adapter and header wrapper on every call, so each refresh from the store or
     * the server replaces the previous ones rather than updating them.
     */
    private void generateAddressBook(List<FriendListBean> list) {
        adapter = new FriendListAdapter(mContext, list);
        adapter.setOnItemClickListener(new FriendListAdapter.OnItemClickListener() {

            @Override
            public void onItemClicked(int position , FriendListBean bean) {
                Intent intent = new Intent(mContext, WalletTransferAmountActivity.class);
                intent.putExtra("currencyId",currencyId);
                intent.putExtra("UserId",bean.getUserId());
                startActivity(intent);
            }

            @Override
            public void onRemarkClicked(int position) {

            }

            @Override
            public void onFriendContactsClicked(int position) {

            }
        });
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        // 使用indexBar // 设置布局管理器
        rv.setLayoutManager(mManager = new LinearLayoutManager(mContext));
        // 设置adapter
        rv.setAdapter(mHeaderAdapter);
        // 添加分割线
        rv.removeItemDecoration(mDecoration);
        // Before a decoration is added, the one from a previous call is removed so section titles
        // are not drawn twice; its title height of 25dp matches the section height used by the
        // index jump.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rv.addItemDecoration(mDecoration = new SuspensionDecoration(Objects.requireNonNull(mContext), this.list).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).setmTitleHeight(UIUtils.dp2px(25)));
        }
        indexBar.setmPressedShowTextView(tvSideBarHint)// 设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Each rebuild resets the assumed offset to -340dp, the starting value from which index
        // jumps are measured.
        distance = -UIUtils.dp2px(340);
        realDistance = 0;
        indexBar.setmOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                isPressed = true;
                tvSideBarHint.setText(text);
                tvSideBarHint.setVisibility(View.VISIBLE);
                int position = indexBar.getPosByTag(text);
                // Target offset is index section titles of 25dp plus position rows of 64dp, minus
                // the current offset; e.g. index 2, position 5 and distance -340dp give a target
                // of 50+320=370dp and a delta of 710dp, after which distance becomes 370dp.
                realDistance = index * UIUtils.dp2px(25) + position * UIUtils.dp2px(64) - distance;
                scrollView.scrollBy(0, realDistance);
                distance = distance + realDistance;
            }

            @Override
            public void onMotionEventEnd() {
                isPressed = false;
                tvSideBarHint.setVisibility(View.GONE);
            }
        });
        scrollView.setOnScrollListener(new MyNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Only real scrolling updates distance; during a press it keeps the computed
                // target so consecutive jumps stay relative to it.
                if (!isPressed) {
                    distance = scrollY;
                }
            }
        });
    }

    /**
     * Copies each friend into a fresh bean, substituting "#" again because beans loaded from the
     * store still carry raw nicknames; data only sets the count, so list must hold at least
     * data.length entries.
     */
    private void initDatas(final String[] data, List<FriendListBean> list) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            FriendListBean CityBean = new FriendListBean();
            String nickName = list.get(i).getNickName();
            CityBean.setNickName(TextUtils.isEmpty(nickName) ? "#" : list.get(i).getNickName());
            CityBean.setHeadUrl(list.get(i).getHeadUrl());
            CityBean.setSex(list.get(i).getSex());
            CityBean.setUserName(list.get(i).getUserName());
            CityBean.setUserId(list.get(i).getUserId());
            CityBean.setCompanyLogo(list.get(i).getCompanyLogo());
            mDatas.add(CityBean);
        }
        // The index bar, adapter and decoration all receive the same mDatas, so positions from
        // getPosByTag match adapter rows once header views are counted.
        indexBar.setmSourceDatas(mDatas)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
        indexBar.setVisibility(View.VISIBLE);
    }
}
