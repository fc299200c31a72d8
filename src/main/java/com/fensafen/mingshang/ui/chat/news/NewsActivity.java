/*
 * Builds the news center as a horizontal strip of category tabs kept in step with a ViewPager of
 * fragments. list and fragments are parallel: tab i belongs to page i, starting with a local Hot
 * tab, then one NewsChildFragment per server category, then a local Mine tab. Tapping a tab or
 * swiping to a page marks only that entry selected and scrolls the strip; a tap also switches the
 * page. Categories arrive asynchronously, so both adapters are notified once they have been
 * appended.
 */
package com.fensafen.mingshang.ui.chat.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.news.NewsClassAdapter;
import com.fensafen.mingshang.adapter.news.NewsPagerAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.news.NewsClassBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.NewsSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.search.SearchNewsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：资讯中心
 */
public class NewsActivity extends BaseActivity {

    private ViewPager viewPager;
    private List<NewsClassBean> list;
    private NewsClassAdapter classAdapter;
    private RecyclerView rv;
    private List<Fragment> fragments;
    private NewsPagerAdapter pagerAdapter;
    private LinearLayoutManager layout;
    private ImageView ivBack;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        rv = (RecyclerView) findViewById(R.id.rv);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchNewsActivity.class);
            }
        });

        list = new ArrayList<>();
        fragments = new ArrayList<>();
        // The Hot tab is created locally with class id 0 and starts selected, so the strip and the
        // pager have one entry before the category request returns.
        NewsClassBean bean = new NewsClassBean();
        bean.setClassId(0);
        bean.setSelected(true);
        bean.setClassName(getString(R.string.Hot));
        list.add(bean);
        fragments.add(NewsHotFragment.newInstance());
        classAdapter = new NewsClassAdapter(list);
        layout = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layout);
        rv.setAdapter(classAdapter);
        getNewsClass();

        classAdapter.setOnItemClickListener(new NewsClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                classAdapter.notifyDataSetChanged();

                // Scrolls by half the difference between the left edges of the tapped item's child
                // view and the child at index lastPos - position. With visible items 0 to 4 and
                // position 3, children 3 and 1 are compared, and left edges of 300 and 100 give a
                // scroll of 100 pixels.
                int firstPos = layout.findFirstVisibleItemPosition();
                int lastPos = layout.findLastVisibleItemPosition();
                // getChildAt returns null for an index outside the attached children, so the
                // scroll is skipped when either index falls out of range.
                if (rv.getChildAt(position - firstPos) != null && rv.getChildAt(lastPos - position) != null) {
                    int left = rv.getChildAt(position - firstPos).getLeft();
                    int right = rv.getChildAt(lastPos - position).getLeft();
                    int mScrollX = (left - right) / 2;
                    rv.smoothScrollBy(mScrollX, 0);

                }
                // Switches to the page with the same index as the tapped tab, which relies on list
                // and fragments staying aligned.
                viewPager.setCurrentItem(position);
            }
        });

        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(), list, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same selection and scroll as a tab tap, driven by a swipe; the page is already
                // current, so it is not set again.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelected(false);
                }
                list.get(i).setSelected(true);
                classAdapter.notifyDataSetChanged();

                int firstPos2 = layout.findFirstVisibleItemPosition();
                int lastPos2 = layout.findLastVisibleItemPosition();
                if (rv.getChildAt(i - firstPos2) != null
                        && rv.getChildAt(lastPos2 - i) != null) {
                    int left = rv.getChildAt(i - firstPos2).getLeft();
                    int right = rv.getChildAt(lastPos2 - i).getLeft();
                    int mScrollX = (left - right) / 2;
                    rv.smoothScrollBy(mScrollX, 0);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getNewsClass() {

        NewsSubscribe.getNewClass(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<NewsClassBean>>() {
            @Override
            public void onSuccess(List<NewsClassBean> object, BaseResponse baseResponse) {
                // Server categories go between Hot and Mine; each gets a NewsChildFragment for its
                // class id at the matching index.
                list.addAll(object);

                for (int i = 0; i < object.size(); i++) {
                    fragments.add(NewsChildFragment.newInstance(object.get(i).getClassId()));
                }

                // Mine is appended last, unselected, with no class id set.
                NewsClassBean newsClassBean = new NewsClassBean();
                newsClassBean.setSelected(false);
                newsClassBean.setClassName(getString(R.string.Mine));
                list.add(newsClassBean);
                fragments.add(NewsMineFragment.newInstance());

                classAdapter.notifyDataSetChanged();
                pagerAdapter.notifyDataSetChanged();
            }

            // On failure nothing is added, so only the Hot tab and its page remain.
            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_news;
    }


}
