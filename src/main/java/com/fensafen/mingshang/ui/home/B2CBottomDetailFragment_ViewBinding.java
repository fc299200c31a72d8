/*
 * Assigns B2CBottomDetailFragment's six view fields from the views found by id under the given
 * root and sets them back to null in unbind. Each lookup requires a view with that id and type, so
 * a missing or mistyped view fails during construction. No click listeners are attached, so unbind
 * has nothing to detach.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class B2CBottomDetailFragment_ViewBinding implements Unbinder {
  private B2CBottomDetailFragment target;

  @UiThread
  public B2CBottomDetailFragment_ViewBinding(B2CBottomDetailFragment target, View source) {
    this.target = target;

    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.webSpecifications = Utils.findRequiredViewAsType(source, R.id.webSpecifications, "field 'webSpecifications'", WebView.class);
    target.cardViewSpecifications = Utils.findRequiredViewAsType(source, R.id.cardViewSpecifications, "field 'cardViewSpecifications'", LinearLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
    target.webIntroduction = Utils.findRequiredViewAsType(source, R.id.webIntroduction, "field 'webIntroduction'", WebView.class);
    target.cardViewIntroduction = Utils.findRequiredViewAsType(source, R.id.cardViewIntroduction, "field 'cardViewIntroduction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2CBottomDetailFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecifications = null;
    target.webSpecifications = null;
    target.cardViewSpecifications = null;
    target.tvIntroduction = null;
    target.webIntroduction = null;
    target.cardViewIntroduction = null;
  }
}
