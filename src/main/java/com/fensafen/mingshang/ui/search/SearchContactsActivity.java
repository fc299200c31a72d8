/*
 * Filters the locally cached friend list as the user types, matching by nickname or by its pinyin,
 * and shows only the matches. Each keystroke re-reads and parses the cached JSON, rebuilds the
 * shared list and hides the RecyclerView when nothing matches. A tapped result either returns its
 * id to the caller through an EventBus event, when the screen was opened with isAdd, or opens that
 * user's profile.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchContactsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.FriendListBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.event.SearchSelectContactsEvent;
import com.fensafen.mingshang.ui.chat.ProfileActivity;
import com.fensafen.mingshang.utils.ChinesePinYinTool;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchContactsActivity extends BaseActivity implements SearchContactsAdapter.OnSearchItemClickListener {

    EditText etSearch;
    TextView tvCancel;
    RecyclerView rv;
    private List<FriendListBean> list;
    private SearchContactsAdapter contactsAdapter;

    private boolean isTransfer;
    private String unitMoney;
    private boolean isAdd;

    private Double balance;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Read from the launching Intent and false by default. It decides in onSearchItemClick
        // whether a tap picks a contact for the caller or opens a profile.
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

        contactsAdapter = new SearchContactsAdapter(list, etSearch);
        contactsAdapter.setOnSearchItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(contactsAdapter);

        App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        //输入框输入事件监听
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Starts empty, so with nothing cached under CacheFriendList the search simply
                // finds nothing.
                List<FriendListBean> results = new ArrayList<>();
                if (!TextUtils.isEmpty(SPUtils.fetchString(SearchContactsActivity.this, "CacheFriendList"))) {
                    String friendListStr = SPUtils.fetchString(SearchContactsActivity.this, "CacheFriendList");
                    // The cache is parsed again on every text change, so matches reflect the
                    // latest stored list at the cost of one JSON parse per keystroke.
                    results.addAll(new Gson().fromJson(friendListStr, new TypeToken<List<FriendListBean>>() {
                    }.getType()));
                }
                list.clear();
                // Blank or whitespace-only input leaves the list empty. Otherwise a friend matches
                // when the typed text, ignoring case, appears in the nickname or in the joined
                // pinyin, so "AB" matches a nickname "xabc".
                if (s.toString().trim().length() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        // The strings from ChinesePinYinTool.stringToPinyin are joined without
                        // separators, so the input must appear contiguously within that joined
                        // text.
                        String[] pinYinArr = ChinesePinYinTool.stringToPinyin(results.get(i).getNickName());
                        String pinYin = "";
                        for (int j = 0; j < pinYinArr.length; j++) {
                            pinYin += pinYinArr[j];
                        }
                        if (results.get(i).getNickName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                pinYin.toLowerCase().contains(s.toString().toLowerCase())) {
                            list.add(results.get(i));
                        }
                    }
                }
                if (etSearch.getText().toString().isEmpty()) {
                    list.clear();
                }
                // With no matches the RecyclerView is hidden rather than left showing an empty
                // list.
                rv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                contactsAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_contacts;
    }

    @Override
    public void onSearchItemClick(String id, String nickName) {
        // Taps do nothing while isTransfer is true. It is false by default.
        if (!isTransfer) {
            if (isAdd) {
                // The chosen id goes back through EventBus and this screen closes. In the other
                // branch the profile opens on top and this search stays in the back stack.
                EventBus.getDefault().post(new SearchSelectContactsEvent(id));
                finish();
            } else {
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("UserId", id);
                startActivity(intent);
            }
        }
    }
}
