/*
 * Binds SubShopActivity's views to its fields. The constructor looks up the RecyclerView and the
 * shop-name TextView in the source view, which is the window's decor view by default, and stores
 * them on the activity. The back, iv and send views each get a debounced click listener that
 * passes the clicked view to onViewClicked, which then switches on its id. unbind nulls both
 * fields, detaches all three listeners and throws if the bindings were already cleared.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SubShopActivity_ViewBinding implements Unbinder {
  private SubShopActivity target;

  private View rlBackView;
  private View ivView;
  private View tvSendView;

  @UiThread
  public SubShopActivity_ViewBinding(SubShopActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubShopActivity_ViewBinding(final SubShopActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    tvSendView = view;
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
    SubShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the exception above instead of touching
    // views that are already null.
    this.target = null;

    target.rv = null;
    target.tvShopName = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
