package com.fensafen.mingshang.ui.subnumber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.RecommendAdapter;
import com.fensafen.mingshang.adapter.subnumber.SelfMarketItemAdapter;
import com.fensafen.mingshang.adapter.subnumber.SelfMarketShopAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.SelfAdvIconBean;
import com.fensafen.mingshang.bean.Sub.SelfMainBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.ui.home.CategoryActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.ui.home.ProductListSearchActivity;
import com.fensafen.mingshang.ui.home.SelfProductActivity;
import com.fensafen.mingshang.ui.home.ShoppingCartActivity;
import com.fensafen.mingshang.utils.GlideImageLoader;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.BackgroundDarkPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to both adapters: ShopSubClick handles the follow button of a shop row and
 * onSettingClick handles a tap on a function item.
 */
public class SelfMarketActivity extends BaseActivity implements SelfMarketShopAdapter.OnShopSubClickListener, SelfMarketItemAdapter.OnSettingItemClickListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvShop)
    RecyclerView rvShop;
    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    @BindView(R.id.rlSort)
    RelativeLayout rlSort;
    @BindView(R.id.rlChange)
    RelativeLayout rlChange;
    @BindView(R.id.s_cardView)
    CardView cardView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    /**
     * Banner image URLs; index i pairs with appUrls index i, because both lists are filled in the
     * same loop.
     */
    private List<String> imgList = new ArrayList<>();
    private Context context;
    /**
     * Running sum of the NestedScrollView's scroll deltas, so it follows the vertical scroll
     * offset as long as it starts at zero; it drives the header switch and the sort-bar scroll
     * check.
     */
    int distance;
    /**
     * Scroll threshold in pixels for the header switch, 48dp converted with the device density; at
     * density 3.0 it is 144 px.
     */
    private int MAX_DISTANCE = UIUtils.dp2px(48.0F);

    private boolean isRefreshing;
    private boolean isScrolling;
    private View recommendView;
    private BackgroundDarkPopupWindow mRecommendPopWindow;

    /**
     * True while the sort popup is shown; it is set on open and cleared by a tap on the bar, by an
     * item choice or by the popup's dismiss listener.
     */
    private boolean isClickSort;
    private boolean isTopShow;

    /**
     * Sort order sent to the server, 1 to 3, equal to the chosen sortList index plus one.
     */
    private int orderby = 1;
    /**
     * Sort labels in popup order: index 0, 1 and 2 match orderby 1, 2 and 3.
     */
    private List<String> sortList = new ArrayList<>();

    private RecommendAdapter recommendAdapter;

    private List<SelfAdvIconBean.FunctionSettingsBean> functionList = new ArrayList<>();
    private SelfMarketShopAdapter shopAdapter;
    private SelfMarketItemAdapter itemAdapter;
    private List<SelfMainBean> selfMainBeanList = new ArrayList<>();
    private List<String> appUrls = new ArrayList<>();

    /**
     * Number of function items from the last getSelfAdvIcon response; onSettingClick treats the
     * item at SettingSize - 1 as the category entry.
     */
    private int SettingSize = 0;
    private int totalPage;
    private int page = 1;
    private int pagesize = 10;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_self_market;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        // Both adapters get the list fields themselves, so later responses clear and refill those
        // same lists and call notifyDataSetChanged instead of creating new adapters.
        shopAdapter = new SelfMarketShopAdapter(context, selfMainBeanList);
        rvShop.setLayoutManager(new LinearLayoutManager(this));
        rvShop.setAdapter(shopAdapter);

        itemAdapter = new SelfMarketItemAdapter(context, functionList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItem.setLayoutManager(layoutManager);
        rvItem.setAdapter(itemAdapter);
        itemAdapter.setOnSettingItemClickListener(this);

        // Added in the order that orderby and RecommendAdapter's selected index rely on.
        sortList.add(getString(R.string.multi_sort));
        sortList.add(getString(R.string.closest_to_me));
        sortList.add(getString(R.string.score_highest));

        initScroview();

        getSelfAdvIcon();

        getSubSelfMain();

        shopAdapter.setOnShopSubClickListener(this);


    }

    /**
     * 获取自营市场顶部广告
     */
    private void getSelfAdvIcon() {
        SubSubscribe.getSelfAdvIcon(new OnSuccessAndFaultSub<SelfAdvIconBean>(new OnSuccessAndFaultListener<SelfAdvIconBean>() {
            @Override
            public void onSuccess(SelfAdvIconBean advIconBean, BaseResponse baseResponse) {
                // Both lists are cleared before they are refilled, so a repeated response does not
                // append duplicate banner pages or URLs.
                SelfMarketActivity.this.imgList.clear();
                SelfMarketActivity.this.appUrls.clear();
                for (int i = 0; i < advIconBean.getAdvInfos().size(); i++) {
                    SelfMarketActivity.this.imgList.add(advIconBean.getAdvInfos().get(i).getIconURL());
                    SelfMarketActivity.this.appUrls.add(advIconBean.getAdvInfos().get(i).getAppUrl());
                }
                SelfMarketActivity.this.banner.setImageLoader(new GlideImageLoader())
                        .setImages(SelfMarketActivity.this.imgList)
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Click positions are shifted down by one to index appUrls, so
                                // position 1 opens the first URL.
                                if (SelfMarketActivity.this.appUrls.size() >= (position - 1)) {
                                    startRelatedActivity(SelfMarketActivity.this.appUrls.get(position - 1));
                                }
                            }
                        })
                        .start();
                // Recorded with the list refresh so onSettingClick can recognise the last item;
                // with 5 settings, position 4 opens CategoryActivity.
                SelfMarketActivity.this.SettingSize = advIconBean.getFunctionSettings().size();
                SelfMarketActivity.this.functionList.clear();
                SelfMarketActivity.this.functionList.addAll(advIconBean.getFunctionSettings());
                SelfMarketActivity.this.itemAdapter.notifyDataSetChanged();
            }

            // On failure the banner and the function row keep what they showed before, and no
            // message is shown.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * 获取自营市场号产品
     */
    private void getSubSelfMain() {

        // Location and member id are read fresh on each call, so a sort change or a follow change
        // reloads with the current location and login state; a logged-out user is sent as member
        // "0".
        String latitude = SPUtils.fetchString(context, "latitude");
        String longitude = SPUtils.fetchString(context, "longitude");

        String userId = SPUtils.fetchUserString(context, "UserId");
        String memberId = SPUtils.fetchUserBooble(mContext, "isLogin", false) ? userId : "0";

        // Numbers are sent as strings; orderby selects the server sort, and page stays at 1
        // because this class never changes it.
        SubSubscribe.getSelfMain(longitude, latitude, memberId, orderby + "", page + "", "1000",
                new OnSuccessAndFaultSub<List<SelfMainBean>>(new OnSuccessAndFaultListener<List<SelfMainBean>>() {

                    @Override
                    public void onSuccess(List<SelfMainBean> beanList, BaseResponse baseResponse) {
                        // The whole list is replaced, not appended, so each reload shows only the
                        // latest response.
                        selfMainBeanList.clear();
                        SelfMarketActivity.this.selfMainBeanList.addAll(beanList);
                        shopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    }));
    }

    private void initScroview() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The delta is added instead of reading scrollY directly; scrolling down 100 and
                // then up 30 leaves distance at 70.
                distance += (scrollY - oldScrollY);
                // Past the threshold the plain title is hidden and the search card shows on a
                // solid bar; below it the title and the gradient background come back. With
                // MAX_DISTANCE 144, a distance of 150 shows the card.
                if (distance >= MAX_DISTANCE) {
                    tv.setVisibility(View.GONE);
                    cardView.setVisibility(View.VISIBLE);
                    rlChange.setBackgroundColor(getResources().getColor(R.color.color_1e1e1e));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.GONE);
                    rlChange.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffaa00_e73980));
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate returns and assigns the @BindView fields and the
        // click handlers that call onViewClicked.
        ButterKnife.bind(this);
    }


    /**
     * s_cardView and cardView_search both open the search screen with request code 101, and
     * onActivityResult turns its result into a filtered product list.
     */
    @OnClick({R.id.s_cardView, R.id.rlSort, R.id.rlBack, R.id.ivCart, R.id.cardView_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCart:
                Intent intent = new Intent(mContext, ShoppingCartActivity.class);
                startActivity(intent);
                break;
            case R.id.s_cardView:
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            case R.id.cardView_search:
                startActivityForResult(new Intent(mContext, ProductListSearchActivity.class), 101);
                break;
            case R.id.rlSort:
                // Scrolls so the sort bar sits at the top before the popup drops down below it;
                // this is skipped when the offset already equals the bar's top.
                if (distance != rlSort.getTop()) {
                    scrollView.scrollTo(0, rlSort.getTop());
                }
                // Toggles the popup: a second tap while it is open dismisses it, otherwise a new
                // popup is built and shown.
                if (isClickSort) {
                    isClickSort = false;
                    mRecommendPopWindow.dismiss();
                } else {
                    recommendWindows();
                    isClickSort = true;
                }

                break;
            case R.id.rlBack:
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 is handled; a search closed without result data opens nothing.
        if (requestCode == 101 && data != null) {
            String keyword = data.getStringExtra("keyword");
            // The returned keyword is passed on to ProductFilterActivity together with fixed shop
            // type extras.
            startActivity(new Intent(context, ProductFilterActivity.class)
                    .putExtra("keyword", keyword)
                    .putExtra("shopTypeId", "0")
                    .putExtra("shopTypeIdList", "4"));
        }
    }

    private void recommendWindows() {
        // A new view, popup and adapter are created on each open, so the popup always marks the
        // current orderby as selected.
        recommendView = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
        mRecommendPopWindow = new BackgroundDarkPopupWindow(recommendView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecommendPopWindow.setContentView(recommendView);
        mRecommendPopWindow.setDarkStyle(-1);
        mRecommendPopWindow.setDarkColor(Color.parseColor("#80000000"));
        mRecommendPopWindow.resetDarkPosition();
        mRecommendPopWindow.darkFillScreen();
        mRecommendPopWindow.setOutsideTouchable(true);
        // Focusable, so a tap outside only closes the popup; a tap on the sort bar then does not
        // reopen it.
        mRecommendPopWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup reach it and dismiss it.
        mRecommendPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Resets isClickSort on every dismissal, including outside taps and back presses, so the
        // next tap on the sort bar opens the popup again.
        mRecommendPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isClickSort = false;
            }
        });
        mRecommendPopWindow.showAsDropDown(rlSort);

        RecyclerView rvRecommend = (RecyclerView) recommendView.findViewById(R.id.rv);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // orderby - 1 turns the stored order back into the list index to mark as selected; orderby
        // 2 marks index 1.
        recommendAdapter = new RecommendAdapter(context, sortList, orderby - 1);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void OnItemClicked(View view, int position) {
                mRecommendPopWindow.dismiss();
                isClickSort = false;
                // Position 1 needs a stored latitude; when it is empty the method returns before
                // orderby changes, so the old order and label stay and no reload happens.
                if (position == 0) {
                    tvSort.setText(getString(R.string.multi_sort));
                } else if (position == 1) {
                    String latitude = SPUtils.fetchString(mContext, "latitude");
                    if (latitude.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.please_open_your_mobile_location));
                        return;
                    }
                    tvSort.setText(getString(R.string.closest_to_me));
                } else if (position == 2) {
                    tvSort.setText(getString(R.string.score_highest));
                }
                // Maps the choice to the server value, so position 2 gives orderby 3, and then
                // reloads the shop list with it.
                orderby = position + 1;
                getSubSelfMain();
            }
        });

    }


    @Override
    public void ShopSubClick(final int position, final boolean isSub) {
        // position indexes selfMainBeanList as the adapter shows it; the same entry is read again
        // in onSuccess to get the shop id.
        FollowSubscribe.addOrCancelFollow(selfMainBeanList.get(position).getShopId(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String u, BaseResponse baseResponse) {
                // The list is reloaded on success so the row shows the new follow state.
                getSubSelfMain();
                // Only when isSub is false is the greeting stored locally and UpdateLastMsgEvent
                // posted for other listeners.
                if (!isSub) {
                    SaveRecentMsg(selfMainBeanList.get(position).getShopId());
                    EventBus.getDefault().post(new UpdateLastMsgEvent());
                }

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));

    }

    //添加订阅时保存最新消息
    private void SaveRecentMsg(String shopId) {
        // Keeps one recent-chat row per shop and user with sendsource 2. An existing row is
        // overwritten under its id with unread + 1; otherwise a new row starts at unread 1.
        Box<DBRecentChat> boxRecent = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
        final String uid = SPUtils.fetchUserString(mContext, "UserId");

        DBRecentChat recentChat;
        recentChat = new DBRecentChat();
        // The query matches on fromId alone, so rows of other users and other sources are filtered
        // out in the loop below.
        List<DBRecentChat> list = boxRecent.query().equal(DBRecentChat_.fromId, shopId).build().find();
        boolean isHas = false;
        for (int i = 0; i < list.size(); i++) {
            // If several of this user's rows match, the last one in query order is updated.
            if (list.get(i).getSendsource() == 2 && TextUtils.equals(uid, list.get(i).getUid())) {
                isHas = true;
                recentChat = list.get(i);
            }
        }
        if (isHas) {
            long id = recentChat.getId();
            // oldChat is read only for its unread count; every other field of the stored row is
            // replaced, not merged.
            DBRecentChat oldChat = recentChat;
            recentChat = new DBRecentChat();
            recentChat.setUid(uid);
            recentChat.setId(id);
            recentChat.setChat_id(shopId);
            recentChat.setC_id(shopId);
            recentChat.setFromId(shopId);
            recentChat.setToId(uid);
            recentChat.setLast_msg(getString(R.string.thank_sub));
            recentChat.setLast_time(System.currentTimeMillis() + "");
            recentChat.setChat_type(0);
            recentChat.setMsg_type("1");
            recentChat.setUnRead(oldChat.getUnRead() + 1);
            recentChat.setSendsource(2);
            boxRecent.put(recentChat);
        } else {
            recentChat = new DBRecentChat();
            recentChat.setUid(uid);
            recentChat.setChat_id(shopId);
            recentChat.setC_id(shopId);
            recentChat.setFromId(shopId);
            recentChat.setToId(uid);
            recentChat.setLast_msg(getString(R.string.thank_sub));
            recentChat.setLast_time(System.currentTimeMillis() + "");
            recentChat.setChat_type(0);
            recentChat.setMsg_type("1");
            recentChat.setUnRead(1);
            recentChat.setSendsource(2);
            boxRecent.put(recentChat);
        }

        // Builds the same greeting as a message from the shop to the user, with a push payload,
        // and stores it as JSON so the conversation table holds a message that matches the
        // recent-chat row.
        MessageBean messageBean = new MessageBean();
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setMsg(getString(R.string.thank_sub));
        messageBean.setData(dataBean);
        messageBean.setFrom(shopId);
        messageBean.setTo(uid);
        messageBean.setOpe(0);
        messageBean.setSendsource(2);
        messageBean.setType(1);
        messageBean.setIspush(true);
        MessageBean.PushBean pushBean = new MessageBean.PushBean();
        pushBean.setAlert(getString(R.string.begin_chat));
        pushBean.setTitle(SPUtils.fetchString(mContext, "userName"));
        MessageBean.PushBean.ExtrasBean extrasBean = new MessageBean.PushBean.ExtrasBean();

        extrasBean.setIMInfo(SPUtils.fetchString(mContext, "UserId") + "," + "0");
        pushBean.setExtras(extrasBean);
        messageBean.setPayload(pushBean);
        String json = new Gson().toJson(messageBean).trim();

        Box<DBConversation> boxConversation = App.getApplication().getBoxStore().boxFor(DBConversation.class);
        DBConversation chatMsg = new DBConversation();
        chatMsg.setData(json);
        chatMsg.setFrom(shopId);
        chatMsg.setTo(uid);
        chatMsg.setTimestamp(System.currentTimeMillis() + "");
        chatMsg.setTempTime(System.currentTimeMillis() + "");
        chatMsg.setOpe(0);
        chatMsg.setType(1);
        // Stored as a received message (is_me false) from the shop to the user, with the same
        // sendsource 2 as the recent-chat row.
        chatMsg.setIs_me(false);
        chatMsg.setSendsource(2);
        // The key puts the user id first and the shop id second, so uid 12 and shop 34 give
        // "12&34".
        chatMsg.setFromandto(uid + "&" + shopId);
        boxConversation.put(chatMsg);

    }

    @Override
    public void onSettingClick(int position, SelfAdvIconBean.FunctionSettingsBean bean) {
        // Any item other than the last one is routed by its appUrl.
        if (position == SettingSize - 1) {
            startActivity(CategoryActivity.class);
        } else {
            startRelatedActivity(bean.getAppUrl());
        }
    }

    /**
     * 根据url跳转对应页面
     */
    private void startRelatedActivity(String url) {
        // Null or empty URLs do nothing; http and https links are recognised but open nothing
        // here.
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            //网页
        } else if (url.startsWith("wl://")) {
            if (url.contains("Product/Detail")) {
                String[] split = url.split("\\?");
                if (split.length >= 2) {
                    String param = split[1];
                    Uri uri = Uri.parse(url);
                    String productId = uri.getQueryParameter("ProductId");

                    startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("productId", productId));
                }
            }

            if (url.contains("Product/List")) {
                String[] split = url.split("\\?");
                if (split.length >= 2) {
                    String param = split[1];
                    Uri uri = Uri.parse(url);
                    String ClassId = uri.getQueryParameter("ClassId");
                    String mainClassID = uri.getQueryParameter("MainClassId");
                    // Missing or empty ids fall back to "0"; MainClassId "1347" also sends
                    // productTypeId 3.
                    ClassId = TextUtils.isEmpty(ClassId) ? "0" : ClassId;
                    mainClassID = TextUtils.isEmpty(mainClassID) ? "0" : mainClassID;
                    if (mainClassID.equals("1347")) {
                        Intent intent = new Intent(mContext, ProductFilterActivity.class);
                        intent.putExtra("ClassId", ClassId);
                        intent.putExtra("mainClassID", mainClassID);
                        intent.putExtra("productTypeId", 3);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ProductFilterActivity.class);
                        intent.putExtra("ClassId", ClassId);
                        intent.putExtra("mainClassID", mainClassID);
                        startActivity(intent);
                    }
                }

            }
            // Search and shop links are parsed but start no screen.
            if (url.contains("Product/Search")) {
                String[] split = url.split("\\?");
                if (split.length >= 2) {
                    String param = split[1];
                    Uri uri = Uri.parse(url);
                    String keyword = uri.getQueryParameter("keyword");

                }
            }
            if (url.contains("Shop/Index")) {
                String[] split = url.split("\\?");
                if (split.length >= 2) {
                    String param = split[1];
                    Uri uri = Uri.parse(url);
                    String ShopId = uri.getQueryParameter("ShopId");
                }
            }
            if (url.contains("Category/Star")) {
                //跳转订阅分类
                startActivity(FollowCategoryActivity.class);
            }

            if (url.contains("Coupon/Center")) {
                //领券中心
            }
            if (url.contains("Category/Market/B2C")) {
                //跳转自营市场
                startActivity(SelfProductActivity.class);
            }

        }

    }

}
