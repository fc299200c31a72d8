/*
 * Shows a paged, pull-to-refresh list from HomeSubscribe.getTicketList, filtered by a search
 * keyword, a main class picked from a dropdown and a latest/popular sort order. Each filter change
 * resets page to 1, sets isRefreshing and calls getData. onSuccess clears data only when
 * isRefreshing is set, then appends the result, recomputes totalPage from the row count and
 * advances page. So page, pagesize, isRefreshing and totalPage are the paging state every entry
 * point shares. The class list is fetched after a successful list load while it is still empty,
 * and gets an "all" entry at the front.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.ActivitiesListAdapter;
import com.fensafen.mingshang.adapter.home.MainClassAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.TicketListBean;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as MainClassAdapter's text-click listener, so tapping a class row lands in
 * onTextClick.
 */
public class ActivitiesFilterListActivity extends BaseActivity implements MainClassAdapter.OnTextClickListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.rlSort)
    RelativeLayout rlSort;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.rvSinger)
    RecyclerView rvSinger;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.rbLatest)
    RadioButton rbLatest;
    @BindView(R.id.rbPop)
    RadioButton rbPop;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rvSort)
    ImageView rvSort;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backs mainClassAdapter and stays empty until getMainClassListData succeeds; getData uses
     * that emptiness to decide whether to request the class list.
     */
    private List<FollowMainBean> classListBeanList;

    //搜索关键词
    private String keyWord = "";
    /**
     * Sent as a string with every list query; nothing in this class changes it.
     */
    private String ShopId = "0";
    // 排序 2 最新，3 热门
    private int OrderBy = 2;
    // 主类别ID
    private int MainClassId = 0;
    // 是否推荐
    private int IsRec = 0;
    // 是否设为特惠
    private int Isth = 0;
    // 可销售状态
    private int IsStatus = 0;
    // 是否删除
    private int IsDel = 0;
    // 开始时间
    private String BeginTime = "";
    // 结束时间
    private String EndTime = "";
    //当前页
    private int page = 1;
    //页大小
    private int pagesize = 10;

    /**
     * The same list instance is cleared and refilled in place, which is what adapter was built
     * with, so notifyDataSetChanged picks up the changes.
     */
    private List<TicketListBean> data;
    private ActivitiesListAdapter adapter;
    /**
     * Page count from the last response, checked against page before each load-more.
     */
    private int totalPage;
    private MainClassAdapter mainClassAdapter;
    /**
     * Tells the next successful response to replace data (true) or append to it (false).
     */
    private boolean isRefreshing;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_filter_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setSelectStatus();
        classListBeanList = new ArrayList<>();
        mainClassAdapter = new MainClassAdapter(mContext, classListBeanList);
        rvSinger.setLayoutManager(new LinearLayoutManager(mContext));
        rvSinger.setAdapter(mainClassAdapter);
        mainClassAdapter.setOnTextClickListener(this);

        data = new ArrayList<>();
        adapter = new ActivitiesListAdapter(mContext, data);
        // Inflated with no parent, so it takes no layout params from the list; the adapter shows
        // it while data is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnBookClickListener(new ActivitiesListAdapter.OnBookClickListener() {
            @Override
            public void onItemClick(int position, TicketListBean listBean, ImageView ivImg) {
                // The tapped row's goods and shop ids travel to the detail screen as the extras
                // "goodsId" and "shopId".
                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                intent.putExtra("goodsId", listBean.getGoodsId());
                intent.putExtra("shopId", listBean.getShopId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh restarts at page 1 with 10 rows and sets isRefreshing so onSuccess
                // drops the old rows.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Runs 500 ms later and gives up if a swipe refresh is in progress, so an appended
                // page never mixes with a reset list; clearing isRefreshing makes the response
                // append.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            return;
                        }
                        isRefreshing = false;
                        // page already points at the next page, since onSuccess increments it.
                        // Example: 25 rows with pagesize 10 gives totalPage 3, so pages 2 and 3
                        // load, then page is 4 and loadMoreEnd stops further requests.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);

            }
        });
        getData();
    }

    private void getData() {
        // Sends every filter field plus page and pagesize; the reply comes back through onSuccess
        // or onFault below.
        HomeSubscribe.getTicketList(keyWord, ShopId, OrderBy, MainClassId, IsRec, Isth, IsStatus,
                IsDel, BeginTime, EndTime, page, pagesize, new OnSuccessAndFaultSub<List<TicketListBean>>(new OnSuccessAndFaultListener<List<TicketListBean>>() {
                    @Override
                    public void onSuccess(List<TicketListBean> result, BaseResponse response) {
                        // Old rows are cleared only for a refresh. Otherwise the result is
                        // appended.
                        if (isRefreshing) {
                            data.clear();
                        }
                        // Stops the spinner whether the refresh came from a swipe or from code
                        // that called setRefreshing(true).
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.setCurrentTime(response.getServerTime());
                        data.addAll(result);
                        adapter.notifyDataSetChanged();
                        // Ends the current load-more cycle and re-arms it for the next scroll to
                        // the bottom.
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        // Row count over the current pagesize, rounded up. A count of 0 gives 0,
                        // so after the first load page is 2 and the next load-more ends the list
                        // instead of fetching.
                        totalPage = (int) Math.ceil((double) response.getRowCount() / pagesize);
                        // Advanced only on success, so after a failure the same page is requested
                        // again.
                        page++;
                        // If this class-list call fails the list stays empty, and the next
                        // successful load tries it again.
                        if (classListBeanList.isEmpty()) {
                            getMainClassListData();
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // Only the adapter's footer state changes on failure; data, page and
                        // totalPage keep their values.
                        adapter.loadMoreFail();
                    }
                }));
    }

    /**
     * True while the sort panel is hidden. The rlSort tap toggles it; closing the panel resets it.
     */
    private boolean isShowing = true;

    /**
     * Each sort choice closes the panel, puts the check icon on the chosen button and removes it
     * from the other, sets OrderBy and reloads from page 1 with the spinner showing.
     */
    private void setSelectStatus() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbLatest:
                        tvSort.setText(R.string.recent_performance);
                        radioGroup.setVisibility(View.INVISIBLE);
                        viewBackground.setVisibility(View.INVISIBLE);
                        cardView.setVisibility(View.VISIBLE);
                        // Bounds have to be set by hand because setCompoundDrawables uses the
                        // drawable's bounds as they are, unlike
                        // setCompoundDrawablesWithIntrinsicBounds.
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_confirm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbLatest.setCompoundDrawables(null, null, drawable, null);
                        rbPop.setCompoundDrawables(null, null, null, null);
                        rvSort.setImageResource(R.drawable.icon_downlist_tri);
                        // Resets the toggle so the next rlSort tap opens the panel again.
                        isShowing = true;
                        OrderBy = 2;
                        page = 1;
                        pagesize = 10;
                        isRefreshing = true;
                        // Turning the spinner on in code also lets onSuccess and onFault find
                        // isRefreshing() true and turn it off.
                        refreshLayout.setRefreshing(true);
                        getData();
                        break;
                    case R.id.rbPop:
                        tvSort.setText(R.string.popular);
                        radioGroup.setVisibility(View.INVISIBLE);
                        viewBackground.setVisibility(View.INVISIBLE);
                        cardView.setVisibility(View.VISIBLE);
                        Drawable drawables = getResources().getDrawable(R.drawable.icon_confirm);
                        drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                        rbPop.setCompoundDrawables(null, null, drawables, null);
                        rbLatest.setCompoundDrawables(null, null, null, null);
                        rvSort.setImageResource(R.drawable.icon_downlist_tri);
                        isShowing = true;
                        OrderBy = 3;
                        page = 1;
                        pagesize = 10;
                        isRefreshing = true;
                        refreshLayout.setRefreshing(true);
                        getData();
                        break;
                }
            }
        });
    }

    /**
     * True while the class dropdown rvSinger is visible; cardView taps flip it and onTextClick
     * sets it back to false.
     */
    private boolean isClassShowing = false;

    @OnClick({R.id.tvSearch, R.id.ivBack, R.id.cardView, R.id.viewBackground, R.id.rlSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removes the sort radio group from the layout and shows or hides the class dropdown
            // according to the flag, then flips it.
            case R.id.cardView:
                radioGroup.setVisibility(View.GONE);
                rvSinger.setVisibility(isClassShowing ? View.GONE : View.VISIBLE);
                isClassShowing = !isClassShowing;
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlSort:
                // Flipped before the check: true closes the panel and shows the down arrow, false
                // opens it over the dimmed background and hides cardView.
                isShowing = !isShowing;
                if (isShowing) {
                    radioGroup.setVisibility(View.INVISIBLE);
                    viewBackground.setVisibility(View.INVISIBLE);
                    cardView.setVisibility(View.VISIBLE);
                    rvSort.setImageResource(R.drawable.icon_downlist_tri);
                } else {
                    radioGroup.setVisibility(View.VISIBLE);
                    viewBackground.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.INVISIBLE);
                    rvSort.setImageResource(R.drawable.icon_uplist_tri);
                }
                break;
            case R.id.tvSearch:
                // Request code 101 is the one onActivityResult matches.
                startActivityForResult(new Intent(mContext, TicketListSearchActivity.class), 101);
                break;
            // Tapping the dimmed background closes the sort panel without changing OrderBy or
            // reloading.
            case R.id.viewBackground:
                radioGroup.setVisibility(View.INVISIBLE);
                viewBackground.setVisibility(View.INVISIBLE);
                cardView.setVisibility(View.VISIBLE);
                rvSort.setImageResource(R.drawable.icon_downlist_tri);
                isShowing = true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code with a non-null intent from request 101 triggers a reload.
        if (requestCode == 101 && data != null) {
            // keyWord takes the returned extra even when it is empty, which clears the keyword
            // filter; the label changes only for a non-empty keyword.
            keyWord = data.getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyWord)) {
                tvSearch.setText(keyWord);
                tvSearch.setTextColor(getResources().getColor(R.color.color_323232));
            }
            page = 1;
            // Search reloads with 20 rows per page, and that size stays until another reset sets
            // 10; totalPage is computed with it.
            pagesize = 20;
            isRefreshing = true;
            refreshLayout.setRefreshing(true);
            getData();
        }
    }

    private void getMainClassListData() {
        // Requests page 1 with up to 40 classes in one call.
        FollowSubscribe.getFollowMain(0, 1, 40, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<FollowMainBean>>() {
            @Override
            public void onSuccess(List<FollowMainBean> result, BaseResponse response) {
                classListBeanList.clear();
                // The prepended "all" entry has id 0, matching MainClassId's default; result
                // itself is modified before being copied into classListBeanList.
                FollowMainBean mainBean = new FollowMainBean();
                mainBean.setMainClassId(0);
                mainBean.setMainClassName(getString(R.string.all));
                result.add(0, mainBean);
                classListBeanList.addAll(result);
                mainClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onTextClick(int position, FollowMainBean followMainBean) {
        // Updates the label, closes the dropdown, tells the adapter which id to highlight and
        // reloads from page 1 with 10 rows and the spinner showing.
        tvSelect.setText(followMainBean.getMainClassName());
        MainClassId = followMainBean.getMainClassId();
        isClassShowing = false;
        mainClassAdapter.setSelectMainClassId(MainClassId);
        rvSinger.setVisibility(View.GONE);
        page = 1;
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        pagesize = 10;
        getData();
    }
}
