/*
 * Binds the product detail layout's views into the activity's fields and sends clicks on nine of
 * them to the activity's one onViewClicked handler. The constructor finds each view by id, casts
 * it to the field's type, and keeps each clickable view in a private field so unbind can later
 * detach its listener. unbind clears the activity's view fields and those listeners, and may run
 * only once per binding; a second call throws. Both constructors are marked for the UI thread.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.VerticalSlide;
import com.fensafen.mingshang.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is what marks the
     * binding as already cleared.
     */
    private ProductDetailActivity target;

    /**
     * This and the next eight fields hold the clickable views only so unbind can remove their
     * listeners; nothing else reads them.
     */
    private View view2131296863;
    private View view2131296793;
    private View view2131296379;
    private View view2131296381;
    private View view2131296786;
    private View view2131296804;
    private View view2131296856;
    private View view2131296837;
    private View view2131297279;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        // Kept so unbind can reach the same activity fields that this constructor fills.
        this.target = target;

        // Scratch reference reused for each clickable view: looked up as a plain View, cast into
        // the activity field, then stored for unbind.
        View view;
        // A required lookup throws IllegalStateException if the id is missing or the view has
        // another type; the quoted text only names the field in that message.
        target.fragmentTop = Utils.findRequiredViewAsType(source, R.id.fragment_top, "field 'fragmentTop'", FrameLayout.class);
        target.fragmentBottom = Utils.findRequiredViewAsType(source, R.id.fragment_bottom, "field 'fragmentBottom'", FrameLayout.class);
        target.verticalSlide = Utils.findRequiredViewAsType(source, R.id.verticalSlide, "field 'verticalSlide'", VerticalSlide.class);
        // The message names both the field and the click method, so a missing id points at both
        // bindings at once.
        view = Utils.findRequiredView(source, R.id.ivTalk, "field 'ivTalk' and method 'onViewClicked'");
        target.ivTalk = Utils.castView(view, R.id.ivTalk, "field 'ivTalk'", ImageView.class);
        view2131296863 = view;
        // The debouncing listener ignores a click that arrives while another bound click is still
        // being handled, so a quick double tap calls onViewClicked once; every clickable view here
        // shares that method, which tells them apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCart, "field 'ivCart' and method 'onViewClicked'");
        target.ivCart = Utils.castView(view, R.id.ivCart, "field 'ivCart'", ImageView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only view: bound to a field but given no listener.
        target.tvLaidOff = Utils.findRequiredViewAsType(source, R.id.tvLaidOff, "field 'tvLaidOff'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnAddToCart, "field 'btnAddToCart' and method 'onViewClicked'");
        target.btnAddToCart = Utils.castView(view, R.id.btnAddToCart, "field 'btnAddToCart'", Button.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'btnBuyNow' and method 'onViewClicked'");
        target.btnBuyNow = Utils.castView(view, R.id.btnBuyNow, "field 'btnBuyNow'", Button.class);
        view2131296381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container bound without a click handler.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        view2131296804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only bound, not clickable; the activity decides when to show it.
        target.ivDotRed = Utils.findRequiredViewAsType(source, R.id.ivDotRed, "field 'ivDotRed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onViewClicked'");
        target.rlMore = Utils.castView(view, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.viewAlpha = Utils.findRequiredView(source, R.id.viewAlpha, "field 'viewAlpha'");
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.titleHeadBg = Utils.findRequiredViewAsType(source, R.id.titleHeadBg, "field 'titleHeadBg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailActivity target = this.target;
        // Guards against a second unbind; without the check the listener fields below, already
        // null, would throw a less clear NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity even if a later
        // step fails.
        this.target = null;

        // Nulling the activity's fields stops it from holding views of a layout that is being torn
        // down.
        target.fragmentTop = null;
        target.fragmentBottom = null;
        target.verticalSlide = null;
        target.ivTalk = null;
        target.ivCart = null;
        target.tvLaidOff = null;
        target.btnAddToCart = null;
        target.btnBuyNow = null;
        target.llBottom = null;
        target.ivBack = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.ivMore = null;
        target.ivDotRed = null;
        target.rlMore = null;
        target.toolbar = null;
        target.viewAlpha = null;
        target.rootView = null;
        target.titleHeadBg = null;
        target.tvProductName = null;

        // Each anonymous listener holds the final target, so removing it keeps the views from
        // keeping the activity reachable; all nine fields are set by the constructor, so they are
        // non-null here after one full construction.
        view2131296863.setOnClickListener(null);
        view2131296863 = null;
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131296804.setOnClickListener(null);
        view2131296804 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
    }
}
