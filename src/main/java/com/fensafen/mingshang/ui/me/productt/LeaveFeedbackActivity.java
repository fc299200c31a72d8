/*
 * Lets the user rate and review every product of one B2C order, with up to five pictures each, and
 * then submits all the reviews in one request. When the order's products arrive, several parallel
 * lists get one entry per product at the same index: picture grid adapters, picked pictures,
 * ratings, texts, detail ids and product ids. The item adapter reports rating and text changes by
 * position, and the picker result is stored under mClickPos. On submit, a background thread
 * uploads each row's pictures and builds one JSON array. The UI thread then sends it, and success
 * shows LeaveFeedbackDialog.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.GridImageAdapter;
import com.fensafen.mingshang.adapter.me.LeaveFeedbackAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.B2CAddEvaluationBean;
import com.fensafen.mingshang.bean.me.EvaluationListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.OrderSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: b2c订单---订单评价界面
 */

public class LeaveFeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private String orderSn;
    private LeaveFeedbackAdapter adapter;
    private List<EvaluationListBean> mData;
    /**
     * One picture grid adapter per product, passed to LeaveFeedbackAdapter. Index i belongs to row
     * i of mData.
     */
    private List<GridImageAdapter> selectPicAdapters;
    /**
     * Row whose add-picture button was tapped last. It is set before the picker opens and read in
     * onActivityResult to decide which row's pictures to replace.
     */
    private int mClickPos;
    private List<List<LocalMedia>> mPicsData;       //每个条目上传的图片数据集合
    private List<Integer> mRatingNum;          //每个条目评价的分数
    private List<B2CAddEvaluationBean> mEvaluationList;
    /**
     * Review text, order detail id and product id per row, using the same indices as mData. The
     * text starts as the R.string.product_is_good default.
     */
    private List<String> mEvaluationTxt;
    private List<String> mDetailIds;
    private List<String> mProductId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_leave_feedback;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Leave_Feedback);
        // orderSn must be set here, before getEvaluationView sends it.
        orderSn = getIntent().getStringExtra("orderSN");
        selectPicAdapters = new ArrayList<>();
        mPicsData = new ArrayList<>();
        mRatingNum = new ArrayList<>();
        mEvaluationTxt = new ArrayList<>();
        mDetailIds = new ArrayList<>();
        mProductId = new ArrayList<>();
        mData = new ArrayList<>();
        mEvaluationList = new ArrayList<>();
        // The adapter and layout manager are attached only in the success callback, so adapter
        // stays null until the reply arrives.
        getEvaluationView();
    }


    /**
     * 获取需要评价的产品信息
     */
    private void getEvaluationView() {
        OrderSubscribe.b2cOrderEvaluation(orderSn, new OnSuccessAndFaultSub<List<EvaluationListBean>>
                (new OnSuccessAndFaultListener<List<EvaluationListBean>>() {
                    @Override
                    public void onSuccess(List<EvaluationListBean> response, BaseResponse base) {
                        // For each product, one entry is appended to every parallel list, so
                        // afterwards each list has response.size() entries. For example, 3
                        // products give 3 grid adapters, 3 empty picture lists and ratings [0, 0,
                        // 0].
                        for (int i = 0; i < response.size(); i++) {
                            // This list becomes the row's first entry in mPicsData, and
                            // onActivityResult later replaces it with the picker's result.
                            final List<LocalMedia> selectList = new ArrayList<>();    //选择的图片
                            // Copying i into a final local lets each row's listener remember its
                            // own position.
                            final int finalI = i;
                            selectPicAdapters.add(new GridImageAdapter(LeaveFeedbackActivity.this, new GridImageAdapter.onAddPicClickListener() {
                                @Override
                                public void onAddPicClick() {
                                    mClickPos = finalI;
                                    // selectionMedia passes the row's current pictures, so the
                                    // picker opens with them preselected. The result returns to
                                    // onActivityResult with request code CHOOSE_REQUEST.
                                    PictureSelector.create(LeaveFeedbackActivity.this)
                                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .maxSelectNum(5)// 最大图片选择数量 int
                                            .minSelectNum(1)// 最小选择数量 int
                                            .imageSpanCount(4)// 每行显示个数 int
                                            .previewImage(true)// 是否可预览图片 true or false
                                            .isZoomAnim(true)// 弹出动画效果 default is true
                                            .selectionMedia(mPicsData.get(mClickPos))// 是否传入已选图片 List<LocalMedia> list
                                            .enableCrop(false)// 是否裁剪 true or false
                                            .compress(true)// 是否压缩 true or false
                                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                }
                            }));
                            mPicsData.add(selectList);
                            mProductId.add(response.get(i).getProductId());
                            // A rating stays 0 until onItemRating reports a level for that row.
                            mRatingNum.add(0);
                            mEvaluationTxt.add(getString(R.string.product_is_good));
                            mDetailIds.add(response.get(i).getDetailId());
                        }
                        // mData is filled before the adapter is created, so the adapter receives
                        // the complete list.
                        mData.clear();
                        mData.addAll(response);
                        adapter = new LeaveFeedbackAdapter(LeaveFeedbackActivity.this, mData, selectPicAdapters);
                        // Rating and text callbacks write into the parallel lists by position, so
                        // submit reads the latest values. attrId is not used.
                        adapter.setOnAddEvaluationListener(new LeaveFeedbackAdapter.OnAddEvaluationListener() {
                            @Override
                            public void onItemRating(int pos, Object attrId, int level) {
                                mRatingNum.set(pos, level);
                            }

                            @Override
                            public void onItemEditText(int pos, String txt) {
                                mEvaluationTxt.set(pos, txt);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(LeaveFeedbackActivity.this));
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (resultCode not RESULT_OK) leaves the row's pictures unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The row's whole list is replaced rather than appended to, because the picker
                    // opened with the old selection already preselected.
                    mPicsData.set(mClickPos, list);
                    for (LocalMedia media : list) {
                        Log.i("图片-----》", media.getPath());
                    }
                    if (selectPicAdapters.size() >= mClickPos) {
                        // The row's grid adapter receives the same list so it shows the new
                        // thumbnails. notifyDataSetChanged then redraws the rows.
                        selectPicAdapters.get(mClickPos).setList(list);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSubmit:
                //上传图片至阿里云控间，并生成图片版定向网络链接
                //检测集合数据
                final List<List<String>> mTempPics = new ArrayList<>();  //每个条目评论的图片地址
                // Collects the compressed file path of every picked picture, row by row, on the UI
                // thread before the worker starts. A row with no pictures yields an empty list.
                for (int i = 0; i < mPicsData.size(); i++) {
                    List<String> temp = new ArrayList<>();
                    for (int j = 0; j < mPicsData.get(i).size(); j++) {
                        temp.add(mPicsData.get(i).get(j).getCompressPath());
                    }
                    mTempPics.add(temp);
                }
                final List<String> mNetPics = new ArrayList<>();
                // UploadoicToAliyun returns its result directly, so the uploads run on a plain
                // thread. The network submit is posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 重新提交时不保留上一次的评价数据
                        final List<B2CAddEvaluationBean> evaluationList = new ArrayList<>();
                        for (int index = 0; index < mTempPics.size(); index++) {
                            StringBuffer picBuffer = CommonUtils.UploadoicToAliyun
                                    (LeaveFeedbackActivity.this, mTempPics.get(index));
                            Log.d("TAG", "picBuffer:" + picBuffer);
                            // The returned buffer is read as a comma-separated list. For example,
                            // "a.jpg,b.jpg" splits into two file entries.
                            String mEvaluationPic = picBuffer.toString();
                            B2CAddEvaluationBean bean = new B2CAddEvaluationBean();
                            // Every field is taken at the same index from the parallel lists, so
                            // row order alone decides which rating, text and ids go with each
                            // picture set.
                            bean.setEvalNum(mRatingNum.get(index));
                            bean.setOrderDetailId(mDetailIds.get(index));
                            bean.setProductId(mProductId.get(index));
                            // isProbation is always sent as false.
                            bean.setIsProbation(false);
                            bean.setReviewContent(mEvaluationTxt.get(index));
                            List<String> files = new ArrayList<>();
                            String[] split = mEvaluationPic.split(",");
                            for (int i = 0; i < split.length; i++) {
                                files.add(split[i]);
                            }
                            bean.setFiles(files);
                            evaluationList.add(bean);
                        }
                        Gson gson = new Gson();
                        // All rows are serialized into one JSON array and sent as a single string.
                        final String json = gson.toJson(evaluationList);
                        Log.i("TAG", "json:" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mTempPics.size() equals the number of rows, and addEvalutaion
                                // only logs it.
                                addEvalutaion(mTempPics.size(), json);
                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /**
     * 提交评价
     */
    private void addEvalutaion(final int size, String data) {
        // Sends the order number and the JSON string in one request. On success a dialog offers
        // viewing the reviews or going back. On failure only a toast appears, so the user stays on
        // this screen and can submit again.
        OrderSubscribe.addB2cOrderEvaluation(orderSn, data, new OnSuccessAndFaultSub<String>
                (new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String response, BaseResponse base) {
                        Log.d("example_dev", "size:" + size);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // builder() must run before show(), since builder() creates the
                                // Dialog that show() displays.
                                LeaveFeedbackDialog dialog = new LeaveFeedbackDialog(LeaveFeedbackActivity.this).builder();
                                dialog.show();
                                dialog.setDialogClickListener(new LeaveFeedbackDialog.DialogClickListener() {
                                    @Override
                                    public void backOrder() {
                                        finish();
                                    }

                                    @Override
                                    public void viewReviews() {
                                        // viewReviews opens B2CFeedbackDetailActivity with the
                                        // same "orderSN" extra and then closes this screen.
                                        // backOrder only closes it.
                                        startActivity(new Intent(LeaveFeedbackActivity.this, B2CFeedbackDetailActivity.class)
                                                .putExtra("orderSN", orderSn));
                                        finish();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }
}
