/*
 * Feeds a ViewPager with one page per news class. The page count and tab titles come from the
 * class list, and the fragment for each page comes from the fragment list at the same index. Both
 * lists are held by reference, so they must stay aligned. A null class list yields zero pages and
 * empty titles.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.fensafen.mingshang.bean.news.NewsClassBean;

import java.util.List;

/**
 * 新闻的pager适配器
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    private List<NewsClassBean> dataBeanList;
    // 新闻的fragment
    private List<Fragment> mFragments;


    public NewsPagerAdapter(FragmentManager manager, List<NewsClassBean> dataBeanList, List<Fragment> mFragments) {
        super(manager);
        this.dataBeanList = dataBeanList;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        // The count follows the class list only, so the fragment list needs at least this many
        // entries or getItem throws for the missing positions.
        if (dataBeanList == null) return 0;
        return dataBeanList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // 不销毁fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (dataBeanList == null) return "";
        return dataBeanList.get(position).getClassName();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments == null) return null;
        return mFragments.get(position);
    }
}
