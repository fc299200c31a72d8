/*
 * Lets the user enter a sports search keyword and keeps past keywords in an ObjectBox box, shown
 * as flowing tags. A keyword can come from a tag, the keyboard's search action or the search
 * button. It is saved through insertToDb and then passed on to SearchSportActivity. From the
 * button, it is instead returned as result 101 when the caller waits for a result. The screen then
 * finishes. The clear icon asks for confirmation before emptying the box, and onDestroy nulls the
 * box, adapter and list.
 */
package com.fensafen.mingshang.ui.search;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.sports.SportSearchHistoryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBSportSearchHistory_;
import com.fensafen.mingshang.db.DBSportSearchHistory;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class SportSearchActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ibSearch)
    ImageButton ibSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.top_bar_search)
    LinearLayout topBarSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    /**
     * The latest keyword, taken from the intent and then updated by insertToDb.
     */
    private String mKeyWord;

    private List<DBSportSearchHistory> mData;
    private Box<DBSportSearchHistory> dbb2CSearchHistoryBox;
    private SportSearchHistoryAdapter adapter;
    /**
     * shopId and ShopClassId are read from the intent and forwarded unchanged with every keyword
     * sent to SearchSportActivity.
     */
    private String shopId;
    private int ShopClassId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sport_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mKeyWord = getIntent().getStringExtra("keyword");
        shopId = getIntent().getStringExtra("shopId");
        // Falls back to 0 when the intent has no such extra.
        ShopClassId =getIntent().getIntExtra("ShopClassId",0);
        if (!TextUtils.isEmpty(mKeyWord)) {
            etSearch.setText(mKeyWord);
            etSearch.setSelection(mKeyWord.length());
        }
        mData = new ArrayList<>();
        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBSportSearchHistory.class);
        // Loads every stored keyword. This list is given to the adapter and later cleared by the
        // clear action.
        mData = dbb2CSearchHistoryBox.query().build().find();
        adapter = new SportSearchHistoryAdapter(mContext, mData);
        adapter.setOnSearchItemClickListener(new SportSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyword, int position) {
                // The tapped keyword is already stored, so insertToDb adds no second copy.
                insertToDb(keyword);
                Intent intent = new Intent(mContext, SearchSportActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("shopId", shopId);
                intent.putExtra("ShopClassId", ShopClassId);
                intent.putExtra("shopTypeId", 1);
                startActivity(intent);
                SportSearchActivity.this.finish();
            }
        });
        recyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5)));
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the trimmed text is checked for emptiness. The untrimmed text is what
                    // gets saved and sent on.
                    if ("".equals(etSearch.getText().toString().trim())) {
                        Toast.makeText(mContext, R.string.search_content_cannot_empty, Toast.LENGTH_SHORT).show();
                    } else {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SportSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        insertToDb(etSearch.getText().toString());
                        Intent intent = new Intent(mContext, SearchSportActivity.class);
                        intent.putExtra("keyword", etSearch.getText().toString());
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("ShopClassId", ShopClassId);
                        intent.putExtra("shopTypeId", 1);
                        startActivity(intent);
                        SportSearchActivity.this.finish();
                    }
                }
                // Returns false even after handling, so the action is not reported as consumed.
                return false;
            }
        });
    }

    /**
     * Stores the keyword unless it is empty or an entry with an equal keyWord already exists, so
     * history holds no duplicates.
     */
    private void insertToDb(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Updated before the duplicate check, so it holds the latest keyword even when nothing new
        // is stored.
        mKeyWord = keyword;
        List<DBSportSearchHistory> list = dbb2CSearchHistoryBox.query()
                .equal(DBSportSearchHistory_.keyWord, keyword).build().find();
        if (list != null) {
            if (list.isEmpty()) {
                DBSportSearchHistory searchHistory = new DBSportSearchHistory();
                searchHistory.setKeyWord(keyword);
                // Only the box is written; the shown tag list is not reloaded. Every caller
                // finishes the screen right after, so the new tag appears next time.
                dbb2CSearchHistoryBox.put(searchHistory);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog's Yes handler checks the box for null, so a tap arriving after destruction
        // does nothing.
        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;
    }


    @OnClick({R.id.ibSearch, R.id.ivClear, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibSearch:
                // There is no empty check here. An empty keyword is not saved by insertToDb, but
                // it is still passed on.
                insertToDb(etSearch.getText().toString());
                Intent intent2 = new Intent();
                intent2.putExtra("keyword", etSearch.getText().toString());
                // Hands the keyword back to the caller with result code 101 when it waits for a
                // result; otherwise opens the result screen.
                if (getCallingActivity() == null) {
                    intent2.setClass(mContext, SearchSportActivity.class);
                    intent2.putExtra("shopId", shopId);
                    intent2.putExtra("ShopClassId", ShopClassId);
                    intent2.putExtra("shopTypeId", 1);
                    startActivity(intent2);
                } else {
                    // Result code 101 with the keyword extra is what a waiting caller receives.
                    setResult(101, intent2);
                }
                finish();
                break;
            case R.id.ivClear:
                // With no stored history, no dialog is shown.
                if (dbb2CSearchHistoryBox.query().build().find() == null || dbb2CSearchHistoryBox.query().build().find().isEmpty())
                    break;
                // No does nothing. Yes removes every stored keyword and then empties the shown
                // tags.
                new WLAlertDialog(mContext).Builder().setMessage(getString(R.string.Do_you_want_to_clear_search_history)).setCancelable(false)
                        .setCanceledOnTouchOutside(false).setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {

                    }
                }).setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                    @Override
                    public void onPostitiveClick() {
                        if (dbb2CSearchHistoryBox != null) {
                            dbb2CSearchHistoryBox.removeAll();
                            // Clears the loaded list and refreshes the adapter, so the tags
                            // disappear without leaving the screen.
                            mData.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }).show();
                break;
            case R.id.tvCancel:
                finish();
                break;
        }
    }
}
