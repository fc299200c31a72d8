/*
 * Filters the locally cached group list by name as the user types and shows the matches. Each
 * keystroke parses the cached JSON again, rebuilds the shared list and hides the RecyclerView when
 * nothing matches. Tapping a result returns its group id through EventBus when the screen was
 * opened with isAdd, and otherwise opens a group chat. The screen reuses the contacts search
 * layout.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchGroupsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.event.SearchSelectGroupsEvent;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchGroupChatActivity extends BaseActivity {

    EditText etSearch;
    TextView tvCancel;
    RecyclerView rv;
    private List<GroupListBean> list;
    private SearchGroupsAdapter groupsAdapter;

    private boolean isTransfer;
    private String unitMoney;
    private boolean isAdd;

    private Double balance;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Read from the launching Intent and false by default. It chooses in the item click
        // handler between returning the group and opening a chat.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        rv = (RecyclerView) findViewById(R.id.rv);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list = new ArrayList<>();

        groupsAdapter = new SearchGroupsAdapter(list, etSearch);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(groupsAdapter);

        //输入框输入事件监听
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stays empty when nothing is cached under CacheGroupList, which yields no
                // matches.
                List<GroupListBean> results = new ArrayList<>();
                if (!TextUtils.isEmpty(SPUtils.fetchString(SearchGroupChatActivity.this, "CacheGroupList"))) {
                    String groupListStr = SPUtils.fetchString(SearchGroupChatActivity.this, "CacheGroupList");
                    results.addAll(new Gson().fromJson(groupListStr, new TypeToken<List<GroupListBean>>() {
                    }.getType()));
                }

                list.clear();
                for (int i = 0; i < results.size(); i++) {
                    // Case-sensitive substring match of the raw input, with no trimming, so a
                    // single space matches every group whose name contains a space.
                    if (results.get(i).getGroupName().contains(s)) {
                        list.add(results.get(i));
                    }
                }
                // Every group name contains the empty string, so without this clear an emptied
                // search box would list all groups.
                if (etSearch.getText().toString().isEmpty()) {
                    list.clear();
                }
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                groupsAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        groupsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isAdd) {
                    // The group id is turned into a String for the event, then this screen closes.
                    EventBus.getDefault().post(new SearchSelectGroupsEvent(list.get(position).getGroupId() + ""));
                    finish();
                } else {
                    // Opens ChatActivity with the group id as toUserId and chatType 1, and this
                    // search screen stays open beneath it.
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("toUserId", list.get(position).getGroupId())
                            .putExtra("chatType", 1));
                }
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        // Reuses the contacts search layout, so that layout must hold the et_search, tv_cancel and
        // rv views looked up in initView.
        return R.layout.activity_search_contacts;
    }

}
