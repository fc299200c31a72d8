/*
 * Feeds a view pager one page per video category, titled with the category name. The page count
 * comes from the category list while the fragment at each index comes from a separate list. That
 * fragment list must therefore have at least as many entries, in the same order. A null category
 * list gives no pages and an empty title.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.fensafen.mingshang.bean.videoad.VideoAdClassBean;

import java.util.List;

public class VideoAdPagerAdapter extends FragmentStatePagerAdapter {
    private List<VideoAdClassBean> dataBeanList;
    private List<Fragment> mFragments;

    public VideoAdPagerAdapter(FragmentManager fm, List<VideoAdClassBean> dataBeanList, List<Fragment> mFragments) {
        super(fm);
        this.dataBeanList = dataBeanList;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        if (dataBeanList == null)
            return 0;
        return dataBeanList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (dataBeanList == null)
            return "";
        return dataBeanList.get(position).getCategoryName();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments == null)
            return null;
        return mFragments.get(position);
    }
}
