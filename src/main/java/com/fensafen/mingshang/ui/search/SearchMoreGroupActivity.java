/*
 * Shows a fixed set of groups found by an earlier search. The query appears in a disabled box. The
 * rows are the groups from the "CacheGroupList" JSON whose id appears in the "filterGroupId"
 * extra. The list is built once in initView, before the adapter is created, and nothing refreshes
 * it later. Tapping a row opens ChatActivity for that group, and cancel closes the screen.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchGroupsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.GroupListBean;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All groups the chat search found ("filterGroupId", for the query "filterString"), taken from
 * the cached group list; a row opens the group chat.
 */
public class SearchMoreGroupActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<GroupListBean> list = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_more;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        etSearch.setText(getIntent().getStringExtra("filterString"));
        // Disabled because the rows come from the passed id list, so editing the text would not
        // change them.
        etSearch.setEnabled(false);
        List<String> filterGroupId = getIntent().getStringArrayListExtra("filterGroupId");
        String cache = SPUtils.fetchString(this, "CacheGroupList");
        // With no cached groups the list stays empty and the screen shows no rows.
        if (!TextUtils.isEmpty(cache)) {
            List<GroupListBean> groups = new Gson().fromJson(cache, new TypeToken<List<GroupListBean>>() {
            }.getType());
            for (GroupListBean group : groups) {
                // Ids are compared as strings, so the group id is turned into text first: group 42
                // matches the entry "42". Rows keep the cache's order, not the order of
                // filterGroupId.
                if (filterGroupId.contains(group.getGroupId() + "")) {
                    list.add(group);
                }
            }
        }
        SearchGroupsAdapter adapter = new SearchGroupsAdapter(list, etSearch);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the same list instance the adapter shows, so the tapped row and
                // the group whose id is sent always match.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", list.get(position).getGroupId()).putExtra("chatType", 1));
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
