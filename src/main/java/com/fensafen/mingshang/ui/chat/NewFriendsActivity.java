/*
 * Shows incoming friend requests one page at a time, with pull-to-refresh and load-more.
 * getNewFriends requests the page held in page and appends it. If a refresh is pending, it first
 * empties the list; it then advances page and recomputes totalPage from the row count. Accepting a
 * request tells the server and then sends a greeting. Once the greeting is sent, it is stored as a
 * local message, the recent-chat row is created or updated, and an event is posted. page,
 * isRefreshing and totalPage are shared by the refresh, load-more and response callbacks.
 */
package com.fensafen.mingshang.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.NewFriendsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.NewFriendsBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFriendsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * The adapter's backing list; it is changed in place and then the adapter is notified.
     */
    private List<NewFriendsBean> list;
    /**
     * The 1-based number of the next page to request; only a successful response advances it.
     */
    private int page = 1;
    /**
     * Rows per page, used for the request and for the page count.
     */
    private int pasesize = 10;
    private NewFriendsAdapter friendsAdapter;
    /**
     * Set by pull-to-refresh and cleared by the next successful response; while it is set,
     * load-more finishes without fetching.
     */
    private boolean isRefreshing;
    /**
     * Stays 0 until the first response, so any load-more before then ends the list.
     */
    private int totalPage;

    @Override
    public void initView( @Nullable Bundle savedInstanceState) {
        list = new ArrayList<>();
        friendsAdapter = new NewFriendsAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(friendsAdapter);
        getNewFriends();

        friendsAdapter.setOnAcceptClickListener(new NewFriendsAdapter.OnAcceptClickListener() {
            @Override
            public void onAcceptClicked(String friendId, int index, int position) {

                // The accept is sent with code 1 for this friend id; the greeting is built only
                // after the server agrees.
                ContactSubscribe.agreeOrRefuseAddFriend(friendId, 1, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {

                        String fromId = SPUtils.fetchUserString(mContext, "UserId");
                        MessageBean messageBean = new MessageBean();
                        MessageBean.DataBean dataBean = new MessageBean.DataBean();
                        dataBean.setMsg(NewFriendsActivity.this.getString(R.string.begin_chat));
                        messageBean.setData(dataBean);
                        messageBean.setFrom(fromId);
                        messageBean.setTo(friendId);
                        messageBean.setOpe(0);
                        messageBean.setSendsource(1);
                        messageBean.setType(1);
                        messageBean.setIspush(true);

                        MessageBean.PushBean pushBean = new MessageBean.PushBean();
                        pushBean.setAlert(NewFriendsActivity.this.getString(R.string.begin_chat));
                        pushBean.setTitle(SPUtils.fetchString(NewFriendsActivity.this.mContext, "userName"));
                        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();
                        // The push extra joins the user id and 0; user 7 gives "7,0".
                        extrasBean.setIMInfo(SPUtils.fetchString(NewFriendsActivity.this.mContext, "UserId") + "," + 0);
                        pushBean.setExtras(extrasBean);
                        messageBean.setPayload(pushBean);

                        Gson gson = new Gson();
                        // The same JSON string is sent and then stored as the conversation data,
                        // so the local copy matches what was sent.
                        String s = gson.toJson(messageBean).trim();
                        // This send runs on its own; its failure callback is empty, so a failed
                        // send stores nothing locally, and the row is still marked accepted below.
                        ContactSubscribe.SendMsg(fromId, s, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
                            @Override
                            public void onSuccess(MessageBean result, BaseResponse response) {
                                Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                                DBConversation id = new DBConversation();
                                id.setData(s);
                                id.setFrom(fromId);
                                id.setTo(friendId);
                                id.setTimestamp(System.currentTimeMillis() + "");
                                id.setTempTime(System.currentTimeMillis() + "");
                                id.setOpe(0);
                                id.setType(1);
                                id.setIs_me(true);
                                id.setSendsource(1);
                                // The key uses the "from&to" form that the clear in
                                // MessageSettingsActivity queries.
                                id.setFromandto(fromId + "&" + friendId);
                                box.put(id);
                                Box<DBRecentChat> boxStore = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                                // The recent-chat row is keyed by the friend's id as fromId, with
                                // chat_type 0.
                                DBRecentChat dbRecentChat = boxStore.query().equal(DBRecentChat_.fromId, friendId).and().equal(DBRecentChat_.chat_type, 0).build().findFirst();
                                // An existing row gets the greeting and the local time; a new row
                                // takes the server's message id and timestamp.
                                if (dbRecentChat != null) {
                                    dbRecentChat.setLast_msg(NewFriendsActivity.this.getString(R.string.begin_chat));
                                    dbRecentChat.setLast_time(System.currentTimeMillis() + "");
                                } else {
                                    dbRecentChat = new DBRecentChat();
                                    dbRecentChat.setUid(fromId);
                                    dbRecentChat.setChat_id(result.getS_msgid());
                                    dbRecentChat.setC_id(fromId);
                                    dbRecentChat.setFromId(friendId);
                                    dbRecentChat.setToId(friendId);
                                    dbRecentChat.setLast_msg(NewFriendsActivity.this.getString(R.string.begin_chat));
                                    dbRecentChat.setLast_time(result.getTimestamp());
                                    dbRecentChat.setChat_type(0);
                                    dbRecentChat.setMsg_type("1");
                                    dbRecentChat.setSendsource(1);
                                    dbRecentChat.setUnRead(0);
                                    boxStore.put(dbRecentChat);
                                }
                                // Saves the row in both branches; for an existing row this is the
                                // only save.
                                boxStore.put(dbRecentChat);
                                EventBus.getDefault().post(new UpdateLastMsgEvent());
                            }

                            @Override
                            public void onFault(String errorMsg) {

                            }
                        }));
                        // Runs right after the send starts, without waiting for it; the accepted
                        // row is set to status 2 and only that row is redrawn.
                        list.get(position).setStatusId(2);
                        friendsAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // When the accept fails, the error is shown and the list stays unchanged.
                        ToastUtils.showShort(errorMsg);
                    }
                }));
            }

            @Override
            public void onItemClicked(String tag, int position, boolean isSendMes,String photo) {
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 and setting the flag makes the next response replace the
                // list instead of adding to it.
                page = 1;
                isRefreshing = true;
                getNewFriends();
                // If no response arrives, the spinner is stopped after 2 seconds; the null check
                // covers a view that is no longer bound.
                new Handler().postDelayed(() -> {
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }, 2000L);
            }
        });

        //加载更多
        friendsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The decision is delayed 500 ms and made with the values current at that moment.
                new Handler().postDelayed(() -> {
                    // While a refresh is pending, load-more finishes without fetching, so no other
                    // page is appended around the refresh's first page.
                    if (isRefreshing) {
                        friendsAdapter.loadMoreComplete();
                        return;
                    }
                    // With totalPage 3, pages 1 to 3 are fetched; after page 3, page is 4 and the
                    // adapter shows the end of the list.
                    if (page <= totalPage) {
                        getNewFriends();
                    }else {
                        friendsAdapter.loadMoreEnd();
                    }
                }, 500L);
            }
        }, rv);
    }

    private void getNewFriends() {
        ContactSubscribe.getNewFriends(page, pasesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<NewFriendsBean>>() {
            @Override
            public void onSuccess(List<NewFriendsBean> result, BaseResponse response) {
                if (isRefreshing) {
                    // A refresh replaces the old rows with the first page.
                    list.clear();
                    isRefreshing = false;
                }
                // The spinner is stopped as soon as data arrives, without waiting for the 2-second
                // fallback.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                list.addAll(result);
                friendsAdapter.notifyDataSetChanged();
                // Finishing the load lets the adapter ask for another page when the user scrolls
                // to the end.
                friendsAdapter.loadMoreComplete();
                // Rounds up to whole pages: 25 rows at 10 per page gives 3, 20 rows gives 2 and
                // 0 rows gives 0.
                double count = Math.ceil((double) response.getRowCount() / pasesize);
                // Rounding the ceiling only converts it to an int; the value does not change.
                totalPage = (int) Math.round(count);
                // Every successful response advances the page, including a refresh, so page
                // becomes 2 after a refresh loads page 1.
                page++;
                // The list view is hidden when it has no rows.
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // page is not advanced on failure, so a retry asks for the same page.
                friendsAdapter.loadMoreFail();
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_new_friends;
    }

    /**
     * Only the back button is bound to a click handler here.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
