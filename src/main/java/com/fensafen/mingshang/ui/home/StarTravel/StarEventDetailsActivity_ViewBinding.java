/*
 * Assigns six view fields of StarEventDetailsActivity and routes taps on iv_back and tvStar to its
 * onViewClicked method. Unlike the clickable views in the other bindings here, these two have no
 * field in the activity. This object therefore holds the only references to them and uses those
 * references in unbind() to remove the listeners. The one-argument constructor searches from the
 * window's decor view, so the content view must be set first.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for StarEventDetailsActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class StarEventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is how a repeated call is caught.
   */
  private StarEventDetailsActivity target;

  private View ivBackView;

  private View tvStarView;

  @UiThread
  public StarEventDetailsActivity_ViewBinding(StarEventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarEventDetailsActivity_ViewBinding(final StarEventDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view is of another class.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tvTheme, "field 'tvTheme'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'tvEventTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The description names only the method, since no field is bound for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStar, "method 'onViewClicked'");
    tvStarView = view;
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
    StarEventDetailsActivity target = this.target;
    // A second unbind() fails here instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTheme = null;
    target.tvAddress = null;
    target.tvEventTime = null;
    target.tvName = null;
    target.webView = null;

    // Uses the references kept in the constructor, because the activity has no fields for these
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStarView.setOnClickListener(null);
    tvStarView = null;
  }
}
