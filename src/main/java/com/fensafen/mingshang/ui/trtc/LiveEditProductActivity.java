/*
 * Edits one product of a live record: the name, price and image are prefilled from the
 * ListModelBean in the "bean" extra and sent back to the server on submit. Tapping the image opens
 * a bottom popup that starts a gallery or camera pick. onActivityResult shows the compressed image
 * and uploads it, replacing url. url starts as the product's existing picture, so a submit without
 * a new pick keeps it. On a successful update the screen returns RESULT_OK with an empty intent
 * and closes.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.MoneyTextWatcher;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveEditProductActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivNameDelete)
    ImageView ivNameDelete;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    private TextView take_photo;
    private TextView choose_pic;
    private TextView cancel;
    private PopupWindow mPopupWindow;
    /**
     * The last pick result from the picture selector; only its first entry is used.
     */
    private List<LocalMedia> selectList;
    /**
     * Supplies the record id, product id and subtitle for the update, which are sent unchanged.
     */
    private CreateLiveBean.ListModelBean bean;
    /**
     * The image address sent on submit: the existing picture at first, then the upload result
     * after a new pick.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_edit_product;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.edit_product_detail));
        bean = (CreateLiveBean.ListModelBean) getIntent().getSerializableExtra("bean");

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown for any non-empty name and hidden when the field is
                // emptied, including by the delete icon itself.
                if (etName.length() > 0) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }

            }
        });

        // MoneyTextWatcher is attached to the price field before it is prefilled at the end of
        // initView.
        etPrice.addTextChangedListener(new MoneyTextWatcher(etPrice));

        GlideUtil.displayEspImage(bean.getMainPicUrl(), ivImage);
        url = bean.getMainPicUrl();

        // The text is set after the watchers are attached, so a non-empty stored name makes the
        // delete icon visible at once.
        etName.setText(bean.getProductName());
        etPrice.setText(bean.getProductPrice());
        // Must run before the first image tap, since that tap shows mPopupWindow.
        initPopWindow();
    }

    @OnClick({R.id.ivNameDelete, R.id.tvSubmit, R.id.iv_back, R.id.ivImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNameDelete:
                etName.setText("");
                break;
            case R.id.tvSubmit:
                // This call validates the form and sends the product update.
                GetLiveRecordPageList();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivImage:
                // backgroundAlpha is called with 0.7f when the popup opens and with 1f in the
                // popup's dismiss listener.
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivImage, Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    private void GetLiveRecordPageList() {

        // TextUtils.isEmpty only rejects zero-length text, so a name or price made of spaces
        // passes; the name is checked before the price, so only one toast shows at a time.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort(getString(R.string.please_product_name));
            return;
        }

        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.showShort(getString(R.string.please_enter_product_price));
            return;
        }


        // The arguments are, in order: record id, product id, edited name, url, price text and the
        // unchanged subtitle.
        LiveSubscribe.UpdateLiveRecordProduct(bean.getRecordId(), bean.getProductId(), etName.getText().toString(), url, etPrice.getText().toString(), bean.getProductSubTitle(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(Object o, BaseResponse baseResponse) {
                if(baseResponse.isSuccess()){
                    // The result intent carries no extras; the caller only learns that the update
                    // succeeded.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils.showShort( baseResponse.getMsg());
                }


            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort( errorMsg);
            }
        }));

    }

    public void initPopWindow() {
        View mView = LayoutInflater.from(this)
                .inflate(R.layout.circle_pic_popwindows, rootView, false);
        // Passing true makes the popup focusable; with outside touches enabled, a tap outside or a
        // back press dismisses it and fires the dismiss listener.
        mPopupWindow = new PopupWindow(mView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        //设置动画，这里是使用了自定义的style
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);  //设置屏幕背景透明度
            }
        });

        // These ids must exist in circle_pic_popwindows, or the click listeners below are set on
        // null.
        choose_pic = (TextView) mView.findViewById(R.id.choose_from_valley);
        take_photo = (TextView) mView.findViewById(R.id.take_shoot);
        cancel = (TextView) mView.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });


        choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is dismissed before the picker starts, so the screen dimming is undone
                // first.
                mPopupWindow.dismiss();

                // 进入相册
                PictureSelector.create(LiveEditProductActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .isGif(true)//是否可显示gif
                        .freeStyleCropEnabled(true)//是否裁剪比例可调
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


            }
        });

        // The camera flow uses the same options and request code as the gallery, so
        // onActivityResult handles both alike.
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                // 拍照
                PictureSelector.create(LiveEditProductActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .isGif(true)//是否可显示gif
                        .freeStyleCropEnabled(true)//是否裁剪比例可调
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(PictureConfig.CHOOSE_REQUEST);


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
            selectList = PictureSelector.obtainMultipleResult(data);

            // Only logs the original path of each item; the compressed path is the one used below.
            for (LocalMedia media : selectList) {

                Log.i("图片-----》", media.getPath());
            }
            // With single selection there is at most one item; an empty result leaves url and the
            // image as they were.
            if (!selectList.isEmpty()) {
                // The compressed path is used because both pick flows enable compression.
                GlideUtil.displayEspImage(selectList.get(0).getCompressPath(), ivImage, R.drawable.pic_touxiang_normal);

                List<String> imagelist = new ArrayList<>();
                imagelist.add(selectList.get(0).getCompressPath());
                Log.e("zsfzsfzsf", selectList.get(0).getCompressPath() + ".....");
                // The upload helper gets a one-item list, and the string form of its result with
                // every comma removed becomes the url sent on submit.
                url = CommonUtils.UploadoicToAliyun(this, imagelist).toString().replace(",", "");
            }
        }
    }

}
