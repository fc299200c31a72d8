/*
 * Shows a recorded live session for editing: its title, synopsis, two images, the anchor's name
 * and avatar, and its product list. The record arrives as the "bean" intent extra. The anchor info
 * request runs first, and only when it succeeds does the product request fill listBeans and, on
 * the first load, initListBeans. Picking an image goes through the popup and the picture selector;
 * the compressed file is uploaded and its URL stored on liveRecordBean, with isCover choosing
 * which image changes. Saving chains three requests in order: update the record, add the current
 * product list, then delete products that were in initListBeans but are gone, and close the
 * screen.
 */
package com.fensafen.mingshang.ui.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.trtc.LiveProductDetailsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.bean.live.LiveAnchorInfoBean;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRecordDetailsActivity extends BaseActivity implements LiveProductDetailsAdapter.OnLinkItemClickListener {
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    @BindView(R.id.tvSynopsis)
    EditText tvSynopsis;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.rootView)
    CoordinatorLayout rootView;
    /**
     * Set just before the popup is shown: true when the cover button opened it, false for the
     * recommend image. onActivityResult reads it to choose both the view to redraw and which URL
     * field of liveRecordBean receives the upload.
     */
    private boolean isCover;
    private boolean isProduct;
    private PopupWindow mPopupWindow;
    private LiveProductDetailsAdapter starLiveProductAdapter;
    /**
     * The adapter is given this instance when it is created, and the code only clears and refills
     * it, never reassigns it.
     */
    private List<CreateLiveBean.ListModelBean> listBeans = new ArrayList<>();
    /**
     * Holds the list from the first successful product load. It references the response list, not
     * listBeans, so clearing and refilling listBeans leaves it unchanged. On save it still holds
     * the products the server had when the screen opened.
     */
    private List<CreateLiveBean.ListModelBean> initListBeans;
    private LiveRecordBean liveRecordBean;
    // 选择图片
    private TextView choose_pic;
    // 拍照
    private TextView take_photo;
    // 取消
    private TextView cancel;
    // 打开相册，选择的图片
    private List<LocalMedia> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_record_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Read once here; every later method takes the record and live ids from it, and the image
        // handling changes its URLs in place before the save request sends them.
        liveRecordBean = (LiveRecordBean) getIntent().getSerializableExtra("bean");
        starLiveProductAdapter = new LiveProductDetailsAdapter(mContext, listBeans);
        starLiveProductAdapter.setOnLinkItemClickListener(this);
        rvProducts.setLayoutManager(new LinearLayoutManager(mContext));
        rvProducts.setAdapter(starLiveProductAdapter);
        etTheme.setText(liveRecordBean.getTitile());
        tvSynopsis.setText(liveRecordBean.getIntroduction());
        GlideUtil.displayEspImage(liveRecordBean.getSmallUrl(), ivCover);
        GlideUtil.displayEspImage(liveRecordBean.getBigUrl(), ivRecommend);
        // The popup is built before any click can show it, because onViewClicked calls
        // mPopupWindow without a null check.
        initPopWindow();
        // Starts the load chain; the product list is requested only from this call's success
        // callback.
        GetLiveAnchorInfo();
    }

    /**
     * tvSubmit opens the add-product screen with request code 99, whose result replaces listBeans.
     * The cover and recommend taps set isCover, dim the window to 0.7 and show the image-source
     * popup. tvRight starts the save chain.
     */
    @OnClick({R.id.iv_back, R.id.tvSubmit, R.id.tvCover, R.id.ivRecommend, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSubmit:
                // The cast holds because listBeans is an ArrayList, which implements Serializable;
                // the list goes under the "List" key that onActivityResult reads back.
                startActivityForResult(new Intent(this, LiveAddProductActivity.class).putExtra("List", (Serializable) listBeans), 99);
                break;
            case R.id.tvCover:
                isCover = true;
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivCover, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ivRecommend:
                isCover = false;
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivRecommend, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvRight:
                UpdateLiveRecord();
                break;
        }
    }

    /**
     * Fetches the anchor's name and avatar by live id. A response flagged unsuccessful shows its
     * message and stops there, so the product list is then not loaded.
     */
    private void GetLiveAnchorInfo() {
        LiveSubscribe.GetLiveAnchorInfo(liveRecordBean.getLiveId(), new OnSuccessAndFaultSub<LiveAnchorInfoBean>(new OnSuccessAndFaultListener<LiveAnchorInfoBean>() {
            @Override
            public void onSuccess(LiveAnchorInfoBean t, BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    tvName.setText(t.getAnchorName());
                    GlideUtil.displayCircle(t.getHeadUrl(), ivHead);
                    GetLiveRecordPageList();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the record's products, passing "0" and "100" as the two paging arguments. It runs at
     * start-up and again when the product edit screen returns with code 98.
     */
    private void GetLiveRecordPageList() {
        LiveSubscribe.GetLiveProductPageList(liveRecordBean.getRecordId(), "0", "100", new OnSuccessAndFaultSub<List<CreateLiveBean.ListModelBean>>(new OnSuccessAndFaultListener<List<CreateLiveBean.ListModelBean>>() {
            @Override
            public void onSuccess(List<CreateLiveBean.ListModelBean> t, BaseResponse baseResponse) {
                // Only the first load sets initListBeans. A reload after editing a product
                // refreshes listBeans but keeps the original set used for the delete diff.
                if (initListBeans == null)
                    initListBeans = t;
                listBeans.clear();
                listBeans.addAll(t);
                starLiveProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Builds the image-source popup once. Every way it closes (cancel, an outside tap, or either
     * choice) runs the dismiss listener, which restores the background alpha to 1 after the 0.7
     * dim. Both choices dismiss first, then open the picture selector for one cropped, compressed
     * image, returned under PictureConfig.CHOOSE_REQUEST.
     */
    public void initPopWindow() {
        // 利用layoutInflater获得View  引入
        LayoutInflater inflater = LayoutInflater.from(LiveRecordDetailsActivity.this);
        // Passing rootView with attach set to false lets the layout params resolve without adding
        // the view to the activity's hierarchy; the popup hosts it instead.
        View view = inflater.inflate(R.layout.circle_pic_popwindows, rootView, false);
        //创建PopWindow  WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //添加弹出、弹入的动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);//点击外部关闭弹窗
        mPopupWindow.setOnDismissListener(() ->
                backgroundAlpha(1f));

        choose_pic = (TextView) view.findViewById(R.id.choose_from_valley);
        take_photo = (TextView) view.findViewById(R.id.take_shoot);
        cancel = (TextView) view.findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> mPopupWindow.dismiss());

        // 选择图片
        choose_pic.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            PictureSelector.create(LiveRecordDetailsActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .circleDimmedLayer(false)
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // 拍照
        take_photo.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            PictureSelector.create(LiveRecordDetailsActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .circleDimmedLayer(false)
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

    }

    /**
     * Only RESULT_OK is handled, so a cancelled add-product, picker or edit screen leaves all
     * state unchanged. Code 99 replaces the list with the one returned; code 98 reloads it from
     * the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    isProduct = true;
                    listBeans.clear();
                    // The returned list replaces the current one entirely, so products removed on
                    // the add screen disappear here and are deleted on the server during save.
                    listBeans.addAll((ArrayList<CreateLiveBean.ListModelBean>) data.getSerializableExtra("List"));
                    starLiveProductAdapter.notifyDataSetChanged();
                    break;
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // In single selection mode only the first entry matters. Its compressed path
                    // is shown at once. The upload helper's result is turned into a string with
                    // every comma removed and stored as the small (cover) or big (recommend) URL.
                    // The server only receives it when the record is saved.
                    if (!selectList.isEmpty()) {
                        GlideUtil.displayEspImage(selectList.get(0).getCompressPath(), isCover ? ivCover : ivRecommend, R.drawable.pic_touxiang_normal);
                        List<String> files = new ArrayList<>();
                        files.add(selectList.get(0).getCompressPath());
                        Log.e("zsfzsfzsf", selectList.get(0).getCompressPath() + ".....");
                        String oss = CommonUtils.UploadoicToAliyun(this, files).toString();
                        oss = oss.replace(",", "");
                        if (isCover) {
                            liveRecordBean.setSmallUrl(oss);
                        } else {
                            liveRecordBean.setBigUrl(oss);
                        }
                    }
                    break;
                case 98:
                    GetLiveRecordPageList();
                    break;
            }
        }
    }

    /**
     * Position is either an adapter index from a row's delete button or -1 for the batch delete at
     * the end of saving. On success an index removes that row and rebinds all remaining rows so
     * their positions match again; -1 closes the activity, ending the save chain.
     */
    private void DeleteLiveRecordProduct(String RecordId, String ProductId, int Position) {
        LiveSubscribe.DeleteLiveRecordProduct(RecordId, ProductId, new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object t, BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    if (Position != -1) {
                        listBeans.remove(Position);
                        starLiveProductAdapter.notifyItemRemoved(Position);
                        starLiveProductAdapter.notifyItemRangeChanged(0, listBeans.size());
                    } else {
                        finish();
                    }
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Sends the record id, a language code, and the whole current listBeans as JSON.
     */
    private void AddLiveRecordProduct() {
        final Gson gson = new Gson();
        CreateLiveBean.ProductModelBean productModelBean = new CreateLiveBean.ProductModelBean();
        productModelBean.setRecordId(liveRecordBean.getRecordId());
        // The code is cast to int before becoming a string, so the value has no fractional part;
        // the same string is sent as both currency id and language id.
        String code = (int) CommonUtils.getCurrentLanguageCode() + "";
        productModelBean.setCurrencyId(code);
        productModelBean.setLangId(code);
        productModelBean.setListModel(listBeans);
        LiveSubscribe.AddLiveRecordProduct(gson.toJson(productModelBean).trim(), new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object t, BaseResponse baseResponse) {
                StringBuffer stringBuffer = new StringBuffer();
                // Collects the product ids that were on the record when the screen opened but are
                // no longer in listBeans. An id is appended when listBeans is empty or when the
                // inner loop reaches the last entry without a match. For example, initial [A, B, C]
                // and current [A, C] gives "B,", current [] gives "A,B,C,". Each id ends with a
                // comma, so the string sent for deletion keeps a trailing comma.
                for (int i = 0; initListBeans != null && i < initListBeans.size(); i++) {
                    if (listBeans.isEmpty())
                        stringBuffer.append(initListBeans.get(i).getProductId() + ",");
                    for (int i1 = 0; i1 < listBeans.size(); i1++) {
                        if (!initListBeans.get(i).getProductId().equals(listBeans.get(i1).getProductId())) {
                            if (i1 == listBeans.size() - 1) {
                                stringBuffer.append(initListBeans.get(i).getProductId() + ",");
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                Log.e("LiveRecordDetails", stringBuffer.toString());
                // If no product was removed, the screen closes here. Otherwise the comma-joined
                // ids go to the delete request with -1, which closes the screen on success.
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    DeleteLiveRecordProduct(liveRecordBean.getRecordId(), stringBuffer.toString(), -1);
                } else {
                    finish();
                }
            }

            // Shows the error and keeps the screen open, so nothing is deleted when adding fails.
            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * TextUtils.isEmpty checks only length, so whitespace passes these checks. The image URLs sent
     * are the loaded ones unless an upload replaced them. Only a success flag continues to
     * AddLiveRecordProduct; a failure shows a message and keeps the screen open.
     */
    private void UpdateLiveRecord() {
        if (TextUtils.isEmpty(etTheme.getText().toString())) {
            ToastUtils.showShort(getString(R.string.please_15_characters));
            return;
        }
        if (TextUtils.isEmpty(tvSynopsis.getText().toString())) {
            ToastUtils.showShort(getString(R.string.please_live_streaming));
            return;
        }
        Log.e("LiveRecordDetail", liveRecordBean.getBigUrl() + liveRecordBean.getSmallUrl());
        LiveSubscribe.UpdateLiveRecord(liveRecordBean.getRecordId(), liveRecordBean.getLiveId(), etTheme.getText().toString(), liveRecordBean.getBigUrl(), liveRecordBean.getSmallUrl(), tvSynopsis.getText().toString(), new OnSuccessAndFaultSub<Object>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object t, BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    AddLiveRecordProduct();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Deletes on the server at once, not at save time; the row is removed only after the server
     * confirms.
     */
    @Override
    public void onDeleteClick(int position, CreateLiveBean.ListModelBean bean) {
        DeleteLiveRecordProduct(liveRecordBean.getRecordId(), bean.getProductId(), position);
    }

    /**
     * The edit result, code 98, reloads the whole list from the server instead of patching this
     * row.
     */
    @Override
    public void onEditClick(int position, CreateLiveBean.ListModelBean bean) {
        startActivityForResult(new Intent(this, LiveEditProductActivity.class).putExtra("bean", bean), 98);
    }
}
