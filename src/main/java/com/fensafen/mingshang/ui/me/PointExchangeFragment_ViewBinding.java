/*
 * Butter Knife binding for PointExchangeFragment. The constructor looks up the four annotated
 * views in the given root view, assigns them to the fragment and routes clicks on cardView to
 * onViewClicked. unbind reverses this by setting the fragment's view fields to null and removing
 * the click listener, and it may run only once.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class PointExchangeFragment_ViewBinding implements Unbinder {
    private PointExchangeFragment target;

    private View cardView;

    @UiThread
    public PointExchangeFragment_ViewBinding(final PointExchangeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted string names the field in that error.
        target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tvPointNum, "field 'tvPointNum'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
        cardView = view;
        // The debouncing listener drops rapid repeat clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PointExchangeFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPointNum = null;
        target.tvMonth = null;
        target.rv = null;
        target.refreshLayout = null;

        cardView.setOnClickListener(null);
        cardView = null;
    }
}
