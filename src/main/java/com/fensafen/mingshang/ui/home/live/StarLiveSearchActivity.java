/*
 * Search screen for live streams that returns a keyword to its caller through setResult with code
 * 101 and then finishes. Past keywords are stored in an ObjectBox box and shown as flow-laid tags.
 * Tapping a tag or submitting the search field records the keyword once and returns it. When
 * opened with a CurrentLive or AllLive extra, the screen hides its hot-tag and recommendation
 * sections and echoes those flags in the result. Otherwise it loads current stream titles as hot
 * tags and then a recommendation list. A confirmed dialog clears all stored history.
 */
package com.fensafen.mingshang.ui.home.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.B2CSearchHistoryAdapter;
import com.fensafen.mingshang.adapter.home.HotSearchFlowAdapter;
import com.fensafen.mingshang.adapter.home.SearchStarLiveLikeAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.bean.live.RecommendListBean;
import com.fensafen.mingshang.db.DBB2CSearchHistory;
import com.fensafen.mingshang.db.DBB2CSearchHistory_;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.FlowLayoutManager;
import com.fensafen.mingshang.view.SpaceItemDecoration;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class StarLiveSearchActivity extends BaseActivity {

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rvLike)
    RecyclerView rvLike;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlLike)
    RelativeLayout rlLike;
    @BindView(R.id.tvHot)
    TextView tvHot;

    //热门标签
    private List<String> list = new ArrayList<>();
    //猜你喜欢
    private SearchStarLiveLikeAdapter liveLikeAdapter;
    /**
     * Backing list shared with liveLikeAdapter; refilled in place.
     */
    private List<RecommendListBean> listBeans = new ArrayList<>();

    //历史搜索标签
    private B2CSearchHistoryAdapter adapter;
    private Box<DBB2CSearchHistory> dbb2CSearchHistoryBox;
    /**
     * Holds the query result shown by the history adapter; cleared in place when history is wiped
     * so the adapter sees the change.
     */
    private List<DBB2CSearchHistory> mData;
    private String mKeyWord;

    private boolean isCurrentLive;  //最新在播
    private boolean AllLive;        //最热直播


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both flags default to false; if either is true the screen uses the reduced layout below.
        isCurrentLive = getIntent().getBooleanExtra("CurrentLive", false);
        AllLive = getIntent().getBooleanExtra("AllLive", false);

        initHistory();

        // In the flag modes liveLikeAdapter stays null, and no network call is made.
        if (isCurrentLive || AllLive) {
            tvHot.setVisibility(View.GONE);
            rlLike.setVisibility(View.GONE);
            rvLike.setVisibility(View.GONE);
            rvTag.setVisibility(View.GONE);
        } else {
            liveLikeAdapter = new SearchStarLiveLikeAdapter(mContext, listBeans);
            rvLike.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvLike.setAdapter(liveLikeAdapter);
            // Starts the chain that fills the hot tags and then the recommendations.
            getMainLiveList();
        }
    }

    /**
     * 历史搜索
     */
    private void initHistory() {
        // The empty list is replaced at once by the query result, which holds every stored history
        // row.
        mData = new ArrayList<>();
        dbb2CSearchHistoryBox = App.getApplication().getBoxStore().boxFor(DBB2CSearchHistory.class);
        mData = dbb2CSearchHistoryBox.query().build().find();
        adapter = new B2CSearchHistoryAdapter(mContext, mData);
        // Tapping a history tag records it (nothing changes if it is already stored), returns it
        // together with the caller's mode flags, and closes the screen.
        adapter.setOnSearchItemClickListener(new B2CSearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(String keyword, int position) {
                insertToDb(keyword);
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);

                if (isCurrentLive)
                    intent.putExtra("CurrentLive", isCurrentLive);
                if (AllLive)
                    intent.putExtra("AllLive", AllLive);


                setResult(101, intent);
                finish();
            }
        });

        rvHistory.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(5)));
        rvHistory.setLayoutManager(new FlowLayoutManager());
        rvHistory.setAdapter(adapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled, after the keyboard is hidden.
                // Blank text is not stored but is still returned untrimmed; for example, "  "
                // comes back as "  ".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getCurrentFocus().getWindowToken()), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim()))
                        insertToDb(etSearch.getText().toString());

                    Intent intent = new Intent();
                    intent.putExtra("keyword", etSearch.getText().toString());

                    if (isCurrentLive)
                        intent.putExtra("CurrentLive", isCurrentLive);
                    if (AllLive)
                        intent.putExtra("AllLive", AllLive);

                    setResult(101, intent);
                    finish();
                }
                // Returning false leaves further handling of the action to the system.
                return false;
            }
        });
    }

    /**
     * Stores the keyword only if it is non-empty and no row with an equal keyWord exists, so
     * submitting "abc" twice leaves one row.
     */
    private void insertToDb(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        mKeyWord = keyword;
        List<DBB2CSearchHistory> search
                = dbb2CSearchHistoryBox.query().equal(DBB2CSearchHistory_.keyWord, keyword).build().find();
        if (null != search) {
            if (search.isEmpty()) {
                DBB2CSearchHistory history = new DBB2CSearchHistory();
                history.setKeyWord(keyword);
                dbb2CSearchHistoryBox.put(history);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clear-history confirm callback checks the box for null, so it does nothing once
        // these references are cleared.
        dbb2CSearchHistoryBox = null;
        adapter = null;
        mData = null;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvCancel, R.id.tvMore, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:  //取消
                finish();
                break;
            case R.id.tvMore:   //更多
                break;
            case R.id.ivClear:  //清空历史记录
                // With no stored history the button shows no dialog; the full box is queried to
                // decide.
                if (dbb2CSearchHistoryBox.query().build().find() == null || dbb2CSearchHistoryBox.query().build().find().isEmpty()) {
                    return;
                }
                // The dialog ignores back presses and outside touches. Yes wipes both the box and
                // the shown list, and No runs an empty handler.
                new WLAlertDialog(mContext)
                        .Builder()
                        .setMessage(getString(R.string.Do_you_want_to_clear_search_history))
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton(R.string.No, new WLAlertDialog.OnNegativeClickListener() {
                            @Override
                            public void onNegativeClick() {
                            }
                        })
                        .setPositiveButton(R.string.Yes, new WLAlertDialog.OnPostitiveClickListener() {
                            @Override
                            public void onPostitiveClick() {
                                if (null != dbb2CSearchHistoryBox) {
                                    dbb2CSearchHistoryBox.removeAll();
                                    mData.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }).show();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_live_search;
    }

    //查询最新在播  6条
    private void getMainLiveList() {
        // Passes "", "1" and "6" as given and uses each stream's title as a hot tag.
        // Recommendations load only after this succeeds, so a failure leaves both sections empty.
        LiveSubscribe.currentLiveList("", "1", "6", new OnSuccessAndFaultSub<List<LiveCurrentBean>>(new OnSuccessAndFaultListener<List<LiveCurrentBean>>() {
            @Override
            public void onSuccess(List<LiveCurrentBean> datas, BaseResponse baseResponse) {
                list.clear();
                for (int i = 0; i < datas.size(); i++) {
                    list.add(datas.get(i).getTitile());
                }
                FlowLayoutManager layoutManager = new FlowLayoutManager();
                // Tags use a flow layout with 6dp spacing, and a new adapter is built over the
                // refilled list.
                rvTag.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(6)));
                rvTag.setLayoutManager(layoutManager);
                rvTag.setAdapter(new HotSearchFlowAdapter(list,mContext));

                getRecommendList();
            }

            @Override
            public void onFault(String s) {
            }
        }));
    }


    //猜你喜欢 tag
    private void getRecommendList() {
        LiveSubscribe.getRecommendList(new OnSuccessAndFaultSub<List<RecommendListBean>>(new OnSuccessAndFaultListener<List<RecommendListBean>>() {
            @Override
            public void onSuccess(List<RecommendListBean> datas, BaseResponse baseResponse) {
                // This runs only in the non-flag mode, where initView has created liveLikeAdapter.
                listBeans.clear();
                listBeans.addAll(datas);
                liveLikeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String s) {
            }
        }));
    }
}
