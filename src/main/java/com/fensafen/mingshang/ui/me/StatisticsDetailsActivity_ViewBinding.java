/*
 * Binds StatisticsDetailsActivity's annotated fields to views found by id and wires the back icon
 * to onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StatisticsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the activity until unbind; null afterwards marks the binding as cleared.
   */
  private StatisticsDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back icon.
   */
  private View view2131296874;

  @UiThread
  public StatisticsDetailsActivity_ViewBinding(StatisticsDetailsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsDetailsActivity_ViewBinding(final StatisticsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException that names the field if the id
    // is missing or the view has the wrong type, so a layout change fails at bind time rather than
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopOwner = Utils.findRequiredViewAsType(source, R.id.tvShopOwner, "field 'tvShopOwner'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvShopOwnerNum = Utils.findRequiredViewAsType(source, R.id.tvShopOwnerNum, "field 'tvShopOwnerNum'", TextView.class);
    target.tvPromoterNum = Utils.findRequiredViewAsType(source, R.id.tvPromoterNum, "field 'tvPromoterNum'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tvMemberNum, "field 'tvMemberNum'", TextView.class);
    target.tvArrivalNum = Utils.findRequiredViewAsType(source, R.id.tvArrivalNum, "field 'tvArrivalNum'", TextView.class);
    target.tvArrivalRate = Utils.findRequiredViewAsType(source, R.id.tvArrivalRate, "field 'tvArrivalRate'", TextView.class);
    target.tvHighPromoter = Utils.findRequiredViewAsType(source, R.id.tvHighPromoter, "field 'tvHighPromoter'", TextView.class);
    target.tvLowPromoter = Utils.findRequiredViewAsType(source, R.id.tvLowPromoter, "field 'tvLowPromoter'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked once.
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
    StatisticsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the bound views.
    target.tvTitle = null;
    target.rv = null;
    target.tvShopName = null;
    target.tvShopOwner = null;
    target.tvPhone = null;
    target.tvShopOwnerNum = null;
    target.tvPromoterNum = null;
    target.tvMemberNum = null;
    target.tvArrivalNum = null;
    target.tvArrivalRate = null;
    target.tvHighPromoter = null;
    target.tvLowPromoter = null;
    target.tvTime = null;
    target.scrollView = null;

    // Removing the listener drops its reference to the activity, which it captured through target.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
