/*
 * Binds the fragment's layout views into its fields and later releases them. The constructor looks
 * up each view id in the inflated source view and assigns the typed view to the matching field of
 * the target. unbind clears each of those fields and the stored target. The constructor must come
 * first, and unbind may run only once.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.vertical.VerticalScrollView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ShapedImageView;

/**
 * Every field bound here must exist in the layout under its id; otherwise the lookup fails with
 * the quoted field name in its message.
 */
public class B2CTopFragment_ViewBinding implements Unbinder {
    private B2CTopFragment target;

    /**
     * Runs on the UI thread after inflation. The quoted strings only serve error messages.
     */
    @UiThread
    public B2CTopFragment_ViewBinding(B2CTopFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llIndicate = Utils.findRequiredViewAsType(source, R.id.llIndicate, "field 'llIndicate'", LinearLayout.class);
        target.rootIndicate = Utils.findRequiredViewAsType(source, R.id.root_indicate, "field 'rootIndicate'", FrameLayout.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tvSaleNum, "field 'tvSaleNum'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tvCollectNum, "field 'tvCollectNum'", TextView.class);
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.ivShopLogo, "field 'ivShopLogo'", ShapedImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.tvShopBrief = Utils.findRequiredViewAsType(source, R.id.tvShopBrief, "field 'tvShopBrief'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        target.rlShop = Utils.findRequiredViewAsType(source, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
        target.tvViewSpecifications = Utils.findRequiredViewAsType(source, R.id.tvViewSpecifications, "field 'tvViewSpecifications'", TextView.class);
        // viewAlpha is looked up without a type check because its field is declared as a plain
        // View.
        target.viewAlpha = Utils.findRequiredView(source, R.id.viewAlpha, "field 'viewAlpha'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", VerticalScrollView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        target.llCollection = Utils.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
        target.ivProductTwo = Utils.findRequiredViewAsType(source, R.id.ivProductTwo, "field 'ivProductTwo'", ImageView.class);
    }

    /**
     * Drops the view references so the fragment no longer holds the old view tree.
     */
    @Override
    @CallSuper
    public void unbind() {
        B2CTopFragment target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above catches any repeated call.
        this.target = null;

        target.viewPager = null;
        target.llIndicate = null;
        target.rootIndicate = null;
        target.tvProductName = null;
        target.tvProductPrice = null;
        target.tvSaleNum = null;
        target.tvCollectNum = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tvShopBrief = null;
        target.tvFollow = null;
        target.rlShop = null;
        target.tvViewSpecifications = null;
        target.viewAlpha = null;
        target.scrollView = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.llCollection = null;
        target.ivProductTwo = null;
    }
}
