/*
 * Android screen where the user applies for a refund on one order. initView reads the order number
 * and status from the intent, builds the refund-type and reason lists, and asks the server for the
 * order's line items through getViewData. Each row starts checked at its full bought quantity, and
 * the amount starts at the order's paid price, which is also the cap. Row checkboxes, quantity
 * buttons and the select-all box change refundPrice and write it into etInputAmount, whose text
 * watcher re-parses it and clamps it to maxPrice. Each handler that changes the type, the reason
 * or the amount recomputes whether submit is enabled. submit uploads the picked pictures,
 * serializes the checked rows to JSON, posts it, and opens the refund detail screen.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.RefundGrideImageAdapter;
import com.fensafen.mingshang.adapter.me.RefundItemAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.RefundAddViewBean;
import com.fensafen.mingshang.bean.me.RefundApplyBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundApplyActivity extends BaseActivity implements RefundItemAdapter.OnCheckBoxCheckedChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.rlWay)
    RelativeLayout rlWay;
    @BindView(R.id.tvWay)
    TextView tvWay;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.etInputAmount)
    EditText etInputAmount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * Line items loaded from the server and backing RefundItemAdapter; a row's index here is also
     * its key in map.
     */
    private List<RefundAddViewBean.DetailsBean> mData;
    private RefundItemAdapter adapter;
    private int currencyId;
    private List<String> refundOnlyReasons;
    private List<String> refundAndReturnReasons;
    /**
     * Reason lists keyed by the refund-type picker index: 0 is refund only, 1 is refund and
     * return.
     */
    private Map<Integer, List<String>> mapReason;
    /**
     * Running refund amount shown in etInputAmount; it must be above 0 before submit is enabled.
     */
    private double refundPrice;
    /**
     * Index chosen in the refund-type picker, and -1 until the user picks one; it selects the list
     * from mapReason.
     */
    private int mStatus = -1;
    /**
     * Index the reason picker opens on; it is reset to 0 whenever the refund type changes.
     */
    private int mReasonPos;
    /**
     * Refund-type labels; the second entry, refund and return, is added only when the order status
     * is GOODS_RECEIVED.
     */
    private List<String> mReturns;
    private RefundGrideImageAdapter imageAdapter;
    private List<LocalMedia> mPic;
    /**
     * Cap for the typed amount, taken from the order's paid price.
     */
    private double maxPrice;
    private String orderSn;
    private String refundOrderSn;
    /**
     * Refund type sent as refundType: type picker index + 1, so 1 is refund only and 2 is refund
     * and return; -1 until chosen.
     */
    private int refundId = -1;
    /**
     * Server reason id: refund-only reasons map to 11 and up, refund-and-return reasons to 1 and
     * up; -1 until chosen.
     */
    private int refundReasonId = -1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_apply;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // statusId must be set before initReasons, which uses it to decide whether refund and
        // return is offered.
        orderSn = getIntent().getStringExtra("orderSN");
        statusId = getIntent().getIntExtra("status_id", Constant.PENDING_DELIVERY);
        initReasons();
        tvTitle.setText(R.string.Refund);
        InputFilter[] filters = new InputFilter[]{new EdittextCashierInputFilter()};
        etInputAmount.setFilters(filters);
        etInputAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every setText on this field, including the ones in the other handlers, comes back
            // through here, so refundPrice is always re-read from the text. Empty text writes
            // "0.0" back; that re-enters with non-empty text and takes the else branch. Over the
            // cap, e.g. maxPrice 50.0 and input 60, the field is rewritten to "50.0"; the re-entry
            // is not above the cap, so it stops there.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                if (TextUtils.isEmpty(s)) {
                    refundPrice = 0;
                    etInputAmount.setText((refundPrice + ""));
                    etInputAmount.setSelection((refundPrice + "").length());
                } else {
                    if (Double.parseDouble(code) > maxPrice) {
                        refundPrice = maxPrice;
                        etInputAmount.setText((refundPrice + ""));
                        etInputAmount.setSelection((refundPrice + "").length());
                    } else {
                        refundPrice = Double.parseDouble(code);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // mPic is shared: it is passed to the picker as preselected items, refilled in
        // onActivityResult, and read by submit.
        mPic = new ArrayList<>();
        mData = new ArrayList<>();
        adapter = new RefundItemAdapter(this, mData);
        adapter.setOnCheckBoxCheckedChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getViewData();
        imageAdapter = new RefundGrideImageAdapter(this, new RefundGrideImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Up to 3 images. Current picks are passed in as preselected, so a new pick
                // replaces the whole set. Request code CHOOSE_REQUEST is matched in
                // onActivityResult.
                PictureSelector.create(RefundApplyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .selectionMedia(mPic)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .freeStyleCropEnabled(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        rvPics.setAdapter(imageAdapter);
        map = new HashMap<>();
        // Starts checked to match getViewData, which checks every row.
        checkbox.setChecked(true);
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the amount from scratch rather than adjusting it: with all checked it
                // sums price × current quantity over all rows, e.g. 10.0×2 + 5.5×1 = 25.5;
                // unchecked it is 0. The total is not capped here, but setText below passes it
                // through the watcher, which clamps it to maxPrice.
                refundPrice = 0;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChecked(checkbox.isChecked());
                    map.put(i, checkbox.isChecked());
                    if (checkbox.isChecked()) {
                        refundPrice += mData.get(i).getProductPrice() * mData.get(i).getCurrentNum();
                        refundPrice = (refundPrice * 100) / 100;
                    } else {
                        refundPrice = 0;
                    }
                }
                etInputAmount.setText((refundPrice + ""));
                etInputAmount.setSelection((refundPrice + "").length());
                adapter.notifyDataSetChanged();
                // Submit needs a refund type, a reason and a positive amount; the same test is
                // repeated in every handler that changes one of these.
                tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
                tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
            }
        });
    }

    /**
     * The order of both reason lists matters, because selectedReason turns a list index into a
     * reason id by offset: refund-only indexes 0..5 give ids 11..16, refund-and-return indexes
     * 0..9 give ids 1..10.
     */
    private void initReasons() {
        mReturns = new ArrayList<>();
        mReturns.add(getString(R.string.Refund_Only));
        if (statusId == Constant.GOODS_RECEIVED) {
            mReturns.add(getString(R.string.Refund_and_Return));
        }
        mapReason = new HashMap<>();
        refundOnlyReasons = new ArrayList<>();
        refundOnlyReasons.add(getString(R.string.ship_fee));
        refundOnlyReasons.add(getString(R.string.cheaper_product));
        refundOnlyReasons.add(getString(R.string.change_payment_way));
        refundOnlyReasons.add(getString(R.string.repeated_order));
        refundOnlyReasons.add(getString(R.string.change_address));
        refundOnlyReasons.add(getString(R.string.Others));
        mapReason.put(0, refundOnlyReasons);
        refundAndReturnReasons = new ArrayList<>();
        refundAndReturnReasons.add(getString(R.string.Not_in_conformity_with_description));
        refundAndReturnReasons.add(getString(R.string.The_seller_sends_the_wrong_goods));
        refundAndReturnReasons.add(getString(R.string.Counterfeit_products));
        refundAndReturnReasons.add(getString(R.string.Product_quality_problems));
        refundAndReturnReasons.add(getString(R.string.Work_problems));
        refundAndReturnReasons.add(getString(R.string.Donnot_like));
        refundAndReturnReasons.add(getString(R.string.Receive_goods_less));
        refundAndReturnReasons.add(getString(R.string.broken));
        refundAndReturnReasons.add(getString(R.string.The_stain));
        refundAndReturnReasons.add(getString(R.string.other));
        mapReason.put(1, refundAndReturnReasons);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful CHOOSE_REQUEST is handled. The picker returns the whole selection, so
        // mPic is cleared and refilled rather than appended to.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mPic.clear();
                    mPic.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia media : mPic) {
                        Log.i("图片-----》", media.getPath());
                    }
                    imageAdapter.setList(mPic);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Loads the order's refundable items. Each row's refund quantity starts at its bought quantity
     * and is checked, with a matching true entry in map. The amount and the cap are both set to
     * the order's paid price, not to a sum of item prices. On failure only a toast is shown and
     * the list stays empty.
     */
    private void getViewData() {
        RefundSubscribe.refundAddView(orderSn, new OnSuccessAndFaultSub<RefundAddViewBean>(new OnSuccessAndFaultListener<RefundAddViewBean>() {
            @Override
            public void onSuccess(RefundAddViewBean result, BaseResponse response) {
                mData.clear();
                refundPrice = 0;
                for (int i = 0; i < result.getDetails().size(); i++) {
                    RefundAddViewBean.DetailsBean bean = result.getDetails().get(i);
                    bean.setCurrentNum(bean.getBuyNum());
                    bean.setChecked(true);
                    mData.add(bean);
                    map.put(i, true);
                }
                refundPrice = result.getPayPrice();
                maxPrice = result.getPayPrice();
                adapter.notifyDataSetChanged();
                currencyId = result.getCurrencyId();
                // setText runs the watcher, which re-reads refundPrice from this text.
                etInputAmount.setText(refundPrice + "");
                etInputAmount.setSelection((refundPrice + "").length());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.iv_back, R.id.tvReason, R.id.tvReturn, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReason:
                selectedReason();
                break;
            case R.id.tvReturn:
                selectedReturnOrRefund();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Builds the request from the order number, the current reason id and type, the remarks text,
     * the pictures and the checked rows. The amount in etInputAmount is not sent; each row carries
     * its own price.
     */
    private void submit() {
        RefundApplyBean refundApplyBean = new RefundApplyBean();
        refundApplyBean.setOrderSn(orderSn);
        refundApplyBean.setReasonId(refundReasonId);
        refundApplyBean.setRefundType(refundId);

        Log.e("refundReasonId", "refundReasonId = " + refundReasonId);
        Log.e("refundReasonId", "refundId = " + refundId);
        refundApplyBean.setRefundExplain(etRemarks.getText().toString());
        List<String> files = new ArrayList<>();
        for (int i = 0; i < mPic.size(); i++) {
            // Compressed paths are uploaded because the picker runs with compress(true); their
            // OSS URLs are sent.
            files.add(mPic.get(i).getCompressPath());
        }
        // An empty list is sent as is, with no upload. Otherwise the paths go through
        // CommonUtils.UploadoicToAliyun, and its result's string form is split on commas into the
        // list.
        refundApplyBean.setRefundFiles(files.isEmpty() ? files : Arrays.asList(CommonUtils.UploadoicToAliyun(mContext, files).toString().split(",")));
        List<RefundApplyBean.DetailsBean> list = new ArrayList<>();
        // Only checked rows are sent, each with its current quantity and quantity × unit price,
        // e.g. 2 × 10.0 gives a refund price of 20.0.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                RefundApplyBean.DetailsBean bean = new RefundApplyBean.DetailsBean();
                bean.setDetailId(mData.get(i).getDetailId());
                bean.setRefundNum(mData.get(i).getCurrentNum());
                bean.setRefundPrice(mData.get(i).getCurrentNum() * mData.get(i).getProductPrice());
                list.add(bean);
            }
        }
        refundApplyBean.setDetails(list);
        Gson gson = new Gson();
        String json = gson.toJson(refundApplyBean);
        Log.d("TAG", "json:" + json);
        // On success the server's string is the refund order number; it is passed as
        // "refund_ordersn" to RefundOrderDetailActivity, and this screen closes.
        RefundSubscribe.refundAdd(json, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String id, BaseResponse response) {
                ToastUtils.showShort(RefundApplyActivity.this, getString(R.string.Successful_application));
                startActivity(new Intent(RefundApplyActivity.this, RefundOrderDetailActivity.class).putExtra("refund_ordersn", id));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    public void onSubProductNum(int pos, RefundAddViewBean.DetailsBean bean, int p) {
        if (mData.get(p).isChecked()) {
            refundPrice = CommonUtils.sub(refundPrice, bean.getProductPrice());
            etInputAmount.setText(refundPrice + "");
            etInputAmount.setSelection((refundPrice + "").length());
            tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
            tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
        }
    }

    @Override
    public void onAddProductNum(int pos, RefundAddViewBean.DetailsBean bean, int p) {
        if (mData.get(p).isChecked()) {
            refundPrice = CommonUtils.add(refundPrice, bean.getProductPrice());
            etInputAmount.setText(refundPrice + "");
            etInputAmount.setSelection((refundPrice + "").length());
            tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
            tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
        }
    }

    /**
     * Opens the product page for the tapped row, passing its product id as "productId".
     */
    @Override
    public void onProductDetail(int position, RefundAddViewBean.DetailsBean bean) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getProductId());
        startActivity(intent);
    }

    /**
     * Per-row checked state keyed by row index, kept beside mData's flags so onCheckbox can sync
     * the select-all box.
     */
    private Map<Integer, Boolean> map;
    /**
     * Default that initView overrides with the "status_id" extra, which falls back to the same
     * value.
     */
    private int statusId = Constant.PENDING_DELIVERY;

    /**
     * After updating the row, the loop over keys 0..size-1 leaves the select-all box checked only
     * if every entry is true; it unchecks it at the first false entry. The amount then moves by
     * that row's line total, e.g. unchecking a 10.0×2 row takes 25.5 to 5.5.
     */
    @Override
    public void onCheckbox(int position, boolean isChecked, RefundAddViewBean.DetailsBean bean) {

        mData.get(position).setChecked(isChecked);
        adapter.notifyDataSetChanged();
        map.put(position, isChecked);
        for (int i = 0; i < map.size(); i++) {
            if (!map.get(i)) {
                checkbox.setChecked(false);
                break;
            } else {
                checkbox.setChecked(true);
            }
        }

        if (isChecked) {
            refundPrice = CommonUtils.add(refundPrice, bean.getProductPrice() * bean.getCurrentNum());
        } else {
            refundPrice = CommonUtils.sub(refundPrice, bean.getProductPrice() * bean.getCurrentNum());
        }
        etInputAmount.setText(refundPrice + "");
        etInputAmount.setSelection((refundPrice + "").length());
        tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
        tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
    }

    /**
     * The type picker opens on the previous choice, or on the first entry if none was made yet.
     * setWheelModeEnable and setWeightEnable are each called twice; the later calls set both to
     * true.
     */
    private void selectedReturnOrRefund() {
        SinglePicker<String> picker = new SinglePicker<>(this, mReturns);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(14);
        picker.setSelectedIndex(mStatus == -1 ? 0 : mStatus);
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setCanLinkage(true);

        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {

            }
        });

        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Changing the type resets the reason to that type's first entry, so the reason id
                // always belongs to the current type: refund only gives 11, refund and return
                // gives 1. tvReason is enabled here.
                mStatus = index;
                mReasonPos = 0;
                refundId = index + 1;
                tvReturn.setText(item);
                tvReason.setTextColor(getResources().getColor(R.color.white));
                tvReason.setEnabled(true);
                // Preselect the first reason of the chosen refund type
                if (refundId == 1) {
                    tvReason.setText(refundOnlyReasons.get(0));
                    refundReasonId = 11;
                } else if (refundId == 2) {
                    tvReason.setText(refundAndReturnReasons.get(0));
                    refundReasonId = 1;
                }
                tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
                tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
            }
        });
        picker.show();
    }

    /**
     * Shows the reason list for the chosen type, from mapReason by mStatus, opening on the last
     * picked reason.
     */
    private void selectedReason() {
        SinglePicker<String> picker = new SinglePicker<>(this, mapReason.get(mStatus));
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(14);
        picker.setSelectedIndex(mReasonPos);
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setCanLinkage(true);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(getResources().getColor(R.color.color_f74940));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.color_909090));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {

            }
        });

        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mReasonPos = index;
                tvReason.setText(item);
                // Index to id by offset, e.g. index 2 gives 13 for refund only and 3 for refund
                // and return.
                if (refundId == 1) {
                    refundReasonId = 11 + index;
                } else if (refundId == 2) {
                    refundReasonId = 1 + index;
                }
                Log.d("refundReasonIdzbl", "refundReasonId:" + refundReasonId);
                tvSubmit.setEnabled(refundReasonId != -1 && refundId != -1 && refundPrice > 0);
                tvSubmit.setBackground(refundReasonId != -1 && refundId != -1 && refundPrice > 0 ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
            }
        });
        picker.show();
    }
}
