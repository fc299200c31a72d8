/*
 * Lists a shop's products in a two-column grid that pages through a product-list request, with
 * pull-to-refresh, load-more, keyword search, a two-level category filter popup and a sort popup.
 * Every path that reloads from the first page sets page to 1 and isRefreshing to true, then calls
 * getData. getData's success either replaces or extends listBeans. The filter values keyWord,
 * orderby, shopClass and twoShopClass are activity fields, so each later page keeps whatever was
 * chosen before. Each popup is rebuilt on every open, and isClickFilter and isClickSort track
 * whether it is showing so that the same control can close it.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.PopContentAdapter;
import com.fensafen.mingshang.adapter.subnumber.PopItemAdapter;
import com.fensafen.mingshang.adapter.subnumber.RecommendAdapter;
import com.fensafen.mingshang.adapter.subnumber.SubProductAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.ShopTypeBean;
import com.fensafen.mingshang.bean.Sub.SubProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;
import com.fensafen.mingshang.ui.home.ShoppingCartActivity;
import com.fensafen.mingshang.view.BackgroundDarkPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelfShopLookMoreActivity extends BaseActivity {

    @BindView(R.id.ivDown)
    ImageView ivDown;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private RecyclerView rvItem;
    private RecyclerView rvContent;
    private View contentView; //布局View
    private BackgroundDarkPopupWindow mPopWindow;
    private PopContentAdapter popContentAdapter;
    private PopItemAdapter popItemAdapter;
    private List<String> sortList = new ArrayList<>();
    private BackgroundDarkPopupWindow mRecommendPopWindow;
    private RecommendAdapter recommendAdapter;
    private View recommendView;//布局View
    /**
     * Sort code passed to getData; the sort popup sets it to 1, 6 or 5 for its three entries.
     */
    private int orderby = 1;
    /**
     * 1-based index of the chosen sort entry; the sort adapter receives recommedPos - 1 as its
     * selected row.
     */
    private int recommedPos = 1;
    /**
     * Page count rounded up from the last response's row count. It is zero until the first
     * success, so a load-more before then ends the list.
     */
    private int totalPage;
    private List<SubProductListBean> listBeans = new ArrayList<>();
    private SubProductAdapter subProductAdapter;
    private Context context;
    private String shopId;
    private String keyWord;
    private String shopTypeId;
    private List<ShopTypeBean> listType = new ArrayList<>();
    private List<ShopTypeBean.ChildNodesBean> childNodesBeans = new ArrayList<>();
    /**
     * Parent and child category ids passed to getData; 0 is the value the All entry restores.
     */
    private int shopClass = 0;
    private int twoShopClass = 0;
    /**
     * When true, the next successful getData clears listBeans first, and the refresh timer only
     * stops the spinner while it is true.
     */
    private boolean isRefreshing;
    /**
     * Next page to request, starting at 1; only a successful getData advances it.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Each flag is true while its popup is showing; the popup's dismiss listener clears it, so an
     * outside tap keeps the flag in step.
     */
    private boolean isClickFilter;
    private boolean isClickSort;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_look_more;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        // getData later parses shopTypeId and shopId with Integer.parseInt, so both must be
        // integer strings, and shopId must be non-null for the equals check below.
        shopId = getIntent().getStringExtra("ShopId");
        keyWord = getIntent().getStringExtra("KeyWord");
        shopTypeId = getIntent().getStringExtra("shopTypeId");
        Log.e("shopIdshopId", "shopId = " + shopId);
        Log.e("shopIdshopId", "keyWord = " + keyWord);
        Log.e("shopIdshopId", "shopTypeId = " + shopTypeId);
        // A shop id of "0" hides only the filter label and icon; sort and search stay available.
        if (shopId.equals("0")) {
            ivFilter.setVisibility(View.GONE);
            tvFilter.setVisibility(View.GONE);
        }

        subProductAdapter = new SubProductAdapter(context, listBeans);
        rvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rvProduct.setAdapter(subProductAdapter);
        View emptyViewOneFour = LayoutInflater.from(SelfShopLookMoreActivity.this).inflate(R.layout.layout_emptyview, null);
        subProductAdapter.setEmptyView(emptyViewOneFour);
        // This order is the position the sort popup reports and the one recommedPos counts from,
        // so reordering it changes which orderby each entry sends.
        sortList.add(getString(R.string.recommend));
        sortList.add(getString(R.string.price_low_to_high));
        sortList.add(getString(R.string.price_high_to_low));

        // The first load runs with page 1 and isRefreshing false, so its rows are appended to the
        // empty list.
        getData();

        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page; isRefreshing makes the success replace the list instead
                // of appending to it.
                page = 1;
                isRefreshing = true;
                getData();
                // onFault does not stop the spinner, so this timer is what stops it when a request
                // fails. It turns the spinner off after 2 seconds either way.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefreshing && refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });

        //上拉加载
        subProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a 500 ms delay, fetches the next page if any remain.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared so this page is appended; otherwise a flag left true by a
                        // refresh or filter change would wipe the list on every load-more.
                        isRefreshing = false;
                        // page is already one past the last loaded page. With 25 rows and pagesize
                        // 10, totalPage is 3: page goes 2, 3, then 4, and 4 > 3 ends loading.
                        if (page <= totalPage) {
                            getData();
                        } else {
                            subProductAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, rvProduct);
    }

    /**
     * Requests one page with the current filters. On success the rows replace the list when
     * isRefreshing is set, and are appended otherwise. It then updates totalPage and advances
     * page for load-more.
     */
    private void getData() {
        // Only keyWord, orderby, shopTypeId, shopClass, twoShopClass, shopId, page and pagesize
        // vary; the other arguments are fixed literals. A non-integer shopTypeId or shopId makes
        // Integer.parseInt throw NumberFormatException before any request is sent.
        HomeSubscribe.getSubProductListClass(keyWord, "0", "0", "0", orderby, 0, 0, 0, 0.0, 0.0, -1, Integer.parseInt(shopTypeId), 1, -1, shopClass, twoShopClass, Integer.parseInt(shopId), page, pagesize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SubProductListBean>>() {
            @Override
            public void onSuccess(List<SubProductListBean> result, BaseResponse response) {
                // The list is cleared here rather than when the refresh starts, so the old rows
                // stay on screen until the new page arrives.
                if (isRefreshing) {
                    listBeans.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                listBeans.addAll(result);
                subProductAdapter.notifyDataSetChanged();
                // Ends the current load-more so the adapter can request again when the user next
                // reaches the end of the list.
                subProductAdapter.loadMoreComplete();
                subProductAdapter.setEnableLoadMore(true); //开启加载功能
                int rowCount = response.getRowCount();
                // Rounds rowCount / pagesize up. For 25 rows this is 3 pages, for 20 rows 2 pages.
                totalPage = (rowCount + pagesize - 1) / pagesize;
                // page advances only here, so after a failure the next load-more asks for the same
                // page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // page and listBeans stay unchanged, and the refresh spinner is left to the
                // refresh timer.
                subProductAdapter.loadMoreFail();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads the parent categories for shopId into listType and fills the child grid with the first
     * parent's children. It notifies popItemAdapter and popContentAdapter, so it must run after
     * showPopWindows has created both; showPopWindows calls it last.
     */
    private void getType() {
        SubSubscribe.getShopType(shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ShopTypeBean>>() {
            @Override
            public void onSuccess(List<ShopTypeBean> result, BaseResponse response) {
                listType.clear();
                listType.addAll(result);
                popItemAdapter.notifyDataSetChanged();
                childNodesBeans.clear();
                // An empty result leaves the child grid empty.
                if (!listType.isEmpty()) {
                    childNodesBeans.addAll(listType.get(0).getChildNodes());
                }
                popContentAdapter.notifyDataSetChanged();
            }

            // On failure listType and childNodesBeans keep their previous contents.
            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlBack, R.id.cardView_search, R.id.ivCart, R.id.rlFilter, R.id.tvSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.cardView_search:
                // onActivityResult matches request code 101 to take the returned keyword.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            case R.id.ivCart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.rlFilter:
                // isClickFilter is also cleared by the popup's dismiss listener, so after an
                // outside tap the next tap opens a new popup.
                if (isClickFilter) {
                    isClickFilter = false;
                    mPopWindow.dismiss();
                } else {
                    showPopWindows();
                    isClickFilter = true;
                }
                break;
            case R.id.tvSort:
                if (isClickSort) {
                    isClickSort = false;
                    mRecommendPopWindow.dismiss();
                } else {
                    recommendWindows();
                    isClickSort = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent replaces keyWord with its "keyword"
        // extra, which is null if absent, and reloads page 1 with the other filters unchanged.
        if (requestCode == 101 && data != null) {
            keyWord = data.getStringExtra("keyword");
            page = 1;
            isRefreshing = true;
            getData();
        }
    }

    /**
     * Builds a new filter popup on each call, binds its parent list and child grid to listType and
     * childNodesBeans, then calls getType to refill both from the shop-type request.
     */
    private void showPopWindows() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_filter, null);
        mPopWindow = new BackgroundDarkPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(contentView);
        mPopWindow.setDarkStyle(-1);
        mPopWindow.setDarkColor(Color.parseColor("#80000000"));
        mPopWindow.resetDarkPosition();
        mPopWindow.darkBelow(tvFilter);
        mPopWindow.setOutsideTouchable(true);
        // Focusable, so a tap outside only closes the popup; a tap on the filter then does not
        // reopen it.
        mPopWindow.setFocusable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isClickFilter = false;
            }
        });
        // On older Android a PopupWindow needs a non-null background before outside touches and
        // Back will dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(tvFilter);
        TextView tvAll = contentView.findViewById(R.id.tvAll);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All clears the keyword as well as both category ids, then reloads page 1.
                keyWord = "";
                shopClass = 0;
                twoShopClass = 0;
                page = 1;
                isRefreshing = true;
                getData();
                mPopWindow.dismiss();
            }
        });

        rvItem = contentView.findViewById(R.id.rvItem);
        popItemAdapter = new PopItemAdapter(context, listType);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setAdapter(popItemAdapter);
        popItemAdapter.setOnSubProductItemClickListener(new PopItemAdapter.onSubProductItemClick() {
            @Override
            public void onItemClick(int position) {
                // A parent tap only swaps the child grid and records shopClass; no request is sent
                // until a child or All is tapped.
                childNodesBeans.clear();
                childNodesBeans.addAll(listType.get(position).getChildNodes());
                popContentAdapter.notifyDataSetChanged();
                // getClassId must be an integer string, since it is parsed here.
                shopClass = Integer.parseInt(listType.get(position).getClassId());
            }
        });

        rvContent = contentView.findViewById(R.id.rvContent);
        popContentAdapter = new PopContentAdapter(context, childNodesBeans);
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent.setAdapter(popContentAdapter);

        popContentAdapter.setOnItemPopContentListener(new PopContentAdapter.OnPopContentClickListener() {
            @Override
            public void OnItemPopContentClick(int ParentPosition, int Position) {
                // The second argument is the child item's class id (PopContentAdapter passes getClassId()).
                twoShopClass = Position;
                mPopWindow.dismiss();
                page = 1;
                isRefreshing = true;
                getData();
            }
        });
        getType();
    }

    /**
     * Builds a fresh sort popup on each open with row recommedPos - 1 marked. A pick stores the
     * 1-based position and its orderby code, closes the popup and reloads page 1.
     */
    private void recommendWindows() {
        recommendView = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
        mRecommendPopWindow = new BackgroundDarkPopupWindow(recommendView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecommendPopWindow.setContentView(recommendView);
        mRecommendPopWindow.setDarkStyle(-1);
        mRecommendPopWindow.setDarkColor(Color.parseColor("#80000000"));
        mRecommendPopWindow.resetDarkPosition();
        mRecommendPopWindow.darkBelow(tvSort);
        mRecommendPopWindow.setOutsideTouchable(true);
        mRecommendPopWindow.setFocusable(true);
        mRecommendPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isClickSort = false;
            }
        });
        mRecommendPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mRecommendPopWindow.showAsDropDown(tvSort);
        RecyclerView recyclerView = (RecyclerView) recommendView.findViewById(R.id.rv);  //获得子项布局识别码
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendAdapter(context, sortList, recommedPos - 1);
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void OnItemClicked(View view, int position) {
                recommedPos = position + 1;
                // Positions follow sortList: 0 (recommend) maps to 1, 1 (price low to high) to 6,
                // 2 (price high to low) to 5, and any other position falls back to 1.
                if (position == 0) {
                    orderby = 1;
                } else if (position == 1) {
                    orderby = 6;
                } else if (position == 2) {
                    orderby = 5;
                } else {
                    orderby = 1;
                }

                mRecommendPopWindow.dismiss();
                isClickSort = false;
                page = 1;
                isRefreshing = true;
                getData();
            }
        });
    }
}
