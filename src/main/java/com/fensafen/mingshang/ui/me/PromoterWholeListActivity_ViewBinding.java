/*
 * Connects PromoterWholeListActivity's seventeen view fields and its back-icon handler to the
 * views under a root view, and clears all of them on unbind.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for PromoterWholeListActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class PromoterWholeListActivity_ViewBinding implements Unbinder {
  private PromoterWholeListActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener, because iv_back has no field on the
   * activity.
   */
  private View ivBackView;

  @UiThread
  public PromoterWholeListActivity_ViewBinding(PromoterWholeListActivity target) {
    // The window's decor view is the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterWholeListActivity_ViewBinding(final PromoterWholeListActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order. The first missing or mistyped view throws and leaves the later fields
    // unset, and its message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopOwner = Utils.findRequiredViewAsType(source, R.id.tvShopOwner, "field 'tvShopOwner'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvShopPromoter = Utils.findRequiredViewAsType(source, R.id.tvShopPromoter, "field 'tvShopPromoter'", TextView.class);
    target.tvPromoterPhone = Utils.findRequiredViewAsType(source, R.id.tvPromoterPhone, "field 'tvPromoterPhone'", TextView.class);
    target.tvShopOwnerNum = Utils.findRequiredViewAsType(source, R.id.tvShopOwnerNum, "field 'tvShopOwnerNum'", TextView.class);
    target.tvPromoterNum = Utils.findRequiredViewAsType(source, R.id.tvPromoterNum, "field 'tvPromoterNum'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tvMemberNum, "field 'tvMemberNum'", TextView.class);
    target.tvArrivalNum = Utils.findRequiredViewAsType(source, R.id.tvArrivalNum, "field 'tvArrivalNum'", TextView.class);
    target.tvArrivalRate = Utils.findRequiredViewAsType(source, R.id.tvArrivalRate, "field 'tvArrivalRate'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    target.tvHighPromoter = Utils.findRequiredViewAsType(source, R.id.tvHighPromoter, "field 'tvHighPromoter'", TextView.class);
    target.tvLowPromoter = Utils.findRequiredViewAsType(source, R.id.tvLowPromoter, "field 'tvLowPromoter'", TextView.class);
    // The description here names only the method, because this view has no matching field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Clicks reach onViewClicked through a debouncing listener, which ignores a click that arrives
    // before the main thread has handled the previous one.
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
    PromoterWholeListActivity target = this.target;
    // this.target also records whether the binding is live: null means unbind has already run, and
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here. A field added to one list also has
    // to be added to the other.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvShopName = null;
    target.tvShopOwner = null;
    target.tvPhone = null;
    target.tvShopPromoter = null;
    target.tvPromoterPhone = null;
    target.tvShopOwnerNum = null;
    target.tvPromoterNum = null;
    target.tvMemberNum = null;
    target.tvArrivalNum = null;
    target.tvArrivalRate = null;
    target.rv = null;
    target.scrollView = null;
    target.llSummary = null;
    target.tvHighPromoter = null;
    target.tvLowPromoter = null;

    // The listener is removed before the reference is dropped, so iv_back no longer points back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
