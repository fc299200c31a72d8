/*
 * Form for adding to an existing refund negotiation: the user enters remarks and picks up to three
 * images, and submit is enabled only when both are present. The intent extras supply the refund
 * number, reason, status and refund type. On submit, RefundType and statusId pick one of two
 * paths. Each path uploads the compressed images through CommonUtils.UploadoicToAliyun, sends the
 * request through RefundSubscribe, and on success opens RefundConsultationRecordActivity for the
 * same refund and finishes.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.fensafen.mingshang.adapter.me.RefundGrideImageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.AgainApplyBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//追加协商
public class RefundAgainActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.btn_cancel)
    ImageView btnCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Reason id from the intent extras, sent with both submit paths; 0 when absent.
     */
    private int reasonId;
    private String refundSn;
    private RefundGrideImageAdapter imageAdapter;
    /**
     * Images currently selected; the picker is seeded with this list and its result replaces it.
     */
    private List<LocalMedia> mPic;
    private List<String> picStringList;
    /**
     * Read from the intent extras with a default of 1; only 203 and 206 lead to a request when
     * RefundType is 2.
     */
    private int statusId;//所属售后单状态
    private int RefundType;//退款类型
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_again;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Refund_Agin);
        //内容changed监听
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnCancel.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);
                // mPic is created later in initView, but text can only change after initView
                // returns, so it is set by then.
                tvSubmit.setEnabled(!TextUtils.isEmpty(s) && !mPic.isEmpty());
                tvSubmit.setBackground(!TextUtils.isEmpty(s) && !mPic.isEmpty() ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        reasonId = getIntent().getIntExtra("reasonId", 0);
        refundSn = getIntent().getStringExtra("refund_ordersn");
        // Both default to 1 when the extra is missing, which routes submit to addRefundGoods.
        statusId = getIntent().getIntExtra("statusId", 1);
        RefundType = getIntent().getIntExtra("RefundType", 1);
        //选择图片 最多3张
        mPic = new ArrayList<>();
        imageAdapter = new RefundGrideImageAdapter(this, new RefundGrideImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Preselects the current images, limits the choice to 1–3, and turns on
                // compression; the submit paths read getCompressPath.
                PictureSelector.create(RefundAgainActivity.this)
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
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current images and the button state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker returns the whole selection, which started from mPic, so the list is
                // replaced rather than appended to.
                mPic.clear();
                mPic.addAll(PictureSelector.obtainMultipleResult(data));
                for (LocalMedia media : mPic) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setList(mPic);
                imageAdapter.notifyDataSetChanged();
                // Repeats the text watcher's rule, because the image count changed without any
                // text change.
                tvSubmit.setEnabled(!TextUtils.isEmpty(etRemarks.getText()) && !mPic.isEmpty());
                tvSubmit.setBackground(!TextUtils.isEmpty(etRemarks.getText()) && !mPic.isEmpty() ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
            }
        }
    }




    /**
     * Sends the joined upload result as one string, unlike addRefundGoods, which splits it into a
     * list.
     */
    private void addAgain() {
        picStringList = new ArrayList<>();
        for (int i = 0; i < mPic.size(); i++) {
            picStringList.add(mPic.get(i).getCompressPath());
        }
        StringBuffer buffer = CommonUtils.UploadoicToAliyun(mContext, picStringList);
        RefundSubscribe.fefundAgainRefundSubmit(refundSn, reasonId, etRemarks.getText().toString(), buffer.toString(), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse bean) {
                ToastUtils.showShort(RefundAgainActivity.this, R.string.Submit_success);
                startActivity(new Intent(RefundAgainActivity.this,RefundConsultationRecordActivity.class).putExtra("refund_ordersn",refundSn));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }



    /**
     * btn_cancel only clears the remarks, and that also disables submit through the text watcher.
     */
    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                etRemarks.setText("");
                break;
            case R.id.tvSubmit:
                // RefundType 1 goes to addRefundGoods. RefundType 2 goes to addRefundGoods for
                // status 203 and to addAgain for status 206. Any other pair, such as type 2 with
                // status 204, sends nothing.
                if (RefundType == 1) {
                    addRefundGoods();
                } else if (RefundType == 2) {
                    switch (statusId) {
                        case 203:
                            addRefundGoods();
                            break;
                        case 206:
                            addAgain();
                            break;
                    }
                }
                break;
        }
    }

    private void addRefundGoods() {
        picStringList = new ArrayList<>();
        for (int i = 0; i < mPic.size(); i++) {
            picStringList.add(mPic.get(i).getCompressPath());
        }
        StringBuffer buffer = CommonUtils.UploadoicToAliyun(mContext, picStringList);
        //移除空值
        List<String> list = new ArrayList<>();
        // Splits the upload result on commas and drops empty entries: "a,,b" gives ["a","","b"]
        // and then [a, b].
        String[] split = buffer.toString().split(",");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {//不为空添加
                list.add(split[i]);
            }
        }
        AgainApplyBean bean = new AgainApplyBean();
        bean.setReasonId(reasonId);
        bean.setRefundExplain(etRemarks.getText().toString());
        bean.setRefundFiles(list);
        bean.setRefundSn(refundSn);
        bean.setRefundType(RefundType);
        // The bean is sent as a JSON string built by Gson.
        RefundSubscribe.refundAgainApply(new Gson().toJson(bean), new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse bean) {
                ToastUtils.showShort(RefundAgainActivity.this, R.string.Submit_success);
                startActivity(new Intent(RefundAgainActivity.this,RefundConsultationRecordActivity.class).putExtra("refund_ordersn",refundSn));
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
