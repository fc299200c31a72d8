/*
 * A second circle-post menu with the same entries, routing, close transitions and stagger
 * animations as AddCircleActivity, but with its own layout. The isBusiness extra decides whether
 * the product and template entries are offered: showAnimation leaves them out for non-business
 * users, and initView then sets the visibility of five entries. The album is limited to images.
 * The shoot screen and the upload screen reached from the album always receive isBusiness true,
 * while the text post forwards the flag as it was read.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.utils.KickBackAnimator;
import com.fensafen.mingshang.utils.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/*
* 商业版添加到活动圈的activity
* */
public class AddCircleBusinessActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_PERMISSION_READ_CODE = 10;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 11;

    /**
     * Decides whether product and template are offered and is copied into the text post's intent;
     * shoot, product and the album result send true instead.
     */
    private boolean isBusiness;             //商家？

    private TextView tvAlbum,tvWord,tvShoot,tvTemplate,tvProduct,tvMore;
    private ImageView ivClose;
    private RelativeLayout rlBgs;

    private Context mContext;
    private Animation largeAnimation;
    private Animation smallAnimation;
    private Animation rotateAnim;
    private Animation exitRotateAnim;
    private Animation alphaAnim;
    private Animation bgsAlphaAnim;
    /**
     * Queues the delayed per-child slide steps of showAnimation and closeAnimation on the thread
     * that created the activity.
     */
    private Handler mHandler = new Handler();

    /**
     * Holds the picker's latest result, which onActivityResult fills and forwards unchanged.
     */
    private List<LocalMedia> selectList;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mContext = this;

        // When the extra is missing this is false, which hides the product and template entries.
        isBusiness = getIntent().getBooleanExtra("isBusiness", false);
        // Each view is cast and used without a null check, so activity_add_circle_business must
        // contain every one of these ids.
        tvAlbum = (TextView) findViewById(R.id.tv_album);
        tvWord = (TextView) findViewById(R.id.tv_word);
        tvShoot = (TextView) findViewById(R.id.tv_shoot);
        tvTemplate = (TextView) findViewById(R.id.tv_template);
        tvProduct = (TextView) findViewById(R.id.tv_product);
        tvMore = (TextView) findViewById(R.id.tv_more);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rlBgs = (RelativeLayout) findViewById(R.id.rl_bgs);

        largeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        smallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        rotateAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_90);
        exitRotateAnim = AnimationUtils.loadAnimation(mContext,R.anim.anim_rotate_0);
        alphaAnim = AnimationUtils.loadAnimation(mContext,R.anim.anim_alpha_close);

        bgsAlphaAnim = AnimationUtils.loadAnimation(mContext,R.anim.anim_addcircle_show);

        // Runs before the visibility block below, so for these five entries the values set there
        // hold until each entry's posted slide makes it VISIBLE.
        showAnimation(rlBgs);

        tvAlbum.setOnClickListener(this);
        tvWord.setOnClickListener(this);
        tvShoot.setOnClickListener(this);
        tvTemplate.setOnClickListener(this);
        tvProduct.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // For business users all five entries end up VISIBLE; tvMore is not touched here, so it
        // keeps what showAnimation set.
        if (isBusiness){
            tvWord.setVisibility(View.VISIBLE);
            tvAlbum.setVisibility(View.VISIBLE);
            tvShoot.setVisibility(View.VISIBLE);
            tvProduct.setVisibility(View.VISIBLE);
            tvTemplate.setVisibility(View.VISIBLE);
        }else {
            tvWord.setVisibility(View.VISIBLE);
            tvAlbum.setVisibility(View.VISIBLE);
            tvShoot.setVisibility(View.VISIBLE);
            // INVISIBLE replaces any GONE that showAnimation set on these two, so they keep their
            // layout space but stay hidden and never slide in.
            tvProduct.setVisibility(View.INVISIBLE);
            tvTemplate.setVisibility(View.INVISIBLE);
        }



    }

    /**
     * Slides the direct children of parent in with a staggered start: child x waits x*50 ms, then
     * moves from 600 px below down to 0 over 600 ms. For example, the child at index 2 starts at
     * 100 ms; the close icon is skipped.
     */
    private void showAnimation(ViewGroup parent) {
        for (int x = 0;x<parent.getChildCount();x++){
            final View view = parent.getChildAt(x);
            if (view.getId()==R.id.iv_close){

            }else {
                // tv_more is always GONE. For non-business users tv_product and tv_template are also
                // GONE, and GONE children are never scheduled.
                if (view.getId() == R.id.tv_more){
                    view.setVisibility(View.GONE);
                }else if (!isBusiness && (view.getId() == R.id.tv_product || view.getId() == R.id.tv_template)){
                    // 非商家不显示商品和模板入口
                    view.setVisibility(View.GONE);
                }else {
                    // INVISIBLE holds the child's place and hides it until its posted slide sets
                    // it VISIBLE.
                    view.setVisibility(View.INVISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.VISIBLE);
                            ValueAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 600, 0);
                            objectAnimator.setDuration(600);
                            KickBackAnimator kickAnimator = new KickBackAnimator();
                            kickAnimator.setDuration(150);
                            // The evaluator replaces the default one for values between 600 and 0;
                            // its own 150 ms setting is separate from the 600 ms duration.
                            objectAnimator.setEvaluator(kickAnimator);
                            objectAnimator.start();
                        }
                    },x*50);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case calls its launcher and then closes this menu, except album and shoot, which
        // close later: in onActivityResult and in the grant callback.
        switch (v.getId()) {
            case R.id.iv_close:
                //关闭
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_album:
                //相册
                album();
                break;
            case R.id.tv_shoot:
                //拍摄
                shoot();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
            // template() passes nothing on to TemplateActivity before this menu closes.
            case R.id.tv_template:
                //从模板选
                template();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_product:
                //自动添加产品
                product();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_more:
                //更多社交能力
                more();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_word:
                //文字
                word();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change, R.anim.anim_activity_bottom_out);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the slide-down and is consumed. All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewLayoutID() {
        // This layout must hold every id that initView and showAnimation look for.
        return R.layout.activity_add_circle_business;
    }

    /**
     * Rotates the close icon with exitRotateAnim and starts closeAnimation over rlBgs only when
     * that rotation ends.
     */
    private void clickClose() {
        ivClose.startAnimation(exitRotateAnim);
        exitRotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeAnimation(rlBgs);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Slides the children out in reverse order: child m waits (childCount-m-1)*30 ms, so with 5
     * children the delays run 120, 90, 60, 30 and 0 ms from first to last. Each drops from 0 to
     * 600 px over 200 ms and then fades; the close icon only fades.
     */
    public void closeAnimation(ViewGroup parent) {
        ivClose.startAnimation(alphaAnim);
        for (int m = 0; m < parent.getChildCount(); m++) {

            final View view = parent.getChildAt(m);
            if (view.getId()==R.id.iv_close){

            }else {

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Forcing VISIBLE also brings back entries that showAnimation or initView
                        // hid, so they are drawn while they drop.
                        view.setVisibility(View.VISIBLE);
                        ValueAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, 600);
                        translationY.setDuration(200);
                        KickBackAnimator kickAnimator = new KickBackAnimator();
                        kickAnimator.setDuration(100);
                        translationY.setEvaluator(kickAnimator);
                        translationY.start();

                        translationY.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // alphaAnim is one shared Animation object, started on the close
                                // icon and then on each child in turn.
                                view.startAnimation(alphaAnim);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                    }
                }, (parent.getChildCount() - m - 1) * 30);

                if (view.getId() == R.id.tv_word) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, (parent.getChildCount() - m) * 30 + 80);
                }
            }
        }
    }


    /**
     * Sends isBusiness true whatever the flag is; onClick finishes this menu right after the
     * launch.
     */
    private void product() {
        Intent intent = new Intent(mContext, CircleCollectGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBusiness", true);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Forwards the flag read in initView, unlike shoot and the album result, which always send
     * true.
     */
    private void word() {
        Intent intent = new Intent(mContext, UploadCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("PostType", 1);
        bundle.putBoolean("isBusiness", isBusiness);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*
     * 相册
     * */
    private void album() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /*
     * 拍摄
     * */
    String[] permissions = new String[]{  //拍摄的权限
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  //写
            Manifest.permission.READ_EXTERNAL_STORAGE,  //读
            Manifest.permission.RECORD_AUDIO,  //录音
    };

    /**
     * Needs camera, storage and audio permissions; only after a grant does it open
     * TakePhotoVideoActivity and finish this menu.
     */
    private void shoot() {
        requestPermissions(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mContext, TakePhotoVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst",true);
                // isBusiness is fixed to true and top is 1 here, where AddCircleActivity sends its
                // own flag and top 0.
                bundle.putBoolean("isBusiness",true);
                bundle.putInt("top",1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                finish();
            }

            // A denial does nothing and this screen is not finished, so another entry can still be
            // chosen.
            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }

    /*
     * 模板
     * */
    private void template() {
        // Starts TemplateActivity without extras, so the flag is not passed on.
        Intent intent = new Intent(mContext, TemplateActivity.class);
        startActivity(intent);
    }

    /*
     * 更多社交能力
     * */
    private void more() {
        // Only More set to true is sent, with neither PostType nor isBusiness, to the upload
        // screen that the text and album paths also use.
        Intent intent = new Intent(mContext, UploadCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("More", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code leaves this menu open with nothing started.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Each picked image's path is logged before the list is handed on unchanged.
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }

            // Always sends isBusiness true with PostType 2 and the picks under imgs; the cast
            // throws ClassCastException if the picker returns a List that is not an ArrayList.
            startActivity(new Intent(this,UploadCircleActivity.class)
                    .putExtra("isBusiness",true)
                    .putExtra("PostType",2)
                    .putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) selectList));
            // The upload screen starts before this menu finishes, so going back from it does not
            // return here.
            finish();
            overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
        }
    }

}
