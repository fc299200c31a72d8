/*
 * Shows a ticket product's detail screen for the goodsId passed in the intent. The detail response
 * fills a header (images, name, price range, address, start time) and a second header whose two
 * WebViews show the body and the purchase notice. It also groups the ticket specs by show time
 * into a map that feeds the booking popup. Recommended tickets from the shop then load as paged
 * list items below the headers. Scroll distance drives the title bar fade and a sticky tab bar,
 * and the booking popup's selected spec, price, stock and quantity live in fields that submitOrder
 * sends before opening checkout.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.ActivitiesListAdapter;
import com.fensafen.mingshang.adapter.home.ActivitiesPopupDateAdapter;
import com.fensafen.mingshang.adapter.home.ActivitiesPopupWindowAdapter;
import com.fensafen.mingshang.adapter.home.MapAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.TicketListBean;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;
import com.fensafen.mingshang.bean.home.PackageInfBean;
import com.fensafen.mingshang.bean.home.TicketSubmitBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.WLAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 演出票
 */
public class TicketDetailActivity extends BaseActivity implements ActivitiesListAdapter.OnBookClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activitiesBar)
    FrameLayout activitiesBar;
    @BindView(R.id.viewDetail)
    View viewDetail;
    @BindView(R.id.viewNotice)
    View viewNotice;
    @BindView(R.id.viewRecommend)
    View viewRecommend;

    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvRecommend)
    TextView tvRecommed;

    private WebView vbDetail;
    private WebView vbNotice;

    private TextView tvPrice;
    private Button btnComfirm;
    private ImageButton ibSub;
    private ImageButton ibAdd;
    private TextView tvBuyNumber;
    private TextView tvTotalNumber;
    @BindView(R.id.btBookNow)
    Button btBookNow;
    private ImageButton ibMap;
    @BindView(R.id.ibCollect)
    ImageButton ibCollect;
    @BindView(R.id.ibShare)
    ImageButton ibShare;

    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.titleHeadBg)
    ImageView titleHeadBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rlSelectBar)
    RelativeLayout rlSelectBar;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    private PopupWindow popupWindow;
    private View headView;
    private ImageView ivBackground;
    private ImageView ivProduct;
    private TextView tvProductPrice;
    private TextView tvProductName;
    private TextView tvAddress;
    private TextView tvDate;

    private PopupWindow popMap;
    /**
     * Same list instance is handed to each new MapAdapter; goThere clears and refills it on every
     * tap of the map button.
     */
    private List<PackageInfBean> mPackageData;
    private MapAdapter mapAdapter;
    private RecyclerView mapRecy;

    //详情, NOTICE,荐
    private View headDetail;
    private View headNotice;
    private View headRecomm;
    //公告
    private View notice;
    //推荐
    private View recommed;
    //详情
    private View details;
    private TextView tvHeadDetail;
    private TextView tvHeadNotice;
    private TextView tvHeadRecomm;

    private RelativeLayout rlDetails;
    private RelativeLayout rlNotice;
    private RelativeLayout rlRecommend;

    private ScrollView scrollView;
    private RecyclerView rvDate;
    private RecyclerView rvArea;

    private ActivitiesListAdapter adapter;
    /**
     * Specs for the currently selected show time. areaAdapter holds this same instance, so it is
     * only ever cleared and refilled, never reassigned.
     */
    private List<ActivitiesDetailBean.StarGoodsTicketSpecListBean> data;
    private List<TicketListBean> mData;
    /**
     * Show time string to the specs still on sale for it. A time that is not after the server
     * time, or that fails to parse, maps to an empty list.
     */
    private Map<String, List<ActivitiesDetailBean.StarGoodsTicketSpecListBean>> map;
    /**
     * Distinct show times in order of first appearance in the spec list; backs dateAdapter, so it
     * is filled in place.
     */
    private List<String> dateList;
    private ActivitiesPopupWindowAdapter areaAdapter;
    private ActivitiesPopupDateAdapter dateAdapter;

    /**
     * Replaced in initNewSlidingParams; it is the scroll distance in pixels over which the title
     * bar background and title fade from transparent to opaque.
     */
    private int MAX_HIGHT = UIUtils.dp2px(220);
    /**
     * Running sum of every dy seen by the scroll listener, used as the list's current scroll
     * offset by the fade and by the tab jump methods.
     */
    private int distance;
    private int imageBgHeight;
    /**
     * Default purchase limit, overwritten by the limit in the detail response; the add button
     * turns off once the quantity reaches it.
     */
    private int MAX_BUY_NUM = 5;
    //翻页后用   以下2个参数
    private int page = 1;
    private int pagesize = 10;
    /**
     * Zero until the first recommend page arrives, then the rounded-up page count.
     */
    private int totalPage;
    //最小购票数量
    private int minNumber = 1;
    //库存
    private int stockNumber;
    private String goodsId;
    private String shopId;
    //活动商品规格id
    private String mAttrId;
    //地址
    private String mAddress;
    //经纬度
    private String strLat;
    private String strLong;
    /**
     * Quantity in the booking popup; reset to minNumber whenever a date or an area is picked.
     */
    private int buyNumber = minNumber;
    private String goodsPrice;
    //单位
    private int currencyId;
    private ActivitiesDetailBean mActivitiesDetailBean;

    private TextView tvNameDetail;
    private TextView tvNameNotice;
    private TextView tvNameRecommed;
    //收藏情况
    private boolean isCollection;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_activities_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getStringExtra("goodsId");
            shopId = intent.getStringExtra("shopId");
            Log.e("chenzhengjun", "goodsId:" + goodsId);
        }
        initHeadView();
        // Read from layout params, not a measured height, because the header has only been
        // inflated and not laid out yet; so this must follow initHeadView and precede
        // initNewSlidingParams.
        imageBgHeight = ivBackground.getLayoutParams().height;
        initNewSlidingParams();
        initMapPop();
        initPopupwindow();
        mData = new ArrayList<>();
        adapter = new ActivitiesListAdapter(mContext, mData);
        adapter.setOnBookClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // headView is added first, then headDetail, so recommended items appear after both
        // headers.
        adapter.addHeaderView(headView);
        adapter.addHeaderView(headDetail);
        getActivitiesDetal();

        //底部加载更多 监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After 500 ms, loads the next page while page <= totalPage. With 25 rows
                // totalPage is 3, so pages 1 to 3 load, page then becomes 4, and the next request
                // ends loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page <= totalPage) {
                            geRecommendDataList();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is only as accurate as the sum of reported dy values; nothing resets
                // it.
                distance += dy;
                // Fade ratio, clamped into 0..1. For example, with MAX_HIGHT 400 and distance 200
                // the alpha is 0.5; a distance of 600 clamps to 1.
                float alpha = distance * 1.0f / Math.abs(MAX_HIGHT);
                if (alpha >= 1) {
                    alpha = 1f;
                } else if (alpha <= 0) {
                    alpha = 0f;
                }
                Log.e("chenzhengjun", "distance:" + distance + " alpha:" + alpha + " MAX_HIGHT:" + MAX_HIGHT);
                titleHeadBg.setAlpha(alpha);
                tvTitle.setAlpha(alpha);
                Log.e("zbzbzb", "dy = " + distance);
                // The activity-level tab bar shows once the summed scroll passes 788 pixels. Below
                // that it is INVISIBLE, so it keeps its layout space.
                if (distance > 788) {
                    activitiesBar.setVisibility(View.VISIBLE);
                } else {
                    activitiesBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * MAX_HIGHT becomes the header image height minus the nav bar, the status bar and an extra nav
     * dimension. The title background then gets a negative top margin of its height minus 73dp
     * (115 - 45 + 3); a 300dp background gets -227dp. Its layout params must be MarginLayoutParams
     * or the cast throws.
     */
    private void initNewSlidingParams() {
        int navHeight = (int) (UIUtils.getDimens(TicketDetailActivity.this, R.dimen.nav_bar_height) + UIUtils.getStatusBarHeight(TicketDetailActivity.this));
        MAX_HIGHT = imageBgHeight - navHeight - (int) UIUtils.getDimens(TicketDetailActivity.this, R.dimen.nav_bar_height_more);
        Log.e("chenzhengjun", "measuredHeight:" + imageBgHeight + "MAX_HIGHT:" + MAX_HIGHT);
        ViewGroup.LayoutParams layoutParams = titleHeadBg.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) titleHeadBg.getLayoutParams()).setMargins(0, -((layoutParams.height - UIUtils.dp2px(115)) + UIUtils.dp2px(45) - UIUtils.dp2px(3)), 0, 0);
    }

    private void clickDetail() {
        // Scrolls by the title's top inside headDetail minus the tracked distance. The three click
        // methods differ only in which title is the target and which tab is highlighted.
        recyclerView.scrollBy(0, tvNameDetail.getTop() - distance);
        // Indicators and colours are set on both tab bars, the sticky one in the activity layout
        // and the copy inside headView: white for the chosen tab, 909090 grey for the others.
        viewDetail.setVisibility(View.VISIBLE);
        viewNotice.setVisibility(View.INVISIBLE);
        viewRecommend.setVisibility(View.INVISIBLE);
        details.setVisibility(View.VISIBLE);
        notice.setVisibility(View.INVISIBLE);
        recommed.setVisibility(View.INVISIBLE);
        tvDetail.setText(R.string.details);
        tvNotice.setText(R.string.notice);
        tvRecommed.setText(R.string.recommend);
        tvDetail.setTextColor(getResources().getColor(R.color.white));
        tvNotice.setTextColor(getResources().getColor(R.color.color_909090));
        tvRecommed.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadDetail.setTextColor(getResources().getColor(R.color.white));
        tvHeadNotice.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadRecomm.setTextColor(getResources().getColor(R.color.color_909090));
    }

    private void clickNotice() {
        recyclerView.scrollBy(0, tvNameNotice.getTop() - distance);
        viewDetail.setVisibility(View.INVISIBLE);
        viewNotice.setVisibility(View.VISIBLE);
        viewRecommend.setVisibility(View.INVISIBLE);
        details.setVisibility(View.INVISIBLE);
        notice.setVisibility(View.VISIBLE);
        recommed.setVisibility(View.INVISIBLE);
        tvDetail.setText(R.string.details);
        tvNotice.setText(R.string.notice);
        tvRecommed.setText(R.string.recommend);
        tvDetail.setTextColor(getResources().getColor(R.color.color_909090));
        tvNotice.setTextColor(getResources().getColor(R.color.white));
        tvRecommed.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadDetail.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadNotice.setTextColor(getResources().getColor(R.color.white));
        tvHeadRecomm.setTextColor(getResources().getColor(R.color.color_909090));
    }

    private void clickRecommed() {
        recyclerView.scrollBy(0, tvNameRecommed.getTop() - distance);
        viewDetail.setVisibility(View.INVISIBLE);
        viewNotice.setVisibility(View.INVISIBLE);
        viewRecommend.setVisibility(View.VISIBLE);
        details.setVisibility(View.INVISIBLE);
        notice.setVisibility(View.INVISIBLE);
        recommed.setVisibility(View.VISIBLE);
        tvDetail.setText(R.string.details);
        tvNotice.setText(R.string.notice);
        tvRecommed.setText(R.string.recommend);
        tvDetail.setTextColor(getResources().getColor(R.color.color_909090));
        tvNotice.setTextColor(getResources().getColor(R.color.color_909090));
        tvRecommed.setTextColor(getResources().getColor(R.color.white));
        tvHeadDetail.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadNotice.setTextColor(getResources().getColor(R.color.color_909090));
        tvHeadRecomm.setTextColor(getResources().getColor(R.color.white));
    }

    private void initHeadView() {
        // Inflated with a null parent, so the adapter decides this view's own layout params.
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_activities_head, null);
        ivBackground = headView.findViewById(R.id.ivBackground);
        ivProduct = headView.findViewById(R.id.ivProduct);
        tvProductPrice = headView.findViewById(R.id.tvPrice);
        tvProductName = headView.findViewById(R.id.tvProductName);
        tvAddress = headView.findViewById(R.id.tvAddress);
        tvDate = headView.findViewById(R.id.tvDate);
        ibMap = headView.findViewById(R.id.ibMap);
        tvHeadDetail = headView.findViewById(R.id.tvDetail);
        tvHeadNotice = headView.findViewById(R.id.tvNotice);
        tvHeadRecomm = headView.findViewById(R.id.tvRecommend);
        rlDetails = headView.findViewById(R.id.rlDetail);
        rlNotice = headView.findViewById(R.id.rlNotice);
        rlRecommend = headView.findViewById(R.id.rlRecommend);
        details = headView.findViewById(R.id.viewDetail);
        notice = headView.findViewById(R.id.viewNotice);
        recommed = headView.findViewById(R.id.viewRecommend);
        // Map button opens the navigation app chooser, built from installed apps on each tap.
        ibMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goThere();
            }
        });

        // Second header holding title and WebView pairs. The recommend WebView is hidden because
        // recommendations come in as list items instead.
        headDetail = LayoutInflater.from(mContext).inflate(R.layout.layout_activities_all_webview, null);
        scrollView = headDetail.findViewById(R.id.scrollView);
        tvNameDetail = headDetail.findViewById(R.id.tvDetail);
        vbDetail = headDetail.findViewById(R.id.webDetail);
        tvNameDetail.setText(R.string.details);
        tvNameNotice = headDetail.findViewById(R.id.tvNotice);
        vbNotice = headDetail.findViewById(R.id.webNotice);
        tvNameNotice.setText(R.string.notice);
        tvNameRecommed = headDetail.findViewById(R.id.tvRecommend);
        tvNameRecommed.setText(R.string.recommend);
        WebView vbRecommend = headDetail.findViewById(R.id.webRecommend);
        vbRecommend.setVisibility(View.GONE);
        // These header tabs are the in-list copies; onViewClicked handles the same ids for the
        // views bound in the activity layout.
        rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDetail();
            }
        });
        rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNotice();
            }
        });
        rlRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRecommed();
            }
        });
    }

    private void getActivitiesDetal() {
        // Only the success path fills the screen and starts the recommend list. A failure shows a
        // dialog whose button closes the activity.
        HomeSubscribe.getTicketDetail(goodsId, new OnSuccessAndFaultSub<ActivitiesDetailBean>(new OnSuccessAndFaultListener<ActivitiesDetailBean>() {
            @Override
            public void onSuccess(ActivitiesDetailBean bean, BaseResponse baseResponse) {
                mActivitiesDetailBean = bean;
                GlideUtil.displayGaussian(mContext, bean.getMainPicUrl(), ivBackground);
                GlideUtil.displayEspImage(bean.getMainPicUrl(), ivProduct);
                GlideUtil.displayGaussian(mContext, bean.getMainPicUrl(), titleHeadBg);
                // The shop id from the response replaces the one from the intent, so
                // recommendations and onItemClick use the detail's shop.
                shopId = bean.getShopId();
                MAX_BUY_NUM = bean.getIimitNum();
                tvTotalNumber.setText(String.format(getString(R.string._d_purchase_restriction), MAX_BUY_NUM));
                tvProductName.setText(bean.getGoodsName());
                tvTitle.setText(bean.getGoodsName());
                // A max price of "0" shows just the min price; otherwise the range is shown, so
                // min 80 and max 280 give "80-280".
                String strPrice = bean.getMaxPrice().equals("0") ? "" + bean.getMinPrice() : bean.getMinPrice() + "-" + bean.getMaxPrice();
                tvProductPrice.setText(strPrice);
                currencyId = bean.getCurrencyId();
                tvAddress.setText(bean.getShowAddress());
                tvDate.setText(bean.getStartTime());
                vbDetail.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                // Body and notice are wrapped by CommonUtils.getHtmlBody and loaded with no base
                // URL as UTF-8 HTML.
                vbDetail.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(bean.getGoodsBody()), "text/html", "utf-8", null);
                vbNotice.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                vbNotice.loadDataWithBaseURL(null, CommonUtils.getHtmlBody(bean.getBuyNotice()), "text/html", "utf-8", null);
                mAddress = bean.getShowAddress();
                strLat = bean.getLatGps();
                strLong = bean.getLongGps();

                // Book Now is disabled, and gets the alternative background, when the spec list is
                // null or empty.
                btBookNow.setEnabled(!(bean.getStarGoodsTicketSpecList() == null || bean.getStarGoodsTicketSpecList().isEmpty()));
                btBookNow.setBackground(bean.getStarGoodsTicketSpecList() == null || bean.getStarGoodsTicketSpecList().isEmpty() ? getResources().getDrawable(R.drawable.shape_auction_pre) : getResources().getDrawable(R.drawable.shape_bt_default_enable));
                // Collects distinct show times; the null check sits in the loop condition, so a
                // null spec list adds nothing.
                for (int i = 0; bean.getStarGoodsTicketSpecList() != null && i < bean.getStarGoodsTicketSpecList().size(); i++) {
                    if (!dateList.contains(bean.getStarGoodsTicketSpecList().get(i).getShowTime())) {
                        dateList.add(bean.getStarGoodsTicketSpecList().get(i).getShowTime());
                    }
                }
                // Both show times and the server time are parsed with this pattern; a string in
                // another format throws ParseException, is logged, and leaves that time with an
                // empty list.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (int i = 0; i < dateList.size(); i++) {
                    List<ActivitiesDetailBean.StarGoodsTicketSpecListBean> _child = new ArrayList<>();
                    Date dateBegin = null;
                    try {
                        dateBegin = sdf.parse(dateList.get(i));
                        //服务器当前时间在演出时间之前, 即可卖
                        if (sdf.parse(baseResponse.getServerTime()).before(dateBegin)) {
                            for (int j = 0; j < bean.getStarGoodsTicketSpecList().size(); j++) {
                                if (dateList.get(i).equals(bean.getStarGoodsTicketSpecList().get(j).getShowTime())) {
                                    _child.add(bean.getStarGoodsTicketSpecList().get(j));
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Every collected time gets a map entry, even an empty one, so the date
                    // click's map.get finds a list for any date in dateList.
                    map.put(dateList.get(i), _child);
                }
                if (!dateList.isEmpty()) {
                    // The first show time is preselected, so the popup opens with its specs.
                    data.addAll(map.get(dateList.get(0)));
                }
                if (!data.isEmpty()) {
                    goodsPrice = data.get(0).getGoodsPrice();
                    tvPrice.setText(goodsPrice);
                    stockNumber = data.get(0).getStockNum();
                    // With minNumber 1, add is enabled only when stock exceeds 1, and confirm is
                    // disabled only when stock is 0.
                    ibAdd.setEnabled(stockNumber > minNumber);
                    btnComfirm.setEnabled(stockNumber != minNumber - 1);
                    mAttrId = data.get(0).getId();
                }
                dateAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                // Recommendations start only after the detail succeeds, using the shop id set
                // above.
                geRecommendDataList();
            }

            @Override
            public void onFault(String errorMsg) {
                WLAlertDialog dialog = new WLAlertDialog(TicketDetailActivity.this);
                // Builder() is called before any setter on this dialog.
                dialog.Builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAlertTitle(getString(R.string.Tips));
                dialog.setMessage(errorMsg);
                dialog.setPositiveButton(R.string.Determine, new WLAlertDialog.OnPostitiveClickListener() {
                    @Override
                    public void onPostitiveClick() {
                        finish();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        }));
    }

    //底部下一页数据
    private void geRecommendDataList() {
        HomeSubscribe.getTicketRecommendListBean(shopId, page, pagesize, new OnSuccessAndFaultSub<List<TicketListBean>>(new OnSuccessAndFaultListener<List<TicketListBean>>() {
            @Override
            public void onSuccess(List<TicketListBean> data, BaseResponse baseResponse) {
                // Each page passes the server time to the adapter before its rows are added.
                adapter.setCurrentTime(baseResponse.getServerTime());
                // Page 1 replaces the list; later pages append.
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
                // Total pages from the row count, rounded up. For example, 25 rows with pagesize
                // 10 gives 3, and 20 rows gives 2.
                totalPage = (baseResponse.getRowCount() + pagesize - 1) / pagesize;
                // page advances only on success, so after a failure the next load-more asks for
                // the same page again.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                // Marks the load-more footer as failed so the user can trigger it again.
                adapter.loadMoreFail();
            }
        }));
    }

    @Override
    public void onItemClick(int position, TicketListBean data, ImageView imageView) {
        Intent intent = new Intent(mContext, TicketDetailActivity.class);
        intent.putExtra("goodsId", data.getGoodsId());
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @OnClick({R.id.ivBack, R.id.rlDetail, R.id.rlNotice, R.id.rlRecommend, R.id.btBookNow, R.id.ibShare, R.id.ibCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ibCollect:
                if (SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false)) {
                    if (!isCollection) {
                        addUserFollow(3);
                    } else {
                        deletedFollow(3);
                    }
                } else {
                    // Logged-out users are sent to phone login with a slide-up animation and no
                    // collection change.
                    startActivity(LoginByPhoneActivity.class);
                    overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                }
                break;
            case R.id.ibShare:
                Intent intent = new Intent(mContext, TicketShareActivity.class);
                // Share hands the whole detail bean to the share screen.
                intent.putExtra("data", mActivitiesDetailBean);
                startActivity(intent);
                break;
            case R.id.rlDetail:
                clickDetail();
                break;
            case R.id.rlNotice:
                clickNotice();
                break;
            case R.id.rlRecommend:
                clickRecommed();
                break;
            case R.id.btBookNow:
                // Book Now toggles the booking popup and the dimmed background view together.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    viewBackground.setVisibility(View.VISIBLE);
                } else {
                    popupWindow.dismiss();
                    viewBackground.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the booking popup: date grid, area grid, quantity buttons, price and confirm. The
     * date and area adapters get the lists created here and mutated in place later.
     */
    private void initPopupwindow() {
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_activities, null);
        popupWindow.setContentView(view);
        // 500dp tall and full width. Outside touches dismiss it because a background drawable is
        // set, and onDismiss hides the dim view.
        popupWindow.setHeight(UIUtils.dp2px(500));
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transport));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewBackground.setVisibility(View.INVISIBLE);
            }
        });
        rvDate = view.findViewById(R.id.rvDate);
        rvArea = view.findViewById(R.id.rvArea);
        ibSub = view.findViewById(R.id.ibSub);
        // Starts disabled because the quantity starts at its minimum.
        ibSub.setEnabled(false);
        ibAdd = view.findViewById(R.id.ibAdd);
        tvBuyNumber = view.findViewById(R.id.tvBuyNumber);
        tvTotalNumber = view.findViewById(R.id.tvTotalNumber);
        btnComfirm = view.findViewById(R.id.btnComfirm);
        tvPrice = view.findViewById(R.id.tvPrice);
        map = new HashMap<>();
        dateList = new ArrayList<>();
        data = new ArrayList<>();
        dateAdapter = new ActivitiesPopupDateAdapter(mContext, dateList);
        dateAdapter.setOnTicketDateClickListener(new ActivitiesPopupDateAdapter.OnTicketDateClickListener() {
            @Override
            public void onTicketDateClick(int position, String date) {
                // Swaps the area list to the chosen date's specs and selects the first. The
                // quantity goes back to the minimum and the price to that spec's unit price.
                data.clear();
                data.addAll(map.get(date));
                if (!data.isEmpty()) {
                    goodsPrice = data.get(0).getGoodsPrice();
                    tvPrice.setText(goodsPrice);
                    tvBuyNumber.setText("" + minNumber);
                    ibSub.setEnabled(false);
                    stockNumber = data.get(0).getStockNum();
                    buyNumber = minNumber;
                    ibAdd.setEnabled(stockNumber > minNumber);
                    btnComfirm.setEnabled(stockNumber != minNumber - 1);
                    currencyId = data.get(0).getCurrencyId();
                    mAttrId = data.get(0).getId();
                } else {
                    // A date with no specs clears price and spec id and disables add, subtract and
                    // confirm, so nothing can be ordered.
                    goodsPrice = null;
                    mAttrId = null;
                    buyNumber = minNumber;
                    tvPrice.setText("");
                    tvBuyNumber.setText("" + minNumber);
                    ibSub.setEnabled(false);
                    ibAdd.setEnabled(false);
                    btnComfirm.setEnabled(false);
                }
                // Area selection always resets to the first item after a date change.
                areaAdapter.setSelectedPos(0);
                areaAdapter.notifyDataSetChanged();
            }
        });
        rvDate.setAdapter(dateAdapter);
        rvDate.setLayoutManager(new GridLayoutManager(mContext, 2));

        areaAdapter = new ActivitiesPopupWindowAdapter(mContext, data);
        rvArea.setAdapter(areaAdapter);
        rvArea.setLayoutManager(new GridLayoutManager(mContext, 2));
        areaAdapter.setOnTicketAreaClickListener(new ActivitiesPopupWindowAdapter.OnTicketAreaClickListener() {
            @Override
            public void onAreaClick(int position, ActivitiesDetailBean.StarGoodsTicketSpecListBean data1) {
                goodsPrice = data1.getGoodsPrice();
                stockNumber = data1.getStockNum();
                tvPrice.setText(goodsPrice);
                tvBuyNumber.setText("" + minNumber);
                ibSub.setEnabled(false);
                buyNumber = minNumber;
                ibAdd.setEnabled(stockNumber > minNumber);
                currencyId = data1.getCurrencyId();
                mAttrId = data1.getId();
            }
        });
        btnComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, which also hides the dim view, then the order is
                // sent with the current fields.
                popupWindow.dismiss();
                submitOrder();
            }
        });
        ibSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements, disables subtract at 1 and clamps to 1. The price shows quantity
                // times unit price as a double, so 3 at "80" shows "240.0".
                buyNumber--;
                ibSub.setEnabled(buyNumber <= 1 ? false : true);
                buyNumber = buyNumber > 1 ? buyNumber : 1;
                tvPrice.setText("" + buyNumber * Double.parseDouble(goodsPrice));
                tvBuyNumber.setText("" + buyNumber);
                ibAdd.setEnabled(buyNumber < MAX_BUY_NUM);
            }
        });
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selected spec there is no unit price, so the tap is ignored.
                if (goodsPrice == null) {
                    return;
                }
                buyNumber++;
                // Enabling is decided before the stock clamp. With limit 5 and stock 3, a tap at 3
                // goes to 4, add stays enabled since 4 < 5, and the clamp brings it back to 3.
                ibAdd.setEnabled(buyNumber < MAX_BUY_NUM);
                buyNumber = buyNumber <= stockNumber ? buyNumber : stockNumber;
                tvPrice.setText("" + buyNumber * Double.parseDouble(goodsPrice));
                tvBuyNumber.setText("" + buyNumber);
                ibSub.setEnabled(buyNumber > minNumber);
            }
        });
    }

    /**
     * Sends goods id, the fixed "true" and "0" arguments, spec id and quantity. On success it
     * opens checkout with the same goods id, spec id and quantity; a failure only shows a toast.
     */
    private void submitOrder() {
        HomeSubscribe.getTicketSubmit(goodsId, "true", "0", mAttrId, buyNumber, new OnSuccessAndFaultSub<TicketSubmitBean>(new OnSuccessAndFaultListener<TicketSubmitBean>() {
            @Override
            public void onSuccess(TicketSubmitBean ticketSubmitBean, BaseResponse response) {
                Intent intent = new Intent(mContext, ActivitiesCheckoutActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("attrId", mAttrId);
                intent.putExtra("buyNumber", buyNumber);
                startActivity(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 101 resends the order with the current selection, whatever the
        // result code.
        if (requestCode == 101) {
            submitOrder();
        }
    }

    private void goThere() {
        // Keeps only installed packages that match the three supported map apps, in the order the
        // package list returns them.
        mPackageData.clear();
        List<PackageInfBean> packList = CommonUtils.loadPackageInfo(mContext);
        for (int i = 0; i < packList.size(); i++) {
            Log.d("czj", "AppName:" + packList.get(i).getAppName() + " packageName:" + packList.get(i).getPackageName());
            String pName = packList.get(i).getPackageName();
            if (pName.equals("com.autonavi.minimap") || pName.equals("com.baidu.BaiduMap") || pName.equals("com.tencent.map")) {
                mPackageData.add(packList.get(i));
            }
        }
        // With none installed, a toast is shown and no popup opens.
        if (mPackageData.isEmpty()) {
            ToastUtils.showShort(mContext, getString(R.string.You_did_not_install_the_app_of_the_map_class));
        } else {
            //设置消失监听,监听popwindow的消失事件,让view隐藏
            viewBackground.setVisibility(View.VISIBLE);
            popMap.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            // This listener replaces the empty one set in initMapPop and hides the dim view with
            // GONE rather than INVISIBLE.
            popMap.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewBackground.setVisibility(View.GONE);
                }
            });
            // A fresh adapter is built on every open, over the refilled mPackageData.
            mapAdapter = new MapAdapter(mContext, mPackageData);
            mapAdapter.setOnMapItemClickListener(new MapAdapter.OnMapItemClickListener() {
                @Override
                public void onMapItemClick(int position, String appName, String packageName) {
                    popMap.dismiss();
                    if (packageName.equals("com.autonavi.minimap")) {
                        // This app is given the coordinates from the detail response, Baidu the
                        // address text and Tencent both.
                        String uriString = String.format(Locale.getDefault(), "amapuri://route/plan/?sid=BGVIS1&slat&slon&sname&did=BGVIS2&dlat=%s&dlon=%s&dname&dev=0&t=0", strLat, strLong);
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uriString));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } else if (packageName.equals("com.baidu.BaiduMap")) {
                        // Destination is the URI-encoded address text with driving mode. No
                        // package is set, so any app that handles the scheme can open it.
                        String uriString = String.format(Locale.getDefault(), "baidumap://map/direction?destination=%s&mode=driving", Uri.encode(mAddress));
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(uriString));
                        startActivity(intent);
                    } else if (packageName.equals("com.tencent.map")) {
                        // Destination coordinates go as lat,lon in tocoord, and the encoded
                        // address is appended as the destination name.
                        String uriString = String.format(Locale.getDefault(), "qqmap://map/routeplan?from&fromcoord&type=drive&tocoord=%s,%s", strLat, strLong) + String.format(Locale.getDefault(), "&to=%s&coord_type=1&policy=0", Uri.encode(mAddress));
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(uriString));
                        startActivity(intent);
                    }
                }
            });
            mapRecy.setAdapter(mapAdapter);
            mapRecy.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * Creates the map chooser popup once: wrap-content, focusable, dismissed by outside touches or
     * by the cancel text.
     */
    private void initMapPop() {
        mPackageData = new ArrayList<PackageInfBean>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map, null);

        //popupWindow
        popMap = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popMap.setOutsideTouchable(true);
        popMap.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置消失监听
        popMap.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mapRecy = view.findViewById(R.id.recyclerView);
        TextView tvNo = view.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMap.dismiss();
            }
        });
    }

    /**
     * 收藏
     */
    private void addUserFollow(int collectionTypeId) {
        HomeSubscribe.addUserFollow(collectionTypeId, goodsId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // Only success flips the flag and icon, so a failed request leaves the collect
                // state unchanged.
                isCollection = true;
                ibCollect.setImageResource(R.drawable.btn_collect_selected);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    //取消收藏
    private void deletedFollow(int collectionTypeId) {
        HomeSubscribe.deleteUserFollowByCollectionTypeId(collectionTypeId, goodsId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse baseResponse) {
                // Mirror of addUserFollow: success clears the flag and restores the normal icon,
                // and a failure only shows a toast.
                isCollection = false;
                ibCollect.setImageResource(R.drawable.btn_collect_normal);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
