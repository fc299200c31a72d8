/*
 * Shows a search screen for one shop's products. initView loads every stored search keyword from
 * the ObjectBox box into a flow-laid RecyclerView. A keyword submitted with the keyboard's search
 * action, or tapped in the history, is saved through insertToDb and opened in
 * ProductFilterActivity together with the shopId and ShopClassId this screen received. The search
 * button also saves the text but hands it back to the caller as result code 101, and the clear
 * button empties both the box and the on-screen list after a confirmation. initView has to run
 * first because it creates the box that every other handler uses.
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
import com.fensafen.mingshang.SelfSearchHistoryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBSelfSearchHistory;
import com.fensafen.mingshang.db.DBSelfSearchHistory_;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class SelfSearchActivity extends BaseActivity {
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
     * Created in initView around mData; because the adapter shows this same list instance,
     * clearing mData and notifying the adapter is enough to empty the screen.
     */
    private SelfSearchHistoryAdapter adapter;
    /**
     * Holds every history row loaded in initView; insertToDb writes only to the box and never adds
     * to this list.
     */
    private List<DBSelfSearchHistory> mData;

    /**
     * Starts as the caller's "keyword" extra and is overwritten with each keyword that insertToDb
     * accepts.
     */
    private String mKeyWord;
    /**
     * Set in initView and nulled in onDestroy; the confirm-clear callback checks it for null
     * because the dialog can outlive the activity.
     */
    private Box<DBSelfSearchHistory> dbb2CSearchHistoryBox;

    private String shopId;
    /**
     * Falls back to 0 when the caller sends no "ShopClassId" extra, as ShopInfoActivity's search
     * link does.
     */
    private int ShopClassId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_list_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mKeyWord = getIntent().getStringExtra("keyword");
        shopId = getIntent().getStringExtra("shopId");
        ShopClassId = getIntent().getIntExtra("ShopClassId", 0);

        // Pre-fills the box and puts the cursor at the end, e.g. "shoes" gives selection 5.
        if (!TextUtils.isEmpty(mKeyWord)) {
            etSearch.setText(mKeyWord);
            etSearch.setSelection(mKeyWord.length());
        }

        mData = new ArrayList<>();

        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBSelfSearchHistory.class);
        // A query with no conditions returns every row in the box, so the full history is shown
        // with no limit.
        mData = dbb2CSearchHistoryBox.query().build().find();
        adapter = new SelfSearchHistoryAdapter(mContext, mData);
        // A tapped history chip is saved again (insertToDb skips exact duplicates), sent on with
        // shopTypeId fixed at 1, and this screen finishes so Back skips it.
        adapter.setOnSearchItemClickListener(new SelfSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyWord, int position) {
                insertToDb(keyWord);
                Intent intent = new Intent(mContext, ProductFilterActivity.class);
                intent.putExtra("keyword", keyWord);
                intent.putExtra("shopId", shopId);
                intent.putExtra("ShopClassId", ShopClassId);
                intent.putExtra("shopTypeId",1);
                startActivity(intent);
                finish();
            }
        });
        // Adds a 5dp gap between chips; FlowLayoutManager wraps them into rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5)));
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness test trims the text, so "   " shows the toast; the text that
                    // is saved and sent is untrimmed, so " shoes " stays " shoes ".
                    if ("".equals(etSearch.getText().toString().trim())) {
                        Toast.makeText(mContext, R.string.search_content_cannot_empty, Toast.LENGTH_SHORT).show();
                    } else {
                        // Hides the keyboard using the window token of the currently focused view
                        // before leaving the screen.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        insertToDb(etSearch.getText().toString());
                        Intent intent = new Intent(mContext, ProductFilterActivity.class);
                        intent.putExtra("keyword", etSearch.getText().toString());
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("ShopClassId", ShopClassId);
                        intent.putExtra("shopTypeId",1);
                        startActivity(intent);
                        finish();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Saves a keyword at most once: empty text is ignored, and a new row is written only when an
     * exact-match query on keyWord finds nothing. Searching "shoes" twice therefore leaves one
     * row.
     */
    private void insertToDb(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        mKeyWord = keyWord;
        List<DBSelfSearchHistory> data = dbb2CSearchHistoryBox.query()
                .equal(DBSelfSearchHistory_.keyWord, keyWord)
                .build()
                .find();

        if(data!= null && data.isEmpty()) {//查询出来的内容为空
            DBSelfSearchHistory dbSearchHistory = new DBSelfSearchHistory();
            dbSearchHistory.setKeyWord(keyWord);

            dbb2CSearchHistoryBox.put(dbSearchHistory);
        }
    }

    /**
     * Drops the box, adapter and list references once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;
    }

    /**
     * Receives the clicks of the three views wired up in SelfSearchActivity_ViewBinding.
     */
    @OnClick({R.id.ibSearch, R.id.tvCancel, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ibSearch:
                // Unlike the keyboard path there is no empty check here; insertToDb ignores empty
                // text, but the empty keyword is still returned.
                insertToDb(etSearch.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("keyword", etSearch.getText().toString());
                // The caller receives code 101 and the keyword in onActivityResult only if it
                // started this screen for a result.
                setResult(101, intent);
                finish();

                break;
            case R.id.ivClear:
                // The box is queried again instead of using mData, so the dialog appears only when
                // stored rows actually exist.
                List<DBSelfSearchHistory> list = dbb2CSearchHistoryBox.query().build().find();
                if (list == null || list.isEmpty()) {

                } else {
                    // The dialog cannot be dismissed by Back or by an outside touch; "No" does
                    // nothing, and "Yes" clears everything.
                    new WLAlertDialog(mContext).Builder()
                            .setMessage(getString(R.string.Do_you_want_to_clear_search_history))
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                                @Override
                                public void onNegativeClick() {

                                }
                            }).setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                        @Override
                        public void onPostitiveClick() {
                            if (dbb2CSearchHistoryBox != null) {
                                dbb2CSearchHistoryBox.removeAll();
                                mData.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }).show();
                }
                break;
        }
    }
}
