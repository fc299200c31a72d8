/*
 * Binds HomeSearchActivity's seven annotated views and sends clicks on six of them to the
 * activity's onViewClicked, using ButterKnife's Utils lookups. The one-argument constructor binds
 * against the activity window's decor view and delegates to the two-argument one, which does the
 * work. Each clickable view is also stored here, so unbind can detach its listener after the
 * activity's fields are cleared. unbind may run once; a second call throws.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; non-null until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    private HomeSearchActivity target;

    /**
     * The same views assigned to the activity's click-target fields, held here so unbind can
     * remove their listeners.
     */
    private View ivBackClickView;
    private View rlSearchClickView;
    private View famousClickView;
    private View auctionClickView;
    private View ticketClickView;
    private View ivQrCodeClickView;

    /**
     * Searches the whole window from the decor view, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The listener captures the final target and passes the clicked view on, so onViewClicked
        // can switch on its id; rapid repeat clicks are dropped by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is rlSearch but the field is llSearch; the description uses the field name, so
        // errors mention llSearch.
        view = Utils.findRequiredView(source, R.id.rlSearch, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.rlSearch, "field 'llSearch'", RelativeLayout.class);
        rlSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.famous, "field 'famous' and method 'onViewClicked'");
        target.famous = Utils.castView(view, R.id.famous, "field 'famous'", CardView.class);
        famousClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction, "field 'auction' and method 'onViewClicked'");
        target.auction = Utils.castView(view, R.id.auction, "field 'auction'", CardView.class);
        auctionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ticket, "field 'ticket' and method 'onViewClicked'");
        target.ticket = Utils.castView(view, R.id.ticket, "field 'ticket'", CardView.class);
        ticketClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code' and method 'onViewClicked'");
        target.iv_qr_code = Utils.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        ivQrCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewTitleBar is bound as a plain View with no listener; its only use in the activity is
        // resizing.
        target.viewTitleBar = Utils.findRequiredView(source, R.id.viewTitleBar, "field 'viewTitleBar'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeSearchActivity target = this.target;
        // Throws on a repeated call, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields read null.
        target.ivBack = null;
        target.llSearch = null;
        target.famous = null;
        target.auction = null;
        target.ticket = null;
        target.iv_qr_code = null;
        target.viewTitleBar = null;

        // Clearing each listener drops the reference from the view to the activity held through
        // the captured target.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        rlSearchClickView.setOnClickListener(null);
        rlSearchClickView = null;
        famousClickView.setOnClickListener(null);
        famousClickView = null;
        auctionClickView.setOnClickListener(null);
        auctionClickView = null;
        ticketClickView.setOnClickListener(null);
        ticketClickView = null;
        ivQrCodeClickView.setOnClickListener(null);
        ivQrCodeClickView = null;
    }
}
