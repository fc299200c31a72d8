/*
 * Builds a secret-chat home screen: a two-column grid of at most four recommended anchors, and a
 * bottom sheet that lists recent conversations read from the local ObjectBox store. The anchor
 * grid is fetched from the server in initView and again on every resume. The conversation list is
 * rebuilt by UpdateContactsList whenever an UpdateLastMsgEvent is posted or a
 * "com.xch.servicecallback.content" broadcast arrives. EventBus and the broadcast receiver are
 * registered in initView and both are released in onDestroyView, so initView must run once per
 * view before onDestroyView. Clicks on the expand bars cycle the sheet between its states, and
 * "more" opens SecretHomeActivity.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.SecretChatRecommendAdapter;
import com.fensafen.mingshang.adapter.secret.SecretRecentListAdapter;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SecretChatFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bottomSheetLayout)
    LinearLayout bottomSheetLayout;
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rl_expand2)
    RelativeLayout rlExpand2;
    @BindView(R.id.iv_expand2)
    ImageView ivExpand2;
    Unbinder unbinder;
    private SecretChatRecommendAdapter secretChatRecommendAdapter;
    /**
     * The same instance is given to secretChatRecommendAdapter, so getAnchorList changes it in
     * place and never replaces it.
     */
    private List<AnchorListBean> anchorBeans;
    /**
     * Shared with recentContractsAdapter; UpdateContactsList clears and refills it, and every
     * caller notifies the adapter afterwards.
     */
    private List<MessageBean> messageBeanList;
    private SecretRecentListAdapter recentContractsAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private ChatMessageReceiver chatMessageReceiver;

    public static SecretChatFragment newInstance() {
        return new SecretChatFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the recommended anchors on each return to the fragment, so the grid reflects
        // server changes made while it was paused.
        getAnchorList();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_secret_chat;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView; registering the same
        // subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
        doRegisterReceiver();
        ViewGroup.LayoutParams ll_main_gl = bottomSheetLayout.getLayoutParams();
        // The sheet's height is the screen height minus 166dp, the vertical space it leaves
        // uncovered when fully expanded.
        ll_main_gl.height = UIUtils.getScreenHegith() - UIUtils.dp2px(166);
        bottomSheetLayout.setLayoutParams(ll_main_gl);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports -1 only when the sheet is fully hidden, so the
                // second expand bar is shown only in that state and hidden for any other slide
                // position.
                if (slideOffset == -1) {
                    rlExpand2.setVisibility(View.VISIBLE);
                } else {
                    rlExpand2.setVisibility(View.GONE);
                }
            }
        });

        anchorBeans = new ArrayList<>();
        secretChatRecommendAdapter = new SecretChatRecommendAdapter(getActivity(), anchorBeans);
        // Two columns, so the four anchors kept by getAnchorList fill two rows.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setAdapter(secretChatRecommendAdapter);
        getAnchorList();

        messageBeanList = new ArrayList<>();
        // The list is filled before the adapter is created, so the first layout already shows the
        // stored conversations without a notify call.
        UpdateContactsList();
        recentContractsAdapter = new SecretRecentListAdapter(messageBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(recentContractsAdapter);

    }

    private void doRegisterReceiver() {
        // The null check keeps the receiver registered at most once per view; onDestroyView
        // unregisters it and clears the field.
        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
            // Passing Constant.BROADCAST_PERMISSION means only senders holding that permission can
            // deliver to this receiver; the null handler runs onReceive on the main thread.
            mContext.registerReceiver(chatMessageReceiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
    }

    private void getAnchorList() {
        String token = SPUtils.fetchUserString(getActivity(), "TOKEN");
        // Asks for recommended anchors ("true") with flag "0", page "1" and page size "10".
        SecretSubscribe.getAnchorList("", "", "true", "", "", "", "", "", "0", "1", "10", token, new OnSuccessAndFaultSub<List<AnchorListBean>>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {

            @Override
            public void onSuccess(List<AnchorListBean> result, BaseResponse baseResponse) {
                anchorBeans.clear();
                // Keeps at most the first four results: 10 results keep indexes 0–3, while 3
                // results are all kept through addAll.
                if(result.size()>4){
                    for (int i=0;i<4;i++){
                        anchorBeans.add(result.get(i));
                    }
                }else{
                    anchorBeans.addAll(result);
                }
                secretChatRecommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding, unregistering from EventBus and unregistering the receiver all undo steps
        // taken in onCreateView and initView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(chatMessageReceiver);
        // Clearing the field lets doRegisterReceiver register a new receiver when the view is
        // recreated.
        chatMessageReceiver = null;
    }

    @OnClick({R.id.rl_expand, R.id.rl_expand2, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_expand:
                // The bar steps through expanded → collapsed with a 20dp peek → hidden → collapsed
                // with a 470dp peek; any other state, such as dragging or settling, is ignored.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(20));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // The arrow points down (180°) for the two states that step toward hiding and
                    // up (0°) once the sheet is restored from hidden.
                    ivExpand.setRotation(180);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(20));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    ivExpand.setRotation(180);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(470));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ivExpand.setRotation(0);
                }
                break;
            case R.id.rl_expand2:
                // The second bar is visible only while the sheet is hidden, and it restores the
                // same 470dp collapsed state as the hidden branch above.
                bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(470));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tvMore:
                startActivity(SecretHomeActivity.class);
                break;
        }
    }

    /**
     * 更新联系人列表
     */
    private void UpdateContactsList() {

        /**
         * 清除数据
         */
        messageBeanList.clear();

        //获取objectbox实例
        Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);

        // Without a stored user id the method returns here, leaving messageBeanList empty, since
        // it was already cleared above.
        String uid = SPUtils.fetchUserString(mContext, "UserId");

        if (uid.isEmpty()) {
            return;
        }

        /**
         * 获取会话列表，置顶的排在前面
         */
        String mSecretId = SPUtils.fetchUserString(mContext, "SecretId");
        // Reads conversations whose uid equals either the stored secret id or the user id,
        // together with a sendsource condition of 3, newest last_time first.
        List<DBRecentChat> results = box.query().equal(DBRecentChat_.uid, mSecretId).or().equal(DBRecentChat_.uid, uid).and().equal(DBRecentChat_.sendsource, 3L).orderDesc(DBRecentChat_.last_time)
                .build().find();

        // Splitting into pinned and unpinned keeps the newest-first order within each group, so
        // rows B(unpinned, t=9), A(pinned, t=5), C(unpinned, t=3) are shown as A, B, C.
        List<DBRecentChat> topResults = new ArrayList<>();
        List<DBRecentChat> noTopResults = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isTop()) {
                topResults.add(results.get(i));
            } else {
                noTopResults.add(results.get(i));
            }
        }

        // Each pinned row is copied field by field into a MessageBean in the shape the recent-list
        // adapter reads.
        for (int i = 0; i < topResults.size(); i++) {
            MessageBean messageBean = new MessageBean();
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setMsg(topResults.get(i).getLast_msg());
            dataBean.setCustomType(topResults.get(i).getTxtLastMsg());
            dataBean.setShopId(topResults.get(i).getShopId());
            dataBean.setShopName(topResults.get(i).getShopName());
            dataBean.setShopUserId(topResults.get(i).getShopUserId());
            dataBean.setTxtBody(topResults.get(i).getTxtBody());
            messageBean.setTimestamp(topResults.get(i).getLast_time());
            messageBean.setData(dataBean);
            messageBean.setTo(topResults.get(i).getToId());
            messageBean.setFrom(topResults.get(i).getFromId());
            messageBean.setOpe(topResults.get(i).getChat_type());
            // msg_type is stored as a string and parsed here; a non-numeric value throws
            // NumberFormatException and stops the rebuild partway through.
            messageBean.setType(Integer.parseInt(topResults.get(i).getMsg_type()));
            messageBean.setS_msgid(topResults.get(i).getChat_id());
            messageBean.setTop(topResults.get(i).isTop());
            // The unread count is stored as a number but passed on as text, e.g. 3 becomes "3".
            messageBean.setUnread(topResults.get(i).getUnRead() + "");
            messageBean.setSendsource(topResults.get(i).getSendsource());

            messageBeanList.add(messageBean);
        }

        // Unpinned rows are added after all pinned ones, with the same field mapping.
        for (int i = 0; i < noTopResults.size(); i++) {
            MessageBean messageBean = new MessageBean();
            MessageBean.DataBean dataBean = new MessageBean.DataBean();
            dataBean.setMsg(noTopResults.get(i).getLast_msg());
            dataBean.setCustomType(noTopResults.get(i).getTxtLastMsg());
            dataBean.setShopId(noTopResults.get(i).getShopId());
            dataBean.setShopName(noTopResults.get(i).getShopName());
            dataBean.setShopUserId(noTopResults.get(i).getShopUserId());
            dataBean.setTxtBody(noTopResults.get(i).getTxtBody());
            messageBean.setTimestamp(noTopResults.get(i).getLast_time());
            messageBean.setData(dataBean);
            messageBean.setTo(noTopResults.get(i).getToId());
            messageBean.setFrom(noTopResults.get(i).getFromId());
            messageBean.setOpe(noTopResults.get(i).getChat_type());
            messageBean.setType(Integer.parseInt(noTopResults.get(i).getMsg_type()));
            messageBean.setS_msgid(noTopResults.get(i).getChat_id());
            messageBean.setTop(noTopResults.get(i).isTop());
            messageBean.setUnread(noTopResults.get(i).getUnRead() + "");
            messageBean.setSendsource(noTopResults.get(i).getSendsource());

            messageBeanList.add(messageBean);
        }
    }

    /**
     * 更新最新消息
     * event
     */
    @Subscribe
    public void onEventMainThread(UpdateLastMsgEvent event) {
        // Rebuilds the conversation list from the store and then redraws the adapter, because the
        // list was changed in place.
        UpdateContactsList();
        recentContractsAdapter.notifyDataSetChanged();
    }

    /***
     * 在线聊天消息接收器
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("JWebSocketClientService", "SecretChatFragment 已收到");
            // Any matching broadcast triggers a full reload from ObjectBox; the intent's extras
            // are not read.
            UpdateContactsList();
            recentContractsAdapter.notifyDataSetChanged();
        }
    }

}
