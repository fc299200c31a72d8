/*
 * A search screen where the user types a ticket keyword or picks a past one; the keyword is
 * recorded in an ObjectBox history box and handed back to the caller. initView fills the field
 * from the "keyword" extra, loads every stored history row into a flow-laid-out list, and wires
 * two ways to submit: tapping a history chip and the keyboard's search action. The search button
 * in onViewClicked is a third. Each submit path calls insertToDb and then finishes with result
 * code 101 and a "keyword" extra. The clear icon asks for confirmation before deleting all
 * history.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.TicketSearchHistoryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBTicketSearchHistory;
import com.fensafen.mingshang.db.DBTicketSearchHistory_;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class TicketListSearchActivity extends BaseActivity {
    @BindView(R.id.ibSearch)
    ImageButton ibSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.top_bar_search)
    RelativeLayout topBarSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Opened in initView and nulled in onDestroy. The clear-history confirmation checks it for
     * null because the dialog callback can run after that.
     */
    private Box<DBTicketSearchHistory> dbb2CSearchHistoryBox;
    private TicketSearchHistoryAdapter adapter;
    /**
     * This is the same list instance the adapter displays, so clearing it in place followed by
     * notifyDataSetChanged updates the chips.
     */
    private List<DBTicketSearchHistory> mData;
    private String mKeyWord;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_list_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // When an incoming keyword exists, it is shown with the cursor placed after its last
        // character. A null or empty extra leaves the field blank.
        mKeyWord = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(mKeyWord)) {
            etSearch.setText(mKeyWord);
            etSearch.setSelection(mKeyWord.length());
        }
        mData = new ArrayList<>();
        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBTicketSearchHistory.class);
        // Loads every stored history row with no filter or sort, and this list goes straight to
        // the adapter.
        mData = dbb2CSearchHistoryBox.query().build().find();
        adapter = new TicketSearchHistoryAdapter(mContext, mData);
        adapter.setOnSearchItemClickListener(new TicketSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyword, int pos) {
                // Recording a chosen chip does nothing when the keyword is already stored, because
                // insertToDb skips duplicates.
                insertToDb(keyword);
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                // Result code 101 plus the "keyword" extra is what the calling screen receives.
                // Every submit path in this class finishes this way.
                setResult(101, intent);
                finish();
            }
        });
        // The flow layout wraps the keyword chips onto new rows, and the decoration spaces them
        // 5dp apart.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5)));
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Any other action falls through to return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The blank check trims the text, but the stored and returned keyword is the
                    // untrimmed text. For example, "  zoo " passes the check and is saved with its
                    // spaces.
                    if ("".equals(etSearch.getText().toString().trim())) {
                        Toast.makeText(mContext, R.string.search_content_cannot_empty, Toast.LENGTH_SHORT).show();
                    } else {
                        //强制隐藏键盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(TicketListSearchActivity.this.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        insertToDb(etSearch.getText().toString());
                        Intent intent = new Intent();
                        intent.putExtra("keyword", etSearch.getText().toString());
                        setResult(101, intent);
                        finish();
                    }
                }
                // Returning false leaves the editor's default handling in place, even after finish
                // has been requested.
                return false;
            }
        });
    }

    /**
     * Ignores null or empty input, then stores the keyword only when no row has an equal keyWord
     * value. Submitting "zoo" twice therefore leaves one row.
     */
    private void insertToDb(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        mKeyWord = keyword;
        List<DBTicketSearchHistory> dbb2CSearchHistoryList = dbb2CSearchHistoryBox.query().equal(DBTicketSearchHistory_.keyWord, keyword).build().find();
        // Insertion happens only when the lookup returned a list and that list is empty.
        if (dbb2CSearchHistoryList != null && dbb2CSearchHistoryList.isEmpty()) {
            DBTicketSearchHistory dbKeyword = new DBTicketSearchHistory();
            dbKeyword.setKeyWord(keyword);
            // mData is not updated here, so the on-screen chips do not show the new keyword; every
            // caller finishes the activity right afterward.
            dbb2CSearchHistoryBox.put(dbKeyword);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;
    }

    @OnClick({R.id.ibSearch, R.id.tvCancel, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the keyboard path, this path has no blank check. An empty field still
            // finishes with code 101 and an empty keyword, and only the storing step is skipped by
            // insertToDb.
            case R.id.ibSearch:
                insertToDb(etSearch.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("keyword", etSearch.getText().toString());
                setResult(101, intent);
                finish();
                break;
            // Finishes without calling setResult.
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivClear:
                // The confirmation dialog appears only when the box holds at least one row. The
                // check queries the database rather than mData.
                if (dbb2CSearchHistoryBox.query().build().find() != null && !dbb2CSearchHistoryBox.query().build().find().isEmpty()) {
                    new WLAlertDialog(mContext)
                            .Builder()
                            .setMessage(getString(R.string.Do_you_want_to_clear_search_history))
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                                // Choosing No leaves the history untouched.
                                @Override
                                public void onNegativeClick() {
                                }
                            })
                            .setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                                @Override
                                public void onPostitiveClick() {
                                    if (dbb2CSearchHistoryBox != null) {
                                        // Deletes the stored rows first, then empties the shared
                                        // in-memory list, then refreshes the adapter so the chips
                                        // disappear.
                                        dbb2CSearchHistoryBox.removeAll();
                                        mData.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
