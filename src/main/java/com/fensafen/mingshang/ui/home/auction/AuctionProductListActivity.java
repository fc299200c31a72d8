/*
 * Shows a paged list of auction products that the user can filter by auction status, sort by
 * price, search by keyword, and view as a two-column grid or a single-column list. Every filter,
 * sort, search or swipe change resets paging and calls getData, which sends the current keyword,
 * order, status, page and page size to AuctionSubscribe and fills one shared product list. Two
 * adapters wrap that same list, and only the one attached to the RecyclerView is notified and
 * driven for load-more. A generation counter drops success responses from requests that a newer
 * reset has superseded. The overflow popup's callbacks send broadcasts or start another screen.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.AuctionListGrideAdapter;
import com.fensafen.mingshang.adapter.home.AuctionListLinearAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AuctionProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MallMorePopupWindow;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AuctionProductListActivity extends BaseActivity implements MallMorePopupWindow.OnMoreItemClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.tvSort)
    TextView tvSort;

    @BindView(R.id.tvSelect)
    TextView tvSelect;

    @BindView(R.id.viewBackground)
    View viewBackground;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.rbBestMatch)
    RadioButton rbBestMatch;

    @BindView(R.id.rbPriceLtoH)
    RadioButton rbPriceLtoH;

    @BindView(R.id.rbPriceHtoL)
    RadioButton rbPriceHtoL;

    @BindView(R.id.rgAuction)
    RadioGroup rgAuction;

    @BindView(R.id.rbAll)
    RadioButton rbAll;

    @BindView(R.id.rbPre)
    RadioButton rbPre;

    @BindView(R.id.rbBidding)
    RadioButton rbBidding;

    @BindView(R.id.rlSort)
    RelativeLayout rlSort;

    @BindView(R.id.ivSort)
    ImageView ivSort;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.rlMore)
    RelativeLayout rlMore;

    @BindView(R.id.ibButton)
    ImageView ibButton;

    @BindView(R.id.ivLinearGride)
    ImageView ivLinearGride;

    @BindView(R.id.ivDotRed)
    ImageView ivDotRed;

    /**
     * Search keyword sent with each request; initView sets it to an empty string when the intent
     * extra is missing or empty, and the search screen's result replaces it.
     */
    private String auctionName = "";
    //3是默认(最匹配),1是价格从高到低,2是价格从低到高
    private int orderBy = 3;
    /**
     * Auction status filter sent to the server: 3 for rbAll (the default), 2 for rbBidding, 1 for
     * rbPre.
     */
    private int auctionStatusApp = 3;
    /**
     * Backing list shared by both adapters, so switching between grid and list keeps the loaded
     * items without fetching them again.
     */
    private List<AuctionProductListBean> productList;
    private AuctionListLinearAdapter linearAdapter;
    private AuctionListGrideAdapter grideAdapter;
    /**
     * Next page to request; every reset sets it to 1, and each successful response increments it.
     */
    private int page = 1;
    /**
     * Items per page. It is 20 for the initial, filter, sort and search loads but 10 after a swipe
     * refresh, and the value stays until the next reset.
     */
    private int pagesize = 20;
    private MallMorePopupWindow morePopupWindow;
    /**
     * Whether the sort panel (radioGroup) is open; isBiddingShowing tracks the status panel
     * (rgAuction) the same way.
     */
    private boolean isShowing = false;
    private boolean isBiddingShowing = false;
    /**
     * True while the grid adapter is attached; it starts true because initAdapter attaches the
     * grid first.
     */
    private boolean showGezi = true;
    /**
     * Page count from the latest successful response; load-more continues while page is at most
     * this value.
     */
    private int totalPage;
    /**
     * Set by each reset before getData. While it is set, the next accepted response replaces the
     * list instead of appending, and load-more callbacks do nothing.
     */
    private boolean isRefreshing;
    /**
     * Incremented by each reset request. A success response whose captured value differs is
     * ignored, so an older page cannot land after a newer filter or refresh.
     */
    private int loadGeneration;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_product_list;
    }

    /**
     * Order matters here. initAdapter must create the adapters before the load-more listeners are
     * attached and before getData notifies one, and auctionName must be normalized first so the
     * first request does not carry null. The two load-more listeners are identical except for the
     * adapter they end.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        auctionName = getIntent().getStringExtra("auctionName");
        auctionName = !TextUtils.isEmpty(auctionName) ? auctionName : "";
        initAdapter();
        initSor();
        initBidding();
        getData();
        morePopupWindow = new MallMorePopupWindow(this, false);
        morePopupWindow.setOnMoreItemClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh restarts from page 1 with 10 items per page, unlike the other
                // resets, which use 20.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                getData();
            }
        });
        linearAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 500 ms delay defers the check, and if a reset starts in the meantime,
                // isRefreshing makes the run skip. Example: 45 rows at 20 per page gives totalPage
                // 3, so pages 2 and 3 are loaded here; page then becomes 4 and loadMoreEnd stops
                // the footer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefreshing) {
                            return;
                        }
                        if (page <= totalPage) {
                            getData();
                        } else {
                            linearAdapter.loadMoreEnd();
                        }
                    }
                }, 500);

            }
        });

        grideAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefreshing) {
                            return;
                        }
                        if (page <= totalPage) {
                            getData();
                        } else {
                            grideAdapter.loadMoreEnd();
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * Picking a status hides both panels and the dim background, records the status, and reloads
     * from page 1 with 20 per page. The reload also runs, with the old status, for an id no case
     * matches.
     */
    private void initBidding() {
        rgAuction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioGroup.setVisibility(RadioGroup.INVISIBLE);
                switch (checkedId) {
                    //全部
                    case R.id.rbAll:
                        auctionStatusApp = 3;
                        tvSelect.setText(R.string.all);
                        rgAuction.setVisibility(RadioGroup.GONE);
                        viewBackground.setVisibility(View.GONE);
                        isBiddingShowing = false;
                        break;
                    //竞拍中
                    case R.id.rbBidding:
                        auctionStatusApp = 2;
                        tvSelect.setText(R.string.bidding);
                        rgAuction.setVisibility(RadioGroup.GONE);
                        viewBackground.setVisibility(View.GONE);
                        isBiddingShowing = false;
                        break;
                    //预展中
                    case R.id.rbPre:
                        auctionStatusApp = 1;
                        tvSelect.setText(R.string.preparation);
                        rgAuction.setVisibility(RadioGroup.GONE);
                        viewBackground.setVisibility(View.GONE);
                        isBiddingShowing = false;
                        break;
                    default:
                        break;
                }

                page = 1;
                pagesize = 20;
                isRefreshing = true;
                getData();
            }
        });
    }

    /**
     * The checkmark drawable needs explicit bounds because setCompoundDrawables draws nothing
     * without them. Each option marks its own button, clears the other two, resets the arrow to
     * point down, records orderBy and then reloads from page 1 with 20 per page.
     */
    private void initSor() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Drawable selectedDrawable = getResources().getDrawable(R.drawable.icon_confirm);
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                rgAuction.setVisibility(RadioGroup.GONE);
                switch (checkedId) {
                    //最匹配
                    case R.id.rbBestMatch:
                        tvSort.setText(R.string.best_match);
                        radioGroup.setVisibility(RadioGroup.GONE);
                        // The dim background is hidden if the panel was marked open when the
                        // option was picked and shown otherwise; isShowing is then cleared.
                        viewBackground.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbBestMatch.setCompoundDrawables(null, null, selectedDrawable, null);
                        rbPriceLtoH.setCompoundDrawables(null, null, null, null);
                        rbPriceHtoL.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        orderBy = 3;
                        break;
                    //价格从低到高
                    case R.id.rbPriceLtoH:
                        tvSort.setText(R.string.price_low_to_high);
                        radioGroup.setVisibility(RadioGroup.GONE);
                        viewBackground.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbPriceLtoH.setCompoundDrawables(null, null, selectedDrawable, null);
                        rbBestMatch.setCompoundDrawables(null, null, null, null);
                        rbPriceHtoL.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        orderBy = 2;
                        break;
                    //价格从高到低
                    case R.id.rbPriceHtoL:
                        tvSort.setText(R.string.price_high_to_low);
                        radioGroup.setVisibility(RadioGroup.GONE);
                        viewBackground.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbPriceHtoL.setCompoundDrawables(null, null, selectedDrawable, null);
                        rbBestMatch.setCompoundDrawables(null, null, null, null);
                        rbPriceLtoH.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        orderBy = 1;
                        break;
                    default:
                        break;

                }

                page = 1;
                pagesize = 20;
                isRefreshing = true;
                getData();
            }
        });
    }

    /**
     * Both adapters wrap productList, so filling the list once serves either layout. Each adapter
     * gets its own inflated empty view, since one View instance can have only one parent.
     */
    private void initAdapter() {
        productList = new ArrayList<>();

        linearAdapter = new AuctionListLinearAdapter(mContext, productList);
        grideAdapter = new AuctionListGrideAdapter(mContext, productList);

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(grideAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        grideAdapter.setEmptyView(emptyView);
        View emptyView1 = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        linearAdapter.setEmptyView(emptyView1);
    }

    /**
     * These clicks keep the two dropdown panels exclusive: toggling sort hides the status panel
     * and vice versa, and tapping the dim background closes both.
     */
    @OnClick({R.id.ibMore, R.id.ivBack, R.id.tvSelect, R.id.ivLinearGride, R.id.tvSort, R.id.llSearch, R.id.viewBackground})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibMore:
                if (morePopupWindow != null) {
                    morePopupWindow.showPopupWindow(rlMore, 6, 0);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivLinearGride:
                showGrideOrList();
                break;
            case R.id.tvSort:
                // The arrow points up while the sort panel is toggled; choosing an option sets it
                // back down.
                ivSort.setImageResource(R.drawable.icon_uplist_tri);
                radioGroup.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                viewBackground.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                isShowing = !isShowing;
                rgAuction.setVisibility(RadioGroup.GONE);
                break;
            case R.id.tvSelect:
                rgAuction.setVisibility(isBiddingShowing ? View.GONE : View.VISIBLE);
                isBiddingShowing = !isBiddingShowing;
                radioGroup.setVisibility(View.GONE);
                isShowing = false;
                viewBackground.setVisibility(View.GONE);
                break;
            //搜索
            case R.id.llSearch:
                Intent intent = new Intent(mContext, AuctionListSearchActivity.class);
                // Request code 101 is matched in onActivityResult to read the chosen keyword.
                startActivityForResult(intent, 101);
                break;
            case R.id.viewBackground:
                radioGroup.setVisibility(View.GONE);
                viewBackground.setVisibility(View.GONE);
                rgAuction.setVisibility(View.GONE);
                isShowing = false;
                break;
            default:
                break;
        }
    }


    /**
     * Any returned data for request 101 triggers a reload from page 1, whatever the result code.
     * The search box text changes only for a non-empty keyword, while auctionName takes the
     * returned value as is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            auctionName = data.getStringExtra("keyword");
            if (!TextUtils.isEmpty(auctionName)) {
                tvSearch.setText(auctionName);
                tvSearch.setTextColor(getResources().getColor(R.color.color_323232));
            }
            page = 1;
            pagesize = 20;
            isRefreshing = true;
            getData();
        }
    }

    /**
     * Swaps both the layout manager and the adapter; the icon shows the mode the next tap switches
     * to. Only the attached adapter is told about load-more state, so when all pages are already
     * loaded, the newly attached one also gets loadMoreEnd.
     */
    private void showGrideOrList() {
        showGezi = !showGezi;
        if (showGezi) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(manager);
            ivLinearGride.setImageResource(R.drawable.btn_hamburger_list);
            recyclerView.setAdapter(grideAdapter);
            if (page > totalPage) {
                grideAdapter.loadMoreEnd();
            }
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            ivLinearGride.setImageResource(R.drawable.btn_gongge_list);
            recyclerView.setAdapter(linearAdapter);
            if (page > totalPage) {
                linearAdapter.loadMoreEnd();
            }

        }
    }

    /**
     * get product list data
     */
    private void getData() {
        // Only reset requests start a new generation. Load-more requests share the current one, so
        // they are discarded only when a reset was issued after them.
        if (isRefreshing) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        AuctionSubscribe.getAuctionProductList(auctionName, orderBy, auctionStatusApp,
                page, pagesize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<AuctionProductListBean>>() {
                    @Override
                    public void onSuccess(List<AuctionProductListBean> result, BaseResponse baseResponse) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // The list is replaced only for refresh-type requests. A successful
                        // response clears isRefreshing, so later load-more results are appended.
                        if (isRefreshing) {
                            productList.clear();
                        }
                        isRefreshing = false;
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // After a reset the list holds just this page; otherwise the page is
                        // appended to the earlier ones.
                        productList.addAll(result);
                        if (showGezi) {
                            grideAdapter.notifyDataSetChanged();
                            grideAdapter.loadMoreComplete();
                            grideAdapter.setEnableLoadMore(true);
                        } else {
                            linearAdapter.notifyDataSetChanged();
                            linearAdapter.loadMoreComplete();
                            linearAdapter.setEnableLoadMore(true);
                        }
                        int rowCount = baseResponse.getRowCount();
                        // The division is rounded up. For example, 45 rows at 20 per page gives 3
                        // pages. It uses the current pagesize, which is 10 after a swipe refresh.
                        totalPage = (rowCount + pagesize - 1) / pagesize;
                        // page now points at the next page for load-more to request.
                        page++;
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (!isRefreshing) {
                            (showGezi ? grideAdapter : linearAdapter).loadMoreFail();
                        }
                    }
                }));
    }

    @Override
    public void onMessage() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.setAction("goToHomePage");
        intent.putExtra("page", 3);
        sendBroadcast(intent);
    }

    @Override
    public void onHome() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 1);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }

    @Override
    public void onMyCenter() {
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 4);
        intent.setAction("goToHomePage");
        sendBroadcast(intent);
    }


    /**
     * Opens FollowCategoryActivity through the BaseActivity helper.
     */
    @Override
    public void onScan() {
        startActivity(FollowCategoryActivity.class);
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
