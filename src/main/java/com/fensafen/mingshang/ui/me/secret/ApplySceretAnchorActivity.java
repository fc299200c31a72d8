/*
 * Collects a name, card type, card number, phone and three card photos for an anchor application,
 * pre-fills them from the server's earlier application, and submits them. initView registers a
 * text watcher on the three text fields, builds the photo-source popup and queries the application
 * status. The "CantChange" extra turns the screen view-only. Tapping a photo slot sets flag, and
 * onActivityResult uses it to store the picked image's compressed path in frontUrl, backUrl or
 * holdUrl. The submit button is enabled only when all of these values are set. The check runs on
 * text changes, card type picks and picker results, and applyAnchor uploads the three paths before
 * sending the form.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.secret.AnchorApplyStatusBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.SuccessDialog;
import com.fensafen.mingshang.view.WLAlertDialog;
import com.fensafen.mingshang.view.WLDialogSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请成为竞猜主播
 */

public class ApplySceretAnchorActivity extends BaseActivity {
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.ivFront)
    ImageView ivFront;
    @BindView(R.id.ivBackSide)
    ImageView ivBackSide;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvTypeNumber)
    EditText tvTypeNumber;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.ivHold)
    ImageView ivHold;
    /**
     * Set by MyTextWatcher to the fields the enable checks loop over; it stays null until initView
     * runs the watcher, so that call must come before any check.
     */
    public EditText[] text;
    /**
     * The submit button, handed over by MyTextWatcher; every enable check changes its background
     * and enabled state together.
     */
    public Button button;
    /**
     * Chooses which slot the next picker result fills: 1 front, 2 back, 3 hand-held; each photo
     * tap sets it before the picker returns.
     */
    private int flag = 1;
    /**
     * Replaced by each picker result; only its first entry is read, since the picker is limited to
     * one image.
     */
    private List<LocalMedia> newSelectList = new ArrayList<>();
    private List<String> mPics;
    private TextView choose_pic, take_photo, cancel;
    private PopupWindow mPopupWindow;
    private Context context;
    private String frontUrl = "";//身份证正面照图片路径
    private String backUrl = "";//身份证反面照图片路径
    private String holdUrl = "";//手持身份证照图片路径
    private int cardType = 0;//证件类型,1：身份证；2：护照
    /**
     * Read from the intent extra "CantChange" with false as default; when true the screen only
     * shows data and cannot submit.
     */
    private boolean cantChange;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_apply_sceret_anchor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Kept for the dialogs and the upload call, which take a Context.
        context = this;
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.apply_anchor);

        cantChange = getIntent().getBooleanExtra("CantChange",false);
        Log.e("xsaxsaxasx", "cantChange= "+cantChange);
        //输入框添加监听
        new MyTextWatcher().MyTextWatcher(btCommit, etName, tvTypeNumber, etPhone);
        //拍照
        initPopWindow();
        //是否重新申请竞猜主播
        isApplyAnchor();

        // The click handler also returns early for photos and card type in this mode; here focus
        // is removed from all inputs and the submit button is hidden entirely.
        if (cantChange){
            tvType.setClickable(false);
            ivFront.setClickable(false);
            ivBackSide.setClickable(false);
            ivHold.setClickable(false);
            etName.setFocusable(false);
            tvType.setFocusable(false);
            tvTypeNumber.setFocusable(false);
            ivFront.setFocusable(false);
            ivBackSide.setFocusable(false);
            ivHold.setFocusable(false);
            etPhone.setFocusable(false);
            btCommit.setVisibility(View.GONE);
        }
    }

    /**
     * 是否重新申请竞猜主播
     */
    private void isApplyAnchor() {
        // Pre-filling sets only the views: cardType and the three path fields keep their values,
        // so the enable check still needs a type pick and three new images. Setting the text also
        // fires the watcher, which reruns the check.
        SecretSubscribe.isApplyAnchor(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AnchorApplyStatusBean>() {
            @Override
            public void onSuccess(AnchorApplyStatusBean anchorApplyStatusBean, BaseResponse response) {
                if (anchorApplyStatusBean.isIsApply()){
                    etName.setText(anchorApplyStatusBean.getApplyModel().getRealName());

                    //证件类型, 1: 身份证; 2: 护照
                    tvType.setText(anchorApplyStatusBean.getApplyModel().getCardType() == 1?getString(R.string.idcard):getString(R.string.passport));
                    tvTypeNumber.setText(anchorApplyStatusBean.getApplyModel().getCardNo());
                    etPhone.setText(anchorApplyStatusBean.getApplyModel().getPhone());

                    //身份证正面照
                    GlideUtil.displayImage(anchorApplyStatusBean.getApplyModel().getCardPositiveUrl(),ivFront);
                    //身份证反面照
                    GlideUtil.displayImage(anchorApplyStatusBean.getApplyModel().getCardReverseUrl(),ivBackSide);
                    //手持身份证照
                    GlideUtil.displayImage(anchorApplyStatusBean.getApplyModel().getCardHoldUrl(),ivHold);
                }
                //1: 审核中, 2: 已通过, 3: 已驳回
                switch (anchorApplyStatusBean.getApplyModel().getStatusId()) {
                    case 1:
                        //审核中
                        final WLAlertDialog dialog = new WLAlertDialog(ApplySceretAnchorActivity.this);
                        dialog.Builder();
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setAlertTitle(getString(R.string.applying));
                        dialog.setMessage("");
                        dialog.setOnlyPositiveButton(getString(R.string.Determine),
                                new WLAlertDialog.OnPostitiveClickListener() {
                                    @Override
                                    public void onPostitiveClick() {
                                        dialog.cancel();
                                    }
                                });
                        dialog.show();

                        // While the application is under review the submit button stays disabled;
                        // text changes can enable it again only once every value is set.
                        btCommit.setEnabled(false);
                        break;
                    case 2:
                        //申请通过
                        btCommit.setEnabled(false);
                        break;
                    case 3:
                        //已驳回
                        final WLAlertDialog dialog2 = new WLAlertDialog(ApplySceretAnchorActivity.this);
                        dialog2.Builder();
                        dialog2.setCancelable(true);
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.setAlertTitle(getString(R.string.apply_refuse));
                        // The rejection reason comes from getAuditContent and is shown after the
                        // translated "reason" label and a colon.
                        dialog2.setMessage(getString(R.string.reason)+":"+anchorApplyStatusBean.getApplyModel().getAuditContent());
                        dialog2.setOnlyPositiveButton(getString(R.string.Determine),
                                new WLAlertDialog.OnPostitiveClickListener() {
                                    @Override
                                    public void onPostitiveClick() {
                                        dialog2.cancel();
                                        //清空图片
                                        GlideUtil.displayImage(null,ivFront);
                                        GlideUtil.displayImage("",ivBackSide);
                                        GlideUtil.displayImage("",ivHold);

                                    }
                                });
                        dialog2.show();
                        break;
                }
            }

            // Errors are ignored, so the form stays empty and no status dialog is shown.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity after the superclass
        // setup.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.ivFront, R.id.ivBackSide, R.id.btCommit, R.id.tvType,R.id.rlType, R.id.ivHold})
    public void onViewClicked(View view) {
        // The photo and card-type cases return early in view-only mode; back and submit still
        // respond.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivFront:
                //身份证正面照
                if (cantChange)return;
                backgroundAlpha(0.7f);
                // The popup is dimmed behind with backgroundAlpha(0.7f); its dismiss listener
                // restores 1.0f.
                mPopupWindow.showAtLocation(ivFront, Gravity.BOTTOM, 0, 0);
                // flag only matters once the picker returns, so setting it after showing the popup
                // is fine.
                flag = 1;
                break;
            case R.id.ivBackSide:
                //身份证反面照
                if (cantChange)return;
                backgroundAlpha(0.7f);
                // Anchored to ivFront as well; with Gravity.BOTTOM the popup sits at the bottom of
                // the window either way.
                mPopupWindow.showAtLocation(ivFront, Gravity.BOTTOM, 0, 0);
                flag = 2;

                break;
            case R.id.btCommit:
                //申请成为竞猜主播
                final WLAlertDialog dialog = new WLAlertDialog(context);
                dialog.Builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAlertTitle(getString(R.string.Tips));
                dialog.setMessage(getString(R.string.apply_tips));
                dialog.setNegativeButton(getString(R.string.cancel),
                        new WLAlertDialog.OnNegativeClickListener() {
                            @Override
                            public void onNegativeClick() {
                                dialog.cancel();
                            }
                        });
                dialog.setPositiveButton(getString(R.string.confirm),
                        new WLAlertDialog.OnPostitiveClickListener() {
                            @Override
                            public void onPostitiveClick() {
                                dialog.cancel();
                                applyAnchor();
                            }
                        });
                dialog.show();
                break;
            case R.id.rlType:
            case R.id.tvType:
                //证件类型
                if (cantChange)return;
                // Offers two card types: the first item sets cardType to 1 and the second to 2.
                // Each choice updates the label and reruns the enable check.
                new WLDialogSheet(mContext)
                        .Builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.idcard), WLDialogSheet.SheetItemColor.White,
                                new WLDialogSheet.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvType.setText(getString(R.string.idcard));
                                        cardType = 1;
                                        checkCommitEnabled();
                                    }
                                })
                        .addSheetItem(getString(R.string.passport), WLDialogSheet.SheetItemColor.White,
                                new WLDialogSheet.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvType.setText(getString(R.string.passport));
                                        cardType = 2;
                                        checkCommitEnabled();
                                    }
                                })
                        .show();

                // Runs as soon as the sheet opens, before any choice, so it uses the card type
                // chosen earlier (0 on first open).
                checkCommitEnabled();
                break;
            case R.id.ivHold:
                //手持身份证照
                if (cantChange)return;
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivFront, Gravity.BOTTOM, 0, 0);
                flag = 3;
                break;

        }
    }

    /**
     * Enabled only if every tracked field is non-empty, all three images are set and a card type
     * is picked. The first failing field disables the button and stops the loop.
     */
    private void checkCommitEnabled() {
        for (int i = 0; i < text.length; i++) {
            // Only the text length changes between iterations. For example, name "A", empty number
            // and phone "1" with all images and a type set: the first pass enables the button, the
            // second disables it and returns, so it ends disabled.
            if (text[i].length() != 0&&!frontUrl.isEmpty()&&!backUrl.isEmpty()&&!holdUrl.isEmpty()&&cardType!=0) {
                button.setBackgroundResource(R.drawable.shape_bt_login_enabled);
                button.setEnabled(true);
            } else {
                button.setBackgroundResource(R.drawable.shape_bt_login_disable);
                button.setEnabled(false);
                return;
            }
        }
    }

    /**
     * 申请竞猜主播
     */
    private void applyAnchor() {
        // Values are trimmed here while the enable check counts raw length, so a name of only
        // spaces enables the button but is treated as empty below.
        String realName = etName.getText().toString().trim();//真实姓名
        String cardNo = tvTypeNumber.getText().toString().trim();//证件号
        String phone = etPhone.getText().toString().trim();//常用手机号

        // Front, back, hand-held is the order the upload result is split back into, so arr[0],
        // arr[1] and arr[2] depend on it.
        List<String> list = new ArrayList<>();
        list.add(frontUrl);
        list.add(backUrl);
        list.add(holdUrl);

        // If any value is missing the button is disabled and nothing is uploaded or sent.
        if (realName.isEmpty() || cardNo.isEmpty() || phone.isEmpty() || cardType == 0 || frontUrl.isEmpty() || backUrl.isEmpty()|| holdUrl.isEmpty()) {
            //参数为空
            btCommit.setEnabled(false);
        } else {
            //上传图片到阿里云，返回网络图片地址集合
            Object object = CommonUtils.UploadoicToAliyun(context, list);

            //返回的网络图片地址
            String arr[] = object.toString().split(",");

            //申请成为竞猜主播
            SecretSubscribe.applyAnchor(realName, cardType + "", cardNo, arr[0], arr[1], arr[2], phone, new OnSuccessAndFaultSub<>
                    (new OnSuccessAndFaultListener<CommonRequestBean>() {
                        @Override
                        public void onSuccess(CommonRequestBean commonRequestBean, BaseResponse response) {
                            // This shows only on success; a failure shows the error message.
                            final SuccessDialog dialog = new SuccessDialog(context);
                            dialog.Builder();
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            // The server's message is logged and shown as a short toast; the form
                            // keeps its values for another try.
                            Log.e("zbzbzbll", "errorMsg = " + errorMsg);
                            ToastUtils.showShort(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Counts as one TextWatcher for all three fields, and any change in one of them reruns the
     * enable check.
     */
    public class MyTextWatcher implements TextWatcher {

        /**
         * A void method, not a constructor: the instance is made by the default constructor and
         * then this call registers it. Null fields are not registered, but later loops read every
         * entry.
         */
        public void MyTextWatcher(Button button, EditText... text) {
            ApplySceretAnchorActivity.this.button = button;
            ApplySceretAnchorActivity.this.text = text;
            for (int i = 0; i < ApplySceretAnchorActivity.this.text.length; i++) {
                if (ApplySceretAnchorActivity.this.text[i] != null) {
                    ApplySceretAnchorActivity.this.text[i].addTextChangedListener(this);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on each edit, before afterTextChanged, so the button state follows every
            // keystroke; it is the same rule as checkCommitEnabled.
            for (int i = 0; i < text.length; i++) {
                if (text[i].length() != 0&&!backUrl.isEmpty()&&!frontUrl.isEmpty()&&!holdUrl.isEmpty()&&cardType!=0) {
                    button.setBackgroundResource(R.drawable.shape_bt_login_enabled);
                    button.setEnabled(true);
                } else {
                    button.setBackgroundResource(R.drawable.shape_bt_login_disable);
                    button.setEnabled(false);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public void initPopWindow() {
        // Inflated against rootView only for layout parameters; the false flag keeps it
        // unattached, since the PopupWindow shows it.
        View view = LayoutInflater.from(this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        // The true flag makes the popup focusable, so together with outside touches it closes on a
        // tap outside or on back.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup passes through here, so the dimming is always
                // undone.
                backgroundAlpha(1.0f);

            }
        });
        choose_pic = (TextView) view.findViewById(R.id.choose_from_valley);
        take_photo = (TextView) view.findViewById(R.id.take_shoot);
        cancel = (TextView) view.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
        // Both sources use the request code CHOOSE_REQUEST, so onActivityResult handles gallery
        // and camera results alike.
        choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // One image, cropped with a free crop frame and compressed; onActivityResult reads
                // the compressed path.
                PictureSelector.create(ApplySceretAnchorActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                        .previewImage(true) // 是否可预览图片
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)
                        .isGif(true)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Same options as the gallery, but captures a new photo with the camera.
                PictureSelector.create(ApplySceretAnchorActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(1) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                        .previewImage(true) // 是否可预览图片
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)
                        .isGif(true)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing, leaving the slot and path as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used, matching the one-image limit.
                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    // Picks the slot by flag, e.g. flag 2 stores the path in backUrl and shows it
                    // in ivBackSide with the add-picture drawable as placeholder.
                    if (flag == 1) {
                        frontUrl = newSelectList.get(0).getCompressPath();
                        GlideUtil.displayEspImage(newSelectList.get(0).getCompressPath(), ivFront, R.drawable.btn_addpic_big2);
                    } else if (flag == 2) {
                        backUrl = newSelectList.get(0).getCompressPath();
                        GlideUtil.displayEspImage(newSelectList.get(0).getCompressPath(), ivBackSide, R.drawable.btn_addpic_big2);
                    } else if (flag == 3) {
                        holdUrl = newSelectList.get(0).getCompressPath();
                        GlideUtil.displayEspImage(newSelectList.get(0).getCompressPath(), ivHold, R.drawable.btn_addpic_big2);
                    }
                    // The same enable rule again, now taking the newly stored path into account.
                    for (int i = 0; i < text.length; i++) {
                        if (text[i].length() != 0&&!frontUrl.isEmpty()&&!backUrl.isEmpty()&&!holdUrl.isEmpty()&&cardType!=0) {
                            button.setBackgroundResource(R.drawable.shape_bt_login_enabled);
                            button.setEnabled(true);
                        } else {
                            button.setBackgroundResource(R.drawable.shape_bt_login_disable);
                            button.setEnabled(false);
                            return;
                        }
                    }
                    break;
            }
        }
    }
}
