/*
 * Shows video categories as a horizontal tab strip above a pager with one VideoAdChildFragment per
 * category. Both adapters are built over the category and fragment lists, which the request
 * callback clears, refills and then signals through notifyDataSetChanged. Tapping a tab moves the
 * pager. A page change, from a swipe or a tab, calls selectClass, which flags exactly one category
 * as shown and scrolls the strip to it.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.advideo.VideoAdClassAdapter;
import com.fensafen.mingshang.adapter.advideo.VideoAdPagerAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.videoad.VideoAdClassBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdChildFragment;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频看点：顶部分类，每个分类一页视频列表
 */
public class VideoAdvActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    //分类与页面一一对应
    private List<VideoAdClassBean> list = new ArrayList<>();
    /**
     * Filled in step with list, so index i of each list refers to the same category.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private VideoAdClassAdapter classAdapter;
    private VideoAdPagerAdapter pagerAdapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video_adv;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        classAdapter = new VideoAdClassAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(classAdapter);
        // Only moves the pager; the tab highlight follows when onPageSelected fires.
        classAdapter.setOnItemClickListener(new VideoAdClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        pagerAdapter = new VideoAdPagerAdapter(getSupportFragmentManager(), list, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                selectClass(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Both adapters start on empty lists and show nothing until this request succeeds.
        getVideoAdClass();
    }

    private void selectClass(int position) {
        // With three categories and position 1, the flags become false, true, false. Every item is
        // rewritten, so the previous selection is cleared.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowIndex(i == position);
        }
        classAdapter.notifyDataSetChanged();
        // Brings the selected tab into view in the strip.
        rv.smoothScrollToPosition(position);
    }

    private void getVideoAdClass() {
        VideoAdSubscribe.getVideoAdClass(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<VideoAdClassBean>>() {
            @Override
            public void onSuccess(List<VideoAdClassBean> result, BaseResponse baseResponse) {
                // Clearing both lists before refilling keeps the category and fragment counts
                // equal to the size of result.
                list.clear();
                fragments.clear();
                list.addAll(result);
                for (VideoAdClassBean bean : result) {
                    fragments.add(VideoAdChildFragment.newInstance(bean.getCategoryId()));
                }
                pagerAdapter.notifyDataSetChanged();
                // An empty result selects nothing. Otherwise the first tab is highlighted
                // explicitly, because the pager does not report its initial page through
                // onPageSelected.
                if (!list.isEmpty()) {
                    selectClass(0);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
