/*
 * Serves the fragments of the given list to a ViewPager by index; the list is kept by reference,
 * so its order and size are the pager's pages.
 */
package com.fensafen.mingshang.adapter.secret;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment in the given order.
 */
public class HomeIconFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HomeIconFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position maps straight to the list index.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count is the current list size.
        return fragments.size();
    }
}
