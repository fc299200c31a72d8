/*
 * Lets the user submit a recharge request. It shows the receiving account details, collects an
 * amount, three text fields and one picked image, and sends them with a currency id. initView
 * chooses the starting currency from the language code, requests the company details, builds the
 * image-picker popup and attaches one MyTextWatcher to the four edit texts. The submit button
 * stays disabled until all four fields have text and an image has been picked; onActivityResult
 * stores the image and rechecks the fields. isSubmit blocks repeat submits until a request fails,
 * and a success closes the screen.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.wallet.CurrencyAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.CompanyChargeDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeStarActivity extends BaseActivity {
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_bankcard)
    EditText etBankcard;
    @BindView(R.id.et_bankperson)
    EditText etBankperson;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.upload)
    ImageView upload;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    @BindView(R.id.tvSelectedSymbol)
    TextView tvSelectedSymbol;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.rlSymbol)
    RelativeLayout rlSymbol;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in initPopWindow and shown from the upload image click; it holds the gallery,
     * camera and cancel choices.
     */
    private PopupWindow mPopupWindow;

    private TextView take_photo;
    private TextView choose_pic;
    private TextView cancel;
    /**
     * Starts empty, so the text watcher keeps submit disabled until a pick arrives;
     * onActivityResult replaces the whole list instead of appending to it.
     */
    private List<LocalMedia> newSelectList = new ArrayList<>();
    /**
     * Rebuilt from newSelectList on each submit, so a retry after a failure does not repeat paths.
     */
    private List<String> mPics;
    /**
     * True while the currency list is open; rlSymbol clicks flip it and a currency pick sets it
     * back to false.
     */
    private boolean isShow = false;
    /**
     * Set from the language code in initView, updated by a currency pick and sent by addReChargeStar.
     */
    private int currencyId=1;
    private String language;

    /**
     * Index 0, 1 and 2 of this list map to currencyId 1, 2 and 3 in the adapter callback below.
     */
    private List<String> currencyList;
    private CurrencyAdapter adapter;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Codes 1, 2 and 3 show ¥, $ and ฿. Any other code falls to the default and shows ¥, but
        // currencyId keeps that code; for example a code of 4 shows ¥ and sends 4.
        currencyId = CommonUtils.getCurrentLanguageCode();
        switch (currencyId){
            case 1:
                tvSelectedSymbol.setText("¥");
                break;
            case 2:
                tvSelectedSymbol.setText("$");
                break;
            case 3:
                tvSelectedSymbol.setText("฿");
                break;
            default:
                tvSelectedSymbol.setText("¥");
        }
        // The request is asynchronous, so the account text views stay as laid out until it
        // succeeds.
        getCompany();
        initPopWindow();
        // Called as a method with the class's name. It stores the button and the four fields on
        // the activity and registers the watcher, and it must run before any image result arrives
        // because onActivityResult reads text.
        new MyTextWatcher().MyTextWatcher(btSubmit, etNum, etBankcard, etBankperson, etPhone);
        currencyList = new ArrayList<>();
        currencyList.add("¥");
        currencyList.add("$");
        currencyList.add("฿");
        adapter = new CurrencyAdapter(this,currencyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnCurrencyItemClick(new CurrencyAdapter.OnCurrencyItemClick() {
            @Override
            public void onCurrencyItem(int pos) {
                // The selected position maps to currencyId pos + 1 and the arrow rotates back. A
                // position outside 0..2 changes neither symbol nor id, but the list still closes.
                switch (pos){
                    case 0:
                        tvSelectedSymbol.setText("¥");
                        currencyId = 1;
                        CommonUtils.rotate180To360(imageview);
                        break;
                    case 1:
                        tvSelectedSymbol.setText("$");
                        currencyId = 2;
                        CommonUtils.rotate180To360(imageview);
                        break;
                    case 2:
                        tvSelectedSymbol.setText("฿");
                        currencyId = 3;
                        CommonUtils.rotate180To360(imageview);
                        break;
                }
                // Closing the list and clearing isShow makes the next rlSymbol click open it
                // again.
                recyclerView.setVisibility(View.GONE);
                isShow = false;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Set before the request and cleared only in onFault, so taps while a request is running, or
     * after a success before finish takes effect, are ignored.
     */
    private boolean isSubmit;

    @OnClick({R.id.iv_back, R.id.upload, R.id.btSubmit, R.id.rlSymbol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.upload:
                // Dims the window to 0.7 while the popup shows; the popup's dismiss listener
                // restores full alpha.
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(upload, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btSubmit:
                if (!isSubmit) {
                    isSubmit = true;
                    addReChargeStar();
                }
                break;
            case R.id.rlSymbol:
                // Reads the old isShow. When the list is open it hides it and rotates the arrow
                // back (180 to 360); when closed it shows it and rotates 0 to 180; then the flag
                // flips.
                recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
                if (isShow) {
                    CommonUtils.rotate180To360(imageview);
                } else {
                    CommonUtils.rotate0To180(imageview);
                }
                isShow = !isShow;
                break;

        }
    }

    /**
     * Fills the receiving-side details. On failure nothing is shown and the views keep their
     * layout text.
     */
    private void getCompany() {
        WalletSubscribe.getRecargeDetailsCompany(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CompanyChargeDetailsBean>() {
            @Override
            public void onSuccess(CompanyChargeDetailsBean bean, BaseResponse response) {
                tvWay.setText(getString(R.string.recharge_way) + "：" + bean.getRechargeMode());
                tvCompany.setText(getString(R.string.beneficiary) + "：" + bean.getReceivingParty());
                // Only the account is wrapped in a font tag, so Html.fromHtml colours that value
                // while the label stays plain.
                tvUser.setText(Html.fromHtml(getString(R.string.receiving_account) + "：<font color='#FFaa00'>" + bean.getCollectionAccount() + "</font>"));
                tvBank.setText(getString(R.string.account_opening_bank) + "：" + bean.getAccountOpeningBank());
                tvExplain.setText(bean.getExplain());
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * Reads the four trimmed fields and the image paths. CommonUtils.UploadoicToAliyun takes the
     * paths, and its StringBuffer text goes into the request unchanged. addRecharge takes
     * mentionNo from etPhone before receivingAccount from etBankcard and collectionAccount from
     * etBankperson, an order unlike the field declarations.
     */
    private void addReChargeStar() {
        String rechargeAmount = etNum.getText().toString().trim();
        String receivingAccount = etBankcard.getText().toString().trim();
        String collectionAccount = etBankperson.getText().toString().trim();
        String mentionNo = etPhone.getText().toString().trim();

        mPics = new ArrayList<>();
        for (int i = 0; i < newSelectList.size(); i++) {
            mPics.add(newSelectList.get(i).getPath());
        }
        // Runs on the click path before the request is built, so the request starts only after
        // this call returns.
        StringBuffer sb = CommonUtils.UploadoicToAliyun(RechargeStarActivity.this, mPics);
        Log.e("zbl","currencyId = "+currencyId);
        WalletSubscribe.addRecharge(rechargeAmount, mentionNo, receivingAccount, collectionAccount, sb.toString(), currencyId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                ToastUtils.showShort(getString(R.string.Submit_success));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                // Clearing the flag lets the user submit again.
                isSubmit = false;
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    public void initPopWindow() {
        // rootView is given only so the inflated layout gets parent layout params; false keeps it
        // detached until the popup shows it.
        View view = LayoutInflater.from(this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        // Focusable true, with outside touch on, lets the back key or a tap outside close the
        // popup.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        // Every way of closing the popup (cancel, a choice, a tap outside) goes through here and
        // restores alpha 1.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        choose_pic = (TextView) view.findViewById(R.id.choose_from_valley);
        take_photo = (TextView) view.findViewById(R.id.take_shoot);
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        choose_pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the gallery opens. The gallery
                // asks for a single image with crop and compression and returns it under
                // CHOOSE_REQUEST.
                mPopupWindow.dismiss();
                //打开相册
                PictureSelector.create(RechargeStarActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .circleDimmedLayer(false)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        take_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The camera uses the same settings and request code, so onActivityResult handles
                // both sources the same way.
                PictureSelector.create(RechargeStarActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .circleDimmedLayer(false)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and the earlier selection stays.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // With single selection the list holds the one picked item; its compressed path is
            // shown in the upload view, with btn_addpic_big2 as the placeholder.
            newSelectList = PictureSelector.obtainMultipleResult(data);
            GlideUtil.displayEspImage(newSelectList.get(0).getCompressPath(), upload, R.drawable.btn_addpic_big2);

            // Rechecks the fields now that an image is present. The first empty field disables the
            // button and returns; the button ends up enabled only when every field has text. Only
            // text lengths are checked here.
            for (int i = 0; i < text.length; i++) {
                if (text[i].length() == 0) {
                    button.setBackgroundResource(R.drawable.shape_bt_login_disable);
                    button.setEnabled(false);
                    return;
                } else {
                    button.setBackgroundResource(R.drawable.shape_bt_login_enabled);
                    button.setEnabled(true);
                }
            }
        }
    }

    /**
     * Shared with MyTextWatcher: its MyTextWatcher method sets both, and onTextChanged and
     * onActivityResult read them.
     */
    public Button button;
    public EditText[] text;

    /**
     * One watcher instance listens to every field, so any edit rechecks all fields and the image
     * list, not just the changed field.
     */
    public class MyTextWatcher implements TextWatcher {

        //自己编写一个获取组件并注册监听的方法，多个文本框共用
        public void MyTextWatcher(Button button, EditText... text) {
            RechargeStarActivity.this.button = button;
            RechargeStarActivity.this.text = text;
            //循环遍历获取每一个文本框，并且给每一个文本框设置textwatcher监听器
            for (int i = 0; i < RechargeStarActivity.this.text.length; i++) {
                // Null entries get no listener.
                if (RechargeStarActivity.this.text[i] != null) {
                    RechargeStarActivity.this.text[i].addTextChangedListener(this);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //文本改变之前执行
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: the amount and three fields are filled but no image is picked, so the first
            // pass sees newSelectList.size() == 0, disables the button and returns. The else
            // branch enables the button after each good field, but a later empty field still
            // disables it and returns.
            for (int i = 0; i < RechargeStarActivity.this.text.length; i++) {
                if (RechargeStarActivity.this.text[i].length() == 0 || newSelectList.size() == 0) {
                    RechargeStarActivity.this.button.setBackgroundResource(R.drawable.shape_bt_login_disable);
                    RechargeStarActivity.this.button.setEnabled(false);
                    return;
                } else {
                    RechargeStarActivity.this.button.setBackgroundResource(R.drawable.shape_bt_login_enabled);
                    RechargeStarActivity.this.button.setEnabled(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //文本改变之后执行
        }
    }

    @Override
    public int getContentViewLayoutID() {
        // Layout id returned to BaseActivity for this screen.
        return R.layout.activity_recharge_star;
    }
}
