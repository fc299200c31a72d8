/*
 * Connects ShopQRActivity to its views. The constructor finds tvShopName and rl_code in a source
 * view and routes taps on iv_back and btSave to onViewClicked. unbind clears the fields and
 * listeners, and it throws if called a second time.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ShopQRActivity_ViewBinding implements Unbinder {
  private ShopQRActivity target;

  /**
   * These hold the two clicked views so unbind can detach their listeners without another lookup.
   */
  private View view2131296874;

  private View view2131296360;

  @UiThread
  public ShopQRActivity_ViewBinding(ShopQRActivity target) {
    // With no source given it searches the window's decor view, so the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQRActivity_ViewBinding(final ShopQRActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // The debouncing listener drops rapid repeat taps on back or save before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onViewClicked'");
    view2131296360 = view;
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
    ShopQRActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.rl_code = null;

    // Removing the listeners stops the buttons from calling back into the finished activity.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
