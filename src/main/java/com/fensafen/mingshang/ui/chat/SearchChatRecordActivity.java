/*
 * Loads the stored message records of one conversation from an ObjectBox box and lets the user
 * search them by text and jump to a hit in ChatActivity. The record list is fetched once in
 * initView from the intent's toUserId and chatType plus the saved user id. Pressing search filters
 * that list into a new adapter and stores the trimmed query in searchedQuery. A row click rebuilds
 * the same filtered list from searchedQuery so the row position can be mapped back. The click then
 * finds the record's index in the full list by s_msgid and opens the chat at that index.
 */
package com.fensafen.mingshang.ui.chat;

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
import com.fensafen.mingshang.utils.SPUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRecordActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv)
    RecyclerView rv;
    private SearchChatRecordAdapter listAdapter;
    private List<DBConversation> list;
    /**
     * Last submitted trimmed query, read by the click handler so its rebuilt list lines up with
     * the rows on screen; it stays empty until a search runs.
     */
    private String searchedQuery = "";

    private int type;
    private String toUserId;
    private String UserId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_chat;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toUserId = getIntent().getStringExtra("toUserId");
        // A missing chatType extra defaults to 0, the one-to-one branch below.
        type = getIntent().getIntExtra("chatType", 0);
        UserId = SPUtils.fetchUserString(mContext, "UserId");
        Box<DBConversation> boxMessage = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        if (type == 0) {//单聊
            // A one-to-one record may be keyed in either direction, so both orders are matched;
            // for example, toUserId "A" and UserId "B" match "A&B" or "B&A".
            list = boxMessage.query().equal(DBConversation_.fromandto, toUserId + "&" + UserId).or().equal(DBConversation_.fromandto, UserId + "&" + toUserId).build().find();
        } else if (type == 1) {//群聊
            // Group records are keyed by the group id alone, with no sender part.
            list = boxMessage.query().equal(DBConversation_.fromandto, toUserId).build().find();
        }
        Gson gson = new Gson();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<DBConversation> lists = new ArrayList<>();
                    searchedQuery = etSearch.getText().toString().trim();
                    for (int i = 0; i < list.size(); i++) {
                        String data = list.get(i).getData();
                        MessageBean messagebean = gson.fromJson(data, MessageBean.class);
                        MessageBean.DataBean bean = messagebean.getData();
                        //展示聊天记录
                        int type = messagebean.getType();//消息类型
                        // Only type 1 records can match; every other type, listed or not, is left
                        // out of the results.
                        switch (type) {
                            case 1://文本消息
                                // Reads the editor again instead of using searchedQuery; at this
                                // point both hold the same trimmed text.
                                String str = etSearch.getText().toString().trim();
                                // An empty query adds nothing, so a blank search shows an empty
                                // list.
                                if(!str.equals("")){
                                    // Case-sensitive substring match, so "ell" finds "Hello" but
                                    // "ELL" does not.
                                    if (bean.getMsg().contains(str)) {
                                        lists.add(list.get(i));
                                    }
                                }
                                break;
                            case 2:
                                break;
                            case 12:// 视频通知
                                break;
                        }
                    }
                    // A fresh adapter is built on every search, replacing the previous results.
                    listAdapter = new SearchChatRecordAdapter(lists);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(listAdapter);
                    // True consumes the search key; other editor actions return false and get
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("xsaxsaxsaxsaxas","position = " + position);
                // The filtered list is rebuilt from the last searched query so that position maps to the
                // same row the user sees. This filter must stay identical to the search filter
                // above.
                List<DBConversation> lists = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String data = list.get(i).getData();
                    MessageBean messagebean = gson.fromJson(data, MessageBean.class);
                    MessageBean.DataBean bean = messagebean.getData();
                    //展示聊天记录
                    int type = messagebean.getType();//消息类型
                    switch (type) {
                        case 1://文本消息
                            String str = searchedQuery;
                            if(!str.equals("")){
                                if (bean.getMsg().contains(str)) {
                                    lists.add(list.get(i));
                                }
                            }
                            break;
                        case 2:
                            break;
                        case 12:// 视频通知
                            break;
                    }
                }
                // position is an index into the rebuilt filtered list, not into the full record
                // list.
                String data = lists.get(position).getData();
                MessageBean clickMessageBean = gson.fromJson(data, MessageBean.class);
                for(int i = 0; i < list.size(); i ++){
                    String recordData = list.get(i).getData();
                    MessageBean messageBean = gson.fromJson(recordData, MessageBean.class);
                    Log.e("xsaxsaxsaxsaxas","messageBean.getS_msgid() = " + messageBean.getS_msgid());
                    Log.e("xsaxsaxsaxsaxas","clickMessageBean.getS_msgid() = " + clickMessageBean.getS_msgid());
                    // Matches on the entity's own s_msgid rather than the parsed bean's; records
                    // with a null id are skipped and the first match wins.
                    if(list.get(i).getS_msgid() != null && list.get(i).getS_msgid().equals(lists.get(position).getS_msgid())){
                        // MovePos is the record's index in the full list, so a hit that is the
                        // third stored record sends 2.
                        Intent intent = new Intent(mContext, ChatActivity.class)
                                .putExtra("MovePos", i)
                                .putExtra("toUserId", toUserId)
                                .putExtra("chatType", type);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
