/*
 * Shows a swipeable full-screen gallery of the image URLs passed in "imgs", opening at "position".
 * Each URL gets its own ImageView, loaded through GlideUtil, and the views are handed to a pager
 * adapter. The activity listens to page changes to keep a "current/total" indicator up to date,
 * and a tap on any image closes the screen.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.MallGoodsImageViewAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动，点击图片关闭
 */
public class PhotoViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvIndicator)
    TextView tvIndicator;
    /**
     * Never null after initView, so onPageSelected can always call size() on it.
     */
    private ArrayList<String> imgs;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        imgs = getIntent().getStringArrayListExtra("imgs");
        int position = getIntent().getIntExtra("position", 0);
        // A missing extra becomes an empty list, so the loop below runs zero times and size()
        // returns 0.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (String img : imgs) {
            ImageView imageView = new ImageView(mContext);
            // FIT_CENTER scales each image to fit its page while keeping the aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtil.displayEspImage(img, imageView);
            imageViews.add(imageView);
        }
        MallGoodsImageViewAdapter adapter = new MallGoodsImageViewAdapter(imageViews);
        adapter.setOnPagerItemClickListener(new MallGoodsImageViewAdapter.OnPagerItemClickListener() {
            @Override
            public void onPagerClick(ImageView itemView, int position) {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // Sets the indicator for the start page directly instead of waiting for a page-change
        // callback.
        onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages are numbered from 0 but shown from 1. For example, position 2 of 5 images shows
        // "3/5".
        tvIndicator.setText((position + 1) + "/" + imgs.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
