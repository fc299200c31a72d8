/*
 * Shares an existing dynamic to a circle with an optional note and location. initView registers
 * with EventBus and reads whichever of two extras is present, "StarData" or "dynamicData". From
 * that extra it fills the preview, picks a cover image and builds a CircleStarDynamicsBean holding
 * every file URL. Posting turns that bean into JSON with Gson and sends it with the user's text,
 * the cover and any address delivered earlier by a MyLocationEvent from ChooseAddressActivity. The
 * registration made in initView is undone in onDestroy.
 */
package com.fensafen.mingshang.ui.follow;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.CircleGraphicBean;
import com.fensafen.mingshang.bean.circle.CircleStarDynamicsBean;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.event.MyLocationEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.circle.ChooseAddressActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Des:将动态发布到圈子
 */
public class UploadDynamicCircleActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.ivDynamic)
    ImageView ivDynamic;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rlDynamic;
    @BindView(R.id.et_add_context)
    EditText etAddContext;
    @BindView(R.id.img_add_location)
    ImageView imgAddLocation;
    @BindView(R.id.tv_add_location)
    TextView tvAddLocation;
    @BindView(R.id.rl_edit_address)
    RelativeLayout rlEditAddress;
    private CommentPageDetailBean mCommentPageDetailBean;
    /**
     * Stays null if neither extra was passed; otherwise it describes the shared dynamic and is
     * sent as JSON.
     */
    private CircleStarDynamicsBean starDynamicsBean;
    /**
     * Cover image: the main picture URL for put type 3, otherwise the first file; stays null when
     * the file list is empty.
     */
    private String firstImg;
    /**
     * Null until a location event arrives, and sent as is to addCircle.
     */
    private String address;
    private String dynamicId;
    private PostDynamicListData dynamicListData;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_upload_dynamic_circle;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers before any location can be picked, so the MyLocationEvent reaches
        // onEventMainThread; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mCommentPageDetailBean = (CommentPageDetailBean) getIntent().getSerializableExtra("StarData");
        dynamicListData = (PostDynamicListData) getIntent().getSerializableExtra("dynamicData");
        if (mCommentPageDetailBean != null) {
            tvNickName.setText(mCommentPageDetailBean.getUserInfo().getNickName());
            tvDynamic.setText(mCommentPageDetailBean.getTxtContent());
            // Put type 3 takes its cover from the main picture URL instead of the file list.
            if (3 == mCommentPageDetailBean.getPutTypeId()) {
                firstImg = mCommentPageDetailBean.getMainPicUrl();
            } else {
                // An empty list leaves firstImg unchanged, so the preview may load nothing.
                if (!mCommentPageDetailBean.getFilelist().isEmpty()) {
                    firstImg = mCommentPageDetailBean.getFilelist().get(0);
                }
            }
            starDynamicsBean = new CircleStarDynamicsBean();
            List<CircleGraphicBean> circleGraphicBeans = new ArrayList<>();
            // Every file URL is copied in order into the shared bean, whatever the put type.
            for (int i = 0; i < mCommentPageDetailBean.getFilelist().size(); i++) {
                CircleGraphicBean bean = new CircleGraphicBean();
                bean.setUrl(mCommentPageDetailBean.getFilelist().get(i));
                circleGraphicBeans.add(bean);
            }
            starDynamicsBean.setImageUrls(circleGraphicBeans);
            starDynamicsBean.setId(mCommentPageDetailBean.getDynamicId());
            starDynamicsBean.setTitle(mCommentPageDetailBean.getTxtContent());
            starDynamicsBean.setAuthor(mCommentPageDetailBean.getUserInfo().getNickName());
            GlideUtil.displayEspImage(firstImg, ivDynamic);
            this.dynamicId = mCommentPageDetailBean.getDynamicId();
        }

        // Same steps for the other extra; if both are present, these values replace the ones set
        // above.
        if (dynamicListData != null) {
            tvNickName.setText(dynamicListData.getUserInfo().getNickName());
            tvDynamic.setText(dynamicListData.getTxtContent());
            if (3 == dynamicListData.getPutTypeId()) {
                firstImg = dynamicListData.getMainPicUrl();
            } else {
                if (!dynamicListData.getFilelist().isEmpty()) {
                    firstImg = dynamicListData.getFilelist().get(0);
                }
            }
            starDynamicsBean = new CircleStarDynamicsBean();
            List<CircleGraphicBean> circleGraphicBeans = new ArrayList<>();
            for (int i = 0; i < dynamicListData.getFilelist().size(); i++) {
                CircleGraphicBean bean = new CircleGraphicBean();
                bean.setUrl(dynamicListData.getFilelist().get(i));
                circleGraphicBeans.add(bean);
            }
            starDynamicsBean.setImageUrls(circleGraphicBeans);
            starDynamicsBean.setId(dynamicListData.getDynamicId());
            starDynamicsBean.setTitle(dynamicListData.getTxtContent());
            starDynamicsBean.setAuthor(dynamicListData.getUserInfo().getNickName());
            GlideUtil.displayEspImage(firstImg, ivDynamic);
            this.dynamicId = dynamicListData.getDynamicId();
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_post, R.id.rl_edit_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击标题（ 左 ）的文字
            case R.id.tv_cancel:
                giveUpThis();
                break;
            //点击标题（ 右 ）的文字
            case R.id.tv_post:
                postDynamic();
                break;
            //点击位置添加
            case R.id.rl_edit_address:
                // The chosen address returns through a MyLocationEvent, not an activity result.
                startActivity(new Intent(mContext, ChooseAddressActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载框并发布到圈子
     */
    private void postDynamic() {
        // The progress dialog stays up until the request succeeds or fails.
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();
        Gson gson = new Gson();
        // Serialises the bean built in initView, with its id, title, author and image list.
        String json = gson.toJson(starDynamicsBean);
        // The typed note, cover URL, address and bean JSON go with fixed string arguments in the
        // order addCircle expects.
        CircleSubscribe.addCircle(etAddContext.getText().toString(), "1000", firstImg, address, "7", json, "0", "0", "0",
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String todoBean, BaseResponse response) {
                        // On success the dialog is dismissed and the screen closes.
                        pDialog.dismiss();
                        UploadDynamicCircleActivity.this.finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // On failure the error is shown and the screen stays open, so the post can
                        // be sent again.
                        ToastUtils.showShort(errorMsg);
                        pDialog.dismiss();
                    }
                }));
    }

    /**
     * 位置回调
     * @param myLocation 选中的位置
     */
    @Subscribe
    public void onEventMainThread(MyLocationEvent myLocation) {
        // Keeps the address for the next post and shows it under the location row.
        String detailsAddress = myLocation.getDetailsAddress();
        this.address=detailsAddress;
        tvAddLocation.setText(detailsAddress);
    }

    /**
     * 解绑
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 弹框：提示放弃发布
     */
    private void giveUpThis() {
        // Asks before leaving: the cancel button only closes the dialog, while the leave button
        // closes it and then finishes the activity without posting.
        WLCommonDialog mDialogRelieve = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, Dialog dialog) {
                TextView content = (TextView) dialog.findViewById(R.id.tv_content);
                content.setText(UploadDynamicCircleActivity.this.getResources().getString(R.string.discard_the_changes));
                TextView no = (TextView) dialog.findViewById(R.id.tv_no);
                no.setText(UploadDynamicCircleActivity.this.getResources().getString(R.string.Cancel));
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView yes = (TextView) dialog.findViewById(R.id.tv_yes);
                yes.setText(UploadDynamicCircleActivity.this.getResources().getString(R.string.leave));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UploadDynamicCircleActivity.this.finish();
                    }
                });

            }
        }.build(R.layout.dialog_delete_friend);
        // 显示
        mDialogRelieve.setCancelable(true);
        // Tapping outside closes the dialog the same way as the cancel button and keeps the screen
        // open.
        mDialogRelieve.setCanceledOnTouchOutside(true);
        mDialogRelieve.show();

    }

}
