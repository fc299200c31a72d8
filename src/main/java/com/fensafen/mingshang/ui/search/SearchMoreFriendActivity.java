/*
 * Lists cached friends whose nickname contains the text in the search box, and updates the list on
 * every edit. initView connects the adapter to the shared list and adds a text watcher that calls
 * filter. Only after that does it put the "filterString" extra into the box, so that initial text
 * runs the first filter. filter rebuilds the list from the friend list JSON stored under
 * "CacheFriendList". Tapping a result opens ProfileActivity with the friend's id, and cancel
 * closes the screen.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchContactsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every friend whose nickname contains the query ("filterString", editable here), from the cached
 * friend list; a row opens the profile.
 */
public class SearchMoreFriendActivity extends BaseActivity implements SearchContactsAdapter.OnSearchItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shared with the adapter: filter clears and refills this same instance, so it must never be
     * replaced by a new list.
     */
    private List<FriendListBean> list = new ArrayList<>();
    private SearchContactsAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_more;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        adapter = new SearchContactsAdapter(list, etSearch);
        adapter.setOnSearchItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Set after the watcher is added, so the passed query triggers filter and the first
        // results appear without typing.
        etSearch.setText(getIntent().getStringExtra("filterString"));
    }

    private void filter(String filterString) {
        // Cleared first, so an empty query or a missing cache leaves no rows.
        list.clear();
        // The cache is read and parsed again on every text change, so edits always reflect the
        // latest stored friend list.
        String cache = SPUtils.fetchString(this, "CacheFriendList");
        if (!filterString.isEmpty() && !TextUtils.isEmpty(cache)) {
            List<FriendListBean> friends = new Gson().fromJson(cache, new TypeToken<List<FriendListBean>>() {
            }.getType());
            for (FriendListBean friend : friends) {
                // Plain case-sensitive substring test: the query "an" matches "Dan" but not
                // "ANNA".
                if (friend.getNickName().contains(filterString)) {
                    list.add(friend);
                }
            }
        }
        // Notifies on every path, including the empty one, so old rows disappear when the box is
        // cleared.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchItemClick(String id, String userName) {
        startActivity(new Intent(this, ProfileActivity.class).putExtra("UserId", id));
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
