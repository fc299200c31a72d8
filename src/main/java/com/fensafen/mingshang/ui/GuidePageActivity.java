/*
 * Onboarding screen that pages through four guide fragments in a ViewPager and draws a dot
 * indicator for them. initView records that the guide has been shown, builds the fragment list and
 * adapter, adds one static dot per page to llIndicate, and places a separate selected dot in
 * rootIndicate. While pages scroll, onPageScrolled slides the selected dot by the measured spacing
 * between static dots and hides the indicator on the last page.
 */
package com.fensafen.mingshang.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 引导页
 */

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llIndicate)
    LinearLayout llIndicate;
    @BindView(R.id.root_indicate)
    FrameLayout rootIndicate;
    private ArrayList<Fragment> fragments;
    private SplashPagerAdapter pagerAdapter;
    private ImageView[] dotViews;
    private ImageView selectedView;
    /*小圆点之间的间距*/
    private int distance;
    /*小圆点的左边距*/
    private int leftMargin;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_guide_page;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The isFirstIn flag is cleared as soon as the guide is built, before the user reaches any
        // start button.
        SPUtils.putBooble(App.getApplication(), "isFirstIn", false);
        fragments = new ArrayList<>();
        fragments.add(GuideOneFragment.newInstance());
        fragments.add(GuideTwoFragment.newInstance());
        fragments.add(GuideThrFragment.newInstance());
        fragments.add(GuideFourFragment.newInstance());

        pagerAdapter = new SplashPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this); //监听页面滑动
        viewPager.setCurrentItem(0);


        llIndicate.removeAllViews();
        // With fewer than two pages the loop adds no dots and selectedView stays null. This check
        // also guarantees that getChildAt(1) exists when the layout listener runs.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.size() < 2) {
                break;
            } else {
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView dotView = new ImageView(mContext);
                // Only dots after the first get the x5 left margin, so the first dot sits at the
                // row's starting edge.
                if (i != 0) {
                    leftMargin = getResources().getDimensionPixelOffset(R.dimen.x5);
                    imageViewParams.leftMargin = leftMargin;
                }
                dotView.setImageResource(R.drawable.shape_full_white);
                llIndicate.addView(dotView, imageViewParams);
                llIndicate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The spacing is measured after layout, when child positions are known,
                        // and equals one dot width plus the margin. Until it fires, distance is 0
                        // and the selected dot stays at the left.
                        distance = llIndicate.getChildAt(1).getLeft() - llIndicate.getChildAt(0).getLeft();
                    }
                });
            }
        }


        if (fragments.size() >= 2) {
            FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            selectedView = new ImageView(mContext);
            selectedView.setImageResource(R.drawable.shape_full_selected);
            // The selected dot goes into rootIndicate with default placement and is moved only by
            // changing its leftMargin.
            rootIndicate.addView(selectedView, selectedParams);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (selectedView != null) {
            FrameLayout.LayoutParams frameParam = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
            // The margin is distance times the fractional page position. For example, distance 30
            // px, position 1 and offset 0.5 give 45 px, halfway between the second and third dots.
            frameParam.leftMargin = (int) (distance * positionOffset + distance * position);
            selectedView.setLayoutParams(frameParam);
        }

        // On the last page (index 3 with four fragments) the dot row and the selected dot are both
        // hidden; they reappear once scrolling reports an earlier position.
        if (position == fragments.size() - 1 ){
            llIndicate.setVisibility(View.INVISIBLE);
            selectedView.setVisibility(View.INVISIBLE);
        } else{
            llIndicate.setVisibility(View.VISIBLE);
            selectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * 当滑动状态改变时调用
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /*启动页的ViewPager的适配器*/
    public class SplashPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter shares the activity's list, so getItem returns the same prebuilt fragment
         * instances instead of creating new ones.
         */
        private List<Fragment> fragments;


        public SplashPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
