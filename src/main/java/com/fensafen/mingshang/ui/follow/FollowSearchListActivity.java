/*
 * Shows a paged, searchable list of followed stars. Typing in the search box, the keyboard search
 * action, the search icon, pull-to-refresh and two broadcasts each reset paging and call getData.
 * getData requests a page filtered by the box's text, then either replaces or extends the
 * adapter's list. Typing is debounced through mHandler, so a request goes out only after 500 ms
 * without further changes, and scrolling to the end posts a delayed load-more that fetches the
 * next page while page <= totalPage. The fields page, pagesize, isRefreshing and totalPage are
 * shared state: callers set them before getData, and its success callback advances page and
 * recomputes totalPage.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.FollowStarListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.broadcast.StarFollowReceiver;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchListActivity extends BaseActivity implements FollowStarListAdapter.OnFollowStarItemClickListener {


    /**
     * Message code used by mHandler for the debounced search; removing it cancels a search that is
     * still waiting to run.
     */
    private static final int MSG_SEARCH=1;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSearStarName)
    TextView tvSearStarName;
    @BindView(R.id.rlSearBar)
    RelativeLayout rlSearBar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private FollowStarListAdapter adapter;
    private List<FollowStarListBean> mData;
    /**
     * Next page to request, starting at 1; onSuccess increments it, so after page n has loaded it
     * holds n+1.
     */
    private int page=1;
    private int pagesize=10;
    /**
     * True when the next response must replace the list rather than be appended to it; only the
     * load-more runnable sets it to false.
     */
    private boolean isRefreshing=true;
    /**
     * Runs delayed load-more requests; getData clears its queue on a refresh so a queued load-more
     * cannot fetch a page after paging was reset.
     */
    private final Handler loadMoreHandler=new Handler();
    private StarFollowReceiver starFollowReceiver;
    private AuthorizationSuccessReceiver authorizationSuccessReceiver;
    /**
     * Page count derived from the last successful response's row count; it is 0 until the first
     * success.
     */
    private int totalPage;
    /**
     * Last non-empty text typed, used for the header row and passed to the category screen;
     * clearing the box does not reset it, and it is null if nothing was ever typed.
     */
    private String keyWord;
    private String StarName;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mData=new ArrayList<>();
        adapter=new FollowStarListAdapter(mContext,mData);
        adapter.setOnFollowStarItemClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever mData holds no rows, for example when the search
        // matches nothing.
        View emtpyView= LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview,null);
        adapter.setEmptyView(emtpyView);
        //注册星星关注取消关注成功广播接受
        starFollowReceiver=new StarFollowReceiver();
        IntentFilter starFollowInextFilter = new IntentFilter();
        starFollowInextFilter.addAction("starFollow");
        // Only senders holding Constant.BROADCAST_PERMISSION can deliver to this receiver.
        mContext.registerReceiver(starFollowReceiver, starFollowInextFilter, Constant.BROADCAST_PERMISSION, null);
        // A follow-state change reported by broadcast reloads the list from page 1, so the follow
        // markers match the server.
        starFollowReceiver.setOnStarFollowListener(new StarFollowReceiver.OnStarFollowListener() {
            @Override
            public void onNotLogin(Context context, Intent intent) {
                //刷新数据
                page=1;
                pagesize=10;
                isRefreshing=true;
                getData();
            }
        });
        authorizationSuccessReceiver=new AuthorizationSuccessReceiver();
        IntentFilter authorizationSuccessIntentFilter = new IntentFilter();
        authorizationSuccessIntentFilter.addAction("AuthorizationSuccess");
        mContext.registerReceiver(authorizationSuccessReceiver, authorizationSuccessIntentFilter, Constant.BROADCAST_PERMISSION, null);
        // After authorization succeeds, the list is reloaded from page 1 in the same way.
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                //刷新数据
                page=1;
                pagesize=10;
                isRefreshing=true;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                pagesize=10;
                isRefreshing=true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request runs 500 ms later, and page already points at the next page. For
                // example, 23 rows give totalPage 3, so after pages 1 to 3 have loaded page is 4
                // and loadMoreEnd stops further requests.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing=false;
                        if(page<=totalPage){
                            getData();
                        }else{
                            adapter.loadMoreEnd();
                        }

                    }
                },500);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //事件监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // A blank or whitespace-only query shows a toast and sends nothing. Otherwise
                    // the header row is shown and any pending debounced search is dropped, so the
                    // same query is not sent twice.
                    if("".equals(etSearch.getText().toString().trim())){
                        Toast.makeText(mContext,R.string.search_content_cannot_empty,Toast.LENGTH_SHORT).show();
                    }else{
                        rlSearBar.setVisibility(View.VISIBLE);
                        mHandler.removeMessages(MSG_SEARCH);
                        page=1;
                        pagesize=10;
                        isRefreshing=true;
                        getData();

                    }
                }
                // Returning false leaves the event to the editor's default handling.
                return false;
            }
        });
        //监听输入框内容变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each change cancels the pending search and schedules a new one 500 ms later, so
                // typing "abc" quickly yields one request, for "abc". When the text becomes empty
                // nothing is rescheduled, so clearing the box only cancels the pending search.
                if (mHandler.hasMessages(MSG_SEARCH)) {
                    mHandler.removeMessages(MSG_SEARCH);
                }
                if (!TextUtils.isEmpty(s)) {
                    keyWord=s.toString();
                    tvSearStarName.setText(getString(R.string.search_for_the_keyword)+keyWord);
                    // 搜索相关
                    mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500);//延迟0.5秒搜索，验证了是否输入完了
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow_search_list;
    }


    @OnClick({R.id.ibBack, R.id.ivSearch,R.id.rlSearBar,R.id.tvSearStarName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;

            case R.id.ivSearch:
                //刷新数据
                mHandler.removeMessages(MSG_SEARCH);
                page=1;
                pagesize=10;
                isRefreshing=true;
                getData();
                break;
                case R.id.tvSearStarName:
                // Passes the last non-empty keyword, which can differ from the current box text
                // after the box was cleared.
                Intent intent=new Intent(mContext,CategoryStarListActivity.class);
                intent.putExtra("keyword",keyWord);
                startActivity(intent);
                break;
        }
    }

    /**
     * Every message it handles starts a fresh search from page 1; only the text watcher posts to
     * it.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            page=1;
            pagesize=10;
            isRefreshing=true;
            getData();
        }
    };
    private void getData() {
        // On a refresh, queued load-more runnables are removed so they cannot run against the
        // reset page counter.
        if(isRefreshing){
            loadMoreHandler.removeCallbacksAndMessages(null);
        }
        // The filter is the raw box text, not trimmed, so leading or trailing spaces are sent as
        // typed.
        if(!TextUtils.isEmpty(etSearch.getText())){
            StarName=etSearch.getText().toString();
        }else{
            StarName="";
        }
        OnSuccessAndFaultSub onSuccessAndFaultSub=new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<FollowStarListBean>>() {
            @Override
            public void onSuccess(List<FollowStarListBean> result, BaseResponse response) {
                // The old list is cleared only on a refresh; otherwise the new rows are appended to
                // the old ones.
                if(isRefreshing){
                    mData.clear();
                }
                // The null check covers a response that arrives after unbind has cleared the bound
                // views.
                if(refreshLayout!=null){
                    if(refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(false);
                    }
                }
                mData.addAll(result);
                adapter.notifyDataSetChanged();
                // Ending the load-more state and re-enabling it lets the next scroll to the bottom
                // call onLoadMoreRequested again.
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                // Ceiling division: 23 rows with pagesize 10 give (23+9)/10 = 3 pages, 20 rows
                // give 2, and 0 rows give 0, so a later load-more ends at once.
                totalPage=(response.getRowCount()+pagesize-1)/pagesize;
                // page advances only on success, so after a failure the same page number is
                // requested again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                if(refreshLayout!=null){
                    if(refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(false);
                    }
                }
                Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
                // Marks the load-more as failed; because page was not advanced, a retry fetches
                // the same page.
                adapter.loadMoreFail();
            }
        });
        FollowSubscribe.getFollowListData(StarName,0,0,page,pagesize,onSuccessAndFaultSub);
    }


    //event 事件点击

    @Override
    public void onFollowItemClick(int position, FollowStarListBean data) {
        addCancelFollow(position,data);
    }

    @Override
    public void onItemViewClick(int position, FollowStarListBean data) {
        Intent intent=new Intent(mContext, StarInfoActivity.class);
        // toShopId is used when present; otherwise the item's own shopId identifies the star to
        // open.
        intent.putExtra("shopId",TextUtils.isEmpty(data.getToShopId())?data.getShopId():data.getToShopId());
        startActivity(intent);
    }
    //添加关注与取消关注
    private void addCancelFollow(final int position, final FollowStarListBean data) {
        // Uses the same id choice as onItemViewClick; the server call toggles the follow state for
        // that id.
        String ShopId=TextUtils.isEmpty(data.getToShopId())?data.getShopId():data.getToShopId();
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                //刷新是否关注
                page=1;
                pagesize=10;
                isRefreshing=true;
                getData();
                // data still holds the state from before the toggle, so !isFollow is the new state
                // that the broadcast reports.
                boolean isFollow= data.isIsFollow();
                //发送星星关注取消关注成功广播
                Intent starFollwIntent=new Intent("NotLoggedInReceiver");
                starFollwIntent.putExtra("starFollow",!isFollow);
                // setAction replaces the action given to the constructor, so the broadcast goes
                // out as "starFollow", the same action the receiver in initView filters on.
                starFollwIntent.setAction("starFollow");
                mContext.sendBroadcast(starFollwIntent);
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure only a toast is shown; the list and paging state stay as they were.
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true);
        FollowSubscribe.addOrCancelFollow(ShopId,onSuccessAndFaultSub);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both receivers registered in initView so their listeners stop calling getData.
        unregisterReceiver(starFollowReceiver);
        unregisterReceiver(authorizationSuccessReceiver);
    }
}
