/*
 * Lets the user type an auction search keyword or pick one from a saved history, and returns it to
 * the calling screen. initView fills the text box from the "keyword" extra, loads every stored
 * DBAuctionSearchHistory row from the ObjectBox store into mData and shows them in a RecyclerView
 * laid out by FlowLayoutManager. Tapping a history item, using the keyboard search action or
 * pressing the search button all store the keyword through insertToDb, set result code 101 with
 * the keyword in the "keyword" extra and finish. The clear icon asks for confirmation before
 * deleting all history rows and emptying the list the adapter shows.
 */
package com.fensafen.mingshang.ui.home.auction;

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
import com.fensafen.mingshang.adapter.home.AuctionSearchHistoryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBAuctionSearchHistory;
import com.fensafen.mingshang.db.DBAuctionSearchHistory_;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class AuctionListSearchActivity extends BaseActivity {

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
     * Starts as the keyword passed in by the caller, then holds the last non-empty keyword given
     * to insertToDb.
     */
    private String mKeyWord;
    /**
     * Box for the history rows; set in initView and nulled in onDestroy, which is why the clear
     * dialog's Yes handler checks it for null.
     */
    private Box<DBAuctionSearchHistory> dbb2CSearchHistoryBox;
    /**
     * Rows shown by the adapter; the clear handler empties this list and then notifies the
     * adapter.
     */
    private List<DBAuctionSearchHistory> mData;
    private AuctionSearchHistoryAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_list_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A non-empty keyword is put in the box with the cursor at its end, so the user can keep
        // typing after it.
        mKeyWord = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(mKeyWord)) {
            etSearch.setText(mKeyWord);
            etSearch.setSelection(mKeyWord.length());
        }
        mData = new ArrayList<>();
        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBAuctionSearchHistory.class);
        // Loads all stored history rows and replaces the empty list made above.
        mData = dbb2CSearchHistoryBox.query().build().find();

        adapter = new AuctionSearchHistoryAdapter(mContext, mData);
        adapter.setOnSearchItemClickListener(new AuctionSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyword, int position) {
                // Tapping a saved keyword stores it again, which adds nothing when it already
                // exists, and returns it with result code 101, the same result the button and
                // keyboard paths produce.
                insertToDb(keyword);
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                setResult(101, intent);
                finish();
            }
        });

        // Gap of 5 dp, converted to pixels, between the history items.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5.0F)));
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Blank or whitespace-only input only shows a toast, and the screen stays
                        // open.
                        if ("".equals(etSearch.getText().toString().trim())) {
                            Toast.makeText(mContext, R.string.search_content_cannot_empty, Toast.LENGTH_SHORT).show();
                        } else {
                            //隐藏输入键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the soft keyboard through the window token of the focused view
                            // before the screen closes.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            // The text is stored and returned untrimmed; only the emptiness check
                            // above trims it.
                            insertToDb(etSearch.getText().toString());

                            Intent intent = new Intent();
                            intent.putExtra("keyword", etSearch.getText().toString());
                            setResult(101, intent);
                            finish();
                        }
                        break;
                }
                // Returning false lets the default editor-action handling run as well.
                return false;
            }
        });
    }

    /**
     * 当关键字不存在的时候就保存到数据库
     */
    private void insertToDb(String mKeyWord) {

        // Empty or null keywords are ignored: nothing is stored and mKeyWord keeps its earlier
        // value.
        if (TextUtils.isEmpty(mKeyWord)) {
            return;
        }
        this.mKeyWord = mKeyWord;
        // Finds rows whose keyWord equals the text exactly, and a row is put only when none match,
        // so searching "vase" twice leaves a single "vase" row.
        List<DBAuctionSearchHistory> isExist = dbb2CSearchHistoryBox.query().equal(DBAuctionSearchHistory_.keyWord, mKeyWord).build().find();
        if (isExist != null) {
            if (isExist.isEmpty()) {
                DBAuctionSearchHistory b2CSearchContentBean = new DBAuctionSearchHistory();
                b2CSearchContentBean.setKeyWord(mKeyWord);
                dbb2CSearchHistoryBox.put(b2CSearchContentBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are dropped after the superclass teardown, and the clear dialog's handler checks
        // the box for null.
        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;
    }

    @OnClick({R.id.ibSearch, R.id.tvCancel, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the keyboard action, this path has no blank check: an empty box still
            // finishes with result 101 and an empty keyword, though insertToDb stores nothing for
            // it, while "  " passes isEmpty and is stored.
            case R.id.ibSearch:
                insertToDb(etSearch.getText().toString());

                Intent intent = new Intent();
                intent.putExtra("keyword", etSearch.getText().toString());
                setResult(101, intent);
                finish();
                break;
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivClear:
                // The confirmation dialog opens only when at least one history row is stored; with
                // none the click does nothing.
                if (dbb2CSearchHistoryBox.query().build().find() != null && !dbb2CSearchHistoryBox.query().build().find().isEmpty()) {
                    final WLAlertDialog dialog = new WLAlertDialog(mContext).Builder();
                    dialog.setMessage(getString(R.string.Do_you_want_to_clear_search_history)).
                            setCancelable(false).
                            setCanceledOnTouchOutside(false).
                            setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                                // The No handler does nothing, so the history is kept.
                                @Override
                                public void onNegativeClick() {
                                }
                            }).
                            setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                                @Override
                                public void onPostitiveClick() {
                                    if (dbb2CSearchHistoryBox != null) {
                                        // Deletes every stored row, then clears the in-memory list
                                        // and refreshes the adapter so the screen matches the
                                        // store.
                                        dbb2CSearchHistoryBox.removeAll();
                                        mData.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }).
                            show();
                }
                break;
        }
    }
}
