/*
 * Shows one product's details and handles buying it. A single detail request fills the header,
 * posts the result on EventBus and sets up a bottom popup where the user picks one attribute per
 * spec and a quantity. Each spec tap updates a selection map keyed by specId and asks the server
 * for matching stock rows; those rows set the stock id, stock count, unit price and the +/-
 * limits. The popup's confirm button then adds that stock id to the cart or opens checkout,
 * depending on whether Add to Cart or Buy Now opened it. Collect toggling, share and menu popups,
 * and sending a product card to the shop owner's chat complete the screen.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.widget.VerticalSlide;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.B2CSelectParentAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.B2CAddCartBean;
import com.fensafen.mingshang.bean.home.B2CProductDetailBean;
import com.fensafen.mingshang.bean.home.B2CProductDetailStockBean;
import com.fensafen.mingshang.bean.home.B2CProductStockBodyBean;
import com.fensafen.mingshang.bean.home.B2CSpecsBean;
import com.fensafen.mingshang.bean.im.MessageBean;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.DBRecentChat;
import com.fensafen.mingshang.db.DBRecentChat_;
import com.fensafen.mingshang.event.UpdateLastMsgEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.ContactSubscribe;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.PaymentSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MallMorePopupWindow;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.ui.follow.FollowCategoryActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.SharePopupWindow;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */

public class ProductDetailActivity extends BaseActivity implements View.OnClickListener, B2CSelectParentAdapter.OnSpecItemClickListener, VerticalSlide.OnShowNextPageListener, MallMorePopupWindow.OnMoreItemClickListener, SharePopupWindow.OnShareClickLListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    /**
     * Shown while the detail says the product is not on sale, and reused with the sold-out text
     * when the stock count is zero.
     */
    @BindView(R.id.tvLaidOff)
    TextView tvLaidOff;
    @BindView(R.id.verticalSlide)
    VerticalSlide verticalSlide;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Gets a blurred copy of the first product image and a negative top margin from
     * initNewSlidingParams; its alpha is switched by the page listener callbacks.
     */
    @BindView(R.id.titleHeadBg)
    ImageView titleHeadBg;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.ivTalk)
    ImageView ivTalk;
    @BindView(R.id.btnAddToCart)
    Button btnAddToCart;
    @BindView(R.id.btnBuyNow)
    Button btnBuyNow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Filled from the detail response; nothing else in this class reads it.
     */
    private String shopId;
    /**
     * Dim overlay made visible before the spec or share popup is shown; both popups' dismiss
     * listeners hide it again.
     */
    @BindView(R.id.viewAlpha)
    View viewAlpha;
    @BindView(R.id.fragment_top)
    FrameLayout fragmentTop;

    @BindView(R.id.fragment_bottom)
    FrameLayout fragmentBottom;

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Spec and quantity popup, built once in initB2CProductSpecificationsPopupwindow and reopened
     * by both buy buttons, so its views keep their state between openings.
     */
    private PopupWindow b2cPop;
    /**
     * The same list instance is handed to the adapter, so setB2CAttr clears and refills it in
     * place and then notifies the adapter instead of replacing the field.
     */
    private ArrayList<B2CProductDetailBean.SpecsBean> productSpeciList;

    /**
     * Upper bound for the + button, first from the product detail and later from whichever stock
     * row matches the current selection.
     */
    private int mStockNum;
    private B2CSelectParentAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Request body for stock lookups; it carries productId and buyStockNum 1 from initView, and
     * onSpecItemClick swaps in the attribute just tapped before each getStock call.
     */
    private B2CProductStockBodyBean bodyBean;//请求商品库存入参
    private String productId;//商品id
    /**
     * Set only by the stock lookups; addCart and the checkout intent both send it, so confirming
     * before any lookup sends null.
     */
    private String mStockId;//库存id
    private ImageButton ibAdd, ibSub;
    private RelativeLayout rlAddSub;
    //请求的返回数据
    private B2CProductDetailBean mResultData;//商品详情
    //现在选中的属性名
    private Map<Integer, B2CSpecsBean> mSelectedAttrName;

    /**
     * Number of spec groups; the confirm button turns on only when the selection map holds this
     * many entries.
     */
    private int specNum;//选择商品规格数量
    /**
     * Quantity shown between + and -; starts at 1 and is clamped to mStockNum (0 when there is no
     * stock) after each stock lookup.
     */
    private int mBuyNum = 1;//购买商品的数量
    /**
     * Spec names joined with "、", shown as the prompt whenever the selection is empty.
     */
    private String specNames;
    private TextView tvProductNumber, tvStock, tvChoose, tvChooseName;
    private ImageView ivB2C;
    private ImageView ivB2CClose;
    private double mProductPrice = 0.0;//商品价格
    private int BUY_STATUS = 1;//购买状态  1；加入购物车 2；立即购买
    private TextView tvB2CPrice;
    private Button btnB2CConfirm;
    private boolean isCollection;//判断是否收藏了 true；收藏

    private MallMorePopupWindow morePopupWindow;
    private boolean isYun;
    /**
     * Replaced by the shop type from the detail response and passed to checkout as shopTypeId.
     */
    private int shopType = 1;
    private SharePopupWindow sharePopupWindow;
    private String productMainUrl;//商品大图
    /**
     * Market price of the product turned into a string; it is passed as the price extra to the
     * post and photo share screens.
     */
    private String postPrice;
    private String productName;
    /**
     * Owner of the store in the detail response; productsDetailShare sends the product card to
     * this id and opens the chat with it.
     */
    private String shopUserId;
    private int imageBgHeight;
    private int distance;
    /**
     * Starts at 220dp in pixels and is recomputed by initNewSlidingParams from imageBgHeight and
     * the title bar heights.
     */
    private int MAX_HIGHT = UIUtils.dp2px(220);
    @BindView(R.id.ivDotRed)
    ImageView ivDotRed;
    private ImageView ivProductTwo;
    /**
     * Taken from the detail response and forwarded to the post and photo share screens.
     */
    private int currencyId;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_mall_goods_detail;
    }


    /**
     * The order matters: the popup views must exist before getProductDetail's callback writes into
     * them, and productId must be read before initFragments hands it to the bottom fragment.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initB2CProductSpecificationsPopupwindow();
        productId = getIntent().getStringExtra("productId");
        Log.e("chenzhengjun","productId:"+productId);
        initFragments();
        // The slide pages and buy controls stay hidden until the detail request succeeds and shows
        // them again.
        verticalSlide.setVisibility(View.GONE);
        ivTalk.setVisibility(View.GONE);
        ivCart.setVisibility(View.GONE);
        btnAddToCart.setVisibility(View.GONE);
        btnBuyNow.setVisibility(View.GONE);
        verticalSlide.setOnShowNextPageListener(this);
        // Selection state and the stock request body are created before the detail request, so a
        // spec tap never finds them null.
        mSelectedAttrName = new HashMap<>();
        bodyBean = new B2CProductStockBodyBean();
        bodyBean.setProductId(productId);
        bodyBean.setBuyStockNum(1);
        initNewSlidingParams();
        // Asynchronous; the popup, header and buttons are filled in its onSuccess callback.
        getProductDetail();
        // Created with false as the second argument; item taps come back through the
        // OnMoreItemClickListener methods further down.
        morePopupWindow = new MallMorePopupWindow(this, false);
        morePopupWindow.setOnMoreItemClickListener(this);
        sharePopupWindow = new SharePopupWindow(mContext);
        sharePopupWindow.setOnShareClickLListener(this);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewAlpha.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 新的滑动参数调整
     */
    private void initNewSlidingParams() {
        // Status bar height plus the normal nav bar height, in pixels, from the dimension
        // resources.
        int titleHeightAll = (int) (UIUtils.getDimens(this, R.dimen.nav_bar_height) + UIUtils.getStatusBarHeight(this));//标题栏高度加状态栏高度
        int titleHeightAllTrue = (int) UIUtils.getDimens(this, R.dimen.nav_bar_height_more);
        // imageBgHeight is never assigned in this class, so it is 0 here; the result is minus the
        // sum of both title heights.
        MAX_HIGHT = imageBgHeight - titleHeightAll - titleHeightAllTrue;//商品名字运动轨迹

        Log.e("chenzhengjun", "measuredHeight:" + imageBgHeight + "MAX_HIGHT:" + MAX_HIGHT);

        ViewGroup.LayoutParams titleHeadBgParams = titleHeadBg.getLayoutParams();
        //控制图片位置
        ViewGroup.MarginLayoutParams marginLayoutParamsTitleHeadBg = (ViewGroup.MarginLayoutParams) titleHeadBg.getLayoutParams();
        // The top margin is -(height - 115dp + 45dp), that is -(height - 70dp); for an image 300dp
        // tall the margin is -230dp, shifting it up so only its bottom 70dp stays in place.
        marginLayoutParamsTitleHeadBg.setMargins(0, -(titleHeadBgParams.height - UIUtils.dp2px(115) + UIUtils.dp2px(45)), 0, 0);
    }

    private void initFragments() {
        // Both fragment slots are filled in one transaction; replace means a second call would
        // swap out the existing fragments rather than stack new ones.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        B2CTopFragment b2CTopFragment = new B2CTopFragment();
        fragmentTransaction.replace(R.id.fragment_top,b2CTopFragment);
        B2CBottomFragment b2CBottomFragment = B2CBottomFragment.newB2CInstance(productId);
        fragmentTransaction.replace(R.id.fragment_bottom,b2CBottomFragment);
        fragmentTransaction.commit();
    }
    /**
     * 初始化规格PopupWindow
     */
    private void initB2CProductSpecificationsPopupwindow() {
        // Builds the popup and looks up its child views once; later methods only update these
        // cached views.
        b2cPop = new PopupWindow(this);
        //获取规格选择布局的视图
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.fragment_b2c_selected_specifications, null, false);
        // 设置整个PopupWindow的布局
        b2cPop.setContentView(popupWindow_view);
        b2cPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽
        // Fixed height of 445dp converted to pixels, independent of how many spec groups are
        // listed.
        b2cPop.setHeight(UIUtils.dp2px(445));// 设置弹出窗体的高
        b2cPop.setFocusable(true);// 激活组件，使得组件能够响应键盘的输入
        b2cPop.setAnimationStyle(R.style.AnimBottom);
        // A background drawable is set so the focusable popup can be closed by tapping outside or
        // pressing back; 0x000000 has zero alpha, so it is fully transparent.
        ColorDrawable dw = new ColorDrawable(0x000000);
        b2cPop.setBackgroundDrawable(dw);

        ivB2C = (ImageView) popupWindow_view.findViewById(R.id.ivB2C);
        ivB2CClose = (ImageView) popupWindow_view.findViewById(R.id.ivB2CClose);
        ivB2CClose.setOnClickListener(this);
        tvB2CPrice = (TextView) popupWindow_view.findViewById(R.id.tvB2CPrice);
        tvStock = (TextView) popupWindow_view.findViewById(R.id.tvStock);
        tvChoose = (TextView) popupWindow_view.findViewById(R.id.tvChoose);
        tvChooseName = (TextView) popupWindow_view.findViewById(R.id.tvChooseName);
        recyclerView = (RecyclerView) popupWindow_view.findViewById(R.id.recyclerView);
        ibSub = (ImageButton) popupWindow_view.findViewById(R.id.ibSub);
        ivProductTwo = (ImageView) popupWindow_view.findViewById(R.id.ivProductTwo);
        // The quantity starts at 1, so minus starts disabled; each + or - tap in onClick updates
        // both buttons.
        ibSub.setEnabled(false);
        ibSub.setImageResource(R.drawable.btn_minus_disabled);
        ibSub.setOnClickListener(this);
        ibAdd = (ImageButton) popupWindow_view.findViewById(R.id.ibAdd);
        ibAdd.setOnClickListener(this);
        btnB2CConfirm = (Button) popupWindow_view.findViewById(R.id.btnB2CConfirm);
        btnB2CConfirm.setOnClickListener(this);
        tvProductNumber = (TextView) popupWindow_view.findViewById(R.id.tvProductNumber);
        rlAddSub = (RelativeLayout) popupWindow_view.findViewById(R.id.rlAddSub);

        // Hides the dim overlay however the popup closes, whether by close button, confirm,
        // outside tap or back.
        b2cPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewAlpha.setVisibility(View.GONE);
            }
        });

        // Empty until setB2CAttr copies in the specs from the detail response.
        productSpeciList = new ArrayList<>();
        adapter = new B2CSelectParentAdapter(this, productSpeciList);
        adapter.setOnSpecItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取商品详情
     */
    private void getProductDetail() {
        // The trailing true is passed to OnSuccessAndFaultSub together with the context; on
        // failure only the error text is toasted and the controls stay hidden.
        HomeSubscribe.getB2CProductDetail(productId, CommonUtils.getCurrentLanguageCode(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<B2CProductDetailBean>() {
            @Override
            public void onSuccess(B2CProductDetailBean o, BaseResponse baseResponse) {
                // mResultData is kept for later taps: confirm checks its specs and the share
                // methods read its name and id.
                mResultData = o;
                shopUserId = o.getStore().getUserId();
                currencyId = o.getCurrencyId();
                shopType = o.getShopTypeId();
                verticalSlide.setVisibility(View.VISIBLE);
                ivTalk.setVisibility(View.VISIBLE);
                ivCart.setVisibility(View.VISIBLE);
                btnAddToCart.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.VISIBLE);
                ivTalk.setEnabled(true);
                shopId = o.getShopId();
                // The whole detail bean is posted on the default EventBus for any subscribers
                // registered on this type.
                EventBus.getDefault().post(o);
                postPrice = o.getMarketPrice() + "";
                productName = o.getProductName();
                // 发送广播 修改评价信息
                Intent intent = new Intent();
                // Broadcasts the comment counts under the "CommentReceiver" action, keyed
                // CommentNum and CommentPicNum.
                intent.setAction("CommentReceiver");
                intent.putExtra("CommentNum", o.getCommentNum());
                intent.putExtra("CommentPicNum", o.getCommentPicNum());
                mContext.sendBroadcast(intent);
                tvProductName.setText(o.getProductName());
                isCollection = o.isIsProductCollection();
                ivCollection.setImageResource(isCollection ? R.drawable.btn_collected_blackback : R.drawable.btn_collect_blackback);
                // The first image is used for the blurred header, the popup thumbnail and the
                // shared image; with no images all three stay unset.
                if (mResultData.getImgFiles() != null && !mResultData.getImgFiles().isEmpty()) {
                    GlideUtil.displayGaussian(mContext, o.getImgFiles().get(0), titleHeadBg);
                    GlideUtil.displayEspImage(mResultData.getImgFiles().get(0), ivB2C);
                    productMainUrl = mResultData.getImgFiles().get(0);
                }
                // isIsth false shows the label and disables both buy buttons; true hides it and
                // enables them.
                tvLaidOff.setVisibility(mResultData.isIsth() ? View.GONE : View.VISIBLE);
                btnAddToCart.setEnabled(mResultData.isIsth());
                btnBuyNow.setEnabled(mResultData.isIsth());
                // A stock of zero overrides the on-sale state: the label shows sold-out and both
                // buy buttons are disabled even when isIsth was true.
                boolean isOutstock = mResultData.getStockNum() == 0;
                if (isOutstock) {
                    tvLaidOff.setText(R.string.This_commodity_is_sold_out);
                    tvLaidOff.setVisibility(isOutstock ? View.VISIBLE : View.GONE);
                    btnAddToCart.setEnabled(!isOutstock);
                    btnBuyNow.setEnabled(!isOutstock);
                }
                // For product type 2 the extra popup image is shown and the name's compound
                // drawables are removed.
                if (mResultData.getProductTypeId() == 2) {
                    ivProductTwo.setVisibility(View.VISIBLE);
                    tvProductName.setCompoundDrawables(null, null, null, null);
                }
                // Runs last, once mResultData is set, because setB2CAttr reads specs, price and
                // stock from it.
                setB2CAttr(o);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.ivShare, R.id.ivBack, R.id.ivMore, R.id.rlMore, R.id.ivCollection, R.id.btnAddToCart, R.id.btnBuyNow, R.id.ivCart, R.id.ivTalk})
    public void onViewClicked(View view) {
        // The login flag is read from SharedPreferences on every tap, so logging in on another
        // screen takes effect without restarting this one.
        boolean isLogin = SPUtils.fetchUserBooble(ProductDetailActivity.this, "isLogin", false);
        switch (view.getId()) {
            case R.id.ivShare:
                // 显示分享弹出框
                if (sharePopupWindow != null) {
                    viewAlpha.setVisibility(View.VISIBLE);
                    sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                }
                break;
            //返回
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
            case R.id.rlMore:
                if (morePopupWindow != null) {
                    morePopupWindow.showPopupWindow(rlMore, 6, 0);
                }
                break;
            case R.id.ivCollection:
//                收藏商品
                if (isLogin) {
                    if (!isCollection) {
                        addUserFollow(6);
                    } else {
                        deletedFollow(6);
                    }
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.btnAddToCart:
//                加入购物车
                BUY_STATUS = 1;
                // BUY_STATUS is set before the popup opens so its confirm button knows whether to
                // add to cart (1) or open checkout (2).
                if (isLogin) {
                    //显示底部弹出框
                    viewAlpha.setVisibility(View.VISIBLE);
                    b2cPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.btnBuyNow:
//                立即购买
                BUY_STATUS = 2;
                if (isLogin) {
                    //显示底部弹出框
                    viewAlpha.setVisibility(View.VISIBLE);
                    b2cPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ivCart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.ivTalk:
                if (isLogin) {
                    // Sends a product card to the shop owner before the chat opens; see
                    // productsDetailShare.
                    productsDetailShare();
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the popup's own buttons, which are wired with setOnClickListener rather than
        // ButterKnife.
        switch (v.getId()) {
            //添加数量
            case R.id.ibAdd:
                // With mStockNum 3 and mBuyNum 2, a tap makes it 3, disables + and enables -; the
                // + button is disabled at the stock limit, so the count should not pass it.
                mBuyNum += 1;
                ibAdd.setImageResource(mBuyNum >= mStockNum ? R.drawable.btn_plus_disabled : R.drawable.btn_plus_normal);
                ibAdd.setEnabled(mBuyNum < mStockNum);
                tvProductNumber.setText(mBuyNum + "");
                ibSub.setImageResource(R.drawable.btn_minus_normal);
                ibSub.setEnabled(true);
                break;
            //递减数量
            case R.id.ibSub:
                // With mBuyNum 2, a tap makes it 1 and disables -, so the count does not drop
                // below 1 through this button.
                mBuyNum -= 1;
                ibSub.setImageResource(mBuyNum <= 1 ? R.drawable.btn_minus_disabled : R.drawable.btn_minus_normal);
                ibSub.setEnabled(mBuyNum > 1);
                tvProductNumber.setText(mBuyNum + "");
                ibAdd.setImageResource(R.drawable.btn_plus_normal);
                ibAdd.setEnabled(true);
                break;
            //点击了弹出框后的 确定 跳转
            case R.id.btnB2CConfirm:
                // The popup is closed first; the network calls below report their result with a
                // toast after that.
                if (b2cPop.isShowing()) b2cPop.dismiss();
                //没有规格的情况下
                if (mResultData.getSpecs() == null) return;
                // Products without specs never pass through a spec tap, so the stock id is looked
                // up here using the body with only productId and buyStockNum 1.
                if (mResultData.getSpecs().isEmpty()) {
                    getStockNoneSpec();
                } else {
                    // With specs, mStockId was already set by the getStock calls made on each spec
                    // tap.
                    if (BUY_STATUS == 1) {
                        addCart();
                    } else {
                        // Checkout receives the status, stock id, shop type and quantity as
                        // extras.
                        startActivity(new Intent(ProductDetailActivity.this, ProductCheckoutActivity.class).putExtra("status", BUY_STATUS).putExtra("stockId", mStockId).putExtra("shopTypeId", shopType).putExtra("buyNum", mBuyNum));
                    }

                }
                break;
            case R.id.ivB2CClose:
                if (b2cPop != null) {
                    if (b2cPop.isShowing()) b2cPop.dismiss();
                }
                break;
        }
    }

    /**
     * 没有规格的情况下
     */
    private void getStockNoneSpec() {
        // No loading context is given to this subscriber, unlike the other requests in this class.
        HomeSubscribe.getB2CProductDetailStock(new Gson().toJson(bodyBean), CommonUtils.getCurrentLanguageCode(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<B2CProductDetailStockBean>>() {
            @Override
            public void onSuccess(List<B2CProductDetailStockBean> list, BaseResponse baseResponse) {
                // An empty stock list does nothing, so neither the cart nor checkout is reached.
                if (!list.isEmpty()) {
                    // Only the first returned row is used, since a product without specs is
                    // expected to have a single stock row.
                    mStockId = list.get(0).getStockId();
                    Log.e("xsaxsaxsaxsaxsac", "getStockNoneSpec(mStockId) = " + mStockId);
                    //如果是加入到购物车则回到上级 否则就本级完成下级页面跳转
                    if (BUY_STATUS == 1) {
                        addCart();
                    } else {//如果是立即购买则跳转到结算页
                        startActivity(new Intent(ProductDetailActivity.this, ProductCheckoutActivity.class).putExtra("status", BUY_STATUS).putExtra("stockId", mStockId).putExtra("shopTypeId", shopType).putExtra("buyNum", mBuyNum));
                    }
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 加入购物车
     */
    private void addCart() {
        // The user id comes from SharedPreferences and is sent alongside productId and the JSON
        // body.
        String userId = SPUtils.fetchUserString(this, "UserId");
        List<B2CAddCartBean> b2cAddCartBeanList = new ArrayList<>();
        // This local bodyBean hides the stock request field of the same name; it only describes
        // the cart line.
        B2CAddCartBean bodyBean = new B2CAddCartBean();
        bodyBean.setBuyNum(mBuyNum);
        bodyBean.setStockId(mStockId);
        Log.e("xsaxsaxsaxsaxsac", "mBuyNum = " + mBuyNum);
        Log.e("xsaxsaxsaxsaxsac", "mStockId = " + mStockId);
        Log.e("xsaxsaxsaxsaxsac", "productId = " + productId);
        b2cAddCartBeanList.add(bodyBean);
        // The body is a JSON array holding one object with the buy count and stock id.
        String json = new Gson().toJson(b2cAddCartBeanList);

        // Used both by the confirm button for products with specs and by getStockNoneSpec after it
        // finds the stock id.
        PaymentSubscribe.addToCard(userId, productId, json, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                ToastUtils.showShort(getString(R.string.Add_to_Cart_successful));
                // The popup is usually already closed by the confirm handler, so this dismiss only
                // matters if it was reopened meanwhile.
                if (b2cPop.isShowing()) b2cPop.dismiss();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 商品规格详情选择
     *
     * @param i
     * @param specsBeanListPosition
     * @param bean
     * @param list
     */
    @Override
    public void onSpecItemClick(int i, int specsBeanListPosition, B2CProductDetailBean.SpecsBean bean, List<B2CProductDetailBean.SpecsBean.AttributesBean> list) {
        // Walks group i's attributes: the tapped one is toggled and every other one in the same
        // group is unselected, so each group holds at most one choice.
        for (int j = 0; j < productSpeciList.get(i).getAttributes().size(); j++) {
            //选中的设置 选中和选择过的取消选中
            if (specsBeanListPosition == j) {
                // Tapping the attribute already stored for this specId unselects it and removes
                // the specId from the map; any other tap stores a new entry that replaces the
                // previous choice for that spec.
                if (!mSelectedAttrName.isEmpty() && mSelectedAttrName.size() >= i && mSelectedAttrName.get(bean.getSpecId()) != null && !TextUtils.isEmpty(mSelectedAttrName.get(bean.getSpecId()).getSpecName()) && (mSelectedAttrName.get(bean.getSpecId()).getAttrName()).equals(list.get(j).getAttrName())) {
                    productSpeciList.get(i).getAttributes().get(j).setClicked(false);
//                  将点击的attrName放到map里  再次点击则删除
                    mSelectedAttrName.remove(bean.getSpecId());
                } else {
                    // The map value copies specId, specName, attrId and attrName, so later reads
                    // do not depend on the adapter's beans.
                    productSpeciList.get(i).getAttributes().get(j).setClicked(true);
                    B2CSpecsBean b2CSpecsBean = new B2CSpecsBean();
                    b2CSpecsBean.setSpecId(bean.getSpecId());
                    b2CSpecsBean.setSpecName(bean.getSpecName());
                    b2CSpecsBean.setAttrId(list.get(j).getAttrId());
                    b2CSpecsBean.setAttrName(list.get(j).getAttrName());
                    mSelectedAttrName.put(bean.getSpecId(), b2CSpecsBean);
                }
            } else {
                productSpeciList.get(i).getAttributes().get(j).setClicked(false);
            }
        }
        //判断是否有规格选中
        if (mSelectedAttrName != null && !mSelectedAttrName.isEmpty()) {
            // With Color and Size specs, picking Red gives "Red" and leaves confirm off (1 of 2);
            // then picking M gives two names joined by "、", in the map's iteration order, and
            // turns confirm on.
            tvChoose.setText(getString(R.string.chosen) + ":");
            tvChooseName.setTextColor(getResources().getColor(R.color.color_ff9f00));
            Iterator<Map.Entry<Integer, B2CSpecsBean>> iterator = mSelectedAttrName.entrySet().iterator();
            String text = "";
//          拿到map右边的值
            int size = 0;
            while (iterator.hasNext()) {
                size++;
                // The separator is skipped only for the last entry, counted by size, so the text
                // never ends with "、".
                text += size == mSelectedAttrName.size() ? iterator.next().getValue().getAttrName() : iterator.next().getValue().getAttrName() + "、";
            }
//          判断是否全部选中
            boolean enabled = specNum == mSelectedAttrName.size();
            // Confirm is enabled only when each spec group has a choice; a failed stock lookup
            // turns it off again.
            btnB2CConfirm.setEnabled(enabled);
            tvChooseName.setText(text);

            // The stock body carries only the attribute just tapped, even when that tap removed it
            // from the map while other choices remain.
            List<B2CProductStockBodyBean.SpecAttributesBean> specAttributesBeanList = new ArrayList<>();
            B2CProductStockBodyBean.SpecAttributesBean specAttributesBean = new B2CProductStockBodyBean.SpecAttributesBean();
            specAttributesBean.setSpecId(bean.getSpecId());
            specAttributesBean.setAttrId(list.get(specsBeanListPosition).getAttrId());
            specAttributesBeanList.add(specAttributesBean);
            bodyBean.setSpecAttributes(specAttributesBeanList);
            //一级规格
            if (specNum == 1) {
                // With one spec level the server's rows are matched against the tapped group's
                // attribute list; with more levels the nested lookup also marks other groups'
                // attributes by stock.
                Log.e("zbl", "mProductPrice1111111");
                getStock(specsBeanListPosition, bean, list);
            } else {
                Log.e("zbl", "mProductPrice2222222");
                getStock(i, specsBeanListPosition, bean, list);
            }
        } else {
            Log.e("zbl", "mProductPrice33333333");
            // Nothing selected: the prompt returns to the spec names and the popup shows the
            // product-level stock and price again.
            tvChoose.setText(getString(R.string.product_choose) + ":");
            tvChooseName.setTextColor(getResources().getColor(R.color.color_909090));
            tvChooseName.setText(specNames);
            btnB2CConfirm.setEnabled(false);
            // Every attribute in every group is reset to unclicked and canClick false.
            for (int k = 0; k < productSpeciList.size(); k++) {
                for (int j1 = 0; j1 < productSpeciList.get(k).getAttributes().size(); j1++) {
                    productSpeciList.get(k).getAttributes().get(j1).setClicked(false);
                    productSpeciList.get(k).getAttributes().get(j1).setCanClick(false);
                }
            }
            // Restores the figures that setB2CAttr showed first, so the popup matches its initial
            // state.
            mStockNum = mResultData.getStockNum();
            tvStock.setText(String.format(getString(R.string._d_available), mStockNum));
            mProductPrice = mResultData.getProductPrice();
            tvB2CPrice.setText(mProductPrice + "");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取库存
     *
     * @param i
     * @param parentSpecsBean
     * @param list
     */
    private void getStock(int i, B2CProductDetailBean.SpecsBean parentSpecsBean, List<B2CProductDetailBean.SpecsBean.AttributesBean> list) {
        // A failed request shows the error and disables confirm until a spec is tapped again.
        HomeSubscribe.getB2CProductDetailStock(new Gson().toJson(bodyBean), CommonUtils.getCurrentLanguageCode(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<B2CProductDetailStockBean>>() {
            @Override
            public void onSuccess(List<B2CProductDetailStockBean> b2CProductDetailStockBeen, BaseResponse baseResponse) {
                // An empty result leaves stock, price and quantity as they were and skips the
                // adapter refresh.
                if (!b2CProductDetailStockBeen.isEmpty()) {
                    for (int j = 0; j < b2CProductDetailStockBeen.size(); j++) {
                        //如果点中的规格 获取到的专属规格列表中有此规格id 则获取到下级的id
                        for (int k = 0; k < b2CProductDetailStockBeen.get(j).getSpecAttributes().size(); k++) {
                            // Each attrId in each stock row is compared with the tapped group's
                            // attributes; break leaves only the innermost scan, so when several
                            // rows match the last one checked sets the final values.
                            int index = b2CProductDetailStockBeen.get(j).getSpecAttributes().get(k).getAttrId();
                            for (int l = 0; l < list.size(); l++) {
                                if (list.get(l).getAttrId() == index) {
//                                  设置库存id
                                    mStockId = b2CProductDetailStockBeen.get(j).getStockId();
//                                  设置库存数
                                    mStockNum = b2CProductDetailStockBeen.get(j).getStockNum();
                                    // The + and - buttons and the count are updated from the
                                    // matched row before the price and stock text.
                                    ibAdd.setEnabled(mBuyNum < mStockNum);
                                    ibAdd.setImageResource(mBuyNum >= mStockNum ? R.drawable.btn_plus_disabled : R.drawable.btn_plus_normal);
                                    // With mBuyNum 5 and stock 3 the count drops to 3 and + is
                                    // disabled; with stock 0 the first branch sets the count to 0.
                                    if (mBuyNum >= mStockNum) {
                                        mBuyNum = mStockNum;
                                    } else if (mStockNum == 0) {
                                        mBuyNum = 0;
                                    }
                                    ibSub.setEnabled(mBuyNum > 1);
                                    ibSub.setImageResource(mBuyNum <= 1 ? R.drawable.btn_minus_disabled : R.drawable.btn_minus_normal);
                                    tvProductNumber.setText(mBuyNum + "");
                                    //购买单个的所需的价格
                                    mProductPrice = b2CProductDetailStockBeen.get(j).getProductPrice();
                                    tvStock.setText(String.format(getString(R.string._d_available), mStockNum));
                                    tvB2CPrice.setText(mProductPrice + "");
                                    // Stops comparing this stock attribute with the remaining
                                    // attributes in the list once one matches.
                                    break;
                                }
                            }
                        }
                    }
                    // Refreshes the list so the click flags set in onSpecItemClick show.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                btnB2CConfirm.setEnabled(false);
            }
        }, mContext, true));
    }

    /**
     * 获取库存 嵌套
     *
     * @param position
     * @param specsBeanListPosition
     * @param parentSpecsBean
     * @param list
     */
    private void getStock(int position, int specsBeanListPosition, B2CProductDetailBean.SpecsBean parentSpecsBean, List<B2CProductDetailBean.SpecsBean.AttributesBean> list) {
        HomeSubscribe.getB2CProductDetailStock(new Gson().toJson(bodyBean), CommonUtils.getCurrentLanguageCode(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<B2CProductDetailStockBean>>() {
            @Override
            public void onSuccess(List<B2CProductDetailStockBean> b2CProductDetailStockBeen, BaseResponse baseResponse) {
                // Each stock row is checked against every spec group except the tapped one.
                for (int j = 0; j < b2CProductDetailStockBeen.size(); j++) {
//                  获取库存
                    int stockNum = b2CProductDetailStockBeen.get(j).getStockNum();
//                  单个价格
                    double productPrice = b2CProductDetailStockBeen.get(j).getProductPrice();
                    //库存id
                    String stockId = b2CProductDetailStockBeen.get(j).getStockId();
                    // Set for every row before any check, so without a full matching selection
                    // mStockId ends up as the last row's id.
                    mStockId = stockId;
                    //专属规格
                    List<B2CProductDetailStockBean.SpecAttributesBean> stockBeans = b2CProductDetailStockBeen.get(j).getSpecAttributes();
                    //专属规格的长度
                    for (int k = 0; k < stockBeans.size(); k++) {
                        //专属规格的specId  k
                        int specId = stockBeans.get(k).getSpecId();
                        //专属规格的attrId
                        int attrId = stockBeans.get(k).getAttrId();
                        //规格列表
                        for (int l = 0; l < productSpeciList.size(); l++) {
                            //   规格列表的specId
                            int specId1 = productSpeciList.get(l).getSpecId();
                            // The tapped group is skipped; only the other groups get their
                            // canClick flags updated from this response.
                            if (specId1 != parentSpecsBean.getSpecId()) {
//                              attri的长度 specId1
                                for (int m = 0; m < productSpeciList.get(l).getAttributes().size(); m++) {
//                                  对比
                                    if (specId1 == specId && attrId == productSpeciList.get(l).getAttributes().get(m).getAttrId()) {
                                        // canClick is set true when the matching row has no stock
                                        // and false when it has some.
                                        if (stockNum <= 0) {
                                            productSpeciList.get(l).getAttributes().get(m).setCanClick(true);
                                        } else {
                                            productSpeciList.get(l).getAttributes().get(m).setCanClick(false);
                                        }
                                        //现在选中的属性名
                                        // 判断Map<Integer, B2CSpecsBean> 的size 是否为规格的级数

                                        if (mSelectedAttrName == null || !(mSelectedAttrName.size() == specNum)) {
                                            // Until every spec has a choice, only the canClick
                                            // flags change; stock, price and stock id are left
                                            // alone.
                                            continue;
                                        }
                                        // With a full selection, a row attribute that equals the
                                        // chosen attribute for its spec sets the stock figures;
                                        // several matches overwrite each other in loop order.
                                        for (Map.Entry<Integer, B2CSpecsBean> entry : mSelectedAttrName.entrySet()) {
                                            B2CSpecsBean child = entry.getValue();
                                            if ((specId == entry.getKey() && attrId == child.getAttrId())) {
                                                //获取到的该规格的库存
                                                mStockNum = stockNum;
                                                // Same clamping as the single-level lookup: for
                                                // stock 2 and mBuyNum 4 the count becomes 2, + is
                                                // disabled and - stays enabled.
                                                ibAdd.setEnabled(mBuyNum < mStockNum);
                                                ibAdd.setImageResource(mBuyNum >= mStockNum ? R.drawable.btn_plus_disabled : R.drawable.btn_plus_normal);
                                                if (mBuyNum >= mStockNum) {
                                                    mBuyNum = mStockNum;
                                                } else if (mStockNum == 0) {
                                                    mBuyNum = 0;
                                                }
                                                ibSub.setEnabled(mBuyNum > 1);
                                                ibSub.setImageResource(mBuyNum <= 1 ? R.drawable.btn_minus_disabled : R.drawable.btn_minus_normal);
                                                tvProductNumber.setText(mBuyNum + "");
    //                                      购买单个的所需的价格
                                                mProductPrice = productPrice;

                                                tvB2CPrice.setText(mProductPrice + "");
//                                          库存id
                                                mStockId = stockId;
                                                tvStock.setText(String.format(getString(R.string._d_available), stockNum));

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs even for an empty response, redrawing the groups with the flags set above.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                btnB2CConfirm.setEnabled(false);
            }
        }));
    }


    /**
     * 获取到商品数据后设置 购买数量 可使用的库存
     */
    public void setB2CAttr(B2CProductDetailBean item) {
//购买单个的所需的价格
        double productPrice = mResultData.getProductPrice();
        // Seeds the popup's price, stock text and quantity controls from the product level, before
        // any spec has been chosen.
        tvB2CPrice.setText(productPrice + "");
        mProductPrice = mResultData.getProductPrice();
//      当前库存数
        tvChoose.setText(getString(R.string.product_choose) + ": ");
        // mStockNum from the detail becomes the limit the + button checks.
        mStockNum = mResultData.getStockNum();
        tvStock.setText(String.format(getString(R.string._d_available), mStockNum));
        ibSub.setEnabled(mStockNum > 0);
        ibSub.setImageResource(mStockNum <= 0 ? R.drawable.btn_minus_disabled : R.drawable.btn_minus_normal);
        // With mBuyNum 1 and stock 1, + starts disabled; with stock 5 it starts enabled.
        ibAdd.setEnabled(mBuyNum < mStockNum);
        ibAdd.setImageResource(mBuyNum >= mStockNum ? R.drawable.btn_plus_disabled : R.drawable.btn_plus_normal);
        tvProductNumber.setTextColor(mStockNum <= 0 ? getResources().getColor(R.color.color_909090) : getResources().getColor(R.color.white));
//      购买的数量
        mBuyNum = mStockNum <= 0 ? 0 : mBuyNum;
        // Runs after the count may have been set to 0, so - is enabled only when mBuyNum is above
        // 1, which is not the case on first load.
        ibSub.setEnabled(mBuyNum > 1);
        ibSub.setImageResource(mBuyNum <= 1 ? R.drawable.btn_minus_disabled : R.drawable.btn_minus_normal);

        // Without specs no spec tap will ever enable confirm, so it is enabled here and the
        // quantity row gets a 15dp top margin instead.
        if (mResultData.getSpecs().isEmpty()) {
//          重新设置params
            LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) rlAddSub.getLayoutParams();
            linearLp.topMargin = UIUtils.dp2px(15);
            rlAddSub.setLayoutParams(linearLp);
            btnB2CConfirm.setEnabled(true);
        }
        // Reset before joining, so a second call does not append to the old names; for specs Color
        // and Size it builds "Color、Size".
        specNames = "";
        for (int i = 0; i < item.getSpecs().size(); i++) {
//          拼接规格名：规格一、规格二
            specNames = (i != item.getSpecs().size() - 1) ? specNames + item.getSpecs().get(i).getSpecName() + "、" : specNames + item.getSpecs().get(i).getSpecName();
        }
        tvChooseName.setTextColor(getResources().getColor(R.color.color_ff9f00));
        tvChooseName.setText(specNames);
//      规格选择的个数
        specNum = mResultData.getSpecs().size();
//      可以选择规格
        productSpeciList.clear();
        // Shares the spec beans from the response, so the click flags set later are written onto
        // mResultData's specs as well.
        productSpeciList.addAll(mResultData.getSpecs());
        adapter.notifyDataSetChanged();
    }

    /**
     * 关注商品
     *
     * @param type
     */
    private void addUserFollow(final int type) {
        // The type value 6 comes from the collect button; on success the filled icon is shown and
        // isCollection flips so the next tap deletes.
        HomeSubscribe.addUserFollow(type, productId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                // State changes only after the server succeeds, so a failed call leaves the icon
                // and flag as they were.
                isCollection = true;
                ivCollection.setImageResource(R.drawable.btn_collected_blackback);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 删除关注
     *
     * @param type
     */
    private void deletedFollow(final int type) {
        // Mirror of addUserFollow, deleting the follow of the same type for this product.
        HomeSubscribe.deleteUserFollowByCollectionTypeId(type, productId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                // Flips the flag back so the next tap adds the follow again.
                isCollection = false;
                ivCollection.setImageResource(R.drawable.btn_collect_blackback);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 显示第二页
     */
    @Override
    public void onShowNextPage() {
        //设置标题栏的透明度为1
        titleHeadBg.setAlpha(1);
        // The header image and title become fully visible once the second page is shown.
        tvProductName.setAlpha(1);

    }

    /**
     * 显示第一页
     */
    @Override
    public void onShowFirstPage() {
        //设置标题栏的透明度为0
        titleHeadBg.setAlpha(0);
        // Back on the first page the header image and title are hidden again.
        tvProductName.setAlpha(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The red dot is hidden each time the screen resumes; nothing in this class shows it.
        ivDotRed.setVisibility(View.INVISIBLE);
    }


    /**
     * 消息
     */
    @Override
    public void onMessage() {
//      发送广播
        Intent intent = new Intent("GoToHomePageReceiver");
        // setAction replaces the action given to the constructor, so the broadcast goes out as
        // "goToHomePage" with page 3.
        intent.setAction("goToHomePage");//发送广播
        intent.putExtra("page", 3);
        sendBroadcast(intent);
    }

    /**
     * 首页
     */
    @Override
    public void onHome() {
        // Same broadcast as onMessage but with page 1; the extra is set before the action, which
        // does not change the result.
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 1);
        intent.setAction("goToHomePage");//发送广播
        sendBroadcast(intent);
    }

    /**
     * 个人中心
     */
    @Override
    public void onMyCenter() {
        // Same broadcast with page 4.
        Intent intent = new Intent("GoToHomePageReceiver");
        intent.putExtra("page", 4);
        intent.setAction("goToHomePage");//发送广播
        sendBroadcast(intent);
    }

    @Override
    public void onScan() {
        // Uses the base class startActivity overload that takes a class.
        startActivity(FollowCategoryActivity.class);
    }

    /**
     * 链接
     */
    @Override
    public void onLinks() {

    }


    /**
     * 朋友圈
     */
    @Override
    public void onPosts() {
        // Sends the product image, id, currency, market price and name to the post screen, with
        // isSingle true and PostType 5.
        Intent intent = new Intent(mContext, UploadCircleActivity.class);
        intent.putExtra("ProductMainUrl", productMainUrl);
        intent.putExtra("ProductId", productId);
        intent.putExtra("isSingle", true);
        intent.putExtra("currencyId", currencyId);
        // postPrice is the market price string, not the selected stock price.
        intent.putExtra("ProductPrice", postPrice);
        intent.putExtra("ProductName", productName);
        intent.putExtra("PostType", 5);
        startActivity(intent);
    }

    /**
     * 照片和拍照
     */
    @Override
    public void onPhotos() {
        // Same product data as onPosts, under different extra keys, for the photo share screen.
        Intent intent = new Intent(mContext, ProductShareActivity.class);
        intent.putExtra("FirstImgUrl", productMainUrl);
        intent.putExtra("productId", productId);
        intent.putExtra("currencyId", currencyId);
        intent.putExtra("productPrice", postPrice);
        intent.putExtra("productName", productName);
        startActivity(intent);
    }

    @Override
    public void onFriends() {
        // Title and content both use the product name; the link points to the product's share page
        // by its id.
        ShareModel shareModel = new ShareModel();
        String productName = mResultData.getProductName();
        String productIntro = mResultData.getProductName();
        String productId = mResultData.getProductId();
        // The productId local here comes from mResultData and hides the field of the same name.
        String url = String.format(Locale.getDefault(), "http://h5.shop.example/html/goodDetails.html?ProductId=%s&IsShare=1%d", productId, ((int) Math.random()) * 100);
        shareModel.setImageUrl(productMainUrl);
        shareModel.setContent(productName);
        shareModel.setTitle(productIntro);
        shareModel.setUrl(url);
        shareModel.setId(productId);
        // The contact picker receives flag 9 and the ShareModel.
        startActivity(new Intent(mContext, SelectContactsActivity.class).putExtra("flag", 9).putExtra("ShareModel", shareModel));
    }


    /**
     * 商品详情分享 到聊天界面
     */
    private void productsDetailShare() {
        // Builds a type 1000 message from the current user to the shop owner whose data is a
        // product card: custom type "3", goods type "2", product id, share link, main image and
        // name.
        String fromId = SPUtils.fetchUserString(mContext, "UserId");
        final MessageBean messageBean = new MessageBean();
        messageBean.setFrom(fromId);
        messageBean.setTo(shopUserId);
        messageBean.setOpe(0);
        messageBean.setType(1000);
        messageBean.setSendsource(1);
        MessageBean.DataBean dataBean = new MessageBean.DataBean();
        dataBean.setCustomType("3");
        dataBean.setGoodsID(mResultData.getProductId());
        dataBean.setExtra("");
        dataBean.setGoodsType("2");
        // Same share page link format as onFriends, built from the field productId.
        String shareUrl = String.format(Locale.getDefault(), "http://h5.shop.example/html/goodDetails.html?ProductId=%s&IsShare=1%d", productId, ((int) Math.random()) * 100);
        dataBean.setUrl(shareUrl);
        dataBean.setGoodsURL(productMainUrl);
        dataBean.setGoodsTitle(mResultData.getProductName());
        messageBean.setData(dataBean);
        // The same JSON string is sent to the server and stored in the local conversation row, so
        // both hold identical content.
        final String str = new Gson().toJson(messageBean).trim();
        // No loading context is given to this subscriber; on failure only a toast appears and no
        // local rows are written.
        ContactSubscribe.SendMsg(fromId, str, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageBean>() {

            @Override
            public void onSuccess(MessageBean bean, BaseResponse baseResponse) {
                // On success the sent message is saved as an outgoing row with status 1, using the
                // server's message id and timestamp.
                Box<DBConversation> conversationBox = App.getApplication().getBoxStore().boxFor(DBConversation.class);
                DBConversation conversation = new DBConversation();
                conversation.setIs_me(true);
                conversation.setFrom(fromId);
                conversation.setTo(shopUserId);
                conversation.setS_msgid(bean.getS_msgid());
                conversation.setTempTime(bean.getTimestamp());
                conversation.setStatus(1);
                conversation.setData(str);
                conversation.setTimestamp("");
                // fromandto joins sender and receiver ids with "&" as one combined key.
                conversation.setFromandto(fromId + "&" + shopUserId);
                conversation.setOpe(0);
                conversation.setType(1000);
                conversation.setPath("");
                conversation.setSendsource(1);
                conversationBox.put(conversation);
                Box<DBRecentChat> box = App.getApplication().getBoxStore().boxFor(DBRecentChat.class);
                // Looks up the recent chat by c_id equal to the shop owner; an existing one only
                // gets its last-message text updated, otherwise a new row is filled for this chat.
                DBRecentChat recentChat = box.query().equal(DBRecentChat_.c_id, shopUserId).build().findFirst();
                if (recentChat != null) {
                    recentChat.setLast_msg(getString(R.string.goods_share));
                    recentChat.setTxtLastMsg(getString(R.string.goods_share));
                } else {
                    recentChat = new DBRecentChat();
                    recentChat.setUid(fromId);
                    recentChat.setChat_id(bean.getS_msgid());
                    recentChat.setC_id(shopUserId);
                    recentChat.setFromId(shopUserId);
                    recentChat.setToId(shopUserId);
                    recentChat.setLast_msg(getString(R.string.goods_share));
                    recentChat.setTxtLastMsg(getString(R.string.goods_share));
                    recentChat.setLast_time(bean.getTimestamp());
                    recentChat.setChat_type(0);
                    recentChat.setMsg_type("1000");
                    recentChat.setSendsource(1);
                    recentChat.setUnRead(0);
                }
                // put stores a new row or updates the found one, depending on which branch ran.
                box.put(recentChat);
                // Tells subscribers that a last message changed.
                EventBus.getDefault().post(new UpdateLastMsgEvent());
                // Login is checked again after sending; without login the user is sent to login
                // instead of the chat.
                boolean isLogin = SPUtils.fetchUserBooble(App.getApplication(), "isLogin", false);
                // The login flag is read again here from the application context.
                if (isLogin) {
                    Log.e("zbzbzb", "shopUserId = " + shopUserId);
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));


    }

}
