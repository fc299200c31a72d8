/*
 * Shows a paged, pull-to-refresh list of followed stars that can be filtered by country and by
 * career class, and lets the user unfollow a star or open its detail page. initView wires the
 * list, the two filter pickers and two broadcast receivers. Every reload path resets page and
 * pagesize, sets isRefreshing and calls getData. The getData callback either replaces or appends
 * rows and recomputes totalPage from the server row count. Load-more requests wait 500 ms on
 * loadMoreHandler, and a refresh cancels any that are still pending. onDestroy releases the
 * receivers registered in initView.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.CountryListAdapter;
import com.fensafen.mingshang.adapter.follow.FollowStarListAdapter;
import com.fensafen.mingshang.adapter.home.MainClassAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.broadcast.StarFollowReceiver;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */

public class FollowActivity extends BaseActivity implements FollowStarListAdapter.OnFollowStarItemClickListener,
        CountryListAdapter.OnCountryItemClickListener, MainClassAdapter.OnTextClickListener {
    /**
     * These view fields are filled in by FollowActivity_ViewBinding, which looks each one up by
     * id, and are set back to null by its unbind.
     */
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvCareer)
    TextView tvCareer;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    @BindView(R.id.cvCountry)
    CardView cvCountry;
    @BindView(R.id.rvCareer)
    RecyclerView rvCareer;
    @BindView(R.id.cvCareer)
    CardView cvCareer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Reads mData directly, so code that changes mData must then call one of the adapter's notify
     * methods.
     */
    private FollowStarListAdapter adapter;
    private List<FollowStarListBean> mData;
    /**
     * Next page to request. Every reload path resets it to 1, and each successful load adds one,
     * so it is 2 once the first page has arrived.
     */
    private int page = 1;
    /**
     * Rows per request, and also the divisor used to compute totalPage.
     */
    private int pagesize = 10;
    /**
     * Page count from the last successful response; load-more stops once page goes past it.
     */
    private int totalPage;
    /**
     * True for a reload from page 1, which clears old rows and cancels pending load-more. False
     * for a load-more, which appends rows and reports failure to the adapter. It starts true, so
     * the first load replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Holds the delayed load-more runnables, so a refresh can cancel them all in one call.
     */
    private final Handler loadMoreHandler = new Handler();
    //筛选条件
    private String StarName = "";
    /**
     * Filters sent with every list request together with StarName. Both start at 0, which is also
     * the id of the entry placed first in each picker list.
     */
    private int CountryId;
    private int MainClassId;

    private List<CountryBean> countryList;
    private CountryListAdapter countryListAdapter;
    /**
     * Track whether each filter panel is open, so a click on its card can toggle it.
     */
    private boolean isCountryShowing;
    private boolean isCareeShowing;
    private List<FollowMainBean> classListBeanList;
    private MainClassAdapter mainClassAdapter;
    /**
     * Total row count from the server, lowered locally by one for each unfollow handled without a
     * reload.
     */
    private int followNum;

    public static FollowActivity newInstance() {
        return new FollowActivity();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        //加载完数据的适配器
        mData = new ArrayList<>();
        adapter = new FollowStarListAdapter(mContext, mData);
        adapter.setOnFollowStarItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Shows 0 until the first response supplies the real count.
        tvFollow.setText(String.format(mContext.getString(R.string.d_following), 0));

        ibBack.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View emptyview = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        // Shown by the adapter while mData is empty.
        adapter.setEmptyView(emptyview);
        // First load runs with page 1 and isRefreshing true, so it replaces the list.
        getData();
        //添加国家筛选条件
        countryList = new ArrayList<>();
        countryListAdapter = new CountryListAdapter(mContext, countryList);
        rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        rvCountry.setAdapter(countryListAdapter);
        getCountryList();
        countryListAdapter.setOnCountryItemClickListener(this);
        //明星行业筛选条件
        classListBeanList = new ArrayList<>();
        mainClassAdapter = new MainClassAdapter(mContext, classListBeanList);
        rvCareer.setLayoutManager(new LinearLayoutManager(mContext));
        rvCareer.setAdapter(mainClassAdapter);
        mainClassAdapter.setOnTextClickListener(this);
        // Selection is applied before the class list arrives and applied again once it loads.
        mainClassAdapter.setSelectMainClassId(MainClassId);
        getMainClassListData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新时要重置页码和每页多少条
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The runnable reads page and totalPage when it runs, not when it is posted.
                loadMoreHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks this as a load-more, so success appends rows instead of clearing
                        // them.
                        isRefreshing = false;
                        // With totalPage 3, pages 1 to 3 are fetched; when page reaches 4 the
                        // adapter is told there is no more data.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        //注册关注登录成功后的监听广播
        starFollowReceiver = new StarFollowReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("starFollow");
        // Only broadcasts sent with Constant.BROADCAST_PERMISSION are delivered; a null scheduler
        // means onReceive runs on the main thread.
        mContext.registerReceiver(starFollowReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        starFollowReceiver.setOnStarFollowListener(new StarFollowReceiver.OnStarFollowListener() {
            @Override
            public void onNotLogin(Context context, Intent intent) {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        //注册授权登陆成功后的监听广播
        authorizationSuccessReceiver = new AuthorizationSuccessReceiver();
        IntentFilter intentFilterAuthorization = new IntentFilter();
        intentFilterAuthorization.addAction("AuthorizationSuccess");
        mContext.registerReceiver(authorizationSuccessReceiver, intentFilterAuthorization, Constant.BROADCAST_PERMISSION, null);
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
    }


    //获取关注列表数据
    private void getData() {
        if (isRefreshing) {
            // Drops any queued load-more, so a stale page number is not requested after page was
            // reset to 1.
            loadMoreHandler.removeCallbacksAndMessages(null);
        }
        FollowSubscribe.getFollowListData(StarName, CountryId, MainClassId, page, pagesize,
                new OnSuccessAndFaultSub<List<FollowStarListBean>>(new OnSuccessAndFaultListener<List<FollowStarListBean>>() {
                    @Override
                    public void onSuccess(List<FollowStarListBean> result, BaseResponse response) {
                        // Old rows are cleared only on a refresh. Otherwise the result is appended
                        // to them.
                        if (isRefreshing) {
                            mData.clear();
                        }
                        // Stops the pull-to-refresh spinner if a swipe started this load.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // The row count is the server total for the current filters, not the size
                        // of this page.
                        followNum = response.getRowCount();
                        tvFollow.setText(String.format(getResources().getString(R.string.d_following), followNum));
                        mData.addAll(result);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // Load-more is enabled only after a successful response.
                        adapter.setEnableLoadMore(true);
                        // Rounded up; with 25 rows and pagesize 10 it is (25 + 9) / 10 = 3.
                        totalPage = (response.getRowCount() + pagesize - 1) / pagesize;
                        // Moves ahead only on success, so a failed load-more retries the same
                        // page.
                        page++;
                    }

                    @Override
                    public void onFault(String par) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A failed refresh leaves the old rows in place; only a failed load-more
                        // is reported to the adapter.
                        if (!isRefreshing) {
                            adapter.loadMoreFail();
                        }
                        Toast.makeText(mContext, par, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    //获取国家筛选条件
    private void getCountryList() {
        OnSuccessAndFaultSub countrySub = null;
        countrySub = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> result, BaseResponse response) {
                countryList.clear();
                // The leading entry has id 0, the same as CountryId's starting value, so picking
                // it restores the filter used on the first load.
                CountryBean bean = new CountryBean();
                bean.setCountryId(0);
                bean.setCountryName(getString(R.string.country));
                countryList.add(0, bean);
                countryList.addAll(result);
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String par) {
                Toast.makeText(mContext, par, Toast.LENGTH_SHORT).show();
            }
        }, mContext, true);
        AppSubscribe.getCountry(countrySub);
    }


    /**
     * 获取总行业分类
     */
    private void getMainClassListData() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FollowMainBean>>() {
            @Override
            public void onSuccess(List<FollowMainBean> result, BaseResponse response) {
                // The server list is copied into classListBeanList after the id-0 entry is
                // inserted at its front.
                classListBeanList.clear();
                FollowMainBean bean = new FollowMainBean();
                bean.setMainClassId(0);
                bean.setMainClassName(getString(R.string.star_category));
                result.add(0, bean);
                classListBeanList.addAll(result);
                // Selection is reapplied because the adapter's rows have just been replaced.
                mainClassAdapter.setSelectMainClassId(MainClassId);
                mainClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String par) {
                Toast.makeText(mContext, par, Toast.LENGTH_SHORT).show();
            }
        });
        FollowSubscribe.getFollowMain(0, 1, 40, onSuccessAndFaultSub);

    }


    //点击关注或取消
    private void addOrCancelFollow(int position, FollowStarListBean item) {
        OnSuccessAndFaultSub onCancelFollow = new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                // With 0 or 1 rows, a full reload lets the server count and the empty view take
                // over instead of a local removal.
                if (mData.isEmpty() || mData.size() == 1) {
                    page = 1;
                    pagesize = 10;
                    isRefreshing = true;
                    getData();
                } else {
                    // On the other path the shown count is lowered by one.
                    followNum--;
                    tvFollow.setText(String.format(getResources().getString(R.string.d_following), followNum));
                    // The count is changed before the row is removed, so the header may update a
                    // frame before the list does.
                    remove(position);
                }
            }

            @Override
            public void onFault(String par) {
                Toast.makeText(mContext, par, Toast.LENGTH_SHORT).show();
            }
        }, mContext, true);
        // The same id rule as in onItemViewClick: toShopId when it is not empty, otherwise shopId.
        FollowSubscribe.addOrCancelFollow(TextUtils.isEmpty(item.getToShopId()) ?
                        item.getShopId() : item.getToShopId(),
                onCancelFollow);
    }

    //移除RecyclerView某个item
    private void remove(int position) {
        // Posted to a new Handler on this thread's looper, so the removal runs after the current
        // callback and is not cancelled by loadMoreHandler. The position is the one captured when
        // the item was clicked.
        new Handler().post(() -> {
            mData.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one, whose positions have each moved down by one.
            adapter.notifyItemRangeChanged(position, mData.size());
        });
    }

    /**
     * 明星关注Item点击事件
     */
    @Override
    public void onFollowItemClick(int position, FollowStarListBean item) {
        addOrCancelFollow(position, item);
    }

    /**
     * 明星Item整个布局点击事件
     *
     * @param item
     */
    @Override
    public void onItemViewClick(int position, FollowStarListBean item) {
        // Only items flagged by isLangShop open StarInfoActivity; any other item shows a toast
        // instead.
        if (item.isLangShop()) {
            startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", TextUtils.isEmpty(item.getToShopId()) ? item.getShopId() : item.getToShopId()));
        } else {
            ToastUtils.showShort(R.string.The_store_does_not_exist_in_the_current_language);
        }
    }


    /**
     * Assigned in initView and released in onDestroy.
     */
    private StarFollowReceiver starFollowReceiver;
    private AuthorizationSuccessReceiver authorizationSuccessReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册广播
        mContext.unregisterReceiver(starFollowReceiver);
        mContext.unregisterReceiver(authorizationSuccessReceiver);
    }

    //国家Id
    @Override
    public void onCountryItemClick(int position, CountryBean item) {
        // The new country id takes effect in the getData call at the end of this method.
        CountryId = item.getCountryId();
        tvCountry.setText(item.getCountryName());
        countryListAdapter.setmCountryId(CountryId);
        // Picking an entry closes both panels and clears both open flags.
        rvCareer.setVisibility(View.GONE);
        rvCountry.setVisibility(View.GONE);
        isCountryShowing = false;
        isCareeShowing = false;
        //只要筛选条件改变，都要重置页码与每页条数
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getData();
    }

    //行业分类Id
    @Override
    public void onTextClick(int position, FollowMainBean item) {
        tvCareer.setText(item.getMainClassName());
        MainClassId = item.getMainClassId();
        // The adapter keeps its own copy of the selected id so it can mark the chosen row.
        mainClassAdapter.setSelectMainClassId(MainClassId);
        rvCareer.setVisibility(View.GONE);
        rvCountry.setVisibility(View.GONE);
        isCountryShowing = false;
        isCareeShowing = false;
        //只要筛选条件改变，都要重置页码与每页条数
        page = 1;
        pagesize = 10;
        isRefreshing = true;
        getData();
    }


    /**
     * Called through the debouncing listeners attached in FollowActivity_ViewBinding.
     */
    @OnClick({R.id.tvSearch, R.id.cvCountry, R.id.cvCareer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                startActivity(FollowSearchListActivity.class);
                break;
            case R.id.cvCountry:
                rvCareer.setVisibility(View.GONE);
                // Opening one panel always hides the other, so at most one is visible at a time.
                rvCountry.setVisibility(isCountryShowing ? View.GONE : View.VISIBLE);
                isCountryShowing = !isCountryShowing;
                isCareeShowing = false;
                break;
            case R.id.cvCareer:
                rvCareer.setVisibility(isCareeShowing ? View.GONE : View.VISIBLE);
                rvCountry.setVisibility(View.GONE);
                isCareeShowing = !isCareeShowing;
                isCountryShowing = false;
                break;
        }
    }
}
