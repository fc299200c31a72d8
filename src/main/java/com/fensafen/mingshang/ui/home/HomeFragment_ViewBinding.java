/*
 * Binds the views of the HomeFragment layout to the fragment's fields and routes clicks on
 * thirteen of them to the fragment's single onViewClicked method, using ButterKnife's Utils
 * lookups. The constructor receives the fragment and the root view to search. For each id it finds
 * the view in that root and casts it to the field's type. For clickable views it also installs a
 * DebouncingOnClickListener that calls back into the fragment. Those clickable views are kept in
 * this object's own fields, so unbind can detach their listeners after it has nulled the
 * fragment's fields. unbind is valid once, after construction.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is non-null from construction until unbind; null
     * afterwards marks the bindings as cleared.
     */
    private HomeFragment target;

    /**
     * One field per clickable view, holding the same View object assigned to the fragment. unbind
     * clears the fragment's fields first, so it uses these to remove the listeners.
     */
    private View tvRFMoreClickView;
    private View tvMFMoreClickView;
    private View tvNPMoreClickView;
    private View tvRecommendMoreClickView;

    private View ibSearchClickView;
    private View ibCartClickView;
    private View tvNewsMoreClickView;
    private View tvAuctionMoreClickView;
    private View tvBuyNowClickView;
    private View tvAdVideoClickView;
    private View tvTPMoreClickView;
    private View ivQRClickView;
    private View tvLiveMoreClickView;

    /**
     * Lookups run in the order written. If an id is missing from source, or a view has the wrong
     * type, Utils throws at that point with the description string in its message. Fields assigned
     * before the failure stay set, and later fields and listeners are never installed.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rvSetting, "field 'rvSetting'", RecyclerView.class);
        // For a view that is both a field and a click target, the untyped view is found once and
        // then cast for the field. The description names both the field and the method, so a
        // missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.tvRFMore, "field 'tvRFMore' and method 'onViewClicked'");
        target.tvRFMore = Utils.castView(view, R.id.tvRFMore, "field 'tvRFMore'", TextView.class);
        // Kept so unbind can detach this listener.
        tvRFMoreClickView = view;
        // Each listener captures the final target and forwards the clicked view to onViewClicked,
        // which must tell the thirteen sources apart by id. The debouncing base class drops repeat
        // clicks that arrive in quick succession before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // Container and list pairs like this one are bound without listeners; only the "More" text
        // views in each section are click targets.
        target.rlRecommendFollow = Utils.findRequiredViewAsType(source, R.id.rlRecommendFollow, "field 'rlRecommendFollow'", RelativeLayout.class);
        target.rvRecommendFollow = Utils.findRequiredViewAsType(source, R.id.rvRecommendFollow, "field 'rvRecommendFollow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMFMore, "field 'tvMFMore' and method 'onViewClicked'");
        target.tvMFMore = Utils.castView(view, R.id.tvMFMore, "field 'tvMFMore'", TextView.class);
        tvMFMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMyFollow = Utils.findRequiredViewAsType(source, R.id.rlMyFollow, "field 'rlMyFollow'", RelativeLayout.class);
        target.rvMyFollow = Utils.findRequiredViewAsType(source, R.id.rvMyFollow, "field 'rvMyFollow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvNPMore, "field 'tvNPMore' and method 'onViewClicked'");
        target.tvNPMore = Utils.castView(view, R.id.tvNPMore, "field 'tvNPMore'", TextView.class);
        tvNPMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNewProject = Utils.findRequiredViewAsType(source, R.id.rlNewProject, "field 'rlNewProject'", RelativeLayout.class);
        target.rvNewProject = Utils.findRequiredViewAsType(source, R.id.rvNewProject, "field 'rvNewProject'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvRecommendMore, "field 'tvRecommendMore' and method 'onViewClicked'");
        target.tvRecommendMore = Utils.castView(view, R.id.tvRecommendMore, "field 'tvRecommendMore'", TextView.class);
        tvRecommendMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rlRecommend, "field 'rlRecommend'", RelativeLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
        target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
        ibSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibCart, "field 'ibCart' and method 'onViewClicked'");
        target.ibCart = Utils.castView(view, R.id.ibCart, "field 'ibCart'", ImageButton.class);
        ibCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
        // The layout must declare NestedScrollView and SwipeRefreshLayout, or subclasses, at these
        // ids, or the typed lookup throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // Bound as a plain View, so no cast is done and any view type at this id is accepted.
        target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
        view = Utils.findRequiredView(source, R.id.tvNewsMore, "field 'tvNewsMore' and method 'onViewClicked'");
        target.tvNewsMore = Utils.castView(view, R.id.tvNewsMore, "field 'tvNewsMore'", TextView.class);
        tvNewsMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rlNews, "field 'rlNews'", RelativeLayout.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
        // A second Banner, separate from banner and adBanner; each must have its own id, since
        // lookup is by id within source.
        target.videoBanner = Utils.findRequiredViewAsType(source, R.id.videoBanner, "field 'videoBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tvAuctionMore, "field 'tvAuctionMore' and method 'onViewClicked'");
        target.tvAuctionMore = Utils.castView(view, R.id.tvAuctionMore, "field 'tvAuctionMore'", TextView.class);
        tvAuctionMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAuction = Utils.findRequiredViewAsType(source, R.id.rlAuction, "field 'rlAuction'", RelativeLayout.class);
        target.rvAuction = Utils.findRequiredViewAsType(source, R.id.rvAuction, "field 'rvAuction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvBuyNow, "field 'tvBuyNow' and method 'onViewClicked'");
        target.tvBuyNow = Utils.castView(view, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
        tvBuyNowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also a plain View with no listener, so it is not stored for unbind.
        target.viewTitleBar = Utils.findRequiredView(source, R.id.viewTitleBar, "field 'viewTitleBar'");
        view = Utils.findRequiredView(source, R.id.tvAdVideo, "field 'tvAdVideo' and method 'onViewClicked'");
        target.tvAdVideo = Utils.castView(view, R.id.tvAdVideo, "field 'tvAdVideo'", TextView.class);
        tvAdVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.adBanner = Utils.findRequiredViewAsType(source, R.id.adBanner, "field 'adBanner'", Banner.class);
        target.rlTwoProject = Utils.findRequiredViewAsType(source, R.id.rlTwoProject, "field 'rlTwoProject'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTPMore, "field 'tvTPMore' and method 'onViewClicked'");
        target.tvTPMore = Utils.castView(view, R.id.tvTPMore, "field 'tvTPMore'", TextView.class);
        tvTPMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTwoProject = Utils.findRequiredViewAsType(source, R.id.rvTwoProject, "field 'rvTwoProject'", RecyclerView.class);
        target.rlBuyTicket = Utils.findRequiredViewAsType(source, R.id.rlBuyTicket, "field 'rlBuyTicket'", RelativeLayout.class);
        target.rlAdVideo = Utils.findRequiredViewAsType(source, R.id.rlAdVideo, "field 'rlAdVideo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivQR, "field 'ivQR' and method 'onViewClicked'");
        // The field is typed ImageButton here, so the view at ivQR must be an ImageButton or a
        // subclass, or castView throws.
        target.ivQR = Utils.castView(view, R.id.ivQR, "field 'ivQR'", ImageButton.class);
        ivQRClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvStarLive = Utils.findRequiredViewAsType(source, R.id.rvStarLive, "field 'rvStarLive'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvLiveMore, "field 'tvLiveMore' and method 'onViewClicked'");
        target.tvLiveMore = Utils.castView(view, R.id.tvLiveMore, "field 'tvLiveMore'", TextView.class);
        tvLiveMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last binding; ivLive is a field only, with no click handling.
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.ivLive, "field 'ivLive'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call fails fast here instead of reaching the listener removals, whose fields
        // would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment fields, so the binding already reads as unbound if a later
        // step throws.
        this.target = null;

        // Drops the fragment's references to the bound views; fragment code that reads these
        // fields after unbind gets null.
        target.banner = null;
        target.rvSetting = null;
        target.tvRFMore = null;
        target.rlRecommendFollow = null;
        target.rvRecommendFollow = null;
        target.tvMFMore = null;
        target.rlMyFollow = null;
        target.rvMyFollow = null;
        target.tvNPMore = null;
        target.rlNewProject = null;
        target.rvNewProject = null;
        target.tvRecommendMore = null;
        target.rlRecommend = null;
        target.rvRecommend = null;
        target.ibSearch = null;
        target.ibCart = null;
        target.rlTitleBar = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.viewBackground = null;
        target.tvNewsMore = null;
        target.rlNews = null;
        target.rvNews = null;
        target.videoBanner = null;
        target.tvAuctionMore = null;
        target.rlAuction = null;
        target.rvAuction = null;
        target.tvBuyNow = null;
        target.viewTitleBar = null;
        target.tvAdVideo = null;
        target.adBanner = null;
        target.rlTwoProject = null;
        target.tvTPMore = null;
        target.rvTwoProject = null;
        target.rlBuyTicket = null;
        target.rlAdVideo = null;
        target.ivQR = null;
        target.rvStarLive = null;
        target.tvLiveMore = null;
        target.ivLive = null;

        // Removing each listener breaks the reference from the view to the fragment that the
        // listener held through its captured target. The view reference held here is then dropped
        // as well.
        tvRFMoreClickView.setOnClickListener(null);
        tvRFMoreClickView = null;
        tvMFMoreClickView.setOnClickListener(null);
        tvMFMoreClickView = null;
        tvNPMoreClickView.setOnClickListener(null);
        tvNPMoreClickView = null;
        tvRecommendMoreClickView.setOnClickListener(null);
        tvRecommendMoreClickView = null;
        ibSearchClickView.setOnClickListener(null);
        ibSearchClickView = null;
        ibCartClickView.setOnClickListener(null);
        ibCartClickView = null;
        tvNewsMoreClickView.setOnClickListener(null);
        tvNewsMoreClickView = null;
        tvAuctionMoreClickView.setOnClickListener(null);
        tvAuctionMoreClickView = null;
        tvBuyNowClickView.setOnClickListener(null);
        tvBuyNowClickView = null;
        tvAdVideoClickView.setOnClickListener(null);
        tvAdVideoClickView = null;
        tvTPMoreClickView.setOnClickListener(null);
        tvTPMoreClickView = null;
        ivQRClickView.setOnClickListener(null);
        ivQRClickView = null;
        tvLiveMoreClickView.setOnClickListener(null);
        tvLiveMoreClickView = null;
    }
}
