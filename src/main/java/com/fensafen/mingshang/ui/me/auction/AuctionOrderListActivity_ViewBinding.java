/*
 * Binds AuctionOrderListActivity's annotated view fields by looking up each id in a source view
 * and casting it to the field's type. It also routes clicks on the back arrow to onViewClicked.
 * The single-argument constructor uses the activity window's decor view as the source. unbind
 * nulls every bound field and removes the click listener; it works once, and a second call throws
 * IllegalStateException.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AuctionOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private AuctionOrderListActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131296874;

  @UiThread
  public AuctionOrderListActivity_ViewBinding(AuctionOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionOrderListActivity_ViewBinding(final AuctionOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id isn't
    // found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener drops rapid repeat clicks so one tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup requires the view and casts it to the field's declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.rbBind = Utils.findRequiredViewAsType(source, R.id.rbBind, "field 'rbBind'", RadioButton.class);
    target.rbUnstart = Utils.findRequiredViewAsType(source, R.id.rbUnstart, "field 'rbUnstart'", RadioButton.class);
    target.rbInAuction = Utils.findRequiredViewAsType(source, R.id.rbInAuction, "field 'rbInAuction'", RadioButton.class);
    target.rvOver = Utils.findRequiredViewAsType(source, R.id.rvOver, "field 'rvOver'", RadioButton.class);
    target.rbUndelivery = Utils.findRequiredViewAsType(source, R.id.rbUndelivery, "field 'rbUndelivery'", RadioButton.class);
    target.rbCompleted = Utils.findRequiredViewAsType(source, R.id.rbCompleted, "field 'rbCompleted'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.flChild = Utils.findRequiredViewAsType(source, R.id.flChild, "field 'flChild'", FrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.rbBind = null;
    target.rbUnstart = null;
    target.rbInAuction = null;
    target.rvOver = null;
    target.rbUndelivery = null;
    target.rbCompleted = null;
    target.radioGroup = null;
    target.flChild = null;
    target.tvNumber = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
