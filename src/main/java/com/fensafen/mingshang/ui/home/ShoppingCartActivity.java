/*
 * Shows the user's cart as shop groups of products, lets them check items, change quantities,
 * delete or move items to favorites, and go to checkout. The server holds the cart state: each
 * selection, quantity or delete change is sent first, and its success handler reloads the whole
 * list through getShoppingCardProductList. That reload refills mData in place and then runs
 * setStatus to recompute the checked total and the select-all box. The adapter reports row events
 * back through the OnCheckChangeListener callbacks. Scrolling the list shrinks the top bar and
 * slides and scales the title.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.ShoppingCartItemAdapter;
import com.fensafen.mingshang.adapter.home.ShoppingCartRecyclerViewAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.CartEditProductNum;
import com.fensafen.mingshang.bean.home.CartEditSelectBodyBean;
import com.fensafen.mingshang.bean.home.CartProductListBean;
import com.fensafen.mingshang.broadcast.AuthorizationSuccessReceiver;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.PaymentSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartRecyclerViewAdapter.OnCheckChangeListener, View.OnClickListener {

    /**
     * Shop groups from the last load. The same list object is handed to the adapter, so it is
     * refilled with clear and addAll rather than replaced.
     */
    private List<CartProductListBean> mData;
    private ShoppingCartRecyclerViewAdapter adapter;
    private TextView tvTotalPrice;
    private CheckBox checkbox;
    private ColorStateList checkboxTextColors;
    private TextView tvDone;
    private ImageView ivEdit;
    private LinearLayout llEdit;
    private TextView tvDelete;
    private TextView tvAddtoFavorite;
    private TextView tvSubmit;
    /**
     * Starts true, which keeps the edit icon shown and the Done text hidden; setEditDone flips it
     * on every tap of either one.
     */
    private boolean isEdit = true;
    private CardView cvCheckout;
    private RecyclerView recyclerView;
    private ImageView ivBack;

    private CardView cardView;

    //收缩展开时候的距离
    private int distance;
    private TextView tvTitle;
    /**
     * Read only by setEditDone, to pick the Done text color.
     */
    private boolean isCollapsed;
    //CoordinatorLayout顶部的最大距离
    private int MAX_HIGHT = UIUtils.dp2px(72);
    //CoordinatorLayout的最大高度
    private int BAR_HIGHT = UIUtils.dp2px(130);
    private TextView tvTitleBar;
    private RelativeLayout rlbar;
    private RelativeLayout rlCart;
    private boolean isYun;
    /**
     * Starts from the "currencyId" extra (default 1) and is replaced by the first product's
     * currency after each non-empty load; it picks the symbol shown before the total.
     */
    private int currencyId;
    private double totalPrice;
    private int shopTypeId = 0;
    private NumberFormat numberFormat;
    private AuthorizationSuccessReceiver authorizationSuccessReceiver;
//第一次启动记录标题的距离，下面设置移动多少
    private int mDex;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // findViews must run first, because initData and the load write into the views it looks
        // up.
        findViews();
        initData();
        getShoppingCardProductList();
    }

    private void initData() {
        // Grouping is off and there are at most two decimals, so 1234.567 shows as 1234.57 and 5.0
        // shows as 5.
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);

        currencyId = getIntent().getIntExtra("currencyId", 1);
        tvTotalPrice.setText(CommonUtils.getSymbol(currencyId) + "0");
        tvTitle.setText(R.string.cart);

        mData = new ArrayList<>();
        adapter = new ShoppingCartRecyclerViewAdapter(this, mData);
        adapter.setOnCheckChangeListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // header
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_top_view, recyclerView, false);
        adapter.addHeaderView(topView);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_shoppingcart_emptyview, null);
        adapter.setEmptyView(emptyView);
        TextView tvGo = (TextView) emptyView.findViewById(R.id.tvGo);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.shopping_carts_are_empty_go_and_pick_up_the_goods);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.goHomePage(mContext);
            }
        });

        //注册登录成功广播
        authorizationSuccessReceiver = new AuthorizationSuccessReceiver();
        IntentFilter authorizationSuccessFilter = new IntentFilter();
        authorizationSuccessFilter.addAction("AuthorizationSuccess");
        // Any "AuthorizationSuccess" broadcast of this app reloads the cart. onDestroy unregisters
        // it, so it lives only as long as this screen.
        mContext.registerReceiver(authorizationSuccessReceiver, authorizationSuccessFilter, Constant.BROADCAST_PERMISSION, null);
        authorizationSuccessReceiver.setOnAuthorizationSuccessListener(new AuthorizationSuccessReceiver.OnAuthorizationSuccessListener() {
            @Override
            public void onAuthorizationSuccess(Context context, Intent intent) {
                getShoppingCardProductList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData did not get as far as creating the receiver.
        if (authorizationSuccessReceiver != null) {
            unregisterReceiver(authorizationSuccessReceiver);
        }
    }

    private void findViews() {
        cardView = (CardView) findViewById(R.id.cardView);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkboxTextColors = checkbox.getTextColors();
        tvDone = (TextView) findViewById(R.id.tvDone);
        ivEdit = (ImageView) findViewById(R.id.ivEdit);
        tvDone.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        llEdit = (LinearLayout) findViewById(R.id.llEdit);
        tvAddtoFavorite = (TextView) findViewById(R.id.tvAddtoFavorite);
        tvDelete = (TextView) findViewById(R.id.tvDelete);
        tvAddtoFavorite.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        cvCheckout = (CardView) findViewById(R.id.cvCheckout);
        cvCheckout.setOnClickListener(this);
        tvTitleBar = (TextView) findViewById(R.id.tvTitleBar);
        //标题布局默认状态下的标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        //标题布局
        rlbar = (RelativeLayout) findViewById(R.id.rlbar);
        rlCart = (RelativeLayout) findViewById(R.id.rlCart);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);

        // The listener stays registered, so mDex is recomputed after every layout pass, not just
        // the first.
        rlbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//在第一次布局之后就执行这里，然后记录下原始的状态，以便下去的计算
                mDex = tvTitleBar.getLeft() - UIUtils.dp2px(14);//每次都会用到默认状态下距左边的距离，所以固定设置
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so distance
                // moves back toward 0 as the user returns to the top.
                distance += dy;
                //收缩后距离
                float f = (float) distance / MAX_HIGHT;
                float f2 = BAR_HIGHT - distance;
                //获取背景的布局参数
                ViewGroup.LayoutParams lp = rlCart.getLayoutParams();
                //动态的设置背景的高度
                if (f2 >= MAX_HIGHT) {
                    lp.height = (int) f2;
                    rlCart.setLayoutParams(lp);
                } else {
                    lp.height = MAX_HIGHT;
                    rlCart.setLayoutParams(lp);
                }
                //向左移动的距离
                f = f >= 1 ? 1 : f;
                f = f <= 0 ? 0 : f;
                tvTitle.setTranslationX(mDex * f);//随着滚动一直向左边偏移
                //向右边缩放的
                tvTitle.setTextSize(32 - 14 * f);
            }
        });

        // This is a click listener rather than a change listener, so when setStatus calls
        // setChecked after each reload, no new select request is sent.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the box already shows its new state, so isChecked is
                // the wanted select-all value. Products with a nonzero errorNum are always sent
                // unchecked. The whole list goes out as one Gson JSON array, and the reload then
                // updates the screen.
                List<CartEditSelectBodyBean> list = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                        CartEditSelectBodyBean selectBodyBean = new CartEditSelectBodyBean();
                        selectBodyBean.setCartId(mData.get(i).getProducts().get(j).getCartId());
                        if (mData.get(i).getProducts().get(j).getErrorNum() == 0) {//没有错误
                            selectBodyBean.setIsCheck(checkbox.isChecked());
                        } else {//有错误
                            selectBodyBean.setIsCheck(false);
                        }
                        list.add(selectBodyBean);
                    }
                }
                Gson gson = new Gson();
                String selectJson = gson.toJson(list);
                editCartProductSelect(selectJson);
            }
        });
    }

    //1.获取购物车产品列表
    private void getShoppingCardProductList() {
        PaymentSubscribe.getCartProductList(0, "false", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CartProductListBean>>() {
            @Override
            public void onSuccess(List<CartProductListBean> data, BaseResponse response) {
                // Clearing and refilling the shared list keeps the adapter on the same data before
                // notifyDataSetChanged.
                mData.clear();
                mData.addAll(data);
                // INVISIBLE rather than GONE keeps cardView's space in the layout while the cart
                // is empty.
                cardView.setVisibility(!mData.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                adapter.notifyDataSetChanged();
                // Currency comes from the first product of the first group; with no products, the
                // previous currencyId stays.
                if (data != null && !data.isEmpty() && data.get(0).getProducts() != null && !data.get(0).getProducts().isEmpty()) {
                    currencyId = data.get(0).getProducts().get(0).getCurrencyId();
                }
                tvTotalPrice.setTextColor(mData.isEmpty() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_ff9f00));
                // ivEdit and the checkbox are re-enabled when items come back later.
                if (mData.isEmpty()) {
                    ivEdit.setVisibility(View.INVISIBLE);
                    checkbox.setEnabled(false);
                    checkbox.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // With items, the edit icon follows isEdit, so it stays hidden while the Done
                    // text is showing.
                    ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                    checkbox.setEnabled(true);
                    checkbox.setTextColor(checkboxTextColors);
                }
                // Must come after the refill, because setStatus sums and checks the new list.
                setStatus();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Both branches set the icon and the icon and Done visibility the same way; isCollapsed
     * changes only the Done text color, white when true and the orange resource otherwise. Each
     * call flips isEdit, so ivEdit and tvDone alternate: true shows ivEdit, false shows tvDone.
     */
    private void setEditDone() {
        isEdit = !isEdit;
        if (isCollapsed) {
            ivEdit.setImageResource(R.drawable.btn_edit_big);
            ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tvDone.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            tvDone.setTextColor(Color.WHITE);
        } else {
            ivEdit.setImageResource(R.drawable.btn_edit_big);
            ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tvDone.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            tvDone.setTextColor(getResources().getColor(R.color.color_ff9f00));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivEdit:
                // Entering edit mode swaps the total and the checkout card for the llEdit bar that
                // holds delete and favorite.
                setEditDone();
                llEdit.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.INVISIBLE);
                cvCheckout.setVisibility(View.GONE);
                break;
            case R.id.tvAddtoFavorite:
                String cartIdsfavorite = "";
                // Keyed by product id, so two cart rows of the same product send it once. The
                // string ends with a comma, as in "12,34,", and its order follows HashMap
                // iteration, not the list.
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < mData.size(); i++) {
                    for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                        if (mData.get(i).getProducts().get(j).isIsCheck()) {
                            map.put(mData.get(i).getProducts().get(j).getProductId(), mData.get(i).getProducts().get(j).getProductId());
                        }
                    }
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String productId = entry.getValue();
                    cartIdsfavorite += productId + ",";
                }
                // The guard checks only that some shop group is loaded; with nothing checked, the
                // request goes out with an empty string.
                if (!mData.isEmpty()) {
                    addProductToFollowList(cartIdsfavorite);
                }
                break;
            case R.id.tvDelete:
                deleteAll();
                break;
            case R.id.tvDone:
                // Leaving edit mode restores the total and the checkout card and hides llEdit.
                setEditDone();
                llEdit.setVisibility(View.GONE);
                tvTotalPrice.setVisibility(View.VISIBLE);
                cvCheckout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSubmit:
                // status 1, stockId "0" and buyNum 0 are passed as fixed values. This screen then
                // finishes, so Back from checkout does not return here.
                Intent intent = new Intent(this, ProductCheckoutActivity.class);
                intent.putExtra("status", 1);
                intent.putExtra("stockId", "0");
                intent.putExtra("buyNum", 0);
                intent.putExtra("shopTypeId", shopTypeId);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Collects the cart ids of checked products into one comma-terminated string, such as "7,9,",
     * and deletes them in a single request. It also runs after a successful move to favorites, so
     * those products leave the cart.
     */
    private void deleteAll() {
        String cartIds = "";
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                if (mData.get(i).getProducts().get(j).isIsCheck()) {
                    cartIds += mData.get(i).getProducts().get(j).getCartId() + ",";
                }
            }
        }
        if (!mData.isEmpty()) {
            deleteProduct(cartIds);
        }
    }


    //父条目点击-----------------------------------------------------------3.父条目编辑
    @Override
    public void onParentCheckChange(int parentPostion, boolean isCheck, CartProductListBean parentData) {
        // Applies one shop's check box to all of its products, sending error rows as unchecked as
        // the select-all box does, then reloads through editCartProductSelect.
        List<CartEditSelectBodyBean> list = new ArrayList<>();
        for (int i = 0; i < parentData.getProducts().size(); i++) {
            CartEditSelectBodyBean selectBodyBean = new CartEditSelectBodyBean();
            selectBodyBean.setCartId(parentData.getProducts().get(i).getCartId());
            if (parentData.getProducts().get(i).getErrorNum() == 0) {//没有错误
                selectBodyBean.setIsCheck(isCheck);
            } else {//有错误
                selectBodyBean.setIsCheck(false);
            }
            list.add(selectBodyBean);
        }
        Gson gson = new Gson();
        String selectJson = gson.toJson(list);
        editCartProductSelect(selectJson);
    }

    //子条目点击-----------------------------------------------------------4.子条目编辑
    @Override
    public void onChildCheckChange(final int parentPostion, ShoppingCartItemAdapter adapter, CartProductListBean parentData, final boolean isCheck, final CartProductListBean.ProductsBean childData) {
        // Sends only the tapped product's new state; unlike the group and select-all paths, it
        // does not look at errorNum.
        List<CartEditSelectBodyBean> list = new ArrayList<>();
        CartEditSelectBodyBean selectBodyBean = new CartEditSelectBodyBean();
        selectBodyBean.setCartId(childData.getCartId());
        selectBodyBean.setIsCheck(isCheck);
        list.add(selectBodyBean);
        Gson gson = new Gson();
        String selectJson = gson.toJson(list);
        editCartProductSelect(selectJson);
    }

    //5,编辑购物车产品选择状态
    private void editCartProductSelect(String selectJson) {
        // The reply data is ignored, because a reload rebuilds the list and the totals. A failure
        // only shows a toast, so the screen keeps its last loaded state.
        PaymentSubscribe.editCartProductSelect(selectJson, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                getShoppingCardProductList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void setStatus() {
        // Reset first, because the field keeps the previous total between reloads.
        totalPrice = 0;
        // Only checked products count: checked rows of 9.5 × 2 and 3 × 1 give 22, shown as the
        // symbol plus "22".
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                if (mData.get(i).getProducts().get(j).isIsCheck()) {
                    totalPrice += mData.get(i).getProducts().get(j).getProductPrice() * mData.get(i).getProducts().get(j).getBuyNum();
                }
            }
        }
        // Like the initial text, this text carries the currency symbol.
        tvTotalPrice.setText(CommonUtils.getSymbol(currencyId) + numberFormat.format(totalPrice));
        // Checkout stays disabled while the checked total is 0.
        tvSubmit.setEnabled(totalPrice != 0);

        // The select-all box is cleared, and the method returns, at the first unchecked product;
        // the box ends up checked only when every product is checked and the cart is not empty.
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                if (!mData.get(i).getProducts().get(j).isIsCheck()) {
                    checkbox.setChecked(false);
                    return;
                }
            }
        }
        checkbox.setChecked(!mData.isEmpty());
    }

    //添加到關注
    @Override
    public void onAddtoFavorite(int parentPostion, ShoppingCartItemAdapter adapter, CartProductListBean parentData, boolean isEdit, CartProductListBean.ProductsBean childData) {
        // Shows the server's data text, or response.getMsg() when that is empty; unlike the
        // favorites bar, nothing is deleted or reloaded.
        addUserFollow(childData.getProductId(), childData.getCartId());
    }

    private void addUserFollow(String fsId, String cartId) {
        HomeSubscribe.addUserFollow(6, fsId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                ToastUtils.showShort(TextUtils.isEmpty(data) ? response.getMsg() : data);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    //刪除
    @Override
    public void onDelete(int parentPostion, ShoppingCartItemAdapter adapter, CartProductListBean parentData, boolean isEdit, CartProductListBean.ProductsBean childData) {
        // Appending "" turns the cart id into a String; a single id goes without the trailing
        // comma that deleteAll adds.
        deleteProduct(childData.getCartId() + "");
    }

    //修改购物车产品数量-
    @Override
    public void onSubProductNum(int buyNum, CartProductListBean.ProductsBean productsBean) {
        // Sends the adapter's buyNum as the row's new quantity. This method and onAddProductNum
        // build the same request, so the direction of the change comes only from the number the
        // adapter passes.
        List<CartEditProductNum> list = new ArrayList<>();
        CartEditProductNum cartEditProductNum = new CartEditProductNum();
        cartEditProductNum.setBuyNum(buyNum);
        cartEditProductNum.setCartId(productsBean.getCartId());
        list.add(cartEditProductNum);
        Gson gson = new Gson();
        String buyNumJson = gson.toJson(list);
        editProductNum(buyNumJson);
    }

    //修改购物车产品数量+
    @Override
    public void onAddProductNum(int buyNum, CartProductListBean.ProductsBean productsBean) {
        List<CartEditProductNum> list = new ArrayList<>();
        CartEditProductNum cartEditProductNum = new CartEditProductNum();
        cartEditProductNum.setBuyNum(buyNum);
        cartEditProductNum.setCartId(productsBean.getCartId());
        list.add(cartEditProductNum);
        Gson gson = new Gson();
        String buyNumJson = gson.toJson(list);
        editProductNum(buyNumJson);
    }

    //产品详情
    @Override
    public void onProductDetail(int parentPostion, CartProductListBean.ProductsBean productsBean) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", productsBean.getProductId());
        startActivity(intent);
    }

    //店铺主页
    @Override
    public void onShopHome(int parentPostion, String shopId) {
        Intent intent = new Intent(this, StarInfoActivity.class);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    //修改购物车产品数量
    private void editProductNum(String buyNumJson) {
        // shopTypeId goes with the edit; the returned list is ignored and the cart is reloaded
        // instead.
        PaymentSubscribe.editCartProductNumber(buyNumJson, shopTypeId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<List<CartProductListBean>>() {
            @Override
            public void onSuccess(List<CartProductListBean> data, BaseResponse response) {
                getShoppingCardProductList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    //删除购物车产品
    private void deleteProduct(String cartId) {
        // The user id is read from SPUtils under "UserId" on every call.
        PaymentSubscribe.deleteCartProduct(SPUtils.fetchUserString(this, "UserId"), cartId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                getShoppingCardProductList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    //将购物车的产品加入关注
    private void addProductToFollowList(String productId) {
        // On success the same checked rows are removed from the cart through deleteAll, so adding
        // to favorites moves the products rather than copying them.
        PaymentSubscribe.addProductToFollowList(SPUtils.fetchUserString(this, "UserId"), productId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data, BaseResponse response) {
                deleteAll();
            }


            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shoppingcart;
    }

}
