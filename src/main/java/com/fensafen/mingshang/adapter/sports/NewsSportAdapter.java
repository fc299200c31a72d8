/*
 * Feeds a ViewPager with one page per sport type. The page count and tab titles come from the type
 * list, and the page fragments come from a separate fragment list read at the same index.
 */
package com.fensafen.mingshang.adapter.sports;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.fensafen.mingshang.bean.sport.SportTypeListBean;

import java.util.List;

public class NewsSportAdapter extends FragmentStatePagerAdapter {

    private List<SportTypeListBean> dataBeanList;
    private List<Fragment> mFragments;

    public NewsSportAdapter(FragmentManager fm, List<SportTypeListBean> dataBeanList, List<Fragment> mFragments) {
        super(fm);
        this.dataBeanList = dataBeanList;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        // The count follows the type list, not the fragment list, so both lists must hold as many
        // entries in the same order; a null type list gives zero pages.
        return dataBeanList == null ? 0 : dataBeanList.size();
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
        // The title is the name of the type at the same index as the page.
        return dataBeanList == null ? "" : dataBeanList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // A null fragment list makes every page return null.
        return mFragments == null ? null : mFragments.get(position);
    }
}
