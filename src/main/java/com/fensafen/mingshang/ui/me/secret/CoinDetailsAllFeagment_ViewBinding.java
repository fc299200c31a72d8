/*
 * Binds a CoinDetailsAllFeagment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching target field, and sends clicks on cardView to
 * target.onViewClicked. unbind reverses this by nulling the fields and detaching the listener, and
 * it may run only once per binding.
 */
package com.fensafen.mingshang.ui.me.secret;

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

public class CoinDetailsAllFeagment_ViewBinding implements Unbinder {
    private CoinDetailsAllFeagment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was added to.
     */
    private View view2131296415;

    @UiThread
    public CoinDetailsAllFeagment_ViewBinding(final CoinDetailsAllFeagment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that names the field if the id is
        // missing or the view is another type, so a layout mismatch fails here at bind time.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
        view2131296415 = view;
        // The debounced listener drops repeated clicks that arrive in quick succession, so a
        // double tap calls onViewClicked once.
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
        CoinDetailsAllFeagment target = this.target;
        // A second call throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.recyclerView = null;
        target.tv = null;
        target.refreshLayout = null;

        view2131296415.setOnClickListener(null);
        view2131296415 = null;
    }
}
