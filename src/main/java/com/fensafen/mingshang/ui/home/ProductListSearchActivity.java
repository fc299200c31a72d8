/*
 * Lets the user enter or pick a search keyword, records it in a locally stored search history, and
 * returns it to the calling screen as the "keyword" extra with result code 101. initView prefills
 * the text field from the incoming "keyword" extra and loads every stored history entry into a
 * flow-layout list. It then wires three ways to submit: tapping a history item, the keyboard's
 * search action and the search button, and each of them goes through insertToDb before finishing.
 * The clear button asks for confirmation, then empties both the stored box and the in-memory list
 * the adapter shows.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.B2CSearchHistoryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBB2CSearchHistory;
import com.fensafen.mingshang.db.DBB2CSearchHistory_;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class ProductListSearchActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewTitleBar)
    View viewTitleBar;
    @BindView(R.id.ibSearch)
    ImageButton ibSearch;
    /**
     * Starts as the caller's keyword; insertToDb overwrites it with the last non-empty keyword it
     * receives.
     */
    private String mKeyWord;
    /**
     * Obtained from the application's store in initView and nulled in onDestroy, which is why the
     * confirm handler checks it for null.
     */
    private Box<DBB2CSearchHistory> dbb2CSearchHistoryBox;
    private B2CSearchHistoryAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing it and notifying the adapter
     * empties the list on screen.
     */
    private List<DBB2CSearchHistory> mData;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mKeyWord = getIntent().getStringExtra("keyword");
        // Sizes the spacer above the title to the status bar height so the content starts below
        // the bar; the cast requires the spacer's parent to be a LinearLayout.
        int statusBarHeight = UIUtils.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewTitleBar.getLayoutParams();
        linearParams.height = statusBarHeight;
        viewTitleBar.setLayoutParams(linearParams);
        if(!TextUtils.isEmpty(mKeyWord)){
            etSearch.setText(mKeyWord);
            // Puts the cursor after the prefilled text, for example at index 5 for "shoes".
            etSearch.setSelection(mKeyWord.length());
        }

        mData = new ArrayList<>();

        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBB2CSearchHistory.class);
        // A query with no conditions returns every stored entry; this list replaces the empty one
        // created just above and is the one the adapter receives.
        mData = dbb2CSearchHistoryBox.query().build().find();
        adapter = new B2CSearchHistoryAdapter(mContext, mData);
        adapter.setOnSearchItemClickListener(new B2CSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyword, int position) {
                // A tapped item is already stored, so insertToDb finds a match and adds no row,
                // but it still sets mKeyWord.
                insertToDb(keyword);
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                setResult(101, intent);

                finish();
            }
        });
        // Five dp of spacing between the history chips, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5.0F)));
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    //搜索，关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Only non-blank text is saved to history, but the raw text, which may be
                    // empty, is still returned to the caller.
                    if(!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        insertToDb(etSearch.getText().toString());
                    }

                    Intent intent = new Intent();
                    intent.putExtra("keyword", etSearch.getText().toString());
                    setResult(101, intent);
                    finish();
                }
                // Returns false for every action, including search, so the event is not marked as
                // consumed here.
                return false;
            }
        });
    }

    /**
     * Adds keyword as a new history row only when no row with the same keyWord exists, so
     * searching "shoes" three times leaves one row. A null or empty keyword returns early and
     * leaves mKeyWord unchanged.
     */
    private void insertToDb(String keyword) {
        if(TextUtils.isEmpty(keyword))
            return;

        this.mKeyWord = keyword;
        List<DBB2CSearchHistory> dbb2CSearchHistories = dbb2CSearchHistoryBox.query().equal(DBB2CSearchHistory_.keyWord, keyword).build().find();

        if(dbb2CSearchHistories != null && dbb2CSearchHistories.isEmpty()){
            DBB2CSearchHistory dbb2CSearchHistory = new DBB2CSearchHistory();
            dbb2CSearchHistory.setKeyWord(keyword);
            dbb2CSearchHistoryBox.put(dbb2CSearchHistory);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the box, adapter and list once the screen is destroyed, so any callback that runs
        // later must check them for null.
        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;
    }

    @OnClick({R.id.tvCancel, R.id.ivClear, R.id.ibSearch })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibSearch:
                // insertToDb rejects only empty text, so on this path text made only of spaces is
                // stored, unlike on the keyboard path.
                insertToDb(etSearch.getText().toString());

                Intent intent = new Intent();
                intent.putExtra("keyword", etSearch.getText().toString());
                setResult(101, intent);

                finish();

                break;
            // Finishes without setting a result, so the caller receives no keyword.
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivClear:
                // The dialog appears only when at least one history entry is stored; with an empty
                // box the tap does nothing.
                if (dbb2CSearchHistoryBox.query().build().find() != null && !dbb2CSearchHistoryBox.query().build().find().isEmpty())
                    new WLAlertDialog(mContext).Builder()
                            .setMessage(getString(R.string.Do_you_want_to_clear_search_history))
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                                // Choosing No takes no action here.
                                @Override
                                public void onNegativeClick() {

                                }
                            }).
                            setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                                @Override
                                public void onPostitiveClick() {
                                    if (dbb2CSearchHistoryBox != null) {
                                        // Clears the stored rows first and then the adapter's
                                        // list, so the screen and the box stay in step.
                                        dbb2CSearchHistoryBox.removeAll();
                                        mData.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .show();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        // Layout inflated for this screen; the bound ids above must exist in it.
        return R.layout.activity_product_list_search;
    }
}
