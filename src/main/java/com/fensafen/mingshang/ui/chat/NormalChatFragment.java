/*
 * Shows a screen with two lists: recent chats read from the local ObjectBox store, and a news list
 * fetched from the server inside a bottom sheet. initView builds both lists. The recent-chat list
 * is rebuilt by UpdateContactsList when an UpdateLastMsgEvent arrives on EventBus or when a
 * broadcast with the chat-callback action reaches the inner receiver. The fragment owns both
 * backing lists and hands them to their adapters, so each refresh changes a list in place and then
 * notifies its adapter. onDestroyView undoes the registrations made in initView, and the two
 * expand buttons move the sheet between expanded, collapsed and hidden.
 */
package com.fensafen.mingshang.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.NewsNavListAdapter;
import com.fensafen.mingshang.adapter.msg.RecentContractsAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.msg.PopupNewsListBean;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NormalChatFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recentContractsRv;
    @BindView(R.id.iv_expand2)
    ImageView ivExpand2;
    @BindView(R.id.rl_expand2)
    RelativeLayout rlExpand2;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bottomSheetLayout)
    LinearLayout bottomSheetLayout;


    /**
     * Created in initView from bottomSheetLayout. onSlide and onViewClicked read and change its
     * state and peek height.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private NewsNavListAdapter listAdapter;
    /**
     * Backs listAdapter and is never reassigned after initView, so getNewsData refills it in
     * place. The item click handler indexes into it by adapter position.
     */
    private List<PopupNewsListBean> list;
    private RecentContractsAdapter recentContractsAdapter;
    /**
     * Backs recentContractsAdapter. UpdateContactsList clears and refills this same instance, so
     * the adapter sees each rebuild once it is notified.
     */
    private List<MessageBean> MessageBeanList;
    /**
     * Stays null while no receiver is registered. doRegisterReceiver uses this to avoid
     * registering twice, and onDestroyView sets it back to null.
     */
    private ChatMessageReceiver chatMessageReceiver;


    public static NormalChatFragment newInstance() {
        return new NormalChatFragment();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Registered before any list exists. onEventMainThread relies on recentContractsAdapter,
        // which is only assigned near the end of this method.
        EventBus.getDefault().register(this);
        doRegisterReceiver();


        //底部 消息列表

        ViewGroup.LayoutParams params = bottomSheetLayout.getLayoutParams();
        // Sizes the sheet to the screen height minus 166dp. On a 2000px screen where 166dp is
        // 498px, the sheet is 1502px tall.
        params.height = UIUtils.getScreenHegith() - UIUtils.dp2px(166);
        bottomSheetLayout.setLayoutParams(params);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports an offset of -1 when the sheet is fully hidden. Only
                // then is rlExpand2 shown, giving the user a way to bring the sheet back.
                if (slideOffset == -1) {
                    rlExpand2.setVisibility(View.VISIBLE);

                } else {
                    rlExpand2.setVisibility(View.GONE);
                }
            }
        });
        list = new ArrayList<>();
        listAdapter = new NewsNavListAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early while the news list has not loaded yet or came back empty.
                if (list.size() == 0) {
                    return;
                }
                // The news id is passed as a String extra under "newsId", built by string
                // concatenation.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", "" + list.get(position).getNewId()));


            }
        });

        getNewsData();

        // Must exist before UpdateContactsList runs, because that method clears and fills this
        // list. The adapter is created afterwards on the already-filled list.
        MessageBeanList = new ArrayList<>();
        UpdateContactsList();//获取联系人


        recentContractsAdapter = new RecentContractsAdapter(MessageBeanList);
        recentContractsRv.setLayoutManager(new LinearLayoutManager(mContext));
        recentContractsRv.setAdapter(recentContractsAdapter);


    }

    private void getNewsData() {
        NewsSubscribe.getPopupNewsList(new OnSuccessAndFaultSub<List<PopupNewsListBean>>(new OnSuccessAndFaultListener<List<PopupNewsListBean>>() {
            @Override
            public void onSuccess(List<PopupNewsListBean> data, BaseResponse baseResponse) {
                // Clears and refills the list instead of replacing it, because listAdapter keeps a
                // reference to this exact list.
                list.clear();
                list.addAll(data);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the previous news rows stay on screen, and only the error text is
                // shown.
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Registers the receiver at most once per view lifetime. The null check blocks a second
     * registration until onDestroyView clears the field.
     */
    private void doRegisterReceiver() {
        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
            // The broadcast is delivered only from senders that hold
            // Constant.BROADCAST_PERMISSION. The null scheduler means onReceive runs on the main
            // thread.
            mContext.registerReceiver(chatMessageReceiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
    }

    /**
     * 更新联系人列表
     */
    private void UpdateContactsList() {
        // Clears the list before the user check. With no stored "UserId" the list ends up empty,
        // and the recent-chat list shows nothing.
        MessageBeanList.clear();
        Box<DBRecentChat> boxMsgs = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        if (SPUtils.fetchUserString(mContext, "UserId").isEmpty()) {
            return;
        }
        // Selects the current user's rows whose sendsource is not 3, newest last_time first.
        List<DBRecentChat> MsgList = boxMsgs.query().
                equal(DBRecentChat_.uid, SPUtils.fetchUserString(mContext, "UserId"))
                .and().notEqual(DBRecentChat_.sendsource, 3).orderDesc(DBRecentChat_.last_time).build()
                .find();

        List<DBRecentChat> topMsgList = new ArrayList<>();
        List<DBRecentChat> msgList = new ArrayList<>();

        // Splits the rows into pinned and unpinned while keeping their newest-first order. The two
        // loops below then put all pinned chats first. For rows A (pinned, newest), B and C
        // (pinned, oldest), the result is A, C, B.
        for (int i = 0; i < MsgList.size(); i++) {
            if (MsgList.get(i).isTop()) {
                topMsgList.add(MsgList.get(i));
            } else {
                msgList.add(MsgList.get(i));
            }
        }

        for (int i = 0; i < topMsgList.size(); i++) {
            MessageBean bean = new MessageBean();
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setMsg(topMsgList.get(i).getLast_msg());
            dataBean.setCustomType(topMsgList.get(i).getTxtLastMsg());
            dataBean.setShopId(topMsgList.get(i).getShopId());
            dataBean.setShopName(topMsgList.get(i).getShopName());
            dataBean.setShopUserId(topMsgList.get(i).getShopUserId());
            dataBean.setTxtBody(topMsgList.get(i).getTxtBody());
            bean.setTimestamp(topMsgList.get(i).getLast_time());
            bean.setData(dataBean);
            bean.setTo(topMsgList.get(i).getToId());
            bean.setFrom(topMsgList.get(i).getFromId());
            bean.setOpe(topMsgList.get(i).getChat_type());
            // msg_type is stored as a string. A value that is not numeric makes Integer.parseInt
            // throw NumberFormatException, which ends the whole rebuild.
            bean.setType(Integer.parseInt(topMsgList.get(i).getMsg_type()));//消息类型
            bean.setS_msgid(topMsgList.get(i).getChat_id());
            bean.setTop(topMsgList.get(i).isTop());
            // The unread count is kept on the bean as a String.
            bean.setUnread(topMsgList.get(i).getUnRead() + "");
            bean.setSendsource(topMsgList.get(i).getSendsource());


            MessageBeanList.add(bean);
        }

        // Same field mapping as the pinned loop above. Any change to one loop has to be made in
        // the other.
        for (int i = 0; i < msgList.size(); i++) {
            MessageBean bean = new MessageBean();
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setMsg(msgList.get(i).getLast_msg());
            dataBean.setCustomType(msgList.get(i).getTxtLastMsg());
            dataBean.setShopId(msgList.get(i).getShopId());
            dataBean.setShopName(msgList.get(i).getShopName());
            dataBean.setShopUserId(msgList.get(i).getShopUserId());
            dataBean.setTxtBody(msgList.get(i).getTxtBody());
            bean.setTimestamp(msgList.get(i).getLast_time());
            bean.setData(dataBean);
            bean.setTo(msgList.get(i).getToId());
            bean.setFrom(msgList.get(i).getFromId());
            bean.setOpe(msgList.get(i).getChat_type());
            bean.setType(Integer.parseInt(msgList.get(i).getMsg_type()));//消息类型

            bean.setS_msgid(msgList.get(i).getChat_id());
            bean.setTop(msgList.get(i).isTop());
            bean.setUnread(msgList.get(i).getUnRead() + "");
            bean.setSendsource(msgList.get(i).getSendsource());

            MessageBeanList.add(bean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView has inflated the layout, so the @BindView fields are set
        // before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. A second unbind on the same binder throws.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(chatMessageReceiver);
        // Resetting the field lets doRegisterReceiver register a new receiver if the view is
        // created again.
        chatMessageReceiver = null;

    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(UpdateLastMsgEvent event) {
        Log.e("onEventMainThread", "刷新列表");
        UpdateContactsList();
        recentContractsAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.rl_expand2, R.id.rl_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_expand2:
                // Resets the peek height to 260dp before collapsing, because the hide path in the
                // rl_expand case sets it to 20dp.
                bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(260));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.rl_expand:
                // Cycles the sheet from expanded to collapsed, from collapsed to hidden, and from
                // hidden back to collapsed. Any other state, such as dragging or settling, is
                // ignored. The arrow turns to 180 degrees when leaving expanded or collapsed, and
                // back to 0 when returning from hidden.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(260));

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ivExpand.setRotation(180);

                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

                    // Drops the peek height to 20dp before requesting the hidden state.
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(20));

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    ivExpand.setRotation(180);

                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(260));

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ivExpand.setRotation(0);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_normal_chat;
    }

    /**
     * An inner class, so it can rebuild MessageBeanList and notify the fragment's adapter
     * directly. It does the same work as onEventMainThread.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            //有新消息，重新加载数据
            UpdateContactsList();
            recentContractsAdapter.notifyDataSetChanged();

        }
    }
}
