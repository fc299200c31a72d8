/*
 * Binds ProductCheckoutActivity's nine view fields with Butter Knife. Two of those views, ivBack
 * and btnSubmit, also get debouncing click listeners, and both forward to the same
 * onViewClicked(View). unbind() nulls every field and detaches both listeners, and it can only run
 * once.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ProductCheckoutActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class ProductCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); any later unbind() call throws.
   */
  private ProductCheckoutActivity target;

  /**
   * Kept separately from the target's fields so unbind() can still reach the view to clear its
   * listener.
   */
  private View ivBackView;

  private View btnSubmitView;

  @UiThread
  public ProductCheckoutActivity_ViewBinding(ProductCheckoutActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCheckoutActivity_ViewBinding(final ProductCheckoutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.rlCart = Utils.findRequiredViewAsType(source, R.id.rlCart, "field 'rlCart'", RelativeLayout.class);
    // The id here is ivBack, not iv_back as on other screens, so the layout must use this exact
    // id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tvTitleBar, "field 'tvTitleBar'", TextView.class);
    target.rlbar = Utils.findRequiredViewAsType(source, R.id.rlbar, "field 'rlbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // The submit button is both a field and a click source. Clicks pass the view to onViewClicked,
    // which tells the two buttons apart by id.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckoutActivity target = this.target;
    // Rejects a second unbind(), since the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCart = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleBar = null;
    target.rlbar = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.btnSubmit = null;
    target.cardView = null;

    // Detaching the listeners breaks the views' references to the activity held by the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
