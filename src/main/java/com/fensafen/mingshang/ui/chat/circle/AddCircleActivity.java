/*
 * Shows a menu of ways to start a circle post and sends the user to the screen for the chosen one.
 * initView reads the isBusiness extra, binds the views and loads the animations, then calls
 * showAnimation so the entries slide in one after another. onClick routes each tap to a launcher
 * method and mostly finishes right away with a slide-down transition. The album path instead
 * returns through onActivityResult, which hands the picked media to UploadCircleActivity and then
 * closes. The shoot path closes this screen only from its permission grant callback.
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

/**
 * Handles every tap itself: initView registers this as the listener of all six entries and the
 * close icon, and onClick tells them apart by view id.
 */
public class AddCircleActivity extends BaseActivity implements View.OnClickListener{

    public static final int REQUEST_PERMISSION_READ_CODE = 10;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 11;
    private static final int REQUEST_CODE_CAMERA = 2;

    /**
     * Read once in initView and copied into the intents for the text post, the shoot screen and
     * the album's upload screen; product() ignores it and always sends true.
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
     * Created along with the activity, so it posts to the thread that constructs it; showAnimation
     * and closeAnimation queue their delayed per-child steps here.
     */
    private Handler mHandler = new Handler();

    /**
     * Holds the picker's latest result; onActivityResult fills it and passes the same list on to
     * the upload screen.
     */
    private List<LocalMedia> selectList;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Kept as the context for the animation loads and for the launching intents.
        mContext = this;

        // This is false when the launching intent has no "isBusiness" extra. The value is passed
        // on to the text composer, the shoot screen and the album's composer.
        isBusiness = getIntent().getBooleanExtra("isBusiness", false);
        // Each lookup is cast and then used without a null check, so the layout from
        // getContentViewLayoutID must contain every one of these ids.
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

        // This only posts delayed slide steps, so it returns at once and the listeners below are
        // set before any posted step runs.
        showAnimation(rlBgs);

        tvAlbum.setOnClickListener(this);
        tvWord.setOnClickListener(this);
        tvShoot.setOnClickListener(this);
        tvTemplate.setOnClickListener(this);
        tvProduct.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        ivClose.setOnClickListener(this);

    }

    /**
     * Children slide in one after another. Child x waits x*50 ms, then slides translationY from
     * 600 to 0 over 600 ms, so the child at x=3 starts at 150 ms. The close button is skipped.
     * A direct child with the id tv_more, tv_template or tv_product would be set GONE; the layout
     * keeps all six buttons inside one row container, so they slide in with it.
     */
    private void showAnimation(ViewGroup parent) {
        // Walks only the direct children of parent, so views nested inside a child container move
        // together with that child.
        for (int x = 0;x<parent.getChildCount();x++){
            final View view = parent.getChildAt(x);
            if (view.getId()==R.id.iv_close){

            }else {
                if (view.getId()==R.id.tv_more || view.getId() ==R.id.tv_template || view.getId()==R.id.tv_product){
                    view.setVisibility(View.GONE);
                }else {
                    // INVISIBLE rather than GONE keeps the child's space in the layout, so nothing
                    // around it shifts when it appears later.
                    view.setVisibility(View.INVISIBLE);
                    // The delay is x*50 ms, and x also counts skipped children, so the close icon
                    // or a GONE child still pushes back the children after it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.VISIBLE);
                            // Starts 600 px below the laid-out position and ends at 0, the place
                            // the layout gave the child.
                            ValueAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 600, 0);
                            objectAnimator.setDuration(600);
                            KickBackAnimator kickAnimator = new KickBackAnimator();
                            kickAnimator.setDuration(150);
                            // The evaluator replaces the default float evaluator for values
                            // between 600 and 0; its 150 ms setting is separate from the
                            // animator's 600 ms duration.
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
        // An id not listed in the cases falls through with no effect.
        switch (v.getId()){
            case R.id.iv_close:
                //关闭
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
            // No finish here, because the screen must stay alive to get the picker result;
            // onActivityResult closes it after a successful pick.
            case R.id.tv_album:
                //相册
                album();
                break;
            // shoot() finishes this screen from its grant callback, so no finish() is called at
            // this point.
            case R.id.tv_shoot:
                //拍摄
                shoot();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_template:
                //从模板选
                template();
                // The target screen is started first, then this menu closes with the same
                // slide-down the close icon uses.
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_product:
                //自动添加产品
                product();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_more:
                //更多社交能力
                more();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
            case R.id.tv_word:
                //文字
                word();
                finish();
                overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same slide-down as the close button and is consumed. All other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewLayoutID() {
        // This screen uses activity_add_circle, while AddCircleBusinessActivity reads the same ids
        // from its own layout.
        return R.layout.activity_add_circle;
    }


    /**
     * Plays exitRotateAnim on the close icon and, once that rotation ends, runs closeAnimation
     * over rlBgs.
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
     * Reverses showAnimation: child m waits (childCount-m-1)*30 ms, so the last child moves first;
     * with 4 children the delays are 90, 60, 30 and 0 ms. Each child drops from 0 to 600 px over
     * 200 ms and then fades with alphaAnim.
     */
    public void closeAnimation(ViewGroup parent) {
        // The close icon fades at once instead of sliding, since the loop below skips it.
        ivClose.startAnimation(alphaAnim);
        for (int m= 0;m<parent.getChildCount();m++){

            final View view = parent.getChildAt(m);
            if (view.getId()==R.id.iv_close){

            }else {

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Forcing VISIBLE also shows a child that showAnimation left GONE or
                        // INVISIBLE, so it is drawn while it slides down.
                        view.setVisibility(View.VISIBLE);
                        ValueAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, 600);
                        translationY.setDuration(200);
                        KickBackAnimator kickAnimator = new KickBackAnimator();
                        kickAnimator.setDuration(100);
                        translationY.setEvaluator(kickAnimator);
                        translationY.start();

                        // Only onAnimationEnd does work: after the 200 ms drop the child plays the
                        // shared alphaAnim.
                        translationY.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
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
                },(parent.getChildCount()-m-1)*30);

                if (view.getId()==R.id.tv_word){
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, (parent.getChildCount()-m)*30+80);
                }
            }
        }
    }


    /**
     * Always sends isBusiness true, whatever initView read; onClick finishes this menu right after
     * the launch.
     */
    private void product() {
        Intent intent = new Intent(mContext, CircleCollectGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBusiness",true);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends PostType 1 for the text entry, while the album result sends 2 together with the picked
     * items.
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
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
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
     * Asks for camera, storage and audio permissions through requestPermissions with a listener;
     * only onGranted moves on, so the menu stays open until a grant arrives.
     */
    private void shoot() {
        requestPermissions(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mContext, TakePhotoVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst", true);
                bundle.putBoolean("isBusiness",isBusiness);
                // AddCircleBusinessActivity sends top 1 here; this screen sends 0 along with the
                // isBusiness it read.
                bundle.putInt("top",0);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                finish();
            }

            // Nothing happens on denial and this screen is not finished, so the user can pick
            // another entry.
            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }

    /*
     * 模板
     * */
    private void template() {
        // Opens TemplateActivity with no extras, so isBusiness is not passed on.
        Intent intent = new Intent(mContext, TemplateActivity.class);
        startActivity(intent);
    }

    /*
     * 更多社交能力
     * */
    private void more() {
        // Sends only More set to true, with neither PostType nor isBusiness, to the same upload
        // screen that the text and album paths use.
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

        // A cancelled pick, or any other request code, leaves this screen open with nothing
        // started.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Each picked item's path is logged before the hand-off, and the list is then passed
            // on as the picker returned it.
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }

            // isBusiness is passed on as initView read it, as for text and shoot. The cast throws
            // ClassCastException if the picker returns a list that is not an ArrayList.
            startActivity(new Intent(this,UploadCircleActivity.class)
                    .putExtra("isBusiness",isBusiness)
                    .putExtra("PostType",2)
                    .putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) selectList));
            // The upload screen is started before this menu finishes, so going back from it skips
            // this menu.
            finish();
            overridePendingTransition(R.anim.anim_activity_no_change,R.anim.anim_activity_bottom_out);
        }
    }

}
