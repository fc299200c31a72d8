/*
 * Looks up users by the typed text. A TextWatcher mirrors the input into a tappable result row,
 * which shows only while the field holds text. Tapping that row calls searchPeople, which asks
 * ContactSubscribe for a page of users. If any come back, they are added to list, sent to
 * SearchPeopleResultActivity, and this screen closes. If none come back, the prompt views hide and
 * a no-user message shows instead.
 */
package com.fensafen.mingshang.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SearchPeopleResultActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPeopleActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCancel;
    private EditText etSearch;
    private TextView tvSearch;
    private TextView tvContent;
    private ImageView ivSearchResult;
    private RelativeLayout rlSearchResult;
    private TextView tvNoUser;
    private int page = 1;        //页码
    private int pagesize = 10;    //每页数量

    /**
     * Collects results across calls and is never cleared. It is sent whole as a Serializable
     * extra, which works because it is created as an ArrayList.
     */
    private List<SearchPeopleBean> list;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_people;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivSearchResult = (ImageView) findViewById(R.id.iv_search_result);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvNoUser = (TextView) findViewById(R.id.tv_no_user);
        rlSearchResult = (RelativeLayout) findViewById(R.id.rl_search_result);

        list = new ArrayList<>();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit resets the prompt views, which undoes the no-user state left by an
                // earlier search that found nobody.
                tvSearch.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                ivSearchResult.setVisibility(View.VISIBLE);
                tvNoUser.setVisibility(View.GONE);
                // Typing "a" shows the row reading "a". Deleting it hides the row, so no query can
                // be started from an empty field.
                if (s.length() > 0) {
                    rlSearchResult.setVisibility(View.VISIBLE);
                    tvContent.setText(s);
                } else {
                    rlSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvCancel.setOnClickListener(this);
        rlSearchResult.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_search_result:
                // A search runs only when the mirrored row is tapped, not while typing.
                searchPeople();
                break;
        }
    }

    private void searchPeople() {

        // The query is read from the field at tap time, so it is the same text the row shows.
        ContactSubscribe.searchUser(etSearch.getText().toString(), page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SearchPeopleBean>>() {
            @Override
            public void onSuccess(List<SearchPeopleBean> result, BaseResponse baseResponse) {
                for (int i = 0; i < result.size(); i++) {
                    list.add(result.get(i));
                }
                // The check is on the accumulated list, not just this response, though list only
                // keeps entries when a previous call found nobody.
                if (list.size() == 0) {
                    tvNoUser.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    ivSearchResult.setVisibility(View.GONE);
                } else {
                    // The screen is finished right after, so going back from the results skips it.
                    startActivity(new Intent(SearchPeopleActivity.this, SearchPeopleResultActivity.class).putExtra("list", (Serializable) list));
                    finish();
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

}
