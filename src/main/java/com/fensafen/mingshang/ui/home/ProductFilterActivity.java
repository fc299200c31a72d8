/*
 * Shows a product list that the user narrows by keyword, sort order, brand, country and price
 * range, loading it page by page from one of two server queries. When the intent carries a
 * non-zero ShopClassId or a shopId, requests go to the shop search call; otherwise the brand list
 * is fetched first and the class product query follows, whether the brand call succeeds or fails.
 * One list feeds both a two-column grid adapter and a linear adapter, and only the adapter that is
 * attached gets notified. The isRefreshing flag decides whether a result replaces the list or is
 * appended, while page, pagesize and totalPage drive load-more. Every filter, sort, search, reset
 * or pull-to-refresh path sets page to 1 and isRefreshing to true before calling loadList. Brand
 * and country picks in the drawer only store ids, and they reach the server with the next reload.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.home.CountryOrTerritoryAdapter;
import com.fensafen.mingshang.adapter.home.ProductFilterBrandAdapter;
import com.fensafen.mingshang.adapter.home.ProductFilterListGrideAdapter;
import com.fensafen.mingshang.adapter.home.ProductFilterListLinearAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.home.BrandListBean;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MallMorePopupWindow;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives clicks from both product adapters, the brand grid, the country list and the more-menu
 * popup; each callback either opens a screen, sends a broadcast or updates a stored filter id.
 */
public class ProductFilterActivity extends BaseActivity implements ProductFilterListLinearAdapter.OnProductLinearFilterClickListener,ProductFilterListGrideAdapter.OnProductGrideFilterClickListener
        , ProductFilterBrandAdapter.OnGoodsListFilterItemClickListener, CountryOrTerritoryAdapter.OnItemCountryClickListener, MallMorePopupWindow.OnMoreItemClickListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivLinearGride)
    ImageView ivLinearGride;
    @BindView(R.id.etMinPrice)
    EditText etMinPrice;
    @BindView(R.id.etMaxPrice)
    EditText etMaxPrice;
    @BindView(R.id.filter_reset)
    Button filterReset;
    @BindView(R.id.filter_sure)
    Button filterSure;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.rbBestMatch)
    RadioButton rbBestMatch;
    @BindView(R.id.rbPriceLtoH)
    RadioButton rbPriceLtoH;
    @BindView(R.id.rbPriceHtoL)
    RadioButton rbPriceHtoL;
    @BindView(R.id.viewAlpha)
    View viewAlpha;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.viewTitleBar)
    View viewTitleBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ibMore)
    ImageButton ibMore;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvFilterBrand)
    TextView tvFilterBrand;
    @BindView(R.id.brandRecycler)
    RecyclerView brandRecycler;
    @BindView(R.id.ivDotRed)
    ImageView ivDotRed;
    /**
     * True while the sort radio group and its overlay are shown; tvSort flips it, and the overlay,
     * the drawer opener and each sort pick set it back to false.
     */
    private boolean isShowing = false;

    /**
     * When true, the next successful page replaces productList; load-more sets it false so results
     * are appended instead. It starts true so the first load replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Single list shared by linearAdapter and grideAdapter, so switching layouts keeps the loaded
     * items without a new request.
     */
    private List<ProductListBean> productList;
    private ProductFilterListLinearAdapter linearAdapter;
    private ProductFilterListGrideAdapter grideAdapter;
    private String keyWord = "";
    /**
     * Set by the sort radio group: 1 for best match, 6 for price low to high, 5 for price high to
     * low; the value is sent to both product queries.
     */
    private int OrderBy = 1;//排序默认1
    /**
     * IsHot, Postage and IsInjureEnsure keep -1 throughout this class and are passed on unchanged:
     * IsHot to the brand call, Postage to both product calls, IsInjureEnsure only to the class
     * call.
     */
    private int IsHot = -1;
    private int Postage = -1;
    /**
     * shopTypeId and shopTypeIdList come from the intent and are sent only with the class product
     * query; the list becomes an empty string when the extra is absent.
     */
    private int shopTypeId = 0;
    private String shopTypeIdList = "";
    private int IsInjureEnsure = -1;

    /**
     * Brand filter: starts from the brandId extra, then is replaced or cleared by taps in the
     * brand grid; 0 means no brand.
     */
    private int BrandId;
    /**
     * Country filter set from the country popup, 0 meaning none. ProvinceId is never assigned in
     * this class and is sent as 0.
     */
    private int CountryId;
    private int ProvinceId;
    /**
     * Price bounds from the drawer fields, written by filter_sure and cleared to 0.0 by
     * filter_reset.
     */
    private double MinPrice;
    private double MaxPrice;
    /**
     * initView maps a missing or empty extra back to "0" for both class ids, so getBrandListData
     * always has text to parse.
     */
    private String MainClassId = "0";
    private String classId = "0";
    //分页请求参数  默认第一页 pagesize为20条数据
    private int page = 1;
    private int pagesize = 20;
    /**
     * Right-side popup holding the country list, built once in initCountryPop and reused on every
     * open.
     */
    private PopupWindow popupWindow;
    private LinearLayoutManager mManager;
    private RecyclerView rvCountry;
    private int countrySelectPos;//记录getCountry选中Position
    private IndexBar indexBar;//索引栏
    private TextView tvSideBarHint;//中央的TextView
    private CountryOrTerritoryAdapter countryAdapter;
    private SuspensionDecoration mDecoration;//分类列表顶部分类
    /**
     * Wraps countryAdapter; its header count is passed to both the index bar and the decoration so
     * their positions line up with the rows.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private List<CountryBean> list;//国家列表
    private ArrayList<CountryBean> mDatas;//国家列表
    /**
     * Parent id for the brand request, parsed in getBrandListData from MainClassId when present,
     * otherwise from classId.
     */
    private int parentId;
    private String ParentId = "0";
    /**
     * Name of the picked brand; filter_reset checks whether it is empty to decide whether to clear
     * BrandId.
     */
    private String BrandName;
    private String CountryName;
    /**
     * Filled in place by getBrandListData; brandAdapter holds the same list, so a notify is enough
     * to redraw the grid.
     */
    private List<BrandListBean> brandList;
    private ProductFilterBrandAdapter brandAdapter;
    /**
     * A non-zero ShopClassId or a non-empty shopId routes every product request to the shop search
     * call; the same test is repeated in initView, loadList and both load-more listeners.
     */
    private int ShopClassId;
    private String shopId;
    /**
     * Passed to both product adapters when they are created and to the class product query.
     */
    private int productTypeId;

    /**
     * Page count from the last successful response, 0 until then; load-more keeps requesting while
     * page is at most totalPage.
     */
    private int totalPage;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_filter;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //获取状态栏的高度
        int statusBarHeight = UIUtils.getStatusBarHeight(mContext);
        //动态改变标题栏的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTitleBar.getLayoutParams();
        // The spacer at the top takes the status bar's height so the title row below it is not
        // drawn under the status bar.
        layoutParams.height = statusBarHeight;
        viewTitleBar.setLayoutParams(layoutParams);

        // Missing string extras come back null: the two class ids fall back to "0" and
        // shopTypeIdList to an empty string, while int extras default to 0. keyWord stays null
        // when no keyword was passed.
        if (getIntent() != null) {
            classId = getIntent().getStringExtra("ClassId");
            BrandId = getIntent().getIntExtra("brandId", 0);
            MainClassId = getIntent().getStringExtra("mainClassID");
            MainClassId = TextUtils.isEmpty(MainClassId) ? "0" : MainClassId;
            classId = TextUtils.isEmpty(classId) ? "0" : classId;
            shopTypeId = getIntent().getIntExtra("shopTypeId", 0);
            shopTypeIdList = getIntent().getStringExtra("shopTypeIdList");
            ShopClassId = getIntent().getIntExtra("ShopClassId", 0);
            shopId = getIntent().getStringExtra("shopId");
            keyWord = getIntent().getStringExtra("keyword");
            productTypeId = getIntent().getIntExtra("productTypeId", 0);
            if (shopTypeIdList == null) {
                shopTypeIdList = "";
            }
            // The search bar shows the incoming keyword only when one was given; otherwise its
            // layout text stays.
            if (!TextUtils.isEmpty(keyWord)) tvSearch.setText(keyWord);
        }
        // initAdapter and initBrandData must run before the requests and listener setup below,
        // which use linearAdapter, grideAdapter, brandList and brandAdapter.
        initSor();
        initCountryPop();
        initAdapter();
        initBrandData();
        // Created once here; the rlMore click shows it and this activity receives its item
        // callbacks.
        morePopupWindow = new MallMorePopupWindow(this, false);
        morePopupWindow.setOnMoreItemClickListener(this);
        // First load: the class path goes through the brand list, which then starts the product
        // query, while the shop path skips brands and asks for products directly.
        if (ShopClassId == 0 && TextUtils.isEmpty(shopId)) {
            getBrandListData();
        } else {
            getShopSearchProductList();
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 and replaces the list on success, asking for
                // 10 items per page.
                page = 1;
                pagesize = 10;
                isRefreshing = true;
                loadList();
            }
        });
        // Both adapters get the same load-more logic because only the attached one fires it. After
        // a 500 ms delay the result is marked as an append and the next page is requested while
        // page <= totalPage. Example: 45 rows at 20 per page gives totalPage 3; after pages 1 to 3
        // succeed page is 4, so the next trigger calls loadMoreEnd instead of requesting.
        linearAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        // totalPage is 0 before the first success, so a load-more triggered that
                        // early ends the list rather than requesting page 1 again.
                        if (page <= totalPage) {
                            if (ShopClassId == 0 && TextUtils.isEmpty(shopId)) {
                                getProductListClassData();
                            } else {
                                getShopSearchProductList();
                            }
                        } else {
                            linearAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        // Same logic as the linear listener, but load-more is ended on the grid adapter.
        grideAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshing = false;
                        if (page <= totalPage) {
                            if (ShopClassId == 0 && TextUtils.isEmpty(shopId)) {
                                getProductListClassData();
                            } else {
                                getShopSearchProductList();
                            }
                        } else {
                            grideAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * 选择国家弹窗
     */
    private void initCountryPop() {
        // Builds the country popup once: 275 dp wide, full height, and touches outside it are
        // allowed. Only views are looked up here; the adapter, index data and decoration are
        // attached after the country list arrives, in generateAddressBook and initDatas.
        popupWindow = new PopupWindow(this);
        View localCountryView = LayoutInflater.from(this).inflate(R.layout.activity_filter_country, null);
        popupWindow.setContentView(localCountryView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(UIUtils.dp2px(275));
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.ProductFilterSelectCountryStyle);
        // A fully transparent background drawable, so only the inflated layout is visible.
        ColorDrawable cd = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(cd);
        // With clipping off the popup may extend past the screen bounds, so it can cover the full
        // height.
        popupWindow.setClippingEnabled(false);
        ImageView ivRegionBack = (ImageView) localCountryView.findViewById(R.id.ivRegionBack);
        ivRegionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only dismisses the popup; the selected country is left as it was.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        indexBar = (IndexBar) localCountryView.findViewById(R.id.indexBar);
        tvSideBarHint = (TextView) localCountryView.findViewById(R.id.tvSideBarHint);
        rvCountry = (RecyclerView) localCountryView.findViewById(R.id.rvCountry);
    }

    /**
     * Brand grid with three columns; brandAdapter is given brandList itself, so filling that list
     * and notifying updates the grid.
     */
    private void initBrandData() {
        brandList = new ArrayList<>();
        brandAdapter = new ProductFilterBrandAdapter(mContext, brandList);
        brandAdapter.setOnGoodsListFilterItemClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        brandRecycler.setAdapter(brandAdapter);
        brandRecycler.setLayoutManager(manager);
    }

    /**
     * Both adapters wrap the same productList; the grid is attached first to match showGezi
     * starting true. Each adapter gets its own inflated empty view, since one view cannot have two
     * parents.
     */
    private void initAdapter() {
        productList = new ArrayList<>();
        linearAdapter = new ProductFilterListLinearAdapter(mContext, productList, productTypeId);
        linearAdapter.setOnProductClickListener(this);
        grideAdapter = new ProductFilterListGrideAdapter(mContext, productList, productTypeId);
        grideAdapter.setOnProductClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(grideAdapter);
        View grideEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        ImageView ivEmpty = (ImageView) grideEmptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) grideEmptyView.findViewById(R.id.tvEmpty);
        grideAdapter.setEmptyView(grideEmptyView);
        View linearEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        ImageView linearIvEmpty = (ImageView) linearEmptyView.findViewById(R.id.ivEmpty);
        TextView linearTvEmpty = (TextView) linearEmptyView.findViewById(R.id.tvEmpty);
        linearAdapter.setEmptyView(linearEmptyView);
    }

    /**
     * The parent id comes from MainClassId when it is non-empty, else classId; both default to
     * "0". On success the brand grid and its title are shown only for a non-empty result. On
     * either outcome the product query follows, so the list loads even when the brand call fails.
     */
    private void getBrandListData() {
        if (!TextUtils.isEmpty(classId)) {
            parentId = Integer.parseInt(classId);
        }
        if (!TextUtils.isEmpty(MainClassId)) {
            parentId = Integer.parseInt(MainClassId);
        }
        HomeSubscribe.getBrandList(parentId, IsHot, new OnSuccessAndFaultSub<List<BrandListBean>>(new OnSuccessAndFaultListener<List<BrandListBean>>() {
            @Override
            public void onSuccess(List<BrandListBean> result, BaseResponse response) {
                brandList.clear();
                brandList.addAll(result);
                brandAdapter.notifyDataSetChanged();
                brandRecycler.setVisibility(brandList.isEmpty() ? View.GONE : View.VISIBLE);
                tvFilterBrand.setVisibility(brandList.isEmpty() ? View.GONE : View.VISIBLE);
                getProductListClassData();
            }

            @Override
            public void onFault(String errorMsg) {
                getProductListClassData();
            }
        }));
    }

    /**
     * Single entry point for reloads after a filter changes; unlike the first load in initView, it
     * never refetches brands.
     */
    private void loadList() {
        if (ShopClassId == 0 && TextUtils.isEmpty(shopId)) {
            getProductListClassData();
        } else {
            getShopSearchProductList();
        }
    }

    /**
     * More-menu popup whose item callbacks (onMessage, onHome, onMyCenter, onScan) are handled
     * below.
     */
    private MallMorePopupWindow morePopupWindow;

    /**
     * 获取商品列表
     */
    private void getShopSearchProductList() {
        // Shop route: sends shopId, keyword and ShopClassId together with the shared sort, brand,
        // country, price and paging values. On success it replaces or appends as isRefreshing
        // says, stops the refresh spinner, notifies only the adapter matching showGezi, re-enables
        // load-more, recomputes totalPage and advances page.
        HomeSubscribe.getShopSearchProductList(shopId, keyWord, ShopClassId, OrderBy, BrandId, CountryId, ProvinceId, MinPrice, MaxPrice, Postage, page, pagesize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<ProductListBean>>() {
            @Override
            public void onSuccess(List<ProductListBean> result, BaseResponse response) {
                // Clearing waits for the response, so the old items stay on screen while the
                // request runs.
                if (isRefreshing) {
                    productList.clear();
                }
                // The spinner is stopped only if one is showing; load-more results arrive without
                // it.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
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
                // The total row count comes from the response envelope, not from result.size(),
                // which holds only the rows of this page.
                int totalCount = response.getRowCount();
                // Page count from the row count the server reports, computed with the pagesize of
                // the request just made. For example, 45 rows at 20 per page gives 2.25, which
                // rounds up to 3 pages.
                totalPage = (int) Math.ceil(totalCount / Double.valueOf(pagesize));
                // page now names the next page to fetch, which the load-more listeners compare
                // with totalPage.
                page++;
            }


            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // page is not advanced on failure, so the next load-more asks for the same page
                // again.
                if (showGezi) grideAdapter.loadMoreFail(); else linearAdapter.loadMoreFail();
            }
        }));
    }

    /**
     * 获取商品列表
     */
    private void getProductListClassData() {
        // Class route: besides the shared filters it sends both class ids, the shop type values,
        // the insurance flag and productTypeId. Results and failures are handled exactly as in the
        // shop route.
        HomeSubscribe.getProductListClass(keyWord, MainClassId + "", classId, OrderBy, BrandId, CountryId, ProvinceId, MinPrice, MaxPrice, shopTypeId, Postage, IsInjureEnsure, shopTypeIdList, page, pagesize, productTypeId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ProductListBean>>() {
            @Override
            public void onSuccess(List<ProductListBean> result, BaseResponse response) {
                // The list is cleared only on a first page; a load-more result is always appended.
                if (isRefreshing) {
                    productList.clear();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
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
                int totalCount = response.getRowCount();
                // Same page count as in the shop request. For example, 45 rows at 20 per page
                // gives 2.25, which rounds up to 3; the current pagesize is used, so it is 10 after a
                // pull-to-refresh and 20 after any other reset.
                totalPage = (int) Math.ceil(totalCount / Double.valueOf(pagesize));
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                // A failed request leaves productList and page as they were and only reports the
                // message.
                ToastUtils.showShort(errorMsg);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (showGezi) grideAdapter.loadMoreFail(); else linearAdapter.loadMoreFail();
            }
        }));
    }

    /**
     * Dispatches every clickable view of the screen and drawer; the sort, overlay and drawer cases
     * keep isShowing in step with the sort panel.
     */
    @OnClick({R.id.filter_sure, R.id.filter_reset, R.id.rlMore, R.id.tvSort, R.id.viewAlpha, R.id.ivLinearGride, R.id.ivBack, R.id.tvSearch, R.id.tvCountry, R.id.llFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCountry:
                // The country popup opens at the right edge only on API 19 and above; below that
                // the tap still starts the fetch and the scroll.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 判断系统版本是否是4.4及更高。api>=19
                    popupWindow.showAtLocation(drawerlayout, Gravity.RIGHT, 0, 0);
                }
                // Countries are fetched once; later opens reuse the loaded list and scroll to the
                // last picked row.
                if (list == null || list.isEmpty()) {
                    getCountryList();
                }
                rvCountry.scrollToPosition(countrySelectPos);
                break;
            case R.id.llFilter:
                // Opening the drawer also closes the sort panel, so the two are never open
                // together.
                drawerlayout.openDrawer(Gravity.RIGHT);
                radioGroup.setVisibility(View.GONE);
                viewAlpha.setVisibility(View.GONE);
                ivSort.setImageResource(R.drawable.icon_downlist_tri);
                isShowing = false;
                break;
            // Tapping the dim overlay closes the sort panel without changing the sort order.
            case R.id.viewAlpha:
                radioGroup.setVisibility(View.GONE);
                ivSort.setImageResource(R.drawable.icon_downlist_tri);
                isShowing = false;
                viewAlpha.setVisibility(View.GONE);
                break;
            case R.id.tvSort:
                // Toggles the sort panel: the arrow, panel and overlay follow the old isShowing
                // value, then the flag flips.
                ivSort.setImageResource(isShowing ? R.drawable.icon_downlist_tri : R.drawable.icon_uplist_tri);
                radioGroup.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                viewAlpha.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                isShowing = !isShowing;
                break;
            case R.id.rlMore:
                // Shows the more menu anchored at rlMore.
                if (morePopupWindow != null) morePopupWindow.showPopupWindow(rlMore, 6, 0);

                break;
            case R.id.ivBack:

                finish();
                break;
            case R.id.tvSearch:
                // Request code 101 is matched in onActivityResult to take the new keyword.
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            case R.id.ivLinearGride:
                showGrideOrList();
                break;
            case R.id.filter_reset:
                // Clears country, brand highlight and price fields, then reloads page 1 at once;
                // the spinner is started here because no pull gesture started it.
                CountryId = 0;
                tvCountry.setText("");
                brandAdapter.setmClickPos(-1);
                mClickPos = -1;
                // BrandId is zeroed only when a brand name is stored, so a brandId from the intent
                // stays in place if no brand was picked in the grid.
                if (!TextUtils.isEmpty(BrandName)) {
                    BrandId = 0;
                }
                etMinPrice.setText("");
                etMaxPrice.setText("");
                MinPrice = 0.0;
                MaxPrice = 0.0;
                page = 1;
                pagesize = 20;
                refreshLayout.setRefreshing(true);
                isRefreshing = true;
                loadList();
                break;
            case R.id.filter_sure:
                // An empty field or text that is not a number counts as 0.0.
                MinPrice = parsePrice(etMinPrice);
                MaxPrice = parsePrice(etMaxPrice);
                // The two bounds are put in order, so min 50 and max 20 are sent as 20..50. With
                // only min 30 filled in, max stays 0 (no upper bound) and 30..0 is sent.
                double minPrice = MaxPrice > 0 ? Math.min(MinPrice, MaxPrice) : MinPrice;
                double maxPrice = MaxPrice > 0 ? Math.max(MinPrice, MaxPrice) : MaxPrice;
                // The ordered pair is written back, so this reload and any later load-more
                // requests send the same bounds.
                MinPrice = minPrice;
                MaxPrice = maxPrice;
                page = 1;
                pagesize = 20;
                refreshLayout.setRefreshing(true);
                isRefreshing = true;
                // The drawer closes before the reload; brand and country picks made in the drawer
                // go out with this same request.
                drawerlayout.closeDrawer(Gravity.RIGHT);
                loadList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the keyword whatever the resultCode, as long as data is present. An empty keyword
        // still replaces the old one and reloads, but leaves the search text and its color
        // unchanged.
        if (requestCode == 101 && data != null) {
            keyWord = data.getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyWord)) {
                tvSearch.setText(keyWord);
                tvSearch.setTextColor(getResources().getColor(R.color.color_323232));
            }
            page = 1;
            pagesize = 20;
            isRefreshing = true;
            loadList();
        }
    }

    /**
     * Parses the field's whole text as a double; a NumberFormatException, which empty text also
     * raises, yields 0.0. Text such as "-5" parses to -5.0 and is kept.
     */
    private double parsePrice(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * True while the grid adapter is attached; both request callbacks read it to choose which
     * adapter to notify and which load-more state to update.
     */
    private boolean showGezi = true;

    /**
     * 显示方式
     */
    private void showGrideOrList() {
        // Swaps the layout manager, icon and adapter; since both adapters share productList,
        // setAdapter redraws the loaded items without a request. The newly attached adapter only
        // ended load-more if its own listener saw page > totalPage, so the check is applied again
        // here.
        showGezi = !showGezi;
        if (showGezi) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(manager);
            ivLinearGride.setImageResource(R.drawable.btn_hamburger_list);
            recyclerView.setAdapter(grideAdapter);
            if (page > totalPage) grideAdapter.loadMoreEnd();
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            ivLinearGride.setImageResource(R.drawable.btn_gongge_list);
            recyclerView.setAdapter(linearAdapter);
            if (page > totalPage) linearAdapter.loadMoreEnd();
        }
    }

    /**
     * 获取国家列表
     */
    private void getCountryList() {
        // Copies each returned country (name, id and first name) into list, collects the names,
        // builds the adapter and decoration, then hands the data to the index bar. A failure is
        // ignored, so list stays null and the next tvCountry tap fetches again.
        AppSubscribe.getCountry(new OnSuccessAndFaultSub<List<CountryBean>>(new OnSuccessAndFaultListener<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> result, BaseResponse response) {
                list = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    CountryBean countryBean = new CountryBean();
                    countryBean.setCountryName(result.get(i).getCountryName());
                    countryBean.setCountryId(result.get(i).getCountryId());
                    countryBean.setFirstName(result.get(i).getFirstName());
                    list.add(countryBean);
                }
                String[] strings = new String[list.size()];
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = list.get(i).getCountryName();
                }
                generateAddressBook(list);
                initDatas(strings, list);
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    /**
     * 地址簿数据
     */
    private void generateAddressBook(List<CountryBean> list) {
        // Creates a fresh countryAdapter marked with the current CountryId and wraps it in a
        // header adapter that binds no headers. The index bar receives its hint view and layout
        // manager here; its data is set later in initDatas, which needs mHeaderAdapter and
        // mDecoration from this method.
        countryAdapter = new CountryOrTerritoryAdapter(this, list);
        countryAdapter.setOnItemCountryClickListener(this);
        countryAdapter.setCountryId(CountryId);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(countryAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };

        mManager = new LinearLayoutManager(this);
        rvCountry.setLayoutManager(mManager);
        rvCountry.setAdapter(mHeaderAdapter);
        // The previous decoration is removed before a new one is added, so rebuilding the list
        // does not stack two sets of section titles.
        rvCountry.removeItemDecoration(mDecoration);
        mDecoration = new SuspensionDecoration(this, this.list).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).setmTitleHeight(UIUtils.dp2px(25));
        rvCountry.addItemDecoration(mDecoration);
        //indexBar配置
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引   //需要和mSourceDatas 同时设置
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        mDecoration.setColorTitleBg(getResources().getColor(R.color.color_3c3c3c));
    }

    /**
     * Builds mDatas, a second copy of the countries in the same order, and gives it to the index
     * bar, the adapter and the decoration so all three index the same list; data only sets the
     * loop length, while the fields come from list.
     */
    private void initDatas(String[] data, List<CountryBean> list) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            CountryBean countryBean = new CountryBean();
            countryBean.setCountryName(list.get(i).getCountryName());
            countryBean.setCountryId(list.get(i).getCountryId());
            countryBean.setFirstName(list.get(i).getFirstName());
            mDatas.add(countryBean);
        }
        indexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        countryAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * Tapping the already selected country clears it and shows the all-countries label; any other
     * tap selects it. Example: with CountryId 7, tapping id 7 sets 0, while tapping id 9 sets 9.
     * The popup closes but nothing reloads until filter_sure, and the label stays unchanged when
     * countryName is empty.
     */
    @Override
    public void onCountryItemClick(int pos, String countryName, int countryId) {
        countrySelectPos = pos;
        popupWindow.dismiss();
        CountryId = countryId == CountryId ? 0 : countryId;
        countryAdapter.setCountryId(CountryId);
        if (!TextUtils.isEmpty(countryName)) {
            if (CountryId == 0) {
                CountryName = "";
                tvCountry.setText(R.string.National_Choice);
            } else {
                tvCountry.setText(countryName);
                CountryName = countryName;
            }
        }
    }

    /**
     * 排序
     */
    private void initSor() {
        // Each checked change marks its button with the confirm icon, clears the other two, closes
        // the panel, sets OrderBy and reloads page 1.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_confirm);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's own minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (checkedId) {
                    case R.id.rbBestMatch:
                        tvSort.setText(R.string.best_match);
                        // When a choice is made from the open panel isShowing is true, so these
                        // lines hide the panel and overlay before the flag is reset.
                        radioGroup.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        viewAlpha.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbBestMatch.setCompoundDrawables(null, null, drawable, null);//只有右边有图标
                        rbPriceLtoH.setCompoundDrawables(null, null, null, null);
                        rbPriceHtoL.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        OrderBy = 1;
                        break;
                    case R.id.rbPriceLtoH:
                        tvSort.setText(R.string.price_low_to_high);
                        radioGroup.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        viewAlpha.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbPriceLtoH.setCompoundDrawables(null, null, drawable, null);
                        rbBestMatch.setCompoundDrawables(null, null, null, null);
                        rbPriceHtoL.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        OrderBy = 6;
                        break;
                    case R.id.rbPriceHtoL:
                        tvSort.setText(R.string.price_high_to_low);
                        radioGroup.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        viewAlpha.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                        isShowing = false;
                        rbPriceHtoL.setCompoundDrawables(null, null, drawable, null);
                        rbBestMatch.setCompoundDrawables(null, null, null, null);
                        rbPriceLtoH.setCompoundDrawables(null, null, null, null);
                        ivSort.setImageResource(R.drawable.icon_downlist_tri);
                        OrderBy = 5;
                        break;
                }
                // Any sort change restarts paging at page 1 with a replacing load.
                page = 1;
                pagesize = 20;
                isRefreshing = true;
                loadList();
            }
        });
    }

    /**
     * Both layouts open the same detail screen, passing only the productId.
     */
    @Override
    public void onProductLinearClick(int productLinearPos, String productId) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @Override
    public void onProductGrideClick(int productGrideFilterPos, String productId) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    /**
     * Brand grid position currently picked, -1 for none; kept in step with brandAdapter's
     * highlight.
     */
    private int mClickPos = -1;

    /**
     * Tapping the picked brand again clears it; any other tap selects it. Example: with position 2
     * picked, tapping 2 gives -1 and BrandId 0, while tapping 4 stores 4 with its id. Nothing
     * reloads here; filter_sure sends the choice.
     */
    @Override
    public void onGoodsListFilterItemClick(int BrandId, String brandName, int mClickPos) {
        if (this.mClickPos == mClickPos) {
            this.mClickPos = -1;
            this.BrandId = 0;
            this.BrandName = "";
        } else {
            this.mClickPos = mClickPos;
            this.BrandId = BrandId;
            this.BrandName = brandName;
        }
        brandAdapter.setmClickPos(this.mClickPos);
    }

    /**
     * The action set by setAction, goToHomePage, replaces the one given to the constructor; the
     * page extra tells receivers which page to show: 3 here, 1 for home, 4 for my center.
     */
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

    @Override
    public void onScan() {
        startActivity(FollowCategoryActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
