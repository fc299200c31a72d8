/*
 * Hosts the news categories as a horizontal tab strip above a ViewPager. getNewsClass fills the
 * shared category list and the fragment list: one VoteChildFragment per category plus a trailing
 * NewsMineFragment. Tab clicks and page swipes both keep exactly one category marked selected and
 * try to scroll that tab to the middle. The vote icon opens PublishVoteActivity.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsPagerAdapter;
import com.fensafen.mingshang.adapter.news.NewsVoteClassAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsClassBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;

public class NewsVoteActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private RecyclerView rv;
    private ImageView ivVote, ivBack;
    private LinearLayoutManager layout;

    /**
     * After loading it holds one fragment per category plus NewsMineFragment at the end, so it has
     * one entry more than list.
     */
    private List<Fragment> fragments;

    private NewsVoteClassAdapter classAdapter;
    private NewsPagerAdapter pagerAdapter;

    /**
     * Categories shared by the tab adapter and the pager adapter. Each bean's selected flag drives
     * the tab highlight.
     */
    private List<NewsClassBean> list;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news_vote;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        rv = findViewById(R.id.rv);
        ivVote = findViewById(R.id.iv_vote);
        ivVote.setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list = new ArrayList<>();
        fragments = new ArrayList<>();

        classAdapter = new NewsVoteClassAdapter(list);
        layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layout);
        rv.setAdapter(classAdapter);
        // Fills list and fragments asynchronously, and both adapters are notified when it returns.
        getNewsClass();
        classAdapter.setOnItemClickListener(new NewsVoteClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Every flag is cleared before one is set, so exactly one tab is highlighted.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                classAdapter.notifyDataSetChanged();

                int firstItem = layout.findFirstVisibleItemPosition();
                int lastItem = layout.findLastVisibleItemPosition();

                // Scrolls only when both child lookups return attached views. Otherwise the
                // centering is skipped and only the page switch runs.
                if (rv.getChildAt(position - firstItem) != null && rv.getChildAt(lastItem - position) != null) {
                    int left = rv.getChildAt(position - firstItem).getLeft();
                    int right = rv.getChildAt(lastItem - position).getLeft();
                    //滑动的距离，让要点击的item显示在屏幕中间
                    rv.smoothScrollBy((left - right) / 2, 0);
                }
                // If the page changes, onPageSelected below runs the same highlight and scroll
                // again.
                viewPager.setCurrentItem(position);

            }
        });


        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(), list, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                classAdapter.notifyDataSetChanged();

                int firstItem = layout.findFirstVisibleItemPosition();
                int lastItem = layout.findLastVisibleItemPosition();

                if (rv.getChildAt(position - firstItem) != null && rv.getChildAt(lastItem - position) != null) {
                    int left = rv.getChildAt(position - firstItem).getLeft();
                    int right = rv.getChildAt(lastItem - position).getLeft();
                    //滑动的距离，让要点击的item显示在屏幕中间
                    rv.smoothScrollBy((left - right) / 2, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getNewsClass() {
        NewsSubscribe.getNewClass(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<NewsClassBean>>() {
            @Override
            public void onSuccess(List<NewsClassBean> children, BaseResponse baseResponse) {

                // The first category starts selected, matching the ViewPager's initial page 0.
                for (int i = 0; i < children.size(); i++) {
                    if (i == 0) children.get(i).setSelected(true);
                    list.add(children.get(i));
                }

                for (int i = 0; i < children.size(); i++) {
                    // Each child fragment is built from its category's class id, in the same order
                    // as list, so page index matches tab index.
                    fragments.add(VoteChildFragment.newInstance(children.get(i).getClassId()));
                }

                // Appended after the category pages, so it sits at index list.size().
                fragments.add(NewsMineFragment.newInstance());
                classAdapter.notifyDataSetChanged();
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // iv_vote is the only view that registers this listener.
            case R.id.iv_vote:
                startActivity(new Intent(this, PublishVoteActivity.class));
                break;
        }
    }
}
