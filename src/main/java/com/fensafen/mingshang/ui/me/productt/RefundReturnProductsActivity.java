/*
 * Lets a buyer send back a refunded item: it shows the shop's return contact and address, lets the
 * buyer pick a courier company, and posts the tracking number. The refund detail comes in the
 * intent extra "data". initView installs the tracking-number watcher, then initData fills the
 * address and fetches the courier list. On success, generateAddressBook builds the adapter, header
 * wrapper and sticky-title decoration, and only then does initDatas push the copied list into them
 * and the index bar. Picking a company sets expressId. The submit button turns on only when
 * expressId is non-zero and the tracking number is not empty. A successful submit opens the
 * consultation record screen and closes this one.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fensafen.mingshang.adapter.ViewHolder;
import com.fensafen.mingshang.adapter.me.LogisticsCompanyListAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.ExpressListBean;
import com.fensafen.mingshang.bean.me.RefundOrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AppSubscribe;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货：填写物流公司和物流单号
 */
public class RefundReturnProductsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvName)
    TextView tvName;


    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvLogisticsCompany)
    TextView tvLogisticsCompany;
    @BindView(R.id.rlLogisticsCompany)
    RelativeLayout rlLogisticsCompany;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.etLogisticsNo)
    EditText etLogisticsNo;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlbar)
    RelativeLayout rlbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Holds the courier list in its right-hand drawer. rlLogisticsCompany opens it, and the back
     * view or a valid pick closes it.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;


    /**
     * Wraps adapter, and its header count is passed to the decoration and index bar so they can
     * offset their positions by the header rows.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    //物流公司列表适配器
    private LogisticsCompanyListAdapter adapter;


    /**
     * Null when the "data" extra is missing; the address views then keep their layout text and
     * refundSn stays null.
     */
    private RefundOrderDetailBean resultDataBean;  //退款单详情
    /**
     * Sent with the delivery submission and handed to the next screen as "refund_ordersn".
     */
    private String refundSn;
    private List<ExpressListBean> resultDataBeanList;  //物流公司的集合
    /**
     * 0 means no courier has been picked yet, and both enable checks treat 0 that way.
     */
    private  int  expressId;
    /**
     * Names at the same indices as resultDataBeanList; initDatas uses its length as the loop
     * bound.
     */
    private    String[] data;
    /**
     * Copies of the fetched couriers, shared by adapter, index bar and decoration so all three
     * index the same list.
     */
    private List<ExpressListBean> mDatas;


    //物流公司列表的布局管理
    private LinearLayoutManager mManager;

    /**
     * Created in generateAddressBook and given mDatas in initDatas, so it must exist before
     * initDatas runs.
     */
    private SuspensionDecoration mDecoration;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_return_product;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        tvTitle.setText(R.string.Return_Products);
        indexBar = (IndexBar) findViewById(R.id.indexBar);
        tvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);

        etLogisticsNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both conditions must hold: typing "SF123" before picking a company leaves
                // expressId at 0, so the button stays disabled until a pick.
                if (expressId!=0 && !TextUtils.isEmpty(s)) {
                    tvSubmit.setEnabled(true);  // 让按钮可以点击
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                } else {

                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_disable));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initData();
    }

    /**
     * Runs once from initView; the courier list fills in later, when the request returns.
     */
    private void initData() {
        resultDataBeanList = new ArrayList<>();
        // The extra must be a serializable RefundOrderDetailBean; any other type under "data"
        // makes this cast throw.
        resultDataBean = (RefundOrderDetailBean) getIntent().getSerializableExtra("data");
        //设置退货地址信息
        if (resultDataBean!=null){
            refundSn = resultDataBean.getRefundSn();
            tvName.setText(resultDataBean.getShopContacts());
            tvPhoneNum.setText(resultDataBean.getShopContactPhone());
            tvDetailAddress.setText(resultDataBean.getReturnAddress());

        }

        getExpressData();


    }
    /**
     * On fault only a toast is shown, so the drawer list stays empty and no company can be picked.
     */
    private void getExpressData() {
        AppSubscribe.getExpress(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<ExpressListBean>>() {
            @Override
            public void onSuccess(List<ExpressListBean> resultData, BaseResponse baseResponse) {
                // Clearing before addAll makes a repeated load replace the list instead of
                // appending to it.
                resultDataBeanList.clear();
                resultDataBeanList.clear();
                resultDataBeanList.addAll(resultData);

                // For three couriers this gives a length-3 array whose names sit at indices 0 to
                // 2, the same as in the bean list.
                data = new String[resultDataBeanList.size()];   //物流公司名称数组
                for (int i = 0; i < resultDataBeanList.size(); i++) {
                    data[i] = resultDataBeanList.get(i).getExpName();
                }
                //生成通讯录。
                generateAddressBook(resultDataBeanList);
                // Must follow generateAddressBook, since initDatas uses adapter, mHeaderAdapter
                // and mDecoration created there.
                initDatas(data, resultDataBeanList);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);

            }
        }, mContext, true));

    }

    @OnClick({R.id.iv_back, R.id.rlLogisticsCompany, R.id.back, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlLogisticsCompany:
                //调用右侧抽屉。
                if (drawerLayout != null) {
                    // Gravity.RIGHT must match the side the drawer is laid out on, or the call
                    // finds no drawer to open.
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.back:
                //关闭右侧抽屉。
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tvSubmit:
                submitData();
                break;
            default:
                break;
                }
    }

    /**
     * Sends refundSn, expressId and the typed tracking number. The button is enabled only after
     * both a pick and a non-empty number.
     */
    private void submitData() {

        RefundSubscribe.refundBuyerdeliver(refundSn, expressId,etLogisticsNo.getText().toString()   , new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String resultData, BaseResponse baseResponse) {
                ToastUtils.showShort(mContext, getString(R.string.Submit_success));

                // The next screen receives the refund number under "refund_ordersn".
                startActivity(new Intent(mContext, RefundConsultationRecordActivity.class).putExtra("refund_ordersn",refundSn));
                // Finishing after starting the next screen keeps this form off the back stack once
                // delivery is recorded.
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext,true));
    }


    /**
     * 生成通讯录。
     */
    private void generateAddressBook(List<ExpressListBean> list) {

        //1.给我们的适配器把数据安顿好，准备就绪
        adapter = new LogisticsCompanyListAdapter(list);
        adapter.setOnItemClickListener(new LogisticsCompanyListAdapter.OnItemClickListener() {

            @Override
            public void onItemClicked(int position, ExpressListBean bean) {
                // A courier with a blank name is ignored: the label, expressId and the drawer all
                // stay as they were.
                if (!TextUtils.isEmpty(bean.getExpName())) {
                    tvLogisticsCompany.setText(bean.getExpName());
                    expressId = bean.getId();

                    // Here expressId has just been set, so only the tracking number decides the
                    // button state, mirroring the watcher's check.
                    if (!TextUtils.isEmpty(etLogisticsNo.getText())) {
                        tvSubmit.setEnabled(true);  // 让按钮可以点击
                        tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_enabled));
                    } else {

                        tvSubmit.setEnabled(false);
                        tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_bt_login_disable));
                    }


                    if (drawerLayout != null) {
                        //关闭右侧抽屉。
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }
            }
        });

        //2.给RecyclerView添加Adapter，先要用HeaderAdapter包裹一层。
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

            }
        };

        // The manager is kept in mManager so the index bar can scroll this same list.
        recyclerView.setLayoutManager(mManager = new LinearLayoutManager(mContext));

        recyclerView.setAdapter(mHeaderAdapter);
        // Given the header count so section titles line up with list rows past any headers; title
        // height is set to 50.
        recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, list)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .setmTitleHeight(50));

        // The bar shows the pressed index in tvSideBarHint and scrolls the list through mManager.
        indexBar
                .setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);
    }

    /**
     * Builds a fresh bean per courier, copying name, short name, id, image, phone and url. It then
     * gives the same mDatas to the index bar, adapter and decoration.
     */
    private void initDatas(String[] data, List<ExpressListBean> resultDataBeanList) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            ExpressListBean cityBean = new ExpressListBean();
            cityBean.setExpName( resultDataBeanList.get(i).getExpName());//设置物流公司名称
            cityBean.setSimpleName(resultDataBeanList.get(i).getSimpleName());
            cityBean.setId(resultDataBeanList.get(i).getId());
            cityBean.setImgUrl(resultDataBeanList.get(i).getImgUrl());
            cityBean.setPhone(resultDataBeanList.get(i).getPhone());
            cityBean.setUrl(resultDataBeanList.get(i).getUrl());
            mDatas.add(cityBean);
        }
        // invalidate redraws the bar with the new source data and header offset.
        indexBar.setmSourceDatas(mDatas)/*索引条的数据源*/
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        adapter.setDatas(mDatas);  //适配器的数据更新
        // The RecyclerView holds the wrapper, so the wrapper is the adapter notified.
        mHeaderAdapter.notifyDataSetChanged();

        mDecoration.setmDatas(mDatas);   //悬停标题的数据更新
    }




}
