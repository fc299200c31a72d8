/*
 * Binds the activity's annotated view fields by resource id and routes clicks on the card and the
 * back icon to onViewClicked. The constructor fills the fields and keeps the two clickable views;
 * unbind nulls the fields and removes those listeners, and throws if called a second time.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class MemberListActivity_ViewBinding implements Unbinder {
    private MemberListActivity target;

    private View cardViewView;
    private View ivBackView;

    @UiThread
    public MemberListActivity_ViewBinding(MemberListActivity target) {
        // Searches the activity's whole window, using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The card is both a bound field and a click source, so it is found once, then cast for
        // the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        cardViewView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSinger = Utils.findRequiredViewAsType(source, R.id.rvSinger, "field 'rvSinger'", RecyclerView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
        // The back icon has no field; only its listener is bound, and the view is kept so unbind
        // can remove it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberListActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rv = null;
        target.refreshLayout = null;
        target.cardView = null;
        target.rvSinger = null;
        target.tvSelect = null;
        target.tvNodata = null;

        // Removing the listeners drops their references to the activity after unbinding.
        cardViewView.setOnClickListener(null);
        cardViewView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
