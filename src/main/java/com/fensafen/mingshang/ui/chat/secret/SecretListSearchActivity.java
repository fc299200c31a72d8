/*
 * Searches anchors by keyword through SecretSubscribe.getAnchorList and shows the results in a
 * list. The first search runs in initView() with the keyword from the launching intent, which also
 * fills the search box. Later searches run when the keyboard's search action is pressed. Every
 * response replaces the whole list, while a failure only shows a toast and leaves the previous
 * results.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.SecretAnchorListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchors whose name matches "keyword"; the keyword can be changed and searched again from the
 * keyboard.
 */
public class SecretListSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged() is enough to show
     * new results.
     */
    private List<AnchorListBean> listBeans = new ArrayList<>();
    private SecretAnchorListAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_more;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        adapter = new SecretAnchorListAdapter(this, listBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Makes the keyboard show a search action, which the listener below turns into a new
        // search.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString());
                    return true;
                }
                // Other editor actions are not consumed, so their default handling still applies.
                return false;
            }
        });
        String keyword = getIntent().getStringExtra("keyword");
        // The box shows the intent keyword, so a later search can start from it.
        etSearch.setText(keyword);
        search(keyword);
    }

    private void search(String keyword) {
        // Only the keyword and the stored TOKEN change between calls; every other argument is
        // fixed, and each call's response is handled below.
        SecretSubscribe.getAnchorList(keyword, "", "false", "", "", "", "", "", "0", "1", "100", SPUtils.fetchUserString(this, "TOKEN"), new OnSuccessAndFaultSub<List<AnchorListBean>>(new OnSuccessAndFaultListener<List<AnchorListBean>>() {
            @Override
            public void onSuccess(List<AnchorListBean> result, BaseResponse baseResponse) {
                // Clearing before adding makes each result set replace the last one rather than
                // append to it.
                listBeans.clear();
                listBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
