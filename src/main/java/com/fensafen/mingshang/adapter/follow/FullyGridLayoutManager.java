package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that shows all its rows inside a scrolling page: it takes the height of all rows and leaves
 * the scrolling to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
