/*
 * Shows the user's group chats fetched from the server and, when started with flag 2, forwards one
 * stored message to the group the user taps or picks in the search screen. The forwarded message
 * arrives as a serialized DBConversation extra. forwardGroup rebuilds a MessageBean carrying only
 * the fields that message type uses and sends it. On success it saves a local DBConversation row,
 * creates or updates the group's DBRecentChat entry in ObjectBox, posts UpdateLastMsgEvent and
 * closes the screen. EventBus registration in initView and unregistration in onDestroy bracket the
 * two event subscribers.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.SelectGroupsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.FinishAddOrRemoveEvent;
import com.fensafen.mingshang.event.SearchSelectGroupsEvent;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.search.SearchGroupChatActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择群聊
 */
public class SelectGroupsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read from the "flag" extra with default 1; only value 2 makes an item tap or a search result
     * forward the message, any other value leaves the list display-only.
     */
    private int flag;//2：转发消息
    private ShareModel mShareModel;

    private SelectGroupsAdapter groupsAdapter;
    /**
     * Backing list handed to the adapter by reference, so getGroupList can append to it and then
     * notify the adapter.
     */
    private List<GroupListBean> list;
    /**
     * Message to forward, from the "DBConversation" extra; forwardGroup reads its data JSON, type
     * and path, so it has to be present whenever flag is 2.
     */
    private DBConversation dbConversation;//转发消息 数据

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_groups;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        flag = getIntent().getIntExtra("flag", 1);
        dbConversation = (DBConversation) getIntent().getSerializableExtra("DBConversation");
        list = new ArrayList<GroupListBean>();
        rv=(RecyclerView)findViewById(R.id.rv);
        groupsAdapter = new SelectGroupsAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(groupsAdapter);

        // Called after the adapter is attached, so the asynchronous result can refresh it through
        // notifyDataSetChanged.
        getGroupList();

        groupsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (flag == 2) {//转发消息
                    // position indexes list directly, which matches the rows because the adapter
                    // was built on this same list.
                    forwardGroup(list.get(position).getGroupId());
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding from a search result happens in the SearchSelectGroupsEvent
                // subscriber below, not here.
                startActivity(new Intent(SelectGroupsActivity.this, SearchGroupChatActivity.class)
                        .putExtra("isAdd", true));
            }
        });
    }

    private void getGroupList() {
        ContactSubscribe.getGroupList(true, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<GroupListBean>>() {
            @Override
            public void onSuccess(List<GroupListBean> t, BaseResponse response) {
                // Each call appends, so results are added to whatever the list already holds
                // rather than replacing it.
                list.addAll(t);
                groupsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Subscribe
    public void onEventMainThread(FinishAddOrRemoveEvent event) {
        // Closes the screen whatever flag is set to.
        this.finish();
    }

    //搜索选择的群
    @Subscribe
    public void onEventMainThread(SearchSelectGroupsEvent event) {
        // With any flag other than 2 the search selection is ignored.
        if (flag == 2) {//转发消息
            forwardGroup(event.getGroupId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Only iv_back has a case, so when this method runs for tv_search it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 转发消息
     */
    private void forwardGroup(String groupId) {

        // The stored user id is both the sender of the forwarded message and the owner of any new
        // recent-chat row.
        final String userId = SPUtils.fetchUserString(mContext, "UserId");
        final Gson gson = new Gson();
       // Source message parsed from the stored JSON; it is final because the success callback
       // reads it again for the text preview.
       final MessageBean mBean = gson.fromJson(dbConversation.getData(), MessageBean.class);
        final MessageBean sendBean = new MessageBean();
        sendBean.setFrom(userId);
        sendBean.setTo(groupId);
        sendBean.setOpe(1);
        sendBean.setType(dbConversation.getType());
        sendBean.setSendsource(1);

        // Fresh payload so that only the fields listed for the message type are copied; every
        // other field stays unset.
        MessageBean.DataBean dataBean = new MessageBean.DataBean();


        // Type 1000 is forwarded only when customType is "1"; any other subtype returns with
        // nothing sent, and getCustomType must be non-null for type 1000 or equals throws.
        if (dbConversation.getType() == 1000
                && !mBean.getData().getCustomType().equals("1")) {//转发名片消息
            return;
        }
        // Per-type copy: type 1 takes msg, type 2 url, ext, size, w and h, type 3 url, dur, ext
        // and size, type 4 the type 2 fields plus dur; an unlisted type sends a DataBean with
        // nothing set.
        switch (dbConversation.getType()) {
            case 1:
                dataBean.setMsg(mBean.getData().getMsg());
                break;
            case 2:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                dataBean.setW(mBean.getData().getW());
                dataBean.setH(mBean.getData().getH());
                break;
            case 3:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setDur(mBean.getData().getDur());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                break;
            case 4:
                dataBean.setUrl(mBean.getData().getUrl());
                dataBean.setExt(mBean.getData().getExt());
                dataBean.setSize(mBean.getData().getSize());
                dataBean.setW(mBean.getData().getW());
                dataBean.setH(mBean.getData().getH());
                dataBean.setDur(mBean.getData().getDur());
                break;
            case 1000:
                dataBean.setCardHeadUrl(mBean.getData().getCardHeadUrl());
                dataBean.setCardNickName(mBean.getData().getCardNickName());
                dataBean.setCustomType("1");
                dataBean.setCardUserId(mBean.getData().getCardUserId());
                // getCardType is turned into a string by concatenating it with "".
                dataBean.setCardType(mBean.getData().getCardType() + "");
                break;
        }
        sendBean.setData(dataBean);
        // The same JSON string is stored as the local row's data, so the saved copy matches what
        // was sent.
        final String json = gson.toJson(sendBean).trim();
        ContactSubscribe.SendMsg(userId, json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {
            @Override
            public void onSuccess(MessageBean t, BaseResponse response) {
                // Runs only after the server accepts the message; the server's message id and
                // timestamp from t go into the local row.
                Box<DBConversation> box = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                DBConversation conversation = new DBConversation();
                conversation.setIs_me(true);
                conversation.setFrom(userId);
                conversation.setTo(groupId);
                conversation.setS_msgid(t.getS_msgid());
                conversation.setTempTime(t.getTimestamp());
                conversation.setStatus(1);
                conversation.setData(json);
                conversation.setTimestamp("");
                conversation.setFromandto(groupId);
                conversation.setOpe(1);
                conversation.setType(dbConversation.getType());
                conversation.setPath(dbConversation.getPath());
                conversation.setSendsource(1);

                box.put(conversation);

                //----最近会话
                Box<DBRecentChat> chatBox = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // Finds the recent-chat row whose toId is this group; if one exists only its
                // last_msg changes, otherwise a complete row is built.
                DBRecentChat recentChat = chatBox.query().equal(DBRecentChat_.toId, groupId)
                        .build().
                                findFirst();
                if (recentChat != null) {
                    // Preview text is the message text for type 1 and a localized label for the
                    // other types; the 1000 check always passes here because forwardGroup returned
                    // earlier unless customType was "1", and dataBean's customType was set to "1".
                    switch (dbConversation.getType()) {
                        case 1:
                            recentChat.setLast_msg(mBean.getData().getMsg());
                            break;
                        case 2:
                            recentChat.setLast_msg(getString(R.string.Picture_message));
                            break;
                        case 3:
                            recentChat.setLast_msg(getString(R.string.Voice_message));
                            break;
                        case 4:
                            recentChat.setLast_msg(getString(R.string.Video_message));

                            break;
                        case 1000:
                            if (dataBean.getCustomType().equals("1")) {
                                recentChat.setLast_msg(getString(R.string.Card_message));
                            }
                            break;
                    }
                } else {
                    recentChat = new DBRecentChat();
                    recentChat.setUid(userId);
                    // The new row takes the server's message id as its chat id.
                    recentChat.setChat_id(t.getS_msgid());
                    recentChat.setC_id(userId);
                    recentChat.setFromId(userId);
                    recentChat.setToId(groupId);
                    switch (dbConversation.getType()) {
                        case 1:
                            recentChat.setLast_msg(mBean.getData().getMsg());
                            break;
                        case 2:
                            recentChat.setLast_msg(getString(R.string.Picture_message));
                            break;
                        case 3:
                            recentChat.setLast_msg(getString(R.string.Voice_message));
                            break;
                        case 4:
                            recentChat.setLast_msg(getString(R.string.Video_message));
                            break;
                        case 1000:
                            if (dataBean.getCustomType().equals("1")) {
                                recentChat.setLast_msg(getString(R.string.Card_message));
                            }
                            break;
                    }
                    // A new row takes the server timestamp, ope as chat_type, the message type as
                    // a string, and zero unread.
                    recentChat.setLast_time(t.getTimestamp());
                    recentChat.setChat_type(conversation.getOpe());
                    recentChat.setMsg_type(conversation.getType() + "");
                    recentChat.setUnRead(0);
                    recentChat.setSendsource(1);
                    chatBox.put(recentChat);
                }

                // Persists the last_msg change when an existing row was found.
                chatBox.put(recentChat);
                // Posted only after both boxes are written, so subscribers read the saved rows.
                EventBus.getDefault().post(new UpdateLastMsgEvent());

                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                // The screen closes only on success; on failure the toast shows the error and the
                // user can pick another group.
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
