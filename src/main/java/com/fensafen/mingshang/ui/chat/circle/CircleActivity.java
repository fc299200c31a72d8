/*
 * Hosts the circle feed: it lays out activity_circle, puts a CircleFriendsFragment into the
 * container and handles the back and post buttons. Views and clicks are wired by
 * CircleActivity_ViewBinding, which calls onViewClicked. A full-screen popup and a fade animation
 * are also prepared when the view is set up.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

public class CircleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_post)
    ImageView ivPost;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.root)
    LinearLayout root;
    private PopupWindow popupWindow;
    private RelativeLayout rlBg;
    private ImageView ivClose;
    private Animation alphaAnim;
    private Handler mHandler = new Handler();
    private Drawable drawableTransparent;
    private Drawable drawableRed;
    /**
     * Starts false and is private with no assignment in this class, so a post tap opens
     * AddCircleActivity.
     */
    private boolean isBusiness = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Loaded once and kept for reuse instead of being reloaded on each use.
        alphaAnim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_close);
        iniPopWindow();
        // The feed fragment is placed in the container during setup, so it is there from the first
        // frame.
        showFragment(R.id.container, CircleFriendsFragment.newInstance());
    }

    private void iniPopWindow() {
        View layout = LayoutInflater.from(this).inflate(R.layout.pop_add_circle, null);
        // The popup fills the screen both ways and is focusable, so it takes key and touch input
        // while open.
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        rlBg = (RelativeLayout) layout.findViewById(R.id.rl_bgs);
        ivClose = (ImageView) layout.findViewById(R.id.iv_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_post:
                if (isBusiness) {
                    // Both branches pass isBusiness as an extra and use the same transition: the
                    // new screen enters from the bottom while this one keeps
                    // anim_activity_no_change.
                    startActivity(new Intent(this, AddCircleBusinessActivity.class).putExtra("isBusiness", isBusiness));
                    overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                } else {
                    startActivity(new Intent(this, AddCircleActivity.class).putExtra("isBusiness", isBusiness));
                    overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_no_change);
                }
                break;
        }
    }

}
