/*
 * Searches locally stored chat records for a typed keyword and opens the chat that contains the
 * chosen hit. Every conversation record is loaded from the object box once, in initView. Pressing
 * the keyboard search action parses each record's JSON data with Gson. Records of type 1 whose
 * message text contains the trimmed keyword go into realList, which is shown through a fresh
 * adapter. Tapping a hit re-queries the records that share its fromandto value, finds the hit's
 * position among them by message id, and starts ChatActivity with that position, the peer user id
 * and the chat type.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.SearchChatRecordAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBConversation_;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Snapshot of every stored conversation record, read once in initView; records saved later are
     * not searched until initView runs again.
     */
    private List<DBConversation> list;
    /**
     * Current user's id, compared with a message's to field to choose the peer when a chat is
     * opened.
     */
    private String UserId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        UserId = SPUtils.fetchUserString(mContext, "UserId");
        list = App.getApplication().getBoxStore().boxFor(DBConversation.class)
                .query()
                .build()
                .find();
        //初始化Gson
        Gson gson = new Gson();
        // 搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 输入完成后的回调
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so their default handling still runs; only the
                // search action is consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hits from the previous search are dropped so each search starts from an
                    // empty list.
                    realList.clear();
                    //校验输入内容的合法性
                    for (int i = 0; i < list.size(); i++) {
                        String data = list.get(i).getData();
                        MessageBean messageBean = gson.fromJson(data, MessageBean.class);
                        MessageBean.DataBean dataBean = messageBean.getData();
                        if (messageBean.getType() == 1) {
                            // A blank or whitespace-only keyword matches nothing, so the result
                            // list stays empty. For example, the keyword " hi " is trimmed to "hi"
                            // and keeps a type 1 record whose message is "hi there".
                            if (!etSearch.getText().toString().trim().equals("")) {
                                if (dataBean.getMsg().contains(etSearch.getText().toString().trim())) {
                                    realList.add(list.get(i));
                                }
                            }
                        }
                    }

                    //adapter的初始化及绑定
                    listAdapter = new SearchChatRecordAdapter(realList);
                    // A new layout manager and adapter are installed on every search, so the list
                    // shows the latest contents of realList.
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(listAdapter);

                    return true;
                }
                return false;
            }
        });
        // 每一项点击事件
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Log.e("xsaxsaxsaxsaxas", "position = " + position);
                realList.get(position).getOpe();

                //判断这个人是不是和自己发生的对话
                List<DBConversation> chatBeans = App.getApplication().getBoxStore().boxFor(DBConversation.class)
                        .query()
                        .equal(DBConversation_.fromandto, realList.get(position).getFromandto())
                        .build()
                        .find();

                // The tapped record is parsed again to get its message id, which is then matched
                // against each record of the same fromandto conversation.
                String data = realList.get(position).getData();
                MessageBean messageBean = gson.fromJson(data, MessageBean.class);

                // i ends as the hit's index within chatBeans and is sent as MovePos; a hit that is
                // the third record of its conversation opens the chat with MovePos 2. If chatBeans
                // is empty, no chat is opened.
                for (int i = 0; i < chatBeans.size(); i++) {
                    String dataPlus = chatBeans.get(i).getData();
                    MessageBean messageBeanPlus = gson.fromJson(dataPlus, MessageBean.class);
                    if (messageBeanPlus.getS_msgid() != null) {
                        if (messageBeanPlus.getS_msgid().equals(messageBean.getS_msgid())) {
                            // When ope is 0 the peer is whichever side is not the current user:
                            // the sender if the message was sent to UserId, otherwise the
                            // recipient. For any other ope the to field is used as is.
                            if (messageBean.getOpe() == 0) {
                                if (messageBean.getTo().equals(UserId)) {
                                    startActivity(new Intent(mContext, ChatActivity.class)
                                            .putExtra("MovePos", i)
                                            .putExtra("toUserId", messageBean.getFrom())
                                            .putExtra("chatType", messageBeanPlus.getOpe()));
                                } else {
                                    startActivity(new Intent(mContext, ChatActivity.class)
                                            .putExtra("MovePos", i)
                                            .putExtra("toUserId", messageBean.getTo())
                                            .putExtra("chatType", messageBeanPlus.getOpe()));
                                }
                            } else {

                                startActivity(new Intent(mContext, ChatActivity.class)
                                        .putExtra("MovePos", i)
                                        .putExtra("toUserId", messageBean.getTo())
                                        .putExtra("chatType", messageBeanPlus.getOpe()));
                            }


                            // Breaking here skips the last-index branch below, so one tap starts
                            // only one ChatActivity.
                            break;
                        }
                    }
                    // Reached only when no record matched the message id; the chat still opens,
                    // with MovePos set to the last index and chatType taken from that last record.
                    if (i == chatBeans.size() - 1) {
                        if (messageBean.getOpe() == 0) {
                            if (messageBean.getTo().equals(UserId)) {
                                startActivity(new Intent(mContext, ChatActivity.class)
                                        .putExtra("MovePos", i)
                                        .putExtra("toUserId", messageBean.getFrom())
                                        .putExtra("chatType", messageBeanPlus.getOpe()));
                            } else {
                                startActivity(new Intent(mContext, ChatActivity.class)
                                        .putExtra("MovePos", i)
                                        .putExtra("toUserId", messageBean.getTo())
                                        .putExtra("chatType", messageBeanPlus.getOpe()));
                            }
                        } else {

                            startActivity(new Intent(mContext, ChatActivity.class)
                                    .putExtra("MovePos", i)
                                    .putExtra("toUserId", messageBean.getTo())
                                    .putExtra("chatType", messageBeanPlus.getOpe()));
                        }


                        break;
                    }


                }
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the cancel click handler once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_chat;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Current search hits, filled by the search handler and read by the item click handler using
     * the tapped position.
     */
    private List<DBConversation> realList = new ArrayList<>();
    private SearchChatRecordAdapter listAdapter;
}
