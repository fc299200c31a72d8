/*
 * Connects nine view fields of StarContactDetailActivity to views found under one root. Taps on
 * the back icon and on the contact text both go to the activity's single onViewClicked handler.
 * The one-argument constructor passes the window's decor view to the two-argument one, so the
 * activity's content view must be set before binding. The two clickable views are also kept here
 * so unbind() can detach their listeners after the target's fields are nulled.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ShapedImageView;

/**
 * Butter Knife binding for StarContactDetailActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class StarContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value is how a second unbind() is
   * detected.
   */
  private StarContactDetailActivity target;

  private View ivBackView;

  private View tvContactView;

  @UiThread
  public StarContactDetailActivity_ViewBinding(StarContactDetailActivity target) {
    // The decor view is the search root, so every required lookup below throws if the layout has
    // not been inflated yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarContactDetailActivity_ViewBinding(final StarContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the quoted description if iv_back is
    // absent, so a layout mismatch fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by id. The
    // debouncing base class drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the class and throws if the view found under this id is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ShapedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHirePrice = Utils.findRequiredViewAsType(source, R.id.tvHirePrice, "field 'tvHirePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarContactDetailActivity target = this.target;
    // A repeated unbind() throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvDetails = null;
    target.rlBottom = null;
    target.tvContact = null;
    target.tvHirePrice = null;

    // Listeners are removed after the fields are cleared, so the views stop holding the anonymous
    // listeners, which capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
