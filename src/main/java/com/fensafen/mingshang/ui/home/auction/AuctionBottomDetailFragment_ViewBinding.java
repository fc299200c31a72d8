/*
 * Finds AuctionBottomDetailFragment's six annotated views in the fragment's root view and assigns
 * them to its fields, and unbind() sets each of them back to null. No listeners are attached, so
 * unbinding only has to clear fields.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AuctionBottomDetailFragment_ViewBinding implements Unbinder {
  private AuctionBottomDetailFragment target;

  @UiThread
  public AuctionBottomDetailFragment_ViewBinding(AuctionBottomDetailFragment target, View source) {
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
    AuctionBottomDetailFragment target = this.target;
    // A second unbind() throws here because the first one already cleared target to null.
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
